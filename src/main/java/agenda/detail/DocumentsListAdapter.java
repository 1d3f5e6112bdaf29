/*
 * Binds a list of Asset documents to horizontal rows. Each row shows a PDF or audio icon, a
 * matching localized title, and a badge tinted by whether the asset exists. The documents list is
 * read directly by position for binding, counting and clicks. Each holder gets a single
 * DocumentClickListener that reports the tapped Asset to onDocumentClick.
 */
package agenda.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.Asset;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import app.binding.AssetItemBinding;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function1<Asset, Unit> onDocumentClick;
    /**
     * Changes to this list, or replacing it, show on screen only after the adapter is notified.
     * DocumentClickListener reads it by the same positions.
     */
    public ArrayList<Asset> documents;
    /**
     * Passed to the binding's loading variable on every bind.
     */
    public boolean selectable;

    /**
     * This two-argument form sets selectable to true.
     */
    public DocumentsListAdapter(ArrayList documentsList, Function1 onDocumentClick) {
        Intrinsics.checkNotNullParameter(documentsList, "documentstList");
        this.documents = documentsList;
        this.selectable = true;
        this.onDocumentClick = (Function1<Asset, Unit>) onDocumentClick;
    }

    public DocumentsListAdapter(ArrayList<Asset> documentsList, boolean selectable, Function1<? super Asset, Unit> onDocumentClick) {
        Intrinsics.checkNotNullParameter(documentsList, "documentstList");
        this.documents = documentsList;
        this.selectable = selectable;
        this.onDocumentClick = (Function1<Asset, Unit>) onDocumentClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_documents_horizontal, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // The inflated binding must be an AssetItemBinding, or this cast throws.
        AssetItemBinding itemBinding = (AssetItemBinding) binding;
        DocumentViewHolder documentViewHolder = new DocumentViewHolder(itemBinding);


        // The listener is attached once when the holder is created. It looks up the position when
        // tapped, so a recycled holder reports the document it currently shows.
        itemBinding.container.setOnClickListener(new DocumentClickListener(this, documentViewHolder));

        return documentViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
        Object obj = this.documents.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        Asset currentDocument = (Asset) obj;

        documentViewHolder.binding.setAsset(currentDocument);
        documentViewHolder.binding.setLoading(selectable);
        // Applies the bound values now, so the direct view changes below are made after them.
        documentViewHolder.binding.executePendingBindings();

        int drawable = R.drawable.ic_pdf;
        // Any extension that isPdfFile rejects gets the audio icon.
        if (false == DateFormatter.isPdfFile(currentDocument.getExtn()))
            drawable = R.drawable.ic_audio;

        Drawable drawableRes = androidx.core.content.res.ResourcesCompat.getDrawable(documentViewHolder.binding.getRoot().getContext().getResources(), drawable, null);
        documentViewHolder.binding.avatar.setImageDrawable(drawableRes);

        // Localize text
        AssetItemBinding binding = documentViewHolder.binding;
        if (binding != null) {
            TextView textView = binding.titleText;
            if (textView != null) {
                Context context = textView.getContext();
                // This uses the same isPdfFile test as the icon, so the icon and title agree for
                // each document.
                Integer resID = DateFormatter.isPdfFile(currentDocument.getExtn()) ? R.string.documentation : R.string.audio;
                String localizedString = context != null ? AppUtilsKt.getLocalizedString(context, resID) : null;
                textView.setText(localizedString);
            }
        }

        // The badge is emerald when the asset exists and bloodOrange otherwise.
        int resId = (true == currentDocument.getExist() ? R.color.emerald : R.color.bloodOrange);
        PorterDuff.Mode mode = null;

        Integer color = documentViewHolder.binding.badge.getContext().getColor(resId);
        ImageView view = documentViewHolder.binding.badge;
        Intrinsics.checkNotNullExpressionValue(view, "imgState");

        if (color != null) {
            // SRC_ATOP paints the colour only over the badge's opaque pixels, so the icon keeps
            // its shape.
            mode = PorterDuff.Mode.SRC_ATOP;
            ImageViewCompat.setImageTintMode(view, mode);
            ColorStateList colors = ColorStateList.valueOf(color);
            ImageViewCompat.setImageTintList(view, colors);
        } else {
            ImageViewCompat.setImageTintList(view, null);
        }
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final AssetItemBinding binding;

        public DocumentViewHolder(AssetItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
