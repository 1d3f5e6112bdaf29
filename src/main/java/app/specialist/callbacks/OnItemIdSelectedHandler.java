/*
 * Forwards a selected speaker id from a list callback to the fragment's openSpeaker.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Opens the speaker with the given id. */
public final class OnItemIdSelectedHandler implements Function1 {
    public final SpecialistListFragment fragment;
    public OnItemIdSelectedHandler(SpecialistListFragment f) { this.fragment = f; }

    @Override public Object invoke(Object p0) {
        // The argument is cast to Long; any other type throws ClassCastException here.
        fragment.openSpeaker((Long) p0);
        return Unit.INSTANCE;
    }
}
