/*
 * Contract for anything that can be dismissed through one dismiss() call.
 */
package app.common;

public interface Dismissible {
    void dismiss();
}
