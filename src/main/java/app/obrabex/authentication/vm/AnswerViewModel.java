/*
 * Holds one question and the answer text typed for it; the text is observable and starts as an
 * empty string.
 */
package app.obrabex.authentication.vm;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.obrabex.datainterfaces.models.Question;

public final class AnswerViewModel extends ViewModel{
  public Question question;
  public final ObservableField<String> text = new ObservableField<>("");
}
