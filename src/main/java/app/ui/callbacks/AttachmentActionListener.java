/*
 * An indexed listener over attachments that also takes an action code for an attachment at a
 * position, and a bare action index.
 */
package app.ui.callbacks;

import app.obrabex.datainterfaces.models.Attachment;

public interface AttachmentActionListener extends IndexedListener<Attachment> {

    void onAttachmentAction(Attachment attachment, int position, int action);

    void onActionIndex(int index);
}
