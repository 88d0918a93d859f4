/*
 * Reacts to a category chosen in a spinner. The item at the chosen position in the view model's
 * categories list becomes selectedCategory, and its name is written into the validator field. A
 * coroutine then sorts the services. The position indexes the view model's list and not the
 * $categories list passed in, so the spinner's items must line up with the view model's list.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.AdapterView;

import app.obrabex.datainterfaces.models.Category;
import app.obrabex.home.vm.ServiceSelectionViewModel;
import app.obrabex.home.vm.SortServicesCoroutineKt;
import app.validation.ValidatedField;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List $categories;
    public final ServicesListFragment owner;

    public CategorySpinnerListener(ServicesListFragment categoryListObserver, List list) {
        this.owner = categoryListObserver;
        this.$categories = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A position outside the view model's list makes get throw IndexOutOfBoundsException.
        this.owner.getViewModel().selectedCategory = this.owner.getViewModel().categories.get(position);
        ValidatedField validatedField = this.owner.getViewModel().validator;
        Category category = this.owner.getViewModel().selectedCategory;
        // A null category passes null to the validator field instead of a name.
        validatedField.set(category != null ? category.getName() : null);
        ServiceSelectionViewModel viewModel = this.owner.getViewModel();
        // launch returns at once; the sort finishes asynchronously, after the selection and the
        // validator have been updated.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SortServicesCoroutineKt.sortServices(viewModel, continuation));
    }

    /**
     * Clearing the selection keeps the last chosen category in the view model.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
