/*
 * IndexedListener over DisputeResponseOutput that also receives document actions as a
 * DocumentOutput with an int action code, plus argument-free accept, revoke and review
 * notifications.
 */
package app.obrabex.ui.callbacks;

import app.ui.callbacks.IndexedListener;
import app.obrabex.datainterfaces.models.DisputeResponseOutput;
import app.obrabex.datainterfaces.models.DocumentOutput;

public interface DisputeResponseListener extends IndexedListener<DisputeResponseOutput> {
    void onDisputeDocument(DocumentOutput document, int action);
    void onDisputeAccepted();
    void onRevoked();
    void onDisputeReviewed();
}
