/*
 * Supplies the help screen's five menu rows to the list base class. The constructor sets the title
 * and the loading and empty flags. load then builds AccountSetting rows and passes them to the
 * handler that ListViewModel2 creates from the view callback.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.vm.ListViewModel2;
import app.wallet.model.AccountSetting;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static help menu. The entries are built locally, with no repository call; their ids are the
 * ones HelpFragment acts on.
 */
public final class HelpViewModel extends ListViewModel2<AccountSetting> {

    public HelpViewModel(@NonNull Application application) {
        super(application);
        this.title.set(getString2(R.string.help));
        // loading starts true and empty starts false, so until load delivers the list the screen
        // is in a loading state, not an empty one.
        this.loading.set(true);
        this.empty.set(false);
    }

    /**
     * Builds a fresh list on every call and hands it over in one invoke.
     */
    @Override
    public void load(@NonNull final kotlin.jvm.functions.Function0<kotlin.Unit> updateView) {
        // The handler is a raw Function1, so the list is passed to it without a type check.
        kotlin.jvm.functions.Function1 itemsHandler = createItemsHandler(updateView);
        List<AccountSetting> list = new ArrayList<>();
        // 1 opens the support questions, 2 the onboarding tour, 3 and 4 the terms and the privacy
        // policy, 5 the contact form.
        list.add(new AccountSetting(1, getString2(R.string.faqs), R.drawable.ic_help, false));
        list.add(new AccountSetting(2, getString2(R.string.how_it_works), R.drawable.ic_help, false));
        list.add(new AccountSetting(3, getString2(R.string.terms_and_conditions), R.drawable.ic_help, false));
        list.add(new AccountSetting(4, getString2(R.string.privacy_policy), R.drawable.ic_help, false));
        list.add(new AccountSetting(5, getString2(R.string.contact_us), R.drawable.ic_help, false));
        // Called once per load, on the caller's thread, with five rows that all share the same
        // icon and a false last flag; nothing is fetched, so there is no error path.
        itemsHandler.invoke(list);
    }
}
