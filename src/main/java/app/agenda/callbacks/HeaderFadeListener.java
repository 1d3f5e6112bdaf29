/*
 * Finishes a fade of the session header by setting the binding's roomText alpha to 0 when the
 * animator ends or is cancelled, leaving the text fully transparent; start and repeat only
 * null-check their argument.
 */
package app.agenda.callbacks;

import android.animation.Animator;

import app.binding.SessionDetailBinding;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderFadeListener implements Animator.AnimatorListener {
	public final SessionDetailsFragment fragment;

	public HeaderFadeListener(SessionDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		SessionDetailBinding sessionDetailBinding = this.fragment.binding;
		// An unset binding throws the uninitialized-property exception, so the null assignment
		// after it is never reached.
		if (sessionDetailBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			sessionDetailBinding = null;
		}
		sessionDetailBinding.roomText.setAlpha(0.0f);
	}

	/**
	 * Android calls onAnimationEnd after onAnimationCancel too, so a cancelled fade sets alpha 0
	 * twice with the same result.
	 */
	@Override
	public final void onAnimationEnd(Animator animator) {
		Intrinsics.checkNotNullParameter(animator, "animation");
		SessionDetailBinding sessionDetailBinding = this.fragment.binding;
		if (sessionDetailBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			sessionDetailBinding = null;
		}
		sessionDetailBinding.roomText.setAlpha(0.0f);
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
