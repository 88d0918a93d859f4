/*
 * Reacts to PageStatus changes of a WalletViewModel listing and turns each state into loading and
 * error updates on that view model. kind picks the branch: 0 goes through setLoading and
 * showError, while 1 toggles loading through applyLoadingState and writes errorMessage2, errorCode
 * and dataReady directly. Both branches treat states by ordinal: 0 starts loading, 1 and 3 stop
 * loading and report an error, 2 only stops loading, and any other ordinal changes nothing.
 */
package app.obrabex.profilesettings.vm;

import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.models.PageState;
import app.obrabex.datainterfaces.models.PageStatus;

public final class StatusObserver<T> implements Observer<PageStatus> {

    // 0 follows the transaction listing, 1 the withdrawal request listing
    public final int kind;
    /**
     * The view model whose state is updated; it also creates and holds this observer.
     */
    public final WalletViewModel viewModel;

    public StatusObserver(int kind, WalletViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(PageStatus pageStatus) {
        switch (kind) {
            case 0: {
                // A null status only stops loading; the checks below then find no state and do
                // nothing more.
                if (pageStatus == null) {
                    viewModel.setLoading(false);
                }
                PageState status = pageStatus != null ? pageStatus.getPageStatus() : null;
                if (status != null) {
                    int ordinal = status.ordinal();

                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    viewModel.setLoading(false);
                                    // With no message the code falls back to 0 and the text to
                                    // Nothing found :(; with a message but null text, only the
                                    // text falls back and the message's code is kept.
                                    viewModel.showError(pageStatus.getMessage() != null ? pageStatus.getMessage().getCode() : 0, pageStatus.getMessage() != null ? pageStatus.getMessage().getMessage() != null ? pageStatus.getMessage().getMessage() : "Nothing found :(" : "Nothing found :(");
                                }
                            } else {
                                viewModel.setLoading(false);
                            }
                        } else {
                            viewModel.setLoading(false);
                            viewModel.showError(pageStatus.getMessage() != null ? pageStatus.getMessage().getCode() : 0, pageStatus.getMessage() != null ? pageStatus.getMessage().getMessage() != null ? pageStatus.getMessage().getMessage() : "Nothing found :(" : "Nothing found :(");
                        }
                    } else {
                        viewModel.setLoading(true);
                    }
                }
                return;
            }
            case 1: {
                if (pageStatus == null) {
                    // Same null handling as kind 0, but through applyLoadingState, which also sets
                    // dataReady.
                    WalletViewModel.applyLoadingState(viewModel, false);
                }
                PageState status = pageStatus != null ? pageStatus.getPageStatus() : null;
                if (status != null) {
                    int ordinal = status.ordinal();

                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    WalletViewModel.applyLoadingState(viewModel, false);
                                    // Ordinals 1 and 3 share this handling: the error text and
                                    // code are stored with the same fallbacks as kind 0, after
                                    // loading is stopped, so applyLoadingState cannot clear them.
                                    viewModel.errorMessage2.set(pageStatus.getMessage() != null ? pageStatus.getMessage().getMessage() != null ? pageStatus.getMessage().getMessage() : "Nothing found :(" : "Nothing found :(");
                                    viewModel.errorCode.set(pageStatus.getMessage() != null ? pageStatus.getMessage().getCode() : 0);
                                    viewModel.dataReady.set(true);
                                }
                            } else {
                                WalletViewModel.applyLoadingState(viewModel, false);
                            }
                        } else {
                            WalletViewModel.applyLoadingState(viewModel, false);
                            viewModel.errorMessage2.set(pageStatus.getMessage() != null ? pageStatus.getMessage().getMessage() != null ? pageStatus.getMessage().getMessage() : "Nothing found :(" : "Nothing found :(");
                            viewModel.errorCode.set(pageStatus.getMessage() != null ? pageStatus.getMessage().getCode() : 0);
                            viewModel.dataReady.set(true);
                        }
                    } else {
                        WalletViewModel.applyLoadingState(viewModel, true);
                    }
                }
                return;
            }
            default:
                // Only kinds 0 and 1 are handled; throw null raises a NullPointerException for any
                // other kind.
                throw null;
        }
    }
}
