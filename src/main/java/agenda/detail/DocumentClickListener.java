/*
 * Click handler for a document row. When tapped, it resolves the holder's current position and
 * fetches the Asset at that index from adapter.documents. It then passes that Asset to
 * adapter.onDocumentClick.
 */
package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickListener implements View.OnClickListener {

    public final DocumentsListAdapter adapter;
    public final DocumentsListAdapter.DocumentViewHolder holder;

    public DocumentClickListener(DocumentsListAdapter documentsListAdapter, DocumentsListAdapter.DocumentViewHolder viewHolder) {
        this.adapter = documentsListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        DocumentsListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The callback is read from the adapter; it is final there, so it is the one given to
            // the adapter's constructor.
            Function1 onDocumentClick = adapter.onDocumentClick;
            // While the holder has no adapter position, getBindingAdapterPosition returns -1 and
            // the tap is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                // onClick_EXIT is also called before this early return, which keeps ENTER and EXIT
                // paired on every path.
                com.dynatrace.android.callback.Callback.onClick_EXIT();
                return;
            }
            // documents must still hold an entry at this position. An out-of-range index throws,
            // and onClick_EXIT still runs in the catch before the rethrow.
            Object document = adapter.documents.get(position);
            Intrinsics.checkNotNullExpressionValue(document, "get(...)");
            onDocumentClick.invoke(document);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
