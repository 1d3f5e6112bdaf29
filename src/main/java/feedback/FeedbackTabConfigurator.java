/*
 * Labels the tab at each position with the matching entry of the activity's tabTitles list.
 */
package feedback;

import com.selrito.conferencenavigator.modules.feedback.FeedbackListActivity;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

public final class FeedbackTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy
{
    public final FeedbackListActivity activity;

    public FeedbackTabConfigurator( final FeedbackListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab( TabLayout.Tab tab, int position )
    {
        // position must index tabTitles and the entry must be a CharSequence, or this throws.
        tab.setText( (CharSequence) activity.tabTitles.get(position) );
    }
}
