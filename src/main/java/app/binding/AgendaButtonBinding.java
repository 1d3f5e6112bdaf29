/*
 * Holds typed references to the three views of an agenda button layout: the custom button, a
 * nested header binding and the LinearLayout that holds them. All fields are final and set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;

public abstract class AgendaButtonBinding extends ViewDataBinding {

    @NonNull
    public final AgendaButtonView agendaButton;

    @NonNull
    public final OfflineBinding agendaHeader;

    @NonNull
    public final LinearLayout headerContainer;

    public AgendaButtonBinding(Object _bindingComponent, View _root
        , AgendaButtonView agendaButton
        , OfflineBinding agendaHeader
        , LinearLayout headerContainer
        ) {
        // The 0 is the count of observable fields this binding listens to, so no field change
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.agendaButton = agendaButton;
        this.agendaHeader = agendaHeader;
        this.headerContainer = headerContainer;
    }

}
