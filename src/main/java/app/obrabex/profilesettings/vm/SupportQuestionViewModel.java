/*
 * Display state for one support question row, holding the item and the text to show for it.
 */
package app.obrabex.profilesettings.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.SupportQuestion;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SupportQuestionViewModel extends ViewModel {

    public final ObservableField<String> questionText;
    public SupportQuestion question;

    public SupportQuestionViewModel() {
        this.questionText = new ObservableField<>("");
    }

    public final void bindQuestion(@NotNull SupportQuestion item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.question = item;
        // Type 0 shows the item's title; any other type shows its question text, so type 1 shows
        // getQuestion().
        this.questionText.set(item.getType() == 0 ? item.getTitle() : item.getQuestion());
    }
}
