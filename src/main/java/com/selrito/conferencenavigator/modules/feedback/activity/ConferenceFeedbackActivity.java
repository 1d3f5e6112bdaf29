/*
 * Hosts the conference feedback fragment behind a bar with a back button. A caller builds the
 * launch intent with intentFactory, which stores only the conference id. onCreate inflates the
 * layout and hides the action bar. It then posts an AgendaEvent to the default EventBus and queues
 * AddFragmentCoroutine on the main thread. The coroutine copies the id into the inherited
 * conferenceId field and adds ConferenceFeedbackFragment with that id as an argument, unless a
 * fragment with its tag is already present.
 */
package com.selrito.conferencenavigator.modules.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import app.binding.AppbarBinding;
import app.feedback.fragment.ConferenceFeedbackFragment;

import network.shared.AgendaEvent;

import org.greenrobot.eventbus.EventBus;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;



import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ConferenceFeedbackActivity extends SelritoBaseActivity {

    public AppbarBinding binding;

    public static final class ConferenceFeedbackIntentFactory {
        /**
         * Only context is null-checked, and CONFERENCE_ID is the only extra, which invokeSuspend
         * reads back.
         */
        public final Intent createIntent(Context context, long conferenceId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ConferenceFeedbackActivity.class);
            intent.putExtra("CONFERENCE_ID", conferenceId);
            return intent;
        }
    }

    /**
     * A single shared instance with no state.
     */
    public static final ConferenceFeedbackIntentFactory intentFactory = new ConferenceFeedbackIntentFactory();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (AppbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_conference_feedback);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.binding.gAppbar.showBackIcon();
        // Back closes this activity with no other handling.
        this.binding.gAppbar.setBackClick(view -> finish());
        // Posted on every onCreate, recreation included, before the fragment coroutine is queued.
        EventBus.getDefault().post(new AgendaEvent(129, "", 0L, null, null, 60));
        // Dispatchers.Main queues the block, so the id is read and the fragment added only after
        // onCreate returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFragmentCoroutine(null));
    }

    // Reads the conference id, then shows the conference feedback fragment on the main thread.
    @DebugMetadata(c = "com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity$onCreate$2", f = "ConferenceFeedbackActivity.kt", l = {}, m = "invokeSuspend")
    final class AddFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        AddFragmentCoroutine(Continuation<? super AddFragmentCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Ignores value and makes a new instance for the given continuation.
            return (Continuation<Unit>) (Continuation) new AddFragmentCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Entry point: create a fresh instance, then run its body with Unit as the resumed
            // result.
            return ((AddFragmentCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Bundle extras = ConferenceFeedbackActivity.this.getIntent().getExtras();
            // Null extras give -1. Extras without the key give 0, because getLong returns 0 for a
            // missing key.
            ConferenceFeedbackActivity.this.conferenceId = extras != null ? extras.getLong("CONFERENCE_ID") : -1L;
            // A fragment restored after recreation is kept, not added again.
            if (ConferenceFeedbackActivity.this.getSupportFragmentManager().findFragmentByTag("ConferenceFeedbackFragment") != null) {
                return Unit.INSTANCE;
            }
            FragmentTransaction beginTransaction = ConferenceFeedbackActivity.this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
            // The fragment gets the id as an argument, read just above, so this must stay after
            // that read.
            Fragment fragment = new ConferenceFeedbackFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("CONFERENCE_ID", ConferenceFeedbackActivity.this.conferenceId);
            fragment.setArguments(arguments);
            // The tag here must match the lookup above, or a recreated activity would stack a
            // second fragment.
            beginTransaction.add(R.id.fragment_container, fragment, "ConferenceFeedbackFragment");
            // The coroutine may run after state is saved, where a plain commit could throw.
            beginTransaction.commitAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }
}
