/*
 * Abstract binding for a tabbed notes screen. It holds an app bar, a heading, a TabLayout, a
 * ViewPager2 pager and an export button as final fields. Nothing here links the tab strip to the
 * pager.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.google.android.material.tabs.TabLayout;

public abstract class NotesTabsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnExportNotes;

    @NonNull
    public final GAppbar gAppbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 tabsPager;

    @NonNull
    public final TextView txtNotesHeading;

    public NotesTabsBinding(Object _bindingComponent, View _root
        , Button btnExportNotes
        , GAppbar gAppbar
        , TabLayout tabs
        , ViewPager2 tabsPager
        , TextView txtNotesHeading
        ) {
        // 0 observed fields, so no change listeners are attached.
        super(_bindingComponent, _root, 0);
        this.btnExportNotes = btnExportNotes;
        this.gAppbar = gAppbar;
        this.tabs = tabs;
        this.tabsPager = tabsPager;
        this.txtNotesHeading = txtNotesHeading;
    }

}
