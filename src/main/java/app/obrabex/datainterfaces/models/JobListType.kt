/*
 * Names three job list kinds, each tied to a fixed integer value.
 */
package app.obrabex.datainterfaces.models

enum class JobListType(val value: Int) {

    MY_JOBS(0), ALL_JOBS(1), FAVORITE_JOBS(2);

    companion object
}
