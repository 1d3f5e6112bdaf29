/*
 * Shows the details of one session by hosting a single SessionDetailsFragment. onCreate sets the
 * layout and launches a coroutine on the main dispatcher. Its body copies the intent extras into
 * the activity's fields and adds the fragment under a fixed tag, unless a fragment with that tag
 * already exists, as after recreation. createIntent writes the extras under the keys the loader
 * reads, and dispatchTouchEvent passes every touch to that fragment before normal dispatch.
 */
package com.selrito.conferencenavigator.modules.agenda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentTransaction;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailsActivity extends SelritoBaseActivity {

	public static final SessionDetailsCompanion companion = new SessionDetailsCompanion();

	/**
	 * Stays -1 until the loader reads SESSION_ID; an intent with extras but without that key gives
	 * 0.
	 */
	public long sessionId = -1L;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_session_details);

		// Extras are read and the fragment is added on the main dispatcher.
		BuildersKt.launch(
					CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionDetailsLoader(
						null
					));
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		// The fragment sees each touch first and normal dispatch follows; the fragment's result is
		// ignored, so it cannot consume the event.
		if (event != null) {
			SessionDetailsFragment fragment = (SessionDetailsFragment) getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment");
			if (fragment != null) {
				fragment.dispatchTouchEvent(event);
			}
		}
		return super.dispatchTouchEvent(event);
	}

	public static final class SessionDetailsCompanion {

		// Bits 0x10, 0x20 and 0x40 of defaultsMask select the defaults for deeplinkAction, fromFeedbackScreen and screenName.
		public static Intent createIntent(Context context, long sessionId, long conferenceId, String conferenceCode, String deeplinkAction, boolean fromFeedbackScreen, String screenName, int defaultsMask) {
			// Example: a defaultsMask of 0x30 blanks deeplinkAction and forces fromFeedbackScreen
			// to false but keeps screenName; any other bits of the mask are ignored.
			String action = (defaultsMask & 0x10) != 0 ? "" : deeplinkAction;
			boolean fromFeedback = (defaultsMask & 0x20) != 0 ? false : fromFeedbackScreen;
			String screen = (defaultsMask & 0x40) != 0 ? "" : screenName;
			// These checks run after the defaults are applied: a null context or conferenceCode
			// fails here, while a null deeplinkAction or screenName reaches the extras unless its
			// bit is set.
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
			Intent intent = new Intent(context, SessionDetailsActivity.class);
			intent.putExtra("SESSION_ID", sessionId);
			intent.putExtra("CONFERENCE_ID", conferenceId);
			intent.putExtra("CONFERENCE_CODE", conferenceCode);
			intent.putExtra("DEEPLINK_ACTION", action);
			intent.putExtra("FROM_FEEDBACK_SCREEN", fromFeedback);
			intent.putExtra("SCREEN_NAME", screen);
			return intent;
		}

		// Forwards to createIntent under the name of a Kotlin default-arguments bridge, which callers use.
		public static Intent createIntent$default(Context context, long sessionId, long conferenceId, String conferenceCode, String deeplinkAction, boolean fromFeedbackScreen, String screenName, int defaultsMask) {
			return createIntent(context, sessionId, conferenceId, conferenceCode, deeplinkAction, fromFeedbackScreen, screenName, defaultsMask);
		}

	}

	/**
	 * Coroutine body of arity two, scope and continuation. create builds a fresh instance for each
	 * start, and invoke runs it directly.
	 */
	@DebugMetadata(
		c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity$onCreate$1",
		f = "SessionDetailsActivity.kt",
		l = {},
		m = "invokeSuspend")
	final class SessionDetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

		SessionDetailsLoader(Continuation<? super SessionDetailsLoader> continuation) {
			super(2, (Continuation) continuation);
		}

		@Override
		public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
			return (Continuation<Unit>) (Continuation) new SessionDetailsLoader((Continuation) continuation);
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			// Runs invokeSuspend on the new instance and always returns Unit; the body has no
			// suspension points, so COROUTINE_SUSPENDED is never returned.
			SessionDetailsLoader loader = (SessionDetailsLoader) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2);
			Unit unit = Unit.INSTANCE;
			loader.invokeSuspend(unit);
			return unit;
		}

		@Override
		public final Object invokeSuspend(Object obj) {
			kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
			// Rethrows if the coroutine was resumed with a failure result.
			kotlin.ResultKt.throwOnFailure(obj);
			SessionDetailsActivity activity = SessionDetailsActivity.this;

			// Without extras each value falls back to -1 for the ids, an empty string for the
			// texts and false for the flag; a bundle that is present but lacks a long key yields 0
			// instead.
			Bundle bundle = activity.getIntent().getExtras();
			activity.sessionId = bundle != null ? bundle.getLong("SESSION_ID") : -1L;

			Bundle bundle2 = activity.getIntent().getExtras();
			activity.conferenceId = bundle2 != null ? bundle2.getLong("CONFERENCE_ID") : -1L;

			Bundle bundle3 = activity.getIntent().getExtras();
			String conferenceCode = "";
			if (bundle3 == null || (conferenceCode = bundle3.getString("CONFERENCE_CODE")) == null) {
				conferenceCode = "";
			}
			activity.conferenceCode = conferenceCode;

			Bundle bundle4 = activity.getIntent().getExtras();
			String deeplinkAction = "";
			if (bundle4 == null || (deeplinkAction = bundle4.getString("DEEPLINK_ACTION")) == null) {
				deeplinkAction = "";
			}
			Bundle bundle5 = activity.getIntent().getExtras();
			boolean fromFeedbackScreen = bundle5 != null ? bundle5.getBoolean("FROM_FEEDBACK_SCREEN") : false;

			Bundle bundle6 = activity.getIntent().getExtras();
			String screenName = "";
			if (bundle6 == null || (screenName = bundle6.getString("SCREEN_NAME")) == null) {
				screenName = "";
			}

			// A fragment restored on recreation is found by its tag, so no second copy is added;
			// the fields above are still refreshed before returning.
			if (activity.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment") != null) {
				return Unit.INSTANCE;
			}
			FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
			Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
			SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;

			// The tag is the same one that dispatchTouchEvent and the check above look up.
			transaction.add(R.id.fragment_container, companion.newInstance(
				activity.sessionId,
				activity.conferenceId,
				activity.conferenceCode,
				true,
				deeplinkAction,
				fromFeedbackScreen,
				screenName
					  ), "SessionDetailsFragment");
			// Lets the add go ahead even if state was already saved by the time the posted
			// coroutine runs, at the cost of the add being lost on restore.
			transaction.commitAllowingStateLoss();
			return Unit.INSTANCE;
		}
	}
}
