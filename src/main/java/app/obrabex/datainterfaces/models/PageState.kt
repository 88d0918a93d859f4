/*
 * Lists four states a page can be in: loading, empty, success, error.
 */
package app.obrabex.datainterfaces.models

enum class PageState {
    LOADING, EMPTY, SUCCESS, ERROR
}
