/*
 * Binds a portfolio card view model and a click callback to an attachment item made of a
 * container, an image view and a text view. Setters and observable-field changes OR bits into
 * dirtyFlags and request a rebind. executeBindings takes a snapshot of those bits, clears them,
 * and re-reads only the view model fields whose bits are set. It shows the image or the text
 * according to the media type and loads the image URL. Clicks on the container reach
 * onItemClicked, which hands the view model's portfolio item to the callback.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.obrabex.datainterfaces.models.PortfolioOutput;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.ui.listeners.ClickListener;
import app.ui.listeners.ClickListener.ClickCallback;
import app.obrabex.profilesettings.vm.PortfolioCardViewModel;

import com.app.aydo.R;

public class AttachmentItemBindingImpl2 extends AttachmentItemBinding2 implements ClickCallback {

    /**
     * Bit set of pending work: 1 means the image URL field changed, 2 the media type field
     * changed, 4 the view model was replaced, 8 the handler was replaced and 16 a full
     * invalidation. The -1 holds only until the constructor's invalidateAll resets it to 16.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout container;
    @Nullable
    public final View.OnClickListener clickListener;

    public AttachmentItemBindingImpl2(@Nullable DataBindingComponent aComponent, @NonNull View aRoot) {
        // Three binding slots are filled: the root container at 0, the text view at 1 and the
        // image view at 2.
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private AttachmentItemBindingImpl2(@Nullable DataBindingComponent aComponent, @NonNull View aRoot, Object[] bindings) {
        super(aComponent, aRoot, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag((Object) null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(aRoot);
        // Id 1 comes back as aType in onItemClicked. invalidateAll must run last so that the first
        // executeBindings sees bit 16 and attaches this listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aObject, int aFieldId) {
        // Local id 0 is the image URL registration and 1 is the media type one. Returning true
        // tells the framework that a rebind is needed.
        if (aLocalFieldId == 0) {
            return onChangeViewModelImageUrl((ObservableField) aObject, aFieldId);
        }
        if (aLocalFieldId != 1) {
            return false;
        }
        return onChangeViewModelMediaType((ObservableField) aObject, aFieldId);
    }

    @Override
    public void setHandler(@Nullable ItemCallback aHandler) {
        // Only bit 8 is set, and no mask in executeBindings tests it, because the handler is read
        // at click time rather than written into a view.
        this.handler = aHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PortfolioCardViewModel aViewModel) {
        // Bit 4 is part of both the 21 and 22 masks, so a new view model makes executeBindings
        // re-read and re-register both of its observable fields.
        this.viewModel = aViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortfolioCardViewModel px = this.viewModel;
        Integer mediaType = null;
        Object mediaUrl = null;
        int imageViewVisibility;
        int textViewVisibility;
        // 23 is 16|4|2|1, so nothing is read unless there was a full invalidation, a new view
        // model or a change to one of its two fields.
        if ((dirtyFlags_ & 23) != 0) {
            String imageUrl;
            if ((dirtyFlags_ & 21) != 0) {
                ObservableField<String> imageUrlField;
                if (px != null) {
                    imageUrlField = px.imageUrl;
                } else {
                    imageUrlField = null;
                }
                // Re-registering id 0 moves the observer to the current field, or drops it when
                // the view model or the field is null.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags_ & 22) != 0) {
                ObservableField<Integer> mediaTypeField;
                if (px != null) {
                    mediaTypeField = px.mediaType;
                } else {
                    mediaTypeField = null;
                }
                updateRegistration(1, mediaTypeField);
                if (mediaTypeField != null) {
                    mediaType = mediaTypeField.get();
                }
                // safeUnbox turns a null media type into 0. Example: 1 shows the image and hides
                // the text, 2 does the reverse, and 0 or any other value sets both to 8, GONE.
                int mediaTypeValue = ViewDataBinding.safeUnbox(mediaType);
                boolean isMediaTypeImage = mediaTypeValue == 1;
                boolean isMediaTypeVideo = mediaTypeValue == 2;
                if ((dirtyFlags_ & 22) != 0) {
                    if (isMediaTypeImage) {
                        dirtyFlags_ |= 64;
                    } else {
                        dirtyFlags_ |= 32;
                    }
                }
                if ((dirtyFlags_ & 22) != 0) {
                    if (isMediaTypeVideo) {
                        dirtyFlags_ |= 256;
                    } else {
                        dirtyFlags_ |= 128;
                    }
                }
                imageViewVisibility = isMediaTypeImage ? 0 : 8;
                textViewVisibility = isMediaTypeVideo ? 0 : 8;
            } else {
                imageViewVisibility = 0;
                textViewVisibility = 0;
            }
            mediaUrl = imageUrl;
        } else {
            imageViewVisibility = 0;
            textViewVisibility = 0;
        }
        // Visibility is applied only when bit 16, 4 or 2 is set, so the VISIBLE defaults chosen in
        // the other branches never reach the views.
        if ((dirtyFlags_ & 22) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            this.textView.setVisibility(textViewVisibility);
        }
        if ((21 & dirtyFlags_) != 0) {
            ImageView imageView2 = this.imageView;
            // The same attachment_item_bg drawable is passed for both drawable arguments. mediaUrl
            // is null when the view model or its field is null.
            ViewBindingsKt.loadImage(imageView2, mediaUrl, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.attachment_item_bg), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.attachment_item_bg), ImageView.ScaleType.CENTER_INSIDE, false, true, null);
        }
        if ((16 & dirtyFlags_) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    private boolean onChangeViewModelImageUrl(ObservableField<String> aViewModelImageUrl, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMediaType(ObservableField<Integer> aViewModelMediaType, int aFieldId) {
        if (aFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int aType, View aView) {
        // The handler and the view model are read at click time, so a click with either of them
        // unset does nothing.
        PortfolioCardViewModel px = this.viewModel;
        ItemCallback hx = this.handler;
        if ((hx != null) && (px != null)) {
            PortfolioOutput portfolioItem = px.portfolioItem;
            if (portfolioItem != null) {
                hx.onItem(portfolioItem);
                return;
            }
            // the view model's item was never initialised
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int aVariable, @Nullable Object aObject) {
        // Variable id 16 is the view model and 1 is the handler, matching the ids passed to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (16 == aVariable) {
            setViewModel((PortfolioCardViewModel) aObject);
        } else if (1 != aVariable) {
            return false;
        } else {
            setHandler((ItemCallback) aObject);
        }
        return true;
    }
}
