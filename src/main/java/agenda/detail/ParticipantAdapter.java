/*
 * Shows a list of appointment participants, one inflated row per element, bound by index from a
 * public ArrayList. There is no diffing, and getItemCount reads the list's current size. A caller
 * that edits or replaces participants must therefore send RecyclerView's notify calls itself, or
 * the visible rows go stale.
 */
package agenda.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;

import app.binding.ParticipantBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    public ArrayList<AppointmentApiResponse.Appointment.Participant> participants;

    public ParticipantAdapter(ArrayList<AppointmentApiResponse.Appointment.Participant> arrayList) {
        this.participants = arrayList;
    }

    /**
     * An inner, non-static class, so every holder keeps a reference to the adapter that created
     * it.
     */
    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        public final ParticipantBinding binding;

        public ParticipantViewHolder(ParticipantBinding participantBinding) {
            super(participantBinding.getRoot());
            this.binding = participantBinding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_participant, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ParticipantViewHolder((ParticipantBinding) inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) holder;
        Intrinsics.checkNotNullParameter(participantViewHolder, "holder");
        AppointmentApiResponse.Appointment.Participant participant = this.participants.get(i);
        Intrinsics.checkNotNullExpressionValue(participant, "get(...)");
        // setParticipant only schedules the update, and executePendingBindings applies it now, so
        // a recycled row never shows the previous participant for a frame.
        participantViewHolder.binding.setParticipant(participant);
        participantViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.participants.size();
    }
}
