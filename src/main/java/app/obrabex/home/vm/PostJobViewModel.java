/*
 * Backs the post-a-job screen: it holds the loaded categories and services, observable flags for
 * the loading, enabled and empty states, and the chosen service. getItems launches the load in the
 * inherited coroutine scope and hands it to a continuation helper. handleMessage is the error
 * path: it clears loading, shows the error and then lets the screen update itself.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Message;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.repository.CategoryRepository;
import app.base.vm.BaseViewModel;

import com.app.aydo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PostJobViewModel extends BaseViewModel {
    public final MutableLiveData<List<Category>> categories = new MutableLiveData();

    public final MutableLiveData<List<Service>> services = new MutableLiveData<>();

    public final ObservableField<String> heading = new ObservableField<>("");

    public final ObservableBoolean isEnabled = new ObservableBoolean(false);

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * The chosen service, null until set from outside this class.
     */
    public Service selectedService;

    public String searchText2 = "";
    public boolean isSubmitting;
    public final CategoryRepository jobUsecase;

    public PostJobViewModel(Application application, CategoryRepository usecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usecase, "usecase");
        this.jobUsecase = usecase;

        // After these steps the constructor leaves isLoading and isEnabled false and the heading
        // set to the post-a-job string.
        isLoading.set(true);
        isEnabled.set(true);
        heading.set(getString(R.string.post_a_job));
        isLoading.set(false);
        isEnabled.set(false);
    }

    public final void handleMessage(kotlin.jvm.functions.Function0<kotlin.Unit> callback, Message message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "updateView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "it");
        // Loading is cleared before the error is shown so the screen is not left busy. The
        // callback runs last, so it sees the updated state.
        setLoading(false);
        showError(message.getCode(), message.getMessage());
        callback.invoke();
    }

    /**
     * Loads services, then categories, in the view model's scope; updateView runs when they are in.
     */
    public final void getItems(Function0<Unit> updateView) {
        // The launch adds only an empty context, so the coroutine runs on the scope's own context.
        // CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> GetItemsContinuationKt.getItems(this, updateView, continuation));
    }

    /**
     * The loaded services.
     */
    public final MutableLiveData<List<Service>> getData() {
        return services;
    }
}
