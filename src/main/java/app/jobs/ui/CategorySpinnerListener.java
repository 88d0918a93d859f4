package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.home.vm.ServiceSelectionViewModel;
import app.obrabex.home.vm.SortServicesCoroutine;
import app.validation.ValidatedField;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List $categories;
    public final CategoryListObserver owner;

    public CategorySpinnerListener(CategoryListObserver categoryListObserver, List list) {
        this.owner = categoryListObserver;
        this.$categories = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the view model's categories list, so that list must match the
        // spinner's item order; an out-of-range position throws IndexOutOfBoundsException.
        ServicesListFragment.getViewModel(this.owner.this$0).selectedCategory = ServicesListFragment.getViewModel(this.owner.this$0).categories.get(position);
        ValidatedField validatedField = ServicesListFragment.getViewModel(this.owner.this$0).validator;
        Category category = ServicesListFragment.getViewModel(this.owner.this$0).selectedCategory;
        // The validator receives the selected name, or null when the lookup gave a null category.
        validatedField.set(category != null ? category.getName() : null);
        ServiceSelectionViewModel viewModel = ServicesListFragment.getViewModel(this.owner.this$0);
        // The sort coroutine is built only after the selection and validator are updated.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SortServicesCoroutine(viewModel, null));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
