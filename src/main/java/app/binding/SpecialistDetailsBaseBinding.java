/*
 * Holds the resolved views of the specialist details screen for data binding: a subclass inflates
 * the layout, finds each view and hands them all to the protected constructor, which stores them
 * in public final fields that callers reach directly. The bound specialist lives in mSpecialist,
 * and how it is applied to the views is left entirely to the subclass through setSpecialist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse;

/**
 * Base of the fragment_specialist_details binding; the section texts keep the names the impl gives them (slots 2 to 8 in order), the related sessions list is recyclerView as its callers use it, the rest are named after the view ids.
 */
public abstract class SpecialistDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final GAppbar gAppbar;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final NoteView noteView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView issuesTitle;
    @NonNull
    public final TextView initiativesList;
    @NonNull
    public final TextView txJob;
    @NonNull
    public final TextView txName;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView bioTitle;
    @NonNull
    public final TextView issuesNote;
    @NonNull
    public final TextView keyInitiativesTitle;
    @NonNull
    public final ExpandingText issuesList;
    @NonNull
    public final TextView txtSessions;

    /**
     * Nullable, so code reading it must cope with no specialist having been set yet.
     */
    @Nullable
    protected SpecialistApiResponse.Specialist mSpecialist;

    /**
     * Abstract here; each subclass decides how a specialist, or null, is stored and pushed into
     * the views.
     */
    public abstract void setSpecialist(@Nullable SpecialistApiResponse.Specialist specialist);

    /**
     * Most arguments share the TextView type, so swapping two of them still compiles but fills the
     * wrong field; keep the subclass call in this exact order.
     */
    protected SpecialistDetailsBaseBinding(Object _bindingComponent, View _root, GAppbar gAppbar, NestedScrollView nestedScroll, NoteView noteView, RecyclerView recyclerView, TextView issuesTitle, TextView initiativesList, TextView txJob, TextView txName, TextView bioText, TextView bioTitle, TextView issuesNote, TextView keyInitiativesTitle, ExpandingText issuesList, TextView txtSessions) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.gAppbar = gAppbar;
        this.nestedScroll = nestedScroll;
        this.noteView = noteView;
        this.recyclerView = recyclerView;
        this.issuesTitle = issuesTitle;
        this.initiativesList = initiativesList;
        this.txJob = txJob;
        this.txName = txName;
        this.bioText = bioText;
        this.bioTitle = bioTitle;
        this.issuesNote = issuesNote;
        this.keyInitiativesTitle = keyInitiativesTitle;
        this.issuesList = issuesList;
        this.txtSessions = txtSessions;
    }
}
