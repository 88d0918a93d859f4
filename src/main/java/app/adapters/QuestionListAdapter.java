/*
 * Shows Question models as rows, each holder keeping one AnswerViewModel that onBindViewHolder
 * refills with the question and its body text. The holder is the layout's presenter, and its
 * onItem passes the question and the row's adapter position to the IndexedListener given to the
 * constructor. Questions are matched by id and their contents compared with equals.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.datainterfaces.models.Question;
import app.client.authentication.databinding.QuestionListItemBinding;
import app.obrabex.authentication.vm.AnswerViewModel;
import app.ui.callbacks.IndexedListener;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

import java.util.Objects;

public final class QuestionListAdapter extends ListAdapter<Question, QuestionListAdapter.QuestionViewHolder> {

    /**
     * May be null, in which case onItem drops the event.
     */
    public final IndexedListener<Question> listener;

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Question question = getItem(position);
        AnswerViewModel itemViewModel = holder.itemViewModel;
        // Both the model and its text are overwritten on every bind, so a recycled holder never
        // keeps the previous question.
        itemViewModel.question = question;
        itemViewModel.text.set(question.getBody());
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        QuestionListItemBinding questionItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.question_list_item, parent, false);
        QuestionViewHolder questionViewHolder = new QuestionViewHolder(questionItemBinding);
        return questionViewHolder;
    }

    public QuestionListAdapter(IndexedListener<Question> listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder implements ItemCallback<Question> {

        public final AnswerViewModel itemViewModel = new AnswerViewModel();

        @Override
        public void onItem(Question question) {
            IndexedListener<Question> listener = QuestionListAdapter.this.listener;
            if (listener != null) {
                // This can be RecyclerView.NO_POSITION (-1) while the row is being removed or is
                // not yet laid out, and the value is passed on as is.
                int layoutPosition = getAbsoluteAdapterPosition();
                listener.onIndexed(question, layoutPosition);
            }
        }

        public QuestionViewHolder(QuestionListItemBinding binding) {
            super(binding.getRoot());
            binding.setViewModel(itemViewModel);
            binding.setPresenter(this);
            binding.executePendingBindings();
        }
    }

    public static final DiffUtil.ItemCallback<Question> DIFF_CALLBACK = new DiffUtil.ItemCallback<Question>() {
        @Override
        public boolean areItemsTheSame(Question oldItem, Question newItem) {
            // Matching on id lets a question whose body changed be updated in place rather than
            // removed and reinserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Question oldItem, Question newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };
}
