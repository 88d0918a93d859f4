/*
 * No-argument callback that looks up the file_size_must_be_less_then_20_mb string through the
 * owning PoliceVerificationFragment and shows it with that fragment's showToast, then returns
 * Unit.
 */
package app.account.ui;

import com.app.aydo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileSizeWarningAction extends Lambda<Unit> implements Function0<Unit> {

    public final PoliceVerificationFragment owner;

    public FileSizeWarningAction(PoliceVerificationFragment toastFragment) {
        super(0);
        owner = toastFragment;
    }

    @Override
    public Unit invoke() {
        String message = owner.getString(R.string.file_size_must_be_less_then_20_mb);
        owner.showToast(message);
        return Unit.INSTANCE;
    }
}
