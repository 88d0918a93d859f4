/*
 * A text callback with a second string hook for changes to the text.
 */
package app.ui.callbacks;

public interface TextListener extends TextCallback {

    void onTextChanged(String text);
}
