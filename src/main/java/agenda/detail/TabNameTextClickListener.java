/*
 * Tap handler set on the title text of a tab row. It reports the same name and click-time position
 * as the row's own listener, so a tap on the text and a tap elsewhere on the row reach onNameTap
 * with identical arguments. Like its row counterpart, it is created fresh on every bind.
 */
package agenda.detail;

import android.view.View;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabNameTextClickListener implements View.OnClickListener {
    public final Function2 onNameTap;
    public final String string;
    public final TabsNameAdapter.TabViewHolder holder;

    public TabNameTextClickListener(Function2 function2, String str, TabsNameAdapter.TabViewHolder tabViewHolder) {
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
            // Passes the name first, then the holder's current adapter position boxed for the
            // Function2.
            onNameTap.invoke(string, Integer.valueOf(holder.getBindingAdapterPosition()));
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
