/*
 * Hosts SpecialistDetailsFragment for one specialist. createIntent packs the specialist id,
 * conference id and conference code. onCreate sets the layout and launches a coroutine on the main
 * dispatcher. The coroutine reads the extras into specialistId and the inherited conferenceId and
 * conferenceCode fields, then adds the fragment unless one with the same tag already exists.
 * dispatchTouchEvent passes each touch to that fragment, found by the same tag, before normal
 * dispatch.
 */
package com.selrito.conferencenavigator.modules.specialist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.xomodigital.selrito.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SpecialistDetailsActivity extends SelritoBaseActivity {

    public static final Companion companion = new Companion();
    /**
     * Stays -1 until the coroutine reads the intent.
     */
    public long specialistId = -1L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialist_details);
        // Main is not an immediate dispatcher, so the body runs after onCreate returns. Touches
        // that arrive before then find no fragment.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnCreateCoroutine(null));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A null event skips the fragment but still goes to super.
        if (motionEvent != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            SpecialistDetailsFragment fragment = (SpecialistDetailsFragment) supportFragmentManager.findFragmentByTag("SpecialistDetailsFragment");
            if (fragment != null) {
                // The fragment sees the touch first. The activity's return value comes only from
                // super, not from the fragment.
                fragment.dispatchTouchEvent(motionEvent);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    // Reads the intent extras and adds the details fragment on the main dispatcher
    final class OnCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public OnCreateCoroutine(Continuation continuation) {
            // Arity 2 matches invoke, which takes the scope and the continuation.
            super(2, continuation);
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // The scope argument is not kept; only the continuation is passed on.
            return new OnCreateCoroutine(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            Bundle extras = getIntent().getExtras();
            // getLong returns 0 for a missing key, so -1 appears only when the intent has no
            // extras.
            specialistId = extras != null ? extras.getLong("SPECIALIST_ID") : -1L;

            Bundle extras2 = getIntent().getExtras();
            conferenceId = extras2 != null ? extras2.getLong("CONFERENCE_ID") : -1L;

            Bundle extras3 = getIntent().getExtras();
            String extra = extras3 != null ? extras3.getString("CONFERENCE_CODE") : null;
            if (extra == null) {
                extra = "";
            }
            // A missing code is stored as "", so the fragment never gets null.
            conferenceCode = extra;

            // A fragment restored after recreation is kept, not added again.
            if (getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment") != null) {
                return Unit.INSTANCE;
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            final SpecialistDetailsFragment.Factory factory;
            factory = SpecialistDetailsFragment.Factory;

            ft.add(R.id.fragment_container,
                    factory.newInstance(specialistId, conferenceId, conferenceCode, true), "SpecialistDetailsFragment");
            // Commits even if the state was already saved, since this can run after onCreate.
            ft.commitAllowingStateLoss();
            return Unit.INSTANCE;

        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Each call builds a fresh instance through create and runs its body at once. The body
            // never suspends, so Unit is always returned.
            OnCreateCoroutine onCreateCoroutine = (OnCreateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            onCreateCoroutine.invokeSuspend(unit);
            return unit;
        }

    }

    public static final class Companion {

        /**
         * The keys must match the ones the coroutine reads: SPECIALIST_ID, CONFERENCE_ID and
         * CONFERENCE_CODE.
         */
        public final Intent createIntent(Context context, long specialistId, long conferenceId,
                                         String conferenceCode) {
            Intent intent = new Intent(context, SpecialistDetailsActivity.class);
            intent.putExtra("SPECIALIST_ID", specialistId);
            intent.putExtra("CONFERENCE_ID", conferenceId);
            intent.putExtra("CONFERENCE_CODE", conferenceCode);
            return intent;
        }
    }
}
