/*
 * Declares the abstract binding for the agenda_item_date_header layout, holding its title and
 * subtitle TextViews. Callers get a concrete instance through inflate, which resolves the layout
 * through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xomodigital.selrito.R;

public abstract class AgendaItemDateHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public AgendaItemDateHeaderBinding(final Object bindingComponent, final View root
            , final TextView titleText, final TextView subtitleText) {
        // A local field count of zero means this binding registers no observable fields for change
        // tracking.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates agenda_item_date_header, the layout this binding belongs to, through the app's mapper.
     */
    @NonNull
    public static AgendaItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.agenda_item_date_header, root, attachToRoot);
    }
}
