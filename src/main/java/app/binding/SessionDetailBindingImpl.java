/*
 * Holds the views of the session detail screen plus one included player binding, and binds no
 * variables of its own. The constructor maps 69 slots; slot 2 is filled by the included
 * minimal_media_player layout as a PlayerBaseBinding, which becomes toolbar. The lifecycle calls
 * shown are passed on to that child: invalidateAll invalidates it, executeBindings runs its
 * pending bindings, hasPendingBindings checks it, and setLifecycleOwner passes the owner to it.
 * Changes that the child reports arrive through onFieldChange and set bit 1 of mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NoteView;
import com.xomodigital.selrito.R;

//CHECKSTYLE:OFF
public final class SessionDetailBindingImpl extends SessionDetailBinding {

    /**
     * Describes the one include: inside slot 1, the minimal_media_player layout placed at slot 2
     * and inflated from R.layout.minimal_media_player. The 69 matches the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 3 to 68 are found by view id; slot 0 is the refresh root, slot 1 the FrameLayout
     * holding the include, and slot 2 the include's binding.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets 2 and a later
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(
                1, new String[]{
                        "minimal_media_player"
                }, new int[]{
                        2
                }, new int[]{
                        R.layout.minimal_media_player
                }
        );

        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.g_appbar, 3);
        sViewIds.put(R.id.nested_scroll, 4);
        sViewIds.put(R.id.collapsingToolbarChild, 5);
        sViewIds.put(R.id.txtSessionNotice, 6);
        sViewIds.put(R.id.txt_title, 7);
        sViewIds.put(R.id.txtPresenceMeta, 8);
        sViewIds.put(R.id.layout_livestream, 9);
        sViewIds.put(R.id.txt_stream_message, 10);
        sViewIds.put(R.id.btn_stream, 11);
        sViewIds.put(R.id.separator_barrier, 12);
        sViewIds.put(R.id.view_title_separator, 13);
        sViewIds.put(R.id.txt_when_passive, 14);
        sViewIds.put(R.id.txt_when_active, 15);
        sViewIds.put(R.id.location_container, 16);
        sViewIds.put(R.id.txt_where_passive, 17);
        sViewIds.put(R.id.txt_where_active, 18);
        sViewIds.put(R.id.location_icon, 19);
        sViewIds.put(R.id.txt_status, 20);
        sViewIds.put(R.id.linearLayout2, 21);
        sViewIds.put(R.id.divider1, 22);
        sViewIds.put(R.id.txt_signup_pending, 23);
        sViewIds.put(R.id.txt_info, 24);
        sViewIds.put(R.id.btn_add_remove, 25);
        sViewIds.put(R.id.container_adhoc_meeting_buttons, 26);
        sViewIds.put(R.id.btn_accept_adhoc_meeting, 27);
        sViewIds.put(R.id.btn_decline_adhoc_meeting, 28);
        sViewIds.put(R.id.ll_nested_View, 29);
        sViewIds.put(R.id.txtExpanding, 30);
        sViewIds.put(R.id.txtDisclaimer, 31);
        sViewIds.put(R.id.viewAbout, 32);
        sViewIds.put(R.id.txt_speakers, 33);
        sViewIds.put(R.id.tx_not_faciliated_by_selrito, 34);
        sViewIds.put(R.id.speakers_recyclerview, 35);
        sViewIds.put(R.id.viewSpeakers, 36);
        sViewIds.put(R.id.txt_documents, 37);
        sViewIds.put(R.id.documents_recyclerview, 38);
        sViewIds.put(R.id.viewDocuments, 39);
        sViewIds.put(R.id.txt_session_polling, 40);
        sViewIds.put(R.id.txt_link_polling, 41);
        sViewIds.put(R.id.viewPolling, 42);
        sViewIds.put(R.id.txtExhibitor, 43);
        sViewIds.put(R.id.recycler_bravano, 44);
        sViewIds.put(R.id.viewExhibitor, 45);
        sViewIds.put(R.id.txtParticipants, 46);
        sViewIds.put(R.id.recycler_participants, 47);
        sViewIds.put(R.id.viewParticipants, 48);
        sViewIds.put(R.id.view_peer_insignts, 49);
        sViewIds.put(R.id.txt_title_peer_insights, 50);
        sViewIds.put(R.id.txt_powered_by, 51);
        sViewIds.put(R.id.btn_participate_poll, 52);
        sViewIds.put(R.id.txt_terms_conditions, 53);
        sViewIds.put(R.id.view_peer_insignts_divider, 54);
        sViewIds.put(R.id.txt_title_feedback, 55);
        sViewIds.put(R.id.txt_text_feedback, 56);
        sViewIds.put(R.id.txt_feedback_session_title, 57);
        sViewIds.put(R.id.feedback_form_container, 58);
        sViewIds.put(R.id.feedback_question_container, 59);
        sViewIds.put(R.id.feedback_loader, 60);
        sViewIds.put(R.id.txt_feedback_saved, 61);
        sViewIds.put(R.id.btn_submit_feedback, 62);
        sViewIds.put(R.id.viewFeedback, 63);
        sViewIds.put(R.id.txtSessions, 64);
        sViewIds.put(R.id.recycler_related_sessions, 65);
        sViewIds.put(R.id.viewRelatedSession, 66);
        sViewIds.put(R.id.note_view, 67);
        sViewIds.put(R.id.session_loader, 68);
    }

    public SessionDetailBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {

        // Passing sIncludes is what makes mapBindings put a child binding, not a plain view, into
        // slot 2.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        69,
                        sIncludes,
                        sViewIds
                )
        );
    }

    private SessionDetailBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2, cast to PlayerBaseBinding, becomes toolbar. Every other cast must match the view
        // type at its slot, or construction throws ClassCastException.
        super(
                bindingComponent,
                root,
                (Button) bindings[27],
                (Button) bindings[25],
                (Button) bindings[28],
                (Button) bindings[52],
                (Button) bindings[11],
                (Button) bindings[62],
                (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[26],
                (RecyclerView) bindings[38],
                (FrameLayout) bindings[58],
                (MessageLoader) bindings[60],
                (LinearLayout) bindings[59],
                (GAppbar) bindings[3],
                (PlayerBaseBinding) bindings[2],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[29],
                (RelativeLayout) bindings[16],
                (NestedScrollView) bindings[4],
                (NoteView) bindings[67],
                (RecyclerView) bindings[44],
                (RecyclerView) bindings[47],
                (RecyclerView) bindings[65],
                (MessageLoader) bindings[68],
                (RecyclerView) bindings[35],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[34],
                (TextView) bindings[31],
                (TextView) bindings[37],
                (TextView) bindings[43],
                (ExpandingText) bindings[30],
                (TextView) bindings[61],
                (TextView) bindings[57],
                (TextView) bindings[24],
                (TextView) bindings[41],
                (TextView) bindings[46],
                (TextView) bindings[51],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[40],
                (TextView) bindings[64],
                (TextView) bindings[23],
                (TextView) bindings[33],
                (TextView) bindings[20],
                (TextView) bindings[10],
                (TextView) bindings[53],
                (TextView) bindings[56],
                (TextView) bindings[7],
                (TextView) bindings[55],
                (TextView) bindings[50],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (View) bindings[32],
                (View) bindings[39],
                (View) bindings[45],
                (View) bindings[63],
                (View) bindings[48],
                (LinearLayoutCompat) bindings[49],
                (View) bindings[54],
                (View) bindings[42],
                (View) bindings[66],
                (View) bindings[36]);
        // Registers toolbar as a contained child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(toolbar);
        ((FrameLayout) bindings[1]).setTag(null);
        // refreshLayout is the root in slot 0; its tag is cleared once mapping is done.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This screen has nothing of its own to write, so the pass only zeroes its flags.
            // executeBindingsOn then lets the child apply its pending changes in the same pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The screen still counts as pending while its own flags are zero if the child has
        // unapplied changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this screen. The child is invalidated too, so its views are rebound on
            // the next pass rather than only this screen's.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered through setContainedBinding; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((PlayerBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(PlayerBaseBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; any other id leaves the flags unchanged and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child binding on the same lifecycle owner as this screen; without
        // it the child would keep whatever owner it had before.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, so a caller sees true for any
        // id and no view changes.
        boolean variableSet = true;
        return variableSet;
    }
}
//CHECKSTYLE:ON
