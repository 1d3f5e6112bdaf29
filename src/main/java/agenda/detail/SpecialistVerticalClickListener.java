/*
 * Vertical-row counterpart of the horizontal listener: it resolves the tapped specialist from the
 * holder's position at click time and hands its id to onSpecialistTap.
 */
package agenda.detail;

import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class SpecialistVerticalClickListener implements View.OnClickListener {
    public final SpecialistAdapter specialistAdapter;
    public final SpecialistAdapter.VerticalSpecialistViewHolder holder;

    public SpecialistVerticalClickListener(SpecialistAdapter specialistAdapter, SpecialistAdapter.VerticalSpecialistViewHolder verticalSpecialistViewHolder) {
        this.specialistAdapter = specialistAdapter;
        this.holder = verticalSpecialistViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecialistAdapter specialistAdapter = this.specialistAdapter;
        SpecialistAdapter.VerticalSpecialistViewHolder holder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(specialistAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION is -1, so this test drops taps on an unbound holder just as the
            // horizontal listener's equality check does.
            if (position < 0) {
                return;
            }
            // Reading the position here rather than at bind time means the id follows the row
            // after inserts or moves above it.
            specialistAdapter.onSpecialistTap.invoke(specialistAdapter.specialists.get(position).getId());
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
