/*
 * Shows a list of strings in a bottom sheet and reports picks to a listener. The companion's
 * newInstance stores the list in the fragment arguments. setupDialog inflates the sheet layout,
 * makes its background transparent and posts ProfileRecyclerSetup to the main looper. onAttach
 * picks the listener from the parent fragment, or from the host when there is no parent, and
 * onDetach clears it. The adapter binds each string to a text view, and each view holder gives its
 * text a BottomSheetClickListener built from this fragment and the holder.
 */
package com.selrito.conferencenavigator.modules.profile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractTextOnlyBinding;
import app.binding.RecyclerBaseBinding;
import app.profile.BottomSheetClickListener;
import app.profile.ProfileRecyclerSetup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.List;

public final class StringListDialogFragment extends BottomSheetDialogFragment {

    public static final Companion companion = new Companion();

    public RecyclerBaseBinding binding;

    /**
     * Non-null only between onAttach and onDetach.
     */
    public StringListListener listener;

    @SuppressLint({"RestrictedApi"})
    @Override
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);

        // Inflated with no parent and not attached, because dialog.setContentView attaches the
        // root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_string_list_dialog, null, false);
        View root = binding.getRoot();
        dialog.setContentView(root);
        int color = ContextCompat.getColor(requireContext(), android.R.color.transparent);
        binding.getRoot().setBackgroundColor(color);

        // Posting runs the setup on a later pass of the main loop, after setupDialog has returned
        // and the content view is in place.
        new Handler(Looper.getMainLooper()).post(new ProfileRecyclerSetup(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The parent fragment wins over the host. Whichever is used must implement
        // StringListListener, or the cast throws ClassCastException.
        listener = parentFragment != null ? (StringListListener) parentFragment : (StringListListener) context;
    }

    @Override
    public final void onDetach() {
        // Cleared before the base detach, so no pick is reported to a host that is leaving.
        listener = null;
        super.onDetach();
    }

    public static final class Companion {

        public final StringListDialogFragment newInstance(ArrayList<String> arrayList) {
            StringListDialogFragment fragment = new StringListDialogFragment();
            Bundle bundle = new Bundle();
            // The list itself is stored under "item_count", so anything reading it must use that
            // key.
            bundle.putStringArrayList("item_count", arrayList);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    public interface StringListListener {

        void onItemSelected(int i);

    }

    /**
     * An inner class, so each adapter holds its fragment. It extends the raw Adapter type, which
     * is why onBindViewHolder casts the holder.
     */
    public final class StringListAdapter extends RecyclerView.Adapter {

        /**
         * Kept as passed in; the adapter reads it directly for the count and for each row.
         */
        public final java.util.List<String> items;

        public StringListAdapter(List<String> list) {
            this.items = list;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            ViewDataBinding inflate = DataBindingUtil.inflate(from, R.layout.fragment_string_list_dialog_item, viewGroup, false);
            // The item layout's binding must be an AbstractTextOnlyBinding, or this cast throws.
            return new StringListViewHolder((AbstractTextOnlyBinding) inflate);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            StringListViewHolder viewHolderVar = (StringListViewHolder) viewHolder;
            String str = items.get(i);
            viewHolderVar.binding.text.setText(str);
        }

    }

    public final class StringListViewHolder extends RecyclerView.ViewHolder {

        public final AbstractTextOnlyBinding binding;

        public StringListViewHolder(AbstractTextOnlyBinding abstractTextOnlyBinding) {
            super(abstractTextOnlyBinding.getRoot());
            binding = abstractTextOnlyBinding;
            // The listener is set once when the holder is created, not on each bind. The same
            // listener then serves every row the holder is reused for, and it receives the holder
            // rather than a position.
            abstractTextOnlyBinding.text.setOnClickListener(new BottomSheetClickListener(StringListDialogFragment.this, this));
        }

    }

}
