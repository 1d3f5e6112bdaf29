/*
 * Abstract binding for an appointment participant card with an avatar and name, role and company
 * texts. The participant is a bindable value, set through an abstract setter that the concrete
 * class implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;

public abstract class ParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView companyText;
  @Bindable
  public AppointmentApiResponse.Appointment.Participant mParticipant;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView roleText;

  /**
   * Takes nameText before roleText and companyText, which differs from the order the fields are
   * declared in.
   */
  public ParticipantBinding(Object _bindingComponent, View _root, ImageView avatar,
      TextView nameText, TextView roleText, TextView companyText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.nameText = nameText;
    this.roleText = roleText;
    this.companyText = companyText;
  }

  public abstract void setParticipant(@Nullable AppointmentApiResponse.Appointment.Participant participant);
}
