/*
 * Runnable with two jobs chosen by kind. Kind 0 moves the HomeActivity pager back to page index 0.
 * One second later it runs DelayedPageSwitchTask kind 0, which moves to index 1 and schedules an
 * agenda refresh 500 ms after that. Other kinds release a VideoSurfaceView's surface: listeners
 * are told first, then the texture and surface are released and both fields are cleared.
 */
package app.home;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import app.binding.MainTabsBinding;
import kotlin.jvm.internal.Intrinsics;
import video.VideoSurfaceView;

// Deferred tasks (kind 0 resets the home pager to the first page, otherwise releases the video surface)
public final class PageResetTask implements Runnable {
    public final int kind;
    public final Object target;

    public PageResetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) target;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainTabsBinding mainTabsBinding = this$0.binding;
                if (mainTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = mainTabsBinding.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                // Timeline of the chain: index 0 now, index 1 after 1000 ms, and the agenda
                // refresh at about 1500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedPageSwitchTask(this$0, 0), 1000L);
                return;
            }
            default: {
                VideoSurfaceView surfaceView = (VideoSurfaceView) target;
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    // Listeners are notified only when a surface exists, and before it is
                    // released, so they hear of it while it is still valid.
                    for (VideoSurfaceView.SurfaceListener listener : surfaceView.surfaceListeners) {
                        listener.onSurfaceReleased();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled, so a second run finds nothing to release and notifies no
                // listeners.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            }
        }
    }
}
