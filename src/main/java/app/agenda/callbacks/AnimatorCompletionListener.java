/*
 * Forwards an animator's end or cancel to the session details fragment's hideFeedbackAnimate, so
 * the hide step runs however the animation stops; start and repeat only null-check their argument.
 */
package app.agenda.callbacks;

import android.animation.Animator;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCompletionListener implements Animator.AnimatorListener {
	public final SessionDetailsFragment fragment;

	public AnimatorCompletionListener(SessionDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		this.fragment.hideFeedbackAnimate();
	}

	/**
	 * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
	 * reaches hideFeedbackAnimate twice.
	 */
	@Override
	public final void onAnimationEnd(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		this.fragment.hideFeedbackAnimate();
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
	}
}
