package app.settings2;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;
import com.selrito.conferencenavigator.modules.chat.ChatActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 serves five callbacks, chosen by id; ids 0 to 3 have named instances and any
 * other id takes the default branch.
 */
public final class SettingsSelector implements Function0<Object> {
    public static final SettingsSelector SETTINGS_OPTIN_SELECTOR = new SettingsSelector(0);
    public static final SettingsSelector CHAT_SELECTOR = new SettingsSelector(1);
    public static final SettingsSelector UNIT_SELECTOR_ONE = new SettingsSelector(2);
    public static final SettingsSelector UNIT_SELECTOR_THREE = new SettingsSelector(3);
    public static final SettingsSelector GLOBAL_SEARCH_SELECTOR = new SettingsSelector(4);
    public final int id;

    public SettingsSelector(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The static reads below only touch the owning classes; their values are not used.
        switch (this.id) {
            // Ids 0, 2 and the default only read a static field before returning Unit; ids 1 and 3
            // return Unit at once.
            case 0: {
                int defaultId = SelritoSettingsActivity.DEFAULT_ID;
                break;
            }
            case 1:
                return Unit.INSTANCE;
            case 2: {
                ChatActivity.Launcher launcher = ChatActivity.Launcher;
                break;
            }
            case 3:
                return Unit.INSTANCE;
            default: {
                GlobalSearchListFragment.Companion companion = GlobalSearchListFragment.companion;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
