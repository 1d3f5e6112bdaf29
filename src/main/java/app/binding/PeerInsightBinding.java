/*
 * Abstract binding for a peer insight card that keeps its root ConstraintLayout and three text
 * views as final fields. It also holds a bindable mPeerInsight, which subclasses fill through
 * setPeerInsight. The constructor stores the views exactly as given and declares zero observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse;

public abstract class PeerInsightBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView insightText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @Bindable public ExhibitorApiResponse.Exhibitor.PeerInsight mPeerInsight;

    public PeerInsightBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView insightText, TextView nameText, TextView roleText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.insightText = insightText;
        this.nameText = nameText;
        this.roleText = roleText;
    }
    public abstract void setPeerInsight(@Nullable ExhibitorApiResponse.Exhibitor.PeerInsight peerInsight);
}
