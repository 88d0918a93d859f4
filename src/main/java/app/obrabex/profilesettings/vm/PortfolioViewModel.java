/*
 * Holds the edit state for a portfolio entry: a loading flag, one text validator, a save-enabled
 * flag, two error fields and the chosen portfolio and attachment. The constructor calls clear() on
 * the injected repository and gives the validator two length rules. addImages passes picked file
 * URIs to a SelectFilesCoroutine launched in the view model's scope. onCleared calls the
 * repository's cancel() when the view model is cleared.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.obrabex.datainterfaces.models.Attachment;
import app.obrabex.datainterfaces.models.PortfolioOutput;
import app.base.vm.BaseViewModel;
import app.validation.fields.FieldState;

import com.app.aydo.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class PortfolioViewModel extends BaseViewModel {
    public final ObservableBoolean isLoading;

    public final FieldState validator;

    public final ObservableBoolean isSaveEnabled;

    public final ObservableField<Object> nameError;

    public final ObservableField<Integer> lengthError;

    public final Context appContext;

    public boolean hasSelection;

    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public PortfolioOutput selectedPortfolio;

    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public Attachment selectedAttachment;

    public final app.obrabex.repository.PortfolioViewModel portfolioUsecase;

    public PortfolioViewModel(@NotNull Application application, @NotNull app.obrabex.repository.PortfolioViewModel portfolioListUsecase) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(portfolioListUsecase, "portfolioListUsecase");
        this.portfolioUsecase = portfolioListUsecase;
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
        this.isLoading = new ObservableBoolean(false);
        this.validator = new FieldState();
        this.isSaveEnabled = new ObservableBoolean(false);
        this.nameError = new ObservableField<>();
        this.lengthError = new ObservableField<>();
        this.nameError.set(null);
        // Errors start as null and 0, and saving starts disabled; nothing in this class changes
        // them afterwards.
        this.lengthError.set(Integer.valueOf(0));
        this.isSaveEnabled.set(false);
        String string2 = getString2(R.string.this_field_cannot_be_empty);
        // Bounds 1 and -1 with the empty-field message.
        this.validator.addLengthRule(string2, 1, -1);
        String string22 = getString2(R.string._1000_lines_are_up);
        // Second rule on the same validator, with bounds 0 and 1000 and its own message; both
        // rules are attached.
        this.validator.addLengthRule(string22, 0, 1000);
        // clear() runs once per construction, before any other call this view model makes on the
        // repository.
        portfolioListUsecase.clear();
    }

    /**
     * The first of the picked files becomes the portfolio's attachment.
     */
    public void addImages(@NotNull List<? extends Uri> files) {
        // Runs SelectFilesCoroutine with this view model and the list in the inherited scope; the
        // scope's dispatcher decides where and when it runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelectFilesCoroutine(this, files).run(continuation));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The superclass cleanup runs first, then the repository's cancel().
        this.portfolioUsecase.cancel();
    }
}
