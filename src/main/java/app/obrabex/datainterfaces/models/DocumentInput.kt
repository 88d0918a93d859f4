/*
 * Wraps a local file to upload as a document; the file may be null.
 */
package app.obrabex.datainterfaces.models

import java.io.File

data class DocumentInput(var doc: File?)
