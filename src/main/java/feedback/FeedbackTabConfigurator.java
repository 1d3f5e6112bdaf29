package feedback;

import com.selrito.conferencenavigator.modules.feedback.FeedbackListActivity;
import com.google.android.material.tabs.TabLayout;

import app.util2.TabMediator;

public final class FeedbackTabConfigurator implements TabMediator.TabConfiguratorCallback
{
    public final FeedbackListActivity activity;

    public FeedbackTabConfigurator( final FeedbackListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void configureTab( TabLayout.Tab tab, int position )
    {
        // position indexes activity.tabTitles directly, so the title list needs an entry for every
        // tab position.
        tab.c( (CharSequence) activity.tabTitles.get(position) );
    }
}
