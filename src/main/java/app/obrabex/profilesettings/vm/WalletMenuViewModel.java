/*
 * Wallet menu list whose load builds a fixed list of four entries in memory: payment methods,
 * withdrawal methods, request withdrawal and transaction history. Each entry has an id from 1 to
 * 4, a label from string resources and an icon. The list is passed to the handler that
 * createItemsHandler builds from the updateView callback. No repository or API is involved.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.base.vm.ListViewModel2;
import app.wallet.model.Wallet;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WalletMenuViewModel extends ListViewModel2<Wallet> {

    public WalletMenuViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");

        title.set(getString2(R.string.wallet));

        // Starts with loading on and empty off, before load has run.
        loading.set(true);
        empty.set(false);
    }

    @Override
    public void load(@NotNull Function0<Unit> updateView) {
        Intrinsics.checkParameterIsNotNull(updateView, "updateView");
        // createItemsHandler receives updateView and returns the function that the finished list
        // is passed to at the end.
        final Function1 itemsHandler = createItemsHandler(updateView);
        List<Wallet> list = new ArrayList<>();

        // Entries are added in id order 1 to 4, and their labels are read from resources on every
        // load.
        list.add(new Wallet(
                1,
                getString2(R.string.payment_methods),
                R.drawable.ic_card_back
        ));

        list.add(new Wallet(
                2,
                getString2(R.string.withdrawal_methods),
                R.drawable.ic_bank_icon
        ));

        list.add(new Wallet(
                3,
                getString2(R.string.request_withdrawal),
                R.drawable.ic_withdrawal
        ));

        list.add(new Wallet(
                4,
                getString2(R.string.transaction_history),
                R.drawable.ic_history
        ));

        // Called on the caller's thread with a newly built list each time load runs.
        itemsHandler.invoke(list);
    }
}
