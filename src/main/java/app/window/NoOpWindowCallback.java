/*
 * Window.Callback with no behaviour of its own. Every dispatch and boolean query returns false,
 * the panel-view and action-mode methods return null, and each notification does nothing. The
 * installer uses it as the delegate when a window has no callback, so that
 * DispatchingWindowCallback can forward every call without a null check. Touch events still reach
 * the hooks' listeners first; returning false here then reports the event as not consumed. Being
 * stateless, it needs no setup and no teardown.
 */
package app.window;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class NoOpWindowCallback implements Window.Callback {
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return false;
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return false;
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return false;
    }

    /**
     * Runs after the touch listeners, and false tells the window that nothing consumed the touch.
     */
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return false;
    }

    public final void onActionModeFinished(ActionMode actionMode) {
    }

    public final void onActionModeStarted(ActionMode actionMode) {
    }

    public final void onAttachedToWindow() {
    }

    public final void onContentChanged() {
    }

    public final boolean onCreatePanelMenu(int i, Menu menu) {
        return false;
    }

    /**
     * No custom panel view is supplied.
     */
    public final View onCreatePanelView(int i) {
        return null;
    }

    public final void onDetachedFromWindow() {
    }

    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return false;
    }

    public final boolean onMenuOpened(int i, Menu menu) {
        return false;
    }

    public final void onPanelClosed(int i, Menu menu) {
    }

    public final boolean onPreparePanel(int i, View view, Menu menu) {
        return false;
    }

    @TargetApi(23)
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    public final boolean onSearchRequested() {
        return false;
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
    }

    public final void onWindowFocusChanged(boolean z) {
    }

    @TargetApi(23)
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback, int i) {
        // No action mode is started by this callback on either overload.
        return null;
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback) {
        return null;
    }
}
