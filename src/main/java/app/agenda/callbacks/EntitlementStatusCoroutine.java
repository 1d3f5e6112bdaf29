/*
 * Builds the session title from entitlement state and hands it to the fragment through
 * setTitleText. A non-empty message in messageRef yields the localized registration-open prefix, a
 * space and the message. Otherwise the title is the registration-declined or registration-required
 * string, chosen by statusKey, the fragment's my-agenda flag and the appointment's cancel reason.
 * The body never suspends, so invoke finishes it in one pass.
 */
package app.agenda.callbacks;

import android.content.Context;

import app.util2.ApprovalStatus;
import app.util2.AppUtilsKt;
import app.util2.CancelReason;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment$checkEntitlementRulesAndSetStatusMessage$2", f = "SessionDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class EntitlementStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	// Read when the body runs rather than when the coroutine is created, so earlier writes to the
	// holder are seen.
	public final kotlin.jvm.internal.Ref.ObjectRef<String> messageRef;
	public final SessionDetailsFragment fragment;
	public final String statusKey;

	public EntitlementStatusCoroutine(kotlin.jvm.internal.Ref.ObjectRef<String> messageRef, SessionDetailsFragment fragment, String statusKey, Continuation<? super EntitlementStatusCoroutine> continuation) {
		super(2, (Continuation)continuation);
		this.messageRef = messageRef;
		this.fragment = fragment;
		this.statusKey = statusKey;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		return (Continuation<Unit>)(Continuation)new EntitlementStatusCoroutine(this.messageRef, this.fragment, this.statusKey, (Continuation)continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		EntitlementStatusCoroutine coroutine = (EntitlementStatusCoroutine)(Object)this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		CharSequence charSequence = this.messageRef.element;
		int declined = 0;
		// isEmpty is 1 for a null or zero-length message and 0 otherwise, so the test below, 1 ==
		// (isEmpty ^ 1), holds only for a non-empty message.
		int isEmpty = charSequence != null && charSequence.length() != 0 ? 0 : 1;
		String localized = null;
		SessionDetailsFragment sessionDetailsFragment;
		String stringPlus;
		if (1 == (isEmpty ^ 1)) {
			sessionDetailsFragment = this.fragment;
			StringBuilder builder = new StringBuilder();
			Context context = this.fragment.getContext();
			// With no context the prefix is null and StringBuilder appends the text "null", e.g.
			// giving "null Monday".
			stringPlus = builder.append(context != null
					? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.registration_open_on) : localized).append(' ')
					.append(this.messageRef.element).toString();
		} else {
			// Declined needs all three: the session is not in my agenda, statusKey equals DECLINED
			// exactly (case-sensitive), and the appointment's status key is not the user-cancelled
			// value; a missing appointment or status gives null, which still counts as declined.
			if (!this.fragment.isInMyAgenda && kotlin.text.StringsKt.equals(this.statusKey, ApprovalStatus.DECLINED.getValue(), false)) {
				MyAppointmentApiResponse.MyAppointment appointment = this.fragment.myAppointment;
				MyAppointmentApiResponse.UserAppStatus userAppStatus;
				String statusLocalizedKey;
				if (appointment != null && (userAppStatus = appointment.getUserAppStatus()) != null) {
					statusLocalizedKey = userAppStatus.getStatusLocalizedKey();
				} else {
					statusLocalizedKey = null;
				}
				if (!kotlin.text.StringsKt.equals(statusLocalizedKey, CancelReason.USER_CANCELLED.getValue(), false)) {
					declined = 1;
				}
			}
			sessionDetailsFragment = this.fragment;
			// A user cancellation keeps declined at 0, so that case shows registration required.
			if (1 == declined) {
				Context context = sessionDetailsFragment.getContext();
				if (context != null) {
					localized = AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.registration_declined);
				}
			} else {
				Context context = sessionDetailsFragment.getContext();
				if (context != null) {
					localized = AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.registration_required);
				}
				sessionDetailsFragment = this.fragment;
			}
			// String.valueOf turns a null string into "null", so a fragment without a context gets
			// that text as its title.
			stringPlus = String.valueOf(localized);
		}
		// Every branch ends here, with sessionDetailsFragment set to this.fragment on each path.
		SessionDetailsFragment.setTitleText(sessionDetailsFragment, stringPlus);
		return Unit.INSTANCE;
	}
}
