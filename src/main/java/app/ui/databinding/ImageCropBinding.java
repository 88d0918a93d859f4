/*
 * Abstract data-binding base for the image crop screen. It holds two ImageViews, the save button,
 * the CropImageView and the loading bar, and declares a bindable ImageCacheViewModel item and
 * Callbacks handler whose abstract setters a concrete binding implements.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.Callbacks;
import app.base.vm.ImageCacheViewModel;

import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ImageCropBinding extends ViewDataBinding {
    /**
     * A subclass casts each slot of its view array to the type in the matching position here, so
     * the parameter order must match how that array is read.
     */
    public ImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Button saveButton
        , CropImageView cropImg
        , ImageView imagePreview
        , ProgressBar loadingBar
        , Toolbar toolbar
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.saveButton = saveButton;
        // The field cropView is filled from the parameter named cropImg.
        this.cropView = cropImg;
        this.imagePreview = imagePreview;
        this.loadingBar = loadingBar;
    }
    // variables
    @Bindable
    public ImageCacheViewModel cropItem;

    public abstract void setCropItem(@Nullable ImageCacheViewModel cropItem);
    @Bindable
    public Callbacks cropHandler;

    public abstract void setCropHandler(@Nullable Callbacks cropHandler);

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final ProgressBar loadingBar;

    public static final int ZERO_ID = 0;

}
