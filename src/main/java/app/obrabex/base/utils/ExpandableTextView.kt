/*
 * Shows a text cut to three lines, with an arrow toggle under it that opens and closes the whole
 * text. update sets the line limit and the arrow from expanded, then shows the toggle only when it
 * is needed, once the next layout pass has run. A tap flips expanded, reruns update and then tells
 * the listener.
 */
package app.obrabex.base.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.app.aydo.R

/**
 * A text that shows its first lines with a toggle under it that expands and collapses it. Its
 * layout holds the text view @id/tvDescription and the toggle @id/tvExpandableToggle.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnExpandStateChangeListener {
        fun onExpandStateChanged(textView: TextView, isExpanded: Boolean)
    }

    private var listener: OnExpandStateChangeListener? = null
    private var expanded = false
    private val collapsedLines = 3

    init {
        orientation = VERTICAL
    }

    /**
     * Both views are looked up on every access and throw if the layout lacks either id.
     */
    private val textView: TextView get() = findViewById<TextView>(R.id.tvDescription)!!
    private val toggle: TextView get() = findViewById<TextView>(R.id.tvExpandableToggle)!!

    /**
     * The children exist only once inflation finishes, so the click wiring and the first update
     * happen here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        toggle.setOnClickListener {
            expanded = !expanded
            update()
            listener?.onExpandStateChanged(textView, expanded)
        }
        update()
    }

    fun setOnExpandStateChangeListener(listener: OnExpandStateChangeListener) {
        this.listener = listener
    }

    fun setText(text: CharSequence?) {
        textView.text = text
        update()
    }

    private fun update() {
        textView.maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
        toggle.text = if (expanded) "▲" else "▼"
        // Only a text longer than the collapsed lines gets the toggle; layout gives the line count.
        textView.post { toggle.visibility = if (expanded || textView.lineCount > collapsedLines) VISIBLE else GONE }
    }
}
