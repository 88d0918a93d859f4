/*
 * Exposes the crop_image_fragment binding to CropImageFragment. It passes the layout's views up to
 * ImageCropBinding and inflates from crop_image_fragment with the default component. It aliases
 * the inherited cropHandler variable as systemHandler, so both names read and write the same
 * Callbacks value.
 */
package app.obrabex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.Callbacks;
import app.ui.databinding.ImageCropBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.app.aydo.R;

/**
 * The crop_image_fragment binding as CropImageFragment uses it, with the crop handler variable
 * under the name the fragment gives it.
 */
public abstract class CropImageFragmentBinding extends ImageCropBinding {
    public CropImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, Button saveButton, CropImageView cropImg, ImageView imagePreview,
            ProgressBar loadingBar, Toolbar toolbar) {
        // Arguments go straight to ImageCropBinding in the same order, and reordering them would
        // store views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount, imageView, saveButton, cropImg, imagePreview,
                loadingBar, toolbar);
    }

    @NonNull
    public static CropImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CropImageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crop_image_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Callbacks getSystemHandler() {
        return cropHandler;
    }

    public void setSystemHandler(@Nullable Callbacks systemHandler) {
        // Goes through setCropHandler rather than assigning cropHandler, so the parent's setter
        // logic runs.
        setCropHandler(systemHandler);
    }
}
