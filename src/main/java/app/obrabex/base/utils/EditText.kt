/*
 * Custom text field that keeps its cursor hidden until the user taps it, and hides it again after
 * a search or done action or a back press. It closes the keyboard on those actions and when focus
 * is lost. A text watcher shows either a search icon alone or a search icon plus a clear icon at
 * the end as the text changes. The touch listener's callback empties the text, which runs the
 * watcher again. Key events seen before the input method are passed to an optional listener.
 */
package app.obrabex.base.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.TextUtilsCompat
import app.ui.common.closeKeyboard
import app.common.DrawableTouchListener
import com.app.aydo.R
import java.util.Locale

/**
 * An EditText that hides its cursor until clicked and lets the user clear the text
 * by touching the clear drawable at the end of the field.
 */
class EditText : AppCompatEditText {

    /**
     * Receives every key event that reaches onKeyPreIme, before the back-key check runs.
     */
    interface OnKeyImeChangeListener {
        fun onKeyEvent(
            keyCode: Int,
            event: KeyEvent
        )
    }

    private var keyImeChangeListener: OnKeyImeChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.isCursorVisible = false

        // The clear drawable sits at the end, so its side depends on the layout direction.
        setOnTouchListener(
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                object : DrawableTouchListener.RightDrawableTouchListener(this) {
                    override fun onDrawableTouched(): Boolean {
                        // Emptying the text fires onTextChanged with blank text, which removes the
                        // clear icon again.
                        setText("")
                        return false
                    }
                }
            } else {
                object : DrawableTouchListener.LeftDrawableTouchListener(this) {
                    override fun onDrawableTouched(): Boolean {
                        setText("")
                        return false
                    }
                }
            }
        )
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The constructor hides the cursor, so it first appears only after a click.
                isCursorVisible = true
            }
        })

        setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Other actions leave the cursor and keyboard as they are. True is still returned
                // for every action, so all of them count as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    isCursorVisible = false
                    this@EditText.closeKeyboard()
                }
                return true
            }
        })

        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                this@EditText.closeKeyboard()
            }
        }

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Blank text such as "  " counts as empty and shows only the search icon at the
                // start. The else branch covers every other case and adds the clear icon at the
                // end.
                if (s.isNullOrBlank()) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_black_24dp, 0, 0, 0)
                } else if (!s.isBlank()) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_black_24dp, 0, R.drawable.ic_clear_text, 0)
                }
            }
        })
    }

    /**
     * Returning false lets the key continue to normal handling, so back still reaches the input
     * method. The cursor is hidden only on the back key's down event.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        keyImeChangeListener?.onKeyEvent(keyCode, event)
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            this.isCursorVisible = false
        }
        return false
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setKeyImeChangeListener(listener: OnKeyImeChangeListener) {
        keyImeChangeListener = listener
    }
}
