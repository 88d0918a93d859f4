/*
 * Lists the kinds of report target, each with a fixed integer code from 0 to 5 that getValue
 * returns.
 */
package app.obrabex.datainterfaces.models

enum class ReportType (private val value: Int) {

    JOB(0),
    USER(1),
    OFFER(2),
    QUESTION(3),
    OFFER_REPLY(4),
    QUESTION_REPLY(5);

    fun getValue() : Int {
        return value
    }

    companion object {

    }
}
