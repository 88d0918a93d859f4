/*
 * TextCallback extension that receives a list of Language models together with a description
 * string.
 */
package app.callbacks;

import app.obrabex.datainterfaces.models.Language;
import app.ui.callbacks.TextCallback;

import java.util.List;

public interface LanguageSelectionView extends TextCallback {
    void setLanguages(List<Language> languageList, String description);
}
