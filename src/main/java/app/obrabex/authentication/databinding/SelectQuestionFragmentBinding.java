/*
 * Narrows QuestionsBaseBinding to select_question_fragment. The constructor forwards every view,
 * including the network status binding, to the base class and keeps the list again as
 * rvQuestionsList. inflate creates the binding from the layout.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.QuestionsBaseBinding;
import app.ui.databinding.StatusBinding;

import com.app.aydo.R;

/**
 * The select_question_fragment binding as SelectQuestionFragment uses it: the questions list under
 * its layout id.
 */
public abstract class SelectQuestionFragmentBinding extends QuestionsBaseBinding {
    /**
     * The same RecyclerView passed as questionsList, so an adapter or layout manager set through
     * either name applies to one view.
     */
    @NonNull
    public final RecyclerView rvQuestionsList;

    public SelectQuestionFragmentBinding(Object dataBindingComponent, View root, int localFieldCount,
            ImageView closeButton, StatusBinding networkState, RecyclerView questionsList, Toolbar toolbar,
            TextView tvTitle) {
        super(dataBindingComponent, root, localFieldCount, closeButton, networkState, questionsList, toolbar,
                tvTitle);
        // Assigned after super returns, so the field is null while the base constructor runs.
        this.rvQuestionsList = questionsList;
    }

    @NonNull
    public static SelectQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for select_question_fragment
        // is of another type.
        return (SelectQuestionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.select_question_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
