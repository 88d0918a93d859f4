/*
 * Holds a support entry's id with a question and answer that may be null.
 */
package app.obrabex.datainterfaces.models

data class SupportOutput(val id: Int, val question: String?, val answer: String?)
