/*
 * Lists the states of a document upload: in progress, succeeded, failed or cancelled.
 */
package app.obrabex.datainterfaces.models

enum class DocumentUploadStatus { LOADING, SUCCESS, ERROR, CANCELLED }
