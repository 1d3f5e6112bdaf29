/*
 * Keeps direct, typed references to the about screen's views so code can reach each one without a
 * lookup. A subclass hands every view to the protected constructor, which stores it in a final
 * field that never changes afterwards. The class declares no binding variables and observes no
 * fields, so it adds no rebinding logic beyond what ViewDataBinding itself provides.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_settings_about binding: the about screen's looked-up views, named after their ids.
 */
public abstract class AboutScreenBindingBase extends ViewDataBinding {
    /**
     * Each field is final and marked NonNull, but the annotation is only a lint contract. A null
     * passed to the constructor is not rejected here and would only show up as a
     * NullPointerException when the field is first used.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final View reportIssueDivider;
    @NonNull
    public final View sendFeedbackDivider;
    @NonNull
    public final TextView txtAboutDescription;
    @NonNull
    public final TextView txtAboutHeading;
    @NonNull
    public final TextView txtDataProtectionDescription;
    @NonNull
    public final TextView txtDataProtectionHeading;
    @NonNull
    public final TextView txtGiveFeedbackHeading;
    @NonNull
    public final TextView txtRateTheAppDescription;
    @NonNull
    public final TextView txtRateTheAppHeading;
    @NonNull
    public final TextView txtRateTheAppLink;
    @NonNull
    public final TextView txtReport;
    @NonNull
    public final TextView txtReportIssueDesc;
    @NonNull
    public final TextView txtReportIssueHeading;
    @NonNull
    public final TextView txtSendANote;
    @NonNull
    public final TextView txtSendFeedbackHeading;
    @NonNull
    public final TextView txtSendFeedbackQuestion;
    /**
     * Typed as ConstraintLayout rather than View, so callers can use layout-specific API on this
     * container without a cast.
     */
    @NonNull
    public final ConstraintLayout viewReportIssueHeading;
    @NonNull
    public final ConstraintLayout viewSendFeedback;

    /**
     * Parameters come in the same order as the fields, and many share the TextView type, so
     * swapping two arguments still compiles but points fields at the wrong views.
     */
    protected AboutScreenBindingBase(Object _bindingComponent, View _root, ImageView imgBack, View reportIssueDivider, View sendFeedbackDivider, TextView txtAboutDescription, TextView txtAboutHeading, TextView txtDataProtectionDescription, TextView txtDataProtectionHeading, TextView txtGiveFeedbackHeading, TextView txtRateTheAppDescription, TextView txtRateTheAppHeading, TextView txtRateTheAppLink, TextView txtReport, TextView txtReportIssueDesc, TextView txtReportIssueHeading, TextView txtSendANote, TextView txtSendFeedbackHeading, TextView txtSendFeedbackQuestion, ConstraintLayout viewReportIssueHeading, ConstraintLayout viewSendFeedback) {
        // Passing 0 as the local field count tells ViewDataBinding that no observable fields are
        // tracked, so no field change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.imgBack = imgBack;
        this.reportIssueDivider = reportIssueDivider;
        this.sendFeedbackDivider = sendFeedbackDivider;
        this.txtAboutDescription = txtAboutDescription;
        this.txtAboutHeading = txtAboutHeading;
        this.txtDataProtectionDescription = txtDataProtectionDescription;
        this.txtDataProtectionHeading = txtDataProtectionHeading;
        this.txtGiveFeedbackHeading = txtGiveFeedbackHeading;
        this.txtRateTheAppDescription = txtRateTheAppDescription;
        this.txtRateTheAppHeading = txtRateTheAppHeading;
        this.txtRateTheAppLink = txtRateTheAppLink;
        this.txtReport = txtReport;
        this.txtReportIssueDesc = txtReportIssueDesc;
        this.txtReportIssueHeading = txtReportIssueHeading;
        this.txtSendANote = txtSendANote;
        this.txtSendFeedbackHeading = txtSendFeedbackHeading;
        this.txtSendFeedbackQuestion = txtSendFeedbackQuestion;
        this.viewReportIssueHeading = viewReportIssueHeading;
        this.viewSendFeedback = viewSendFeedback;
    }
}
