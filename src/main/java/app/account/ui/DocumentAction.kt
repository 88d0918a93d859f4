/*
 * Runs a click for the DocumentFragment passed as owner. Index 0 passes the first of
 * viewModel.documents to itemClickListener and index 1 passes the second; nothing is called when
 * that entry is null.
 */
package app.account.ui

class DocumentAction(private val i: Int, private val owner: Any) : Function0<Unit> {
    override fun invoke() {
        when (i) {
            0 -> (owner as DocumentFragment).apply {
                viewModel.documents
                        .first?.let {
                itemClickListener(it)
            }
            }
            1 -> (owner as DocumentFragment).apply {
                viewModel.documents
                        .second?.let {
                itemClickListener(it)
            }
            }
            else -> throw NullPointerException()
        }
    }
}
