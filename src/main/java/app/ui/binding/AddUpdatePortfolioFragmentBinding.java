/*
 * Holds the add/update portfolio form's views as final fields, plus the two bound variables, a
 * PortfolioViewModel and an ErrorActions presenter, which a subclass pushes into those views.
 * Construction stores the passed views. inflate goes through ViewDataBinding.inflateInternal with
 * the default component, which builds the concrete subclass for the layout. The summary and
 * itemModel accessors read the same two fields and send writes through the abstract setters, so
 * both pairs of names always stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.PortfolioViewModel;
import app.profile.view.ErrorActions;

import com.app.aydo.R;

/**
 * Base of the add_update_portfolio_fragment binding: the image picker and preview controls, the
 * description input, the upload error group, and the view model and presenter variables.
 * PortfolioItemFormBinding maps the views and implements the setters.
 */
public abstract class AddUpdatePortfolioFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final Button removeImageButton;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final Group imageGroup;
    @NonNull
    public final Group previewGroup;
    @NonNull
    public final Group gUploadError;
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final ImageView editPhotoButton;
    @NonNull
    public final ImageView changeImageButton;
    @NonNull
    public final ImageView deleteImageView;
    @NonNull
    public final ImageView selectImageButton;
    @NonNull
    public final ImageView clearImageView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final TextView titleText;
    /**
     * getSummary returns this field; setSummary writes only by way of the abstract setViewModel.
     */
    @Bindable
    public PortfolioViewModel mViewModel;
    /**
     * getItemModel returns this field; setItemModel reaches it only through setPresenter.
     */
    @Bindable
    public ErrorActions mPresenter;

    /**
     * The toolbar, the image background and three labels are passed in but not kept.
     */
    public AddUpdatePortfolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView saveButton, ImageView cancelButton, Button removeImageButton, EditText descriptionInput,
            Group imageGroup, Group previewGroup, Group gUploadError, Group errorGroup, ImageView editPhotoButton,
            ImageView changeImageButton, ImageView deleteImageView, ImageView selectImageButton,
            ImageView clearImageView, Toolbar toolbar, TextView tvDescription, TextView errorText,
            TextView previewText, TextView tvImageError, TextView titleText, TextView tvUploadImage, View vBgImage) {
        // The base class takes the root and the number of observed fields. The view fields below
        // are final, so they are fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.removeImageButton = removeImageButton;
        this.descriptionInput = descriptionInput;
        this.imageGroup = imageGroup;
        this.previewGroup = previewGroup;
        this.gUploadError = gUploadError;
        this.errorGroup = errorGroup;
        this.editPhotoButton = editPhotoButton;
        this.changeImageButton = changeImageButton;
        this.deleteImageView = deleteImageView;
        this.selectImageButton = selectImageButton;
        this.clearImageView = clearImageView;
        this.errorText = errorText;
        this.previewText = previewText;
        this.titleText = titleText;
    }

    @NonNull
    public static AddUpdatePortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on inflateInternal returning the binding made for
        // add_update_portfolio_fragment. Any other type fails here with a ClassCastException.
        return (AddUpdatePortfolioFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_update_portfolio_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * setSummary delegates here, so one override of this method governs both names. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable PortfolioViewModel viewModel);

    public abstract void setPresenter(@Nullable ErrorActions presenter);

    /** ShareFragment names the view model variable summary. */
    @Nullable
    public PortfolioViewModel getSummary() {
        // Returns the field without any check, so the result is null whenever mViewModel is.
        return mViewModel;
    }

    /**
     * This is an alias that does no work of its own. Any rebind or notification comes from the
     * subclass's setViewModel.
     */
    public void setSummary(@Nullable PortfolioViewModel summary) {
        setViewModel(summary);
    }

    /** ShareFragment names the presenter variable itemModel. */
    @Nullable
    public ErrorActions getItemModel() {
        return mPresenter;
    }

    /**
     * Same delegation as setSummary: a presenter passed here reaches the views only through the
     * subclass's setPresenter.
     */
    public void setItemModel(@Nullable ErrorActions itemModel) {
        setPresenter(itemModel);
    }
}
