/*
 * Row-level tap handler for a tab. It calls onNameTap with the tab name captured at bind time and
 * the holder's adapter position read at click time. A new instance is made on every bind, so the
 * captured name matches the row's current data.
 */
package agenda.detail;

import android.view.View;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabNameClickListener implements View.OnClickListener {
    public final Function2 onNameTap;
    public final String string;
    public final TabsNameAdapter.TabViewHolder holder;

    public TabNameClickListener(Function2 function2, String str, TabsNameAdapter.TabViewHolder tabViewHolder) {
        this.onNameTap = function2;
        this.string = str;
        this.holder = tabViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 onNameTap = this.onNameTap;
        String string = this.string;
        TabsNameAdapter.TabViewHolder holder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(onNameTap, "$onNameTap");
            Intrinsics.checkNotNullParameter(string, "$string");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            // The callback receives the name first and the position second, boxed to Integer to
            // fit the Function2 signature.
            onNameTap.invoke(string, Integer.valueOf(holder.getBindingAdapterPosition()));
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
