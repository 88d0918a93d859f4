/*
 * An attachment item callback with an extra click hook; AttachmentItemBindingImpl calls onItem and
 * onAttachmentClick from its two click positions.
 */
package app.ui.callbacks;

import app.obrabex.datainterfaces.models.Attachment;

public interface AttachmentListener extends ItemCallback<Attachment> {

    void onAttachmentClick(Attachment attachment);
}
