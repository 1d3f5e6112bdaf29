/*
 * Holds typed references to the exhibitor detail views, together with the exhibitor currently
 * bound, for a data-binding subclass. ExhibitorDetailsBindingImpl maps the layout's views, passes
 * them to the protected constructor and implements setExhibitor. Its setter stores the value in
 * mExhibitor, marks it dirty and requests a rebind. executeBindings then reads mExhibitor to load
 * the logo image.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.selrito.conferencenavigator.customViews.ExpandingText;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.NoteView;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;

/**
 * Base of the fragment_exhibitor_details binding; fields that the exhibitor screen's listeners use carry their names, the others are named after the view ids.
 */
public abstract class ExhibitorDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    /**
     * ExhibitorDetailsBindingImpl fills this from slot 27, the documents_recyclerview id, so the
     * documents list is reached through this field.
     */
    @NonNull
    public final RecyclerView assetsContainer;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View exhibitorContactUsDivider;
    @NonNull
    public final View exhibitorMeetDivider;
    @NonNull
    public final GAppbar gAppbar;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final NoteView noteView;
    @NonNull
    public final LinearLayout peerInsightLayout;
    @NonNull
    public final LinearLayout productsContainer;
    /**
     * Filled from the recycler_featured_products id.
     */
    @NonNull
    public final RecyclerView featuredProductsList;
    @NonNull
    public final RecyclerView recyclerPeerInsights;
    @NonNull
    public final RecyclerView relatedSessionsList;
    @NonNull
    public final LinearLayout sessionLayout;
    /**
     * Filled from the tx_name id.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView txPeerInsightHeading;
    @NonNull
    public final TextView txStaticAbout;
    /**
     * Filled from the txt_booth id.
     */
    @NonNull
    public final TextView boothsText;
    @NonNull
    public final TextView txtContactUsExhibitor;
    /**
     * Filled from slot 26, the txt_documents id.
     */
    @NonNull
    public final TextView assetsTitle;
    /**
     * An ExpandingText, filled from the txt_expanding id, so a cast to a plain TextView would lose
     * its own type.
     */
    @NonNull
    public final ExpandingText descriptionText;
    @NonNull
    public final TextView txtLinkContactUsExhibitor;
    @NonNull
    public final TextView txtLinkMeetExhibitor;
    @NonNull
    public final TextView txtMeetExhibitor;
    @NonNull
    public final TextView txtProducts;
    /**
     * Filled from the txt_sessions id.
     */
    @NonNull
    public final TextView relatedSessionsTitle;
    @NonNull
    public final TextView websiteText;
    /**
     * Filled from slot 25, the viewDocuments id, and typed as a plain View.
     */
    @NonNull
    public final View documentsContainer;
    @NonNull
    public final LinearLayout websiteContainer;

    /**
     * Protected so the subclass setter and executeBindings can read and write it. Null is allowed,
     * and in ExhibitorDetailsBindingImpl it leaves the logo URL null, so the placeholder drawable
     * is shown.
     */
    @Nullable
    protected ExhibitorApiResponse.Exhibitor mExhibitor;

    /**
     * Declared here so callers can set the exhibitor through the base type. This class never
     * assigns mExhibitor itself and leaves that to the implementation.
     */
    public abstract void setExhibitor(@Nullable ExhibitorApiResponse.Exhibitor exhibitor);

    /**
     * Twenty-eight views arrive by position: twelve TextViews, four RecyclerViews, four
     * LinearLayouts and three plain Views among them. A swapped pair still compiles. Field names
     * need not match the view ids; for example, ExhibitorDetailsBindingImpl passes slot 27
     * (documents_recyclerview) as assetsContainer.
     */
    protected ExhibitorDetailsBinding(Object _bindingComponent, View _root, AppBarLayout appbar, RecyclerView assetsContainer, View exhibitorContactUsDivider, View exhibitorMeetDivider, GAppbar gAppbar, NestedScrollView nestedScroll, NoteView noteView, LinearLayout peerInsightLayout, LinearLayout productsContainer, RecyclerView featuredProductsList, RecyclerView recyclerPeerInsights, RecyclerView relatedSessionsList, LinearLayout sessionLayout, TextView nameText, TextView txPeerInsightHeading, TextView txStaticAbout, TextView boothsText, TextView txtContactUsExhibitor, TextView assetsTitle, ExpandingText descriptionText, TextView txtLinkContactUsExhibitor, TextView txtLinkMeetExhibitor, TextView txtMeetExhibitor, TextView txtProducts, TextView relatedSessionsTitle, TextView websiteText, View documentsContainer, LinearLayout websiteContainer) {
        // A local field count of 0 means no observable fields are tracked, so exhibitor changes
        // arrive through setExhibitor.
        super(_bindingComponent, _root, 0);
        this.appbar = appbar;
        this.assetsContainer = assetsContainer;
        this.exhibitorContactUsDivider = exhibitorContactUsDivider;
        this.exhibitorMeetDivider = exhibitorMeetDivider;
        this.gAppbar = gAppbar;
        this.nestedScroll = nestedScroll;
        this.noteView = noteView;
        this.peerInsightLayout = peerInsightLayout;
        this.productsContainer = productsContainer;
        this.featuredProductsList = featuredProductsList;
        this.recyclerPeerInsights = recyclerPeerInsights;
        this.relatedSessionsList = relatedSessionsList;
        this.sessionLayout = sessionLayout;
        this.nameText = nameText;
        this.txPeerInsightHeading = txPeerInsightHeading;
        this.txStaticAbout = txStaticAbout;
        this.boothsText = boothsText;
        this.txtContactUsExhibitor = txtContactUsExhibitor;
        this.assetsTitle = assetsTitle;
        this.descriptionText = descriptionText;
        this.txtLinkContactUsExhibitor = txtLinkContactUsExhibitor;
        this.txtLinkMeetExhibitor = txtLinkMeetExhibitor;
        this.txtMeetExhibitor = txtMeetExhibitor;
        this.txtProducts = txtProducts;
        this.relatedSessionsTitle = relatedSessionsTitle;
        this.websiteText = websiteText;
        this.documentsContainer = documentsContainer;
        this.websiteContainer = websiteContainer;
    }
}
