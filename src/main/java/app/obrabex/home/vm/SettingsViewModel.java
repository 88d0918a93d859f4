/*
 * Supplies the settings list for a ListViewModel2 screen and a logout action. load builds six
 * fixed Settings entries synchronously and gives them to the handler that createItemsHandler makes
 * from updateView. logout launches a coroutine on the inherited scope that runs a LogoutRunner.
 */
package app.obrabex.home.vm;

import android.app.Application;

import app.base.vm.ListViewModel2;
import app.ui.model.Settings;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

import app.obrabex.datainterfaces.models.Message;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsViewModel extends ListViewModel2<Settings> {
    public final app.obrabex.repository.ActionRunner settingsUsecase;

    public SettingsViewModel(Application application, app.obrabex.repository.ActionRunner settingsUsecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsUsecase, "settingsUsecase");
        this.settingsUsecase = settingsUsecase;
        // The title is the settings string. Loading starts true and empty starts
        // false before any load.
        this.title.set(getString(R.string.settings));
        this.loading.set(true);
        this.empty.set(false);
    }

    @Override
    public void load(final kotlin.jvm.functions.Function0<kotlin.Unit> updateView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateView, "updateView");
        // The handler is created from updateView first and invoked once, after all six entries are
        // in the list.
        kotlin.jvm.functions.Function1 handleItems = createItemsHandler(updateView);
        List<Settings> output = new ArrayList<>();

        // Ids run from 2 to 7 and no entry has id 1, so code that matches on id must use these
        // values.
        int id = 2;
        String title = getString(R.string.notification_settings);
        int iconId = R.drawable.ic_notifications;
        boolean logout = false;
        output.add(new Settings(id, title, iconId, logout));

        id = 3;
        title = getString(R.string.change_password);
        iconId = R.drawable.ic_password;
        output.add(new Settings(id, title, iconId, logout));

        id = 4;
        title = getString(R.string.phone);
        iconId = R.drawable.ic_phone_icon;
        output.add(new Settings(id, title, iconId, logout));

        id = 5;
        title = getString(R.string.email);
        iconId = R.drawable.ic_email;
        output.add(new Settings(id, title, iconId, logout));

        id = 6;
        title = getString(R.string.secret_questions);
        // The secret questions entry reuses the ic_email icon of the entry above.
        iconId = R.drawable.ic_email;
        output.add(new Settings(id, title, iconId, logout));

        id = 7;
        title = getString(R.string.logout);
        iconId = R.drawable.logout;
        // Only the last entry, id 7, is marked as logout; every earlier entry is built while
        // logout is still false.
        logout = true;
        output.add(new Settings(id, title, iconId, logout));

        handleItems.invoke(output);
    }

    /**
     * Signs out through settingsUsecase; LogoutRunner forwards the three callbacks.
     */
    public void logout(Function1<Boolean, Unit> onLoading, Function0<Unit> onSuccess, Function1<Message, Unit> onError) {
        // Each call creates a new LogoutRunner and starts it at once on the inherited scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new LogoutRunner(this, onLoading, onSuccess, onError).run(continuation));
    }
}
