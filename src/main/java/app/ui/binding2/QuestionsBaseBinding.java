/*
 * Abstract base for the questions screen binding. It keeps the close button, the included status
 * binding and the question list, plus bindable viewModel and presenter slots that a concrete
 * binding fills through the two abstract setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.StatusBinding;
import app.callbacks.QuestionListView;
import app.obrabex.authentication.vm.QuestionsViewModel;

public abstract class QuestionsBaseBinding extends ViewDataBinding {

    /**
     * Binding of the included status layout, not a plain view.
     */
    @NonNull
    public final StatusBinding networkState;
    @Bindable
    public QuestionsViewModel viewModel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView questionsList;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    public QuestionsBaseBinding (Object dataBindingComponent, View root, int localFieldCount
            , ImageView closeButton
            , StatusBinding networkState
            , RecyclerView questionsList
            , Toolbar toolbar
            , TextView tvTitle
    ) {
        super(dataBindingComponent, root, localFieldCount);


        this.closeButton = closeButton;
        this.networkState = networkState;
        this.questionsList = questionsList;

    }

    public static final int DEFAULT_VALUE = 0;

    public abstract void setPresenter(@Nullable QuestionListView presenter);
    @Bindable
    public QuestionListView presenter;

    public abstract void setViewModel(@Nullable QuestionsViewModel viewModel);
}
