/*
 * Abstract data binding base for a rating layout. It keeps an avatar, a logo, a title, a count
 * text and a RatingBar, and declares two @Bindable variables, ratingInfo (UserSelectionListener)
 * and ratingData (UserViewModel), whose setters the concrete binding implements.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.callbacks.UserSelectionListener;
import app.obrabex.home.vm.UserViewModel;

public abstract class RatingBinding extends ViewDataBinding {

    public static final int BINDING_ID;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView countView;
    @NonNull
    public final RatingBar ratingBar;

    @Bindable
    public UserSelectionListener ratingInfo;
    @Bindable
    public UserViewModel ratingData;

    static {
        BINDING_ID = 0;
    }

    public RatingBinding(Object bindingComponent, View rootView, int fieldCount, ImageView imageView, ImageView imageLogo,
                         RatingBar btn2, TextView btn1, TextView btn) {
        // Views are matched by position: imageView becomes avatar, imageLogo becomes logo, btn1
        // becomes titleView and btn becomes countView. Swapping the two images or the two texts
        // puts content in the wrong view.
        super(bindingComponent, rootView, fieldCount);
        this.avatar = imageView;
        this.ratingBar = btn2;
        this.logo = imageLogo;
        this.titleView = btn1;
        this.countView = btn;
    }

    public abstract void setRatingInfo(@Nullable UserSelectionListener presenter);

    public abstract void setRatingData(@Nullable UserViewModel model);
}
