/*
 * Callbacks reporting text the user copied or shared, along with that text.
 */
package app.common;

public interface TextActionListener {
    void onTextCopied(String text);

    void onTextShared(String text);
}
