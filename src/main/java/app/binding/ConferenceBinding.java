/*
 * Abstract holder for the four text views of a conference row, plus a bindable conference that
 * subclasses store and apply through setConference.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;

public abstract class ConferenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView venueText;

  @NonNull
  public final TextView countText;

  @Bindable
  public ConferenceApiResponse.Conference mConference;

  public ConferenceBinding(Object _bindingComponent, View _root, TextView nameText,
      TextView dateText, TextView venueText, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.dateText = dateText;
    this.venueText = venueText;
    this.countText = countText;
  }

  /**
   * The value may be null; a subclass decides what the text views show then.
   */
  public abstract void setConference(@Nullable ConferenceApiResponse.Conference conference);
}
