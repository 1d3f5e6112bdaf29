/*
 * Shows exhibitor products in a RecyclerView, one row per product with its name and, when it has
 * one, an expandable description. ListAdapter uses the shared ProductDiffCallback whenever a new
 * list is submitted: rows are matched by product id and rebound only when the products differ.
 * onCreateViewHolder inflates a row and styles it once. onBindViewHolder then fills in the data
 * for each position.
 */
package app.bravano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.ExpandingTextWOInfo;
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.xomodigital.selrito.R;

import app.binding.ProductDescriptionBinding;

import app.util2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExhibitorProductAdapter extends ListAdapter {

    /**
     * Handed to every view holder and used at bind time to look up the expand and collapse label
     * strings.
     */
    public final Context context;
    /**
     * Each onCreateViewHolder call overwrites this, so it holds the most recently inflated row,
     * not any particular bound row.
     */
    public ProductDescriptionBinding binding;

    public ExhibitorProductAdapter(Context context) {
        // One shared callback instance diffs every submitted list.
        super(ProductDiffCallback.INSTANCE);
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_item_exhibitor_products, parent, false);
        // Throws if inflation gave no binding, so the method never goes on with a null binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProductViewHolder viewHolder = new ProductViewHolder(binding, context);
        ProductDescriptionBinding binding = viewHolder.binding;
        // Elevation and padding are the same for every row and survive recycling, so they are set
        // once per holder rather than on each bind.
        binding.productLayout.setElevation(binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.specialist_grid_item_elevation));
        int paddingHorizontal = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.exhibitor_session_item_padding_horizontal);
        int paddingVertical = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.exhibitor_session_item_padding_vertical);
        // Right padding is zero, while top and bottom share the vertical value.
        binding.productLayout.setPadding(paddingHorizontal, paddingVertical, 0,
                paddingVertical);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object productItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(productItem, "getItem(...)");
        //Bind Product Data
        ExhibitorApiResponse.Exhibitor.Product product = (ExhibitorApiResponse.Exhibitor.Product) productItem;
        viewHolder.binding.productName.setText(product.getName());
        //Bind Product Description
        if (product.getDescription().length() > 0) {
            viewHolder.binding.description.setVisibility(View.VISIBLE);
            ExpandingTextWOInfo binding = viewHolder.binding.description;
            Context ctx = viewHolder.context;

            // With a null context, both labels are set to null.
            binding.setTextCollapse(ctx != null ? AppUtilsKt.getString(ctx, R.string.text_collapse_description) : null);
            binding.setTextExpand(ctx != null ? AppUtilsKt.getString(ctx, R.string.text_expand_description) : null);

            viewHolder.binding.description.setText(product.getDescription());
        } else
            viewHolder.binding.description.setVisibility(View.GONE);
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ProductDescriptionBinding binding;
        public final Context context;

        public ProductViewHolder(ProductDescriptionBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public static final class ProductDiffCallback extends DiffUtil.ItemCallback {

        public static final ProductDiffCallback INSTANCE = new ProductDiffCallback();

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            SessionDetailsActivity.SessionDetailsCompanion companion = SessionDetailsActivity.companion;
            // Equal ids mean the same row, so DiffUtil updates or moves it instead of removing and
            // re-adding it.
            return ((ExhibitorApiResponse.Exhibitor.Product) oldItem).getId() ==
                    ((ExhibitorApiResponse.Exhibitor.Product) newItem).getId();
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter( newItem, "newItem");

            // Products with equal ids but unequal contents are rebound; Intrinsics.areEqual also
            // counts two nulls as equal.
            return Intrinsics.areEqual((ExhibitorApiResponse.Exhibitor.Product) oldItem, (ExhibitorApiResponse.Exhibitor.Product) newItem);
        }
    }
}
