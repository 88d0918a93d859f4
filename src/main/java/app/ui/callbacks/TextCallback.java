/*
 * The base callback that receives one string; several listeners in this package extend it.
 */
package app.ui.callbacks;

public interface TextCallback {

    void onText(String text);
}
