/*
 * Holds dashboard state: LiveData lists of task and post items, a loading flag, an empty flag and
 * the last DashboardOutput, beside a repository usecase of the same simple name. The static
 * createDashboardItems turns a JobCountOutput into five summary tiles and picks tasker or poster
 * wording for each one. It uses the view model only to resolve strings and colors.
 */
package app.obrabex.home.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.obrabex.datainterfaces.models.DashboardOutput;
import app.obrabex.datainterfaces.models.JobCountOutput;
import app.base.vm.BaseViewModel;
import app.ui.model.DashboardItem;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DashboardViewModel extends BaseViewModel {
    public final MutableLiveData<List<DashboardItem>> taskItems;
    public final MutableLiveData<List<DashboardItem>> postItems;
    public final ObservableBoolean loading6;
    public final ObservableBoolean empty2;
    /**
     * The constructor does not set this, so it reads null until assigned.
     */
    public DashboardOutput dashboard;
    public final app.obrabex.repository.DashboardViewModel usecase;

    public DashboardViewModel(Application application, app.obrabex.repository.DashboardViewModel usecase) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(usecase, "usecase");
        this.usecase = usecase;
        // Loading starts true and empty starts false, before any data arrives.
        this.loading6 = new ObservableBoolean(true);
        this.empty2 = new ObservableBoolean(false);
        // both lists start out empty
        this.taskItems = new MutableLiveData<>((List) kotlin.collections.CollectionsKt.emptyList());
        this.postItems = new MutableLiveData<>((List) kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * Returns a new list of exactly five items with ids 1 to 5 in that order, each with a title
     * chosen by asTasker, a count from input and a fixed color resource. A null input gives 0 for
     * every count, so all five tiles are still built. A null viewModel throws
     * NullPointerException.
     */
    public static final List<DashboardItem> createDashboardItems(DashboardViewModel viewModel, boolean asTasker,
                                                                 JobCountOutput input) {
        Objects.requireNonNull(viewModel);
        List<DashboardItem> output = new ArrayList<>();

        // 1-st group
        int id = 1;
        // For example, asTasker true gives the offered string and false gives open_for_offers; the
        // same choice is made for every group below.
        String title = viewModel.getString(asTasker ? R.string.offered : R.string.open_for_offers);
        // An input whose getOfferedCount is 3 gives quantity 3; a null input gives 0.
        int quantity = input != null ? input.getOfferedCount() : 0;
        int color = viewModel.getColor(R.color.dashboard_1);
        output.add(new DashboardItem(id, title, quantity, color));

        // 2-nd group
        id = 2;
        title = viewModel.getString(asTasker ? R.string.assigned_task_on_going : R.string.assigned_posts_on_going);
        quantity = input != null ? input.getAssignedCount() : 0;
        color = viewModel.getColor(R.color.dashboard_2);
        output.add(new DashboardItem(id, title, quantity, color));

        // 3-rd group
        id = 3;
        // Both titles mention payments, but the count comes from getAwaitingConfirmationCount.
        title = viewModel.getString(asTasker ? R.string.awaiting_payments_from_poster : R.string.awaiting_payments);
        quantity = input != null ? input.getAwaitingConfirmationCount() : 0;
        color = viewModel.getColor(R.color.dashboard_3);
        output.add(new DashboardItem(id, title, quantity, color));

        // 4-th group
        id = 4;
        title = viewModel.getString(asTasker ? R.string.disputed_tasks : R.string.disputed_posts);
        quantity = input != null ? input.getDisputedCount() : 0;
        color = viewModel.getColor(R.color.dashboard_4);
        output.add(new DashboardItem(id, title, quantity, color));

        // 5-th group
        id = 5;
        title = viewModel.getString(asTasker ? R.string.completed_tasks_without_values : R.string.completed_cancelled_posts);
        quantity = input != null ? input.getCompletedCount() : 0;
        color = viewModel.getColor(R.color.dashboard_5);
        output.add(new DashboardItem(id, title, quantity, color));

        // The list goes only to the caller; it is not written to taskItems or postItems here.
        return output;
    }
}
