// Stand-in for androidx.databinding's adapters.RatingBarBindingAdapter (the runtime library is not served): only the members the app calls.
package androidx.databinding.adapters;

import android.widget.RatingBar;

import androidx.databinding.InverseBindingListener;

/** Rating helpers used by the bindings. */
public class RatingBarBindingAdapter {

    private RatingBarBindingAdapter() {
    }

    public interface OnRatingChanged {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
    }

    /** Changes the rating only when it differs. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /** Sets one listener that calls the given callback, then tells ratingAttrChanged. */
    public static void setListeners(RatingBar view, final OnRatingChanged callback,
            final InverseBindingListener ratingAttrChanged) {
        if (callback == null && ratingAttrChanged == null) {
            view.setOnRatingBarChangeListener(null);
            return;
        }
        view.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (callback != null) {
                    callback.onRatingChanged(ratingBar, rating, fromUser);
                }
                if (ratingAttrChanged != null) {
                    ratingAttrChanged.onChange();
                }
            }
        });
    }
}
