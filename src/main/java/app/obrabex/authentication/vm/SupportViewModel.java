/*
 * Holds the state for a support screen: a message held both as LiveData and as a bindable field,
 * the loaded SupportContents, the PolicyScope to show, and the SupportContentsApi. toShow has no
 * default, so getToShow() can only run after it is assigned.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.learnmore.PolicyScope;
import app.base.vm.BaseViewModel;
import app.obrabex.repository.SupportContentsApi;
import app.obrabex.datainterfaces.models.SupportContents;

import kotlin.jvm.internal.Intrinsics;

public final class SupportViewModel extends BaseViewModel {


    @NonNull
    public final MutableLiveData<String> messageLiveData;

    @NonNull
    public final ObservableField<String> messageField;

    @Nullable
    public SupportContents contents;

    public PolicyScope toShow;

    public SupportViewModel(@NonNull Application application, @NonNull SupportContentsApi authUsecase) {
        super(application);

        this.authUsecase = authUsecase;
        this.messageLiveData = new MutableLiveData<>();
        this.messageField = new ObservableField<>();

        // The field is created without a value and then set to "", so bindings read an empty
        // string rather than null.
        this.messageField.set("");
    }

    @NonNull
    public final SupportContentsApi authUsecase;

    public final PolicyScope getToShow() {
        PolicyScope policyScope = this.toShow;
        if (policyScope != null) {
            return policyScope;
        }
        // Throws the Kotlin uninitialized-property exception rather than returning null when
        // toShow was never set.
        Intrinsics.throwUninitializedPropertyAccessException("toShow");
        throw null;
    }

}
