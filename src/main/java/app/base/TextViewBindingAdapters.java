/*
 * Binding adapter for the "italic" attribute: true keeps the current typeface and applies italic
 * style, while false or null rebuilds that typeface in normal style.
 */
package app.base;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public final class TextViewBindingAdapters {

    @BindingAdapter({"italic"})
    public static final void setItalic(TextView textView, Boolean bool) {
        if (Boolean.TRUE.equals(bool)) {
            textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
        } else {
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        }
    }
}
