/*
 * Observable row state with no logic of its own: text starts empty, value null and enabled false.
 * Each changes only when set from outside, and bound views update on every set.
 */
package app.base.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.Attachment

/**
 * State of one attachment row: an image shows a preview of [value], any other file a [text] label
 */
class AttachmentViewModel : ViewModel() {

    /**
     * Has no initial value; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attachment: Attachment

    /**
     * The file type label, e.g. "PDF".
     */
    @JvmField
    val text: ObservableField<String> = ObservableField("")

    /**
     * What the preview loads, e.g. the image's URL.
     */
    @JvmField
    val value: ObservableField<Any> = ObservableField()

    /**
     * True for images, which show the preview instead of the label.
     */
    @JvmField
    val enabled: ObservableBoolean = ObservableBoolean(false)
}
