/*
 * Request body holding the response text and optional ids of attached documents.
 */
package app.obrabex.datainterfaces.models

data class DisputeResponseInput (val content: String, val docIds: MutableList<Int>?)
