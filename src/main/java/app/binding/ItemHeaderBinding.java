/*
 * Abstract binding for a header row that keeps its layout plus title and subtitle text views as
 * final fields, with zero observed fields. Subclasses implement updateViews to refresh those
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ItemHeaderBinding(Object _bindingComponent, View _root, LinearLayoutCompat headerLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void updateViews();
}
