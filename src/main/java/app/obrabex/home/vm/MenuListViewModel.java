/*
 * Builds the fixed profile-and-settings menu without any fetch. load() creates eight
 * ProfileAndSettings entries from string and drawable resources and hands the list to the handler
 * that createItemsHandler returns for the updateView callback. The constructor sets the title and
 * clears the loading and empty flags.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.base.vm.ListViewModel2;
import app.ui.model.ProfileAndSettings;

import com.app.aydo.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuListViewModel extends ListViewModel2<ProfileAndSettings> {
    @Override
    public void load(Function0<Unit> updateView) {
        // The handler is obtained first and invoked once, at the end, with the full list.
        Function1 handler = this.createItemsHandler(updateView);
        ArrayList items = new ArrayList();
        // The first argument counts from 1 to 8 in list order, and the last argument is 0 for
        // every entry; the list is rebuilt from scratch on each load() call.
        items.add(new ProfileAndSettings(1, this.getString(R.string.dashboard), R.drawable.ic_first_name_new, 0));
        items.add(new ProfileAndSettings(2, this.getString(R.string.notifications), R.drawable.ic_notifications, 0));
        items.add(new ProfileAndSettings(3, this.getString(R.string.favourites), R.drawable.ic_favourites, 0));
        items.add(new ProfileAndSettings(4, this.getString(R.string.my_profile), R.drawable.ic_profile, 0));
        items.add(new ProfileAndSettings(5, this.getString(R.string.wallet), R.drawable.ic_wallet, 0));
        items.add(new ProfileAndSettings(6, this.getString(R.string.settings), R.drawable.ic_settings, 0));
        items.add(new ProfileAndSettings(7, this.getString(R.string.help), R.drawable.ic_help, 0));
        items.add(new ProfileAndSettings(8, this.getString(R.string.news), R.drawable.ic_news, 0));
        handler.invoke(items);
    }

    public MenuListViewModel(Application application) {
        super(application);

        // title holds the screen title.
        this.title.set(this.getString(R.string.profile_and_settings));

        // Starts neither loading nor empty, because the items need no fetch.
        this.loading.set(false);
        this.empty.set(false);
    }
}
