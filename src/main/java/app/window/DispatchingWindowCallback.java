/*
 * Decorates an existing Window.Callback and forwards every call to it unchanged, except touch and
 * key dispatch. Those two first notify listeners and then forward. The listeners come from a
 * GeoFenceMatcher built with its list constructor: first holds touch listeners and second holds
 * key listeners. Listeners run before the delegate, so they see each event even when the delegate
 * consumes it. Their results are ignored, and the return value is always the delegate's. A
 * listener that throws stops the event before it reaches the delegate.
 */
package app.window;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class DispatchingWindowCallback implements Window.Callback {

    /**
     * The callback the window had before wrapping, or one that does nothing; all results come from
     * it.
     */
    public final Window.Callback delegate;

    /**
     * Must come from the list constructor, since the dispatch methods cast first and second to
     * listener lists; the circle and polygon constructor would make those casts fail.
     */
    public final GeoFenceMatcher listeners;

    public DispatchingWindowCallback(Window.Callback callback, GeoFenceMatcher geoFenceMatcher) {
        this.delegate = callback;
        this.listeners = geoFenceMatcher;
    }

    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return delegate.dispatchGenericMotionEvent(motionEvent);
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key listeners are only told that a key event happened; they receive neither the KeyEvent
        // nor its action or key code.
        for (KeyListener keyListener : (List<KeyListener>) listeners.second) {
            keyListener.onKeyEvent();
        }
        return delegate.dispatchKeyEvent(keyEvent);
    }

    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each listener gets the same MotionEvent object the delegate gets next, so any change a
        // listener makes to it is seen by the delegate.
        for (TouchListener onTouch : (List<TouchListener>) listeners.first) {
            onTouch.onTouch(motionEvent);
        }
        // true here means the activity's own callback consumed the touch.
        return delegate.dispatchTouchEvent(motionEvent);
    }

    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return delegate.dispatchTrackballEvent(motionEvent);
    }

    public final void onActionModeFinished(ActionMode actionMode) {
        delegate.onActionModeFinished(actionMode);
    }

    public final void onActionModeStarted(ActionMode actionMode) {
        delegate.onActionModeStarted(actionMode);
    }

    public final void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    public final void onContentChanged() {
        delegate.onContentChanged();
    }

    public final boolean onCreatePanelMenu(int i, Menu menu) {
        return delegate.onCreatePanelMenu(i, menu);
    }

    public final View onCreatePanelView(int i) {
        return delegate.onCreatePanelView(i);
    }

    public final void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return delegate.onMenuItemSelected(i, menuItem);
    }

    public final boolean onMenuOpened(int i, Menu menu) {
        return delegate.onMenuOpened(i, menu);
    }

    public final void onPanelClosed(int i, Menu menu) {
        delegate.onPanelClosed(i, menu);
    }

    /**
     * TargetApi only silences lint, and the platform calls this method on API 26 and later.
     */
    @TargetApi(26)
    public final void onPointerCaptureChanged(boolean z) {
        delegate.onPointerCaptureChanged(z);
    }

    public final boolean onPreparePanel(int i, View view, Menu menu) {
        return delegate.onPreparePanel(i, view, menu);
    }

    /**
     * The platform calls this on API 24 and later to collect keyboard shortcut groups; the
     * delegate fills the list.
     */
    @TargetApi(24)
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i) {
        delegate.onProvideKeyboardShortcuts(list, menu, i);
    }

    /**
     * The SearchEvent overload exists from API 23; the no-argument version below serves older
     * levels.
     */
    @TargetApi(23)
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    public final boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        delegate.onWindowAttributesChanged(layoutParams);
    }

    public final void onWindowFocusChanged(boolean z) {
        delegate.onWindowFocusChanged(z);
    }

    /**
     * The type-taking overload exists from API 23; the single-argument version handles older
     * levels.
     */
    @TargetApi(23)
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback, int i) {
        return delegate.onWindowStartingActionMode(actionModeCallback, i);
    }

    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback) {
        return delegate.onWindowStartingActionMode(actionModeCallback);
    }
}
