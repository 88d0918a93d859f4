/*
 * Observable row state with no logic of its own: name and description start empty and enabled
 * false. Each changes only when set from outside, and bound views update on every set.
 */
package app.base.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.DocumentOutput

/**
 * State of one document row: an image shows a preview of [name], any other file a [description]
 * label
 */
class DocumentViewModel : ViewModel() {

    /**
     * Has no initial value; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var document: DocumentOutput

    /**
     * The image's URL.
     */
    @JvmField
    val name: ObservableField<String> = ObservableField("")

    /**
     * The file type label, e.g. "PDF".
     */
    @JvmField
    val description: ObservableField<String> = ObservableField("")

    /**
     * True for images, which show the preview instead of the label.
     */
    @JvmField
    val enabled: ObservableBoolean = ObservableBoolean(false)
}
