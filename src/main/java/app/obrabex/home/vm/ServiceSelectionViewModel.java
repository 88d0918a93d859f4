/*
 * Holds the state for choosing a category and a service: the loaded lists, a LiveData of services,
 * a search string, the current selections and a validator. The constructor only initialises this
 * state, and nothing in this class loads data.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.datainterfaces.models.Service;
import app.obrabex.repository.CategoryRepository;
import app.base.vm.BaseViewModel;

import com.app.aydo.R;

import app.validation.fields.FieldState;

import java.util.List;

public final class ServiceSelectionViewModel extends BaseViewModel {
    public List<Category> categories;
    public List<Service> services;

    public final MutableLiveData<List<Service>> servicesLiveData;

    public String searchText3;

    public final CategoryRepository usecase;
    public final FieldState validator;

    public Category selectedCategory;
    /**
     * Both selections stay null until they are set from outside this class.
     */
    public Service selectedService;

    public ServiceSelectionViewModel(Application application, CategoryRepository usecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usecase, "usecase");
        this.usecase = usecase;

        servicesLiveData = new MutableLiveData<>();
        // Both lists start as the same empty list object, so changing one in place would affect the
        // other.
        categories = (List) (services = kotlin.collections.CollectionsKt.emptyList());
        validator = new FieldState();
        searchText3 = "";
        // The validator gets a length rule built from the cannot-be-empty string, with the bounds
        // 1 and -1.
        validator.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1);
    }
}
