/*
 * Touch action for the left compound drawable of a view. It toggles password visibility of an
 * EditText, passing along the two given drawables.
 */
package app.widget;

import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.common.ViewBindingsKt;
import app.common.DrawableTouchListener;

public final class LeftClearTouchListener extends DrawableTouchListener.LeftDrawableTouchListener {

    public final EditText editText;
    public final Drawable startDrawable;
    public final Drawable endDrawable;

    public LeftClearTouchListener(EditText editText, Drawable startDrawable, Drawable endDrawable, EditText otherEditText, TextView view) {
        super(view);
        this.editText = editText;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
    }

    @Override
    public boolean onDrawableTouched() {
        ViewBindingsKt.togglePasswordVisibility(this.editText, this.startDrawable, this.endDrawable);
        // Returns false so the touch is not consumed and the view still handles it.
        return false;
    }
}
