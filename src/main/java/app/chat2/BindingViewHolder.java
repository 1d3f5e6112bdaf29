/*
 * View holder that keeps the TitleBaseBinding whose root view it wraps, so callers reach the bound
 * views directly.
 */
package app.chat2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleBaseBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final TitleBaseBinding binding;

    public BindingViewHolder(@NonNull TitleBaseBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
    }
}
