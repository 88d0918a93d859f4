/*
 * Binds the secret question screen. The question's answerOne, answerTwo and answerThree texts fill
 * the title, subtitle and hint views, and its loading4 flag enables the confirm button. Taps on
 * the image and the confirm button call onPreviousStep and onNextStep on the StepListener. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits and updates just the affected views. The four observables are
 * registered as local fields 0 to 3, which onFieldChange maps back to dirty bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.authentication.vm.SecretQuestionViewModel3;
import app.callbacks.StepListener;
import app.ui.callback.ViewClickListener;

import com.app.aydo.R;

public class QuizQuestionBinding extends QuizQuestionBaseBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps the layout ids of views without binding expressions to their slots, 6 to 13, in the
     * bindings array; slots 0 to 5 hold the root and the views the layout's expressions refer to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvA1, 8);
        sViewsWithIds.put(R.id.vLineQ1, 9);
        sViewsWithIds.put(R.id.tvA2, 10);
        sViewsWithIds.put(R.id.vLineQ2, 11);
        sViewsWithIds.put(R.id.tvA3, 12);
        sViewsWithIds.put(R.id.vLineQ3, 13);
    }

    /**
     * Pending-update bits: 0x1 loading4, 0x2 answerThree, 0x4 answerOne, 0x8 answerTwo, 0x10
     * question replaced, 0x20 actions replaced, 0x40 full refresh. invalidateAll in the
     * constructor replaces the starting -1 with 0x40.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener secondClickListener;

    @Nullable
    public final View.OnClickListener firstClickListener;

    public QuizQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root, the five bound views and the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private QuizQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, one per observable registered in executeBindings. Array
        // slots are handed over in the base constructor's parameter order.
        super(bindingComponent, root, 4,
                (ImageView) bindings[1],
                (Button) bindings[5],
                (Toolbar) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[13]);

        // mapBindings has already found these views by their tags, and the tags are cleared
        // afterwards.
        this.imageView.setTag(null);
        this.confirmButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ViewClickListener(this, 2);
        this.firstClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActions(@Nullable StepListener actions) {
        this.actions = actions;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Ids 1 and 16 are the same ones setVariable uses for actions and question.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable SecretQuestionViewModel3 question) {
        this.question = question;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 loading4, 1 answerThree, 2
        // answerOne, 3 answerTwo.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionLoading4((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQuestionAnswerThree((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeQuestionAnswerOne((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeQuestionAnswerTwo((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuestionLoading4(ObservableBoolean questionLoading4, int fieldId) {
        // Only fieldId 0, a whole-value change, is handled; any other id returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionAnswerThree(ObservableField<String> questionAnswerThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionAnswerOne(ObservableField<String> questionAnswerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionAnswerTwo(ObservableField<String> questionAnswerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String questionAnswerTwoGet = null;
        String questionAnswerOneGet = null;
        SecretQuestionViewModel3 question = this.question;
        String questionAnswerThreeGet = null;
        boolean questionLoading4Get = false;
        ObservableBoolean questionLoading4 = null;
        ObservableField<String> questionAnswerThree = null;
        ObservableField<String> questionAnswerOne = null;
        ObservableField<String> questionAnswerTwo = null;
        // 0x5f is every bit except 0x20: actions are read only at click time, so replacing them
        // updates no view. Each inner mask joins the full-refresh bit 0x40, the question bit 0x10
        // and one observable's bit. For instance, question.answerOne.set(...) sets only 0x4, so
        // only the 0x54 branches run and only the title text is rewritten.
        if((dirtyFlags & 0x5fL) != 0) {
            if((dirtyFlags & 0x51L) != 0 ) {
                    if (question != null) {
                        questionLoading4 = question.loading4;
                    }
                // Registering null when there is no question removes any observer left on a
                // previous question's observable.
                updateRegistration(0, questionLoading4);
                if (questionLoading4 != null) {
                    questionLoading4Get = questionLoading4.get();
                }
            }
            if((dirtyFlags & 0x52L) != 0 ) {
                    if (question != null) {
                        questionAnswerThree = question.answerThree;
                    }
                updateRegistration(1, questionAnswerThree);
                if (questionAnswerThree != null) {
                    questionAnswerThreeGet = questionAnswerThree.get();
                }
            }
            if((dirtyFlags & 0x54L) != 0 ) {
                    if (question != null) {
                        questionAnswerOne = question.answerOne;
                    }
                updateRegistration(2, questionAnswerOne);
                if (questionAnswerOne != null) {
                    questionAnswerOneGet = questionAnswerOne.get();
                }
            }
            if((dirtyFlags & 0x58L) != 0 ) {
                    if (question != null) {
                        questionAnswerTwo = question.answerTwo;
                    }
                updateRegistration(3, questionAnswerTwo);
                if (questionAnswerTwo != null) {
                    questionAnswerTwoGet = questionAnswerTwo.get();
                }
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if((dirtyFlags & 0x40L) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            this.confirmButton.setOnClickListener(this.secondClickListener);
        }
        if((dirtyFlags & 0x51L) != 0) {
            // The confirm button is enabled while loading4 holds true; with no question, the value
            // stays false and the button is disabled.
            this.confirmButton.setEnabled(questionLoading4Get);
        }
        if((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, questionAnswerOneGet);
        }
        if((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, questionAnswerTwoGet);
        }
        if((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, questionAnswerThreeGet);
        }
    }

    /**
     * Id 1 (the image) goes back a step and id 2 (the confirm button) moves forward; with no
     * StepListener set, the tap does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1 : {
                StepListener actions = this.actions;
                if (actions != null) {
                    actions.onPreviousStep();
                }
                return;
            }
            case 2 : {
                StepListener actions = this.actions;
                if (actions != null) {
                    actions.onNextStep();
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh, because every mask in
                // executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 16 and 1 are not handled and return false.
        if (16 == variableId) {
            setQuestion((SecretQuestionViewModel3) variable);
        }
        else if (1 == variableId) {
            setActions((StepListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
