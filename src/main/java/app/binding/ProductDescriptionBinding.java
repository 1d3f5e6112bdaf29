/*
 * Abstract binding that holds a product's root LinearLayout, its name text and an
 * ExpandingTextWOInfo description. It stores the views that a subclass such as ProductBinding
 * finds and passes 0 so that no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;

public abstract class ProductDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final ExpandingTextWOInfo description;
    @NonNull
    public final TextView productName;

    public ProductDescriptionBinding(Object obj, View view, LinearLayout productLayout, ExpandingTextWOInfo description, TextView productName) {
        super(obj, view, 0);
        this.productLayout = productLayout;
        this.description = description;
        this.productName = productName;
    }
}
