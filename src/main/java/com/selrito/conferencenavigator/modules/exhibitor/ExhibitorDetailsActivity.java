/*
 * Shows one exhibitor's details by hosting a details fragment, and passes every touch the activity
 * gets to that fragment. A caller builds the launch intent with newIntent or intentFactory, which
 * put in the exhibitor id, conference id and conference code. onCreate sets the layout and queues
 * AddFragmentCoroutine on the main thread. The coroutine copies the extras into exhibitorId and
 * the inherited conferenceId and conferenceCode fields, then adds the fragment under the tag
 * "ExhibitorDetailsFragment". dispatchTouchEvent finds the fragment by that same tag.
 */
package com.selrito.conferencenavigator.modules.exhibitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentTransaction;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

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

public final class ExhibitorDetailsActivity extends SelritoBaseActivity {

    /**
     * -1 until the coroutine runs; after that it is -1 only when the intent or its extras are
     * null.
     */
    public long exhibitorId = -1L;

    public static final class ExhibitorIntentFactory {
        /**
         * Puts in the three values under the keys invokeSuspend reads back. Only conferenceCode is
         * null-checked, so a null code throws here instead of reaching the activity.
         */
        public final Intent createIntent(Context context, long exhibitorId, long conferenceId, String conferenceCode) {
            Intrinsics.checkNotNullParameter(conferenceCode, "conferenceCode");
            Intent intent = new Intent(context, ExhibitorDetailsActivity.class);
            intent.putExtra("EXHIBITOR_ID", exhibitorId);
            intent.putExtra("CONFERENCE_ID", conferenceId);
            intent.putExtra("CONFERENCE_CODE", conferenceCode);
            return intent;
        }
    }

    /**
     * A single shared instance with no state, which newIntent delegates to.
     */
    public static final ExhibitorIntentFactory intentFactory = new ExhibitorIntentFactory();

    /** The list screen's way to open an exhibitor: same extras as intentFactory.createIntent. */
    public static Intent newIntent(Context context, long exhibitorId, long conferenceId, String conferenceCode) {
        return intentFactory.createIntent(context, exhibitorId, conferenceId, conferenceCode);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exhibitor_details);
        // Dispatchers.Main queues the block instead of running it inline, so the extras are read
        // and the fragment is added after onCreate returns.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddFragmentCoroutine(null));

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Uses the same tag the coroutine adds the fragment under, so the fragment is found
            // only after that transaction has run.
            ExhibitorDetailsFragment fragment = (ExhibitorDetailsFragment) getSupportFragmentManager().findFragmentByTag("ExhibitorDetailsFragment");
            if (fragment != null) {
                fragment.dispatchTouch(motionEvent);
            }
        }
        // The result comes from super alone, so the fragment sees each event but cannot consume
        // it.
        return super.dispatchTouchEvent(motionEvent);
    }

    // Reads the intent extras, then shows the exhibitor details fragment on the main thread.
    @DebugMetadata(c = "com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity$onCreate$1", f = "ExhibitorDetailsActivity.kt", l = {}, m = "invokeSuspend")
    final class AddFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        AddFragmentCoroutine(Continuation<? super AddFragmentCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Ignores value and builds a new instance bound to the given continuation.
            return (Continuation<Unit>) (Continuation) new AddFragmentCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // The coroutine entry point: create a fresh instance, then run its body with Unit as
            // the resumed result.
            return ((AddFragmentCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Bundle extras3;
            ResultKt.throwOnFailure(result);
            // Bundle.getLong gives 0 for a missing key, so extras without EXHIBITOR_ID yield 0,
            // not -1.
            ExhibitorDetailsActivity.this.exhibitorId = (ExhibitorDetailsActivity.this.getIntent() == null || (extras3 = ExhibitorDetailsActivity.this.getIntent().getExtras()) == null) ? -1L : extras3.getLong("EXHIBITOR_ID");
            Bundle extras2 = ExhibitorDetailsActivity.this.getIntent().getExtras();
            ExhibitorDetailsActivity.this.conferenceId = extras2 != null ? extras2.getLong("CONFERENCE_ID") : -1L;
            ExhibitorDetailsActivity exhibitorDetailsActivity = ExhibitorDetailsActivity.this;
            Bundle extras = ExhibitorDetailsActivity.this.getIntent().getExtras();

            String code;
            // A missing or null CONFERENCE_CODE becomes an empty string, so conferenceCode is
            // never null after this.
            if (extras == null || (code = extras.getString("CONFERENCE_CODE")) == null) {
                code = "";
            }
            exhibitorDetailsActivity.conferenceCode = code;

            // A fragment restored after recreation is kept, not added again.
            if (ExhibitorDetailsActivity.this.getSupportFragmentManager().findFragmentByTag("ExhibitorDetailsFragment") != null) {
                return Unit.INSTANCE;
            }
            FragmentTransaction beginTransaction = ExhibitorDetailsActivity.this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
            ExhibitorDetailsFragment.Companion factory = ExhibitorDetailsFragment.Companion;
            // Passes the values just stored in the fields, so this must stay after the reads
            // above. The tag must match the lookups in dispatchTouchEvent and above.
            beginTransaction.add(R.id.fragment_container, factory.newInstance(ExhibitorDetailsActivity.this.exhibitorId, ExhibitorDetailsActivity.this.conferenceId, ExhibitorDetailsActivity.this.conferenceCode, true), "ExhibitorDetailsFragment");
            // The coroutine runs after onCreate, possibly after state is saved, so a plain commit
            // could throw there.
            beginTransaction.commitAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }
}
