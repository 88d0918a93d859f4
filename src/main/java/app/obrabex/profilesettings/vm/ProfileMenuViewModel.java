/*
 * Provides the fixed profile menu as a list of AccountSetting rows. load builds six entries from
 * string and drawable resources and hands them to the handler made by createItemsHandler, which
 * receives the view update callback.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.vm.ListViewModel2;
import app.wallet.model.AccountSetting;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

public final class ProfileMenuViewModel extends ListViewModel2<AccountSetting> {

    public ProfileMenuViewModel(@NonNull Application application) {
        super(application);
        this.title.set(getString2(R.string.my_profile));
        this.loading.set(true);
        this.empty.set(false);
    }

    @Override
    public void load(@NonNull final kotlin.jvm.functions.Function0<kotlin.Unit> updateView) {
        kotlin.jvm.functions.Function1 itemsHandler = createItemsHandler(updateView);
        // A new list is built on each load. Ids do not follow list order: the first row, view
        // profile, has id 6 and the rest run 1 to 5, so callers should match rows by id rather
        // than by position.
        List<AccountSetting> list = new ArrayList<>();
        list.add(new AccountSetting(6, getString2(R.string.view_profile), R.drawable.ic_profile, false));
        list.add(new AccountSetting(1, getString2(R.string.edit_profile), R.drawable.ic_edit_profile, false));
        list.add(new AccountSetting(2, getString2(R.string.additional_information), R.drawable.ic_additional_info, false));
        list.add(new AccountSetting(3, getString2(R.string.skills), R.drawable.ic_first_name_new, false));
        list.add(new AccountSetting(4, getString2(R.string.portfolio), R.drawable.ic_portfolio, false));
        list.add(new AccountSetting(5, getString2(R.string.id_badges), R.drawable.ic_id_badges, false));
        itemsHandler.invoke(list);
    }
}
