/*
 * Binds a chat screen to a MessageListViewModel and a MessageListener, including an embedded
 * StatusBinding for the network-state area. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, reads only the
 * view-model fields whose bits are set, re-registers them for change events and pushes the values
 * into views. Text typed into etSearch flows back through textChangedListener into the view
 * model's validator, and clicks on three views reach the listener through onItemClick, keyed by
 * id. dirtyFlags is read and written only under this object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.home.vm.MessageListViewModel;
import app.obrabex.ui.callbacks.MessageListener;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;
import app.ui.databinding.StatusBinding;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;

import com.app.aydo.R;

public class ChatDetailBindingImpl extends ServiceListBinding implements ClickListener.ClickCallback {

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 32768. Bits 0 to 11 match the local field ids in onFieldChange, 4096 marks
     * a new viewModel, 8192 a new listState and 16384 a validator property change.
     */
    public long dirtyFlags = -1L;
    // Writes edited text back into the view model's validator (two-way binding)
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the view itself, so the listener needs no event data and works
            // for any kind of edit.
            String text = TextViewBindingAdapter.getTextString(ChatDetailBindingImpl.this.etSearch);
            MessageListViewModel viewModel = ChatDetailBindingImpl.this.viewModel;
            // Before setViewModel runs, or while the view model has no validator, the edit is
            // dropped instead of failing.
            if (viewModel != null) {
                ValidatedField validator = viewModel.validator;
                if (validator != null) {
                    validator.setFromText(text);
                }
            }
        }
    };
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Seventeen slots, the same count passed to mapBindings; slot 9 holds the included
     * network_list_state_layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers the include under the root view (index 0), so mapBindings puts its binding in
        // slot 9, which the constructor casts to StatusBinding.
        sIncludes.setIncludes(0, new String[]{"network_list_state_layout"}, new int[]{9}, new int[]{R.layout.network_list_state_layout});
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 10);
        // Views that have ids but no binding expressions get fixed slots 10 to 16; the constructor
        // reads them back by these same indexes.
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.cvJobInfo, 12);
        sViewsWithIds.put(R.id.vLineEnd, 13);
        sViewsWithIds.put(R.id.rvMessagesList, 14);
        sViewsWithIds.put(R.id.rlbottom, 15);
        sViewsWithIds.put(R.id.vChatLine, 16);

    }

    public ChatDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private ChatDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // 12 is the number of local observable ids (0 to 11) that onFieldChange handles; each slot
        // is cast to the view type the superclass expects, so the layout must hold matching types
        // at those slots.
        super(component, view, 12, (ImageView) bindings[1], (CardView) bindings[12], (EditText) bindings[8], (ImageView) bindings[7], (ImageView) bindings[2], (StatusBinding) bindings[9], (RelativeLayout) bindings[15], (RecyclerView) bindings[14], (Toolbar) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[3], (View) bindings[16], (View) bindings[13]);
        this.addService.setTag((Object) null);
        this.etSearch.setTag((Object) null);
        this.imgClear.setTag((Object) null);
        this.imgFilter.setTag((Object) null);
        // Makes this binding the parent of the included StatusBinding, so the included layout is
        // tied to this binding.
        this.setContainedBinding(this.networkStateLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.txtEmpty.setTag((Object) null);
        this.txtName.setTag((Object) null);
        this.txtPhrase.setTag((Object) null);
        this.setRootTag(view);
        // These ids are what onItemClick switches on: executeBindings attaches 1 to addService, 2
        // to imgFilter and 3 to imgClear.
        this.thirdClickListener = new ClickListener(this, 3);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit for the next pass and is not lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageListViewModel viewModel = this.viewModel;
        MessageListener listState = this.listState;
        // These defaults are what the views receive when viewModel or a field is null, so old
        // values are replaced, not left in place.
        String validatorText = null;
        boolean active = false;
        String title = null;
        int errorCode = 0;
        String priceText = null;
        String assignedLabel = null;
        String location = null;
        String subtitle = null;
        boolean hasError = false;
        String errorMessage = null;
        boolean loading = false;
        // 57311 is every bit except 32 and 8192, so when only listState changed, all view-model
        // reads below are skipped.
        if((flags & 57311L) != 0L) {
            // Each mask joins the field's own bit with 4096 (new viewModel) and 32768 (full
            // refresh): 36865 = 32768 + 4096 + 1. Example: a change to location sets only bit 1,
            // so this block reads location and only the later block with the same mask runs,
            // updating txtPhrase.
            if((flags & 36865L) != 0L) {
                ObservableField<String> locationField = viewModel != null?viewModel.location:null;
                // Re-registering with the current field, or with null when there is no view model,
                // moves the change subscription under local id 0 to whatever object the view model
                // holds now.
                this.updateRegistration(0, locationField);
                if(locationField != null) {
                    location = locationField.get();
                }
            }

            if((flags & 36866L) != 0L) {
                ObservableField<String> subtitleField = viewModel != null?viewModel.subtitle:null;
                this.updateRegistration(1, subtitleField);
                if(subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }

            if((flags & 36868L) != 0L) {
                ObservableField<String> assignedLabelField = viewModel != null?viewModel.assignedLabel:null;
                this.updateRegistration(2, assignedLabelField);
                if(assignedLabelField != null) {
                    assignedLabel = assignedLabelField.get();
                }
            }

            // 53256 also contains 16384, so a validator property change reported as id 15
            // refreshes the search text as well.
            if((flags & 53256L) != 0L) {
                ValidatedField validator = viewModel != null?viewModel.validator:null;
                this.updateRegistration(3, validator);
                if(validator != null) {
                    validatorText = validator.getDisplayText();
                }
            }

            if((flags & 36880L) != 0L) {
                ObservableBoolean hasErrorField = viewModel != null?viewModel.hasError:null;
                this.updateRegistration(4, hasErrorField);
                if(hasErrorField != null) {
                    hasError = hasErrorField.get();
                }
            }

            if((flags & 36928L) != 0L) {
                ObservableBoolean activeField = viewModel != null?viewModel.isActive:null;
                this.updateRegistration(6, activeField);
                if(activeField != null) {
                    active = activeField.get();
                }
            }

            if((flags & 36992L) != 0L) {
                ObservableField<String> errorMessageField = viewModel != null?viewModel.errorMessage:null;
                this.updateRegistration(7, errorMessageField);
                if(errorMessageField != null) {
                    errorMessage = errorMessageField.get();
                }
            }

            if((flags & 37120L) != 0L) {
                ObservableBoolean loadingField = viewModel != null?viewModel.loading:null;
                this.updateRegistration(8, loadingField);
                if(loadingField != null) {
                    loading = loadingField.get();
                }
            }

            if((flags & 37376L) != 0L) {
                ObservableField<String> titleField = viewModel != null?viewModel.title:null;
                this.updateRegistration(9, titleField);
                if(titleField != null) {
                    title = titleField.get();
                }
            }

            if((flags & 37888L) != 0L) {
                ObservableInt errorCodeField = viewModel != null?viewModel.errorCode:null;
                this.updateRegistration(10, errorCodeField);
                if(errorCodeField != null) {
                    errorCode = errorCodeField.get();
                }
            }

            if((flags & 38912L) != 0L) {
                ObservableField<String> priceTextField = viewModel != null?viewModel.priceText:null;
                this.updateRegistration(11, priceTextField);
                if(priceTextField != null) {
                    priceText = priceTextField.get();
                }
            }
        }

        // Set once after a full invalidation
        if((flags & 32768L) != 0L) {
            this.addService.setOnClickListener(this.firstClickListener);
            // Only the inverse listener is supplied; it fires on text changes and calls
            // textChangedListener, which writes back into the validator.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.textChangedListener);
            this.imgClear.setOnClickListener(this.thirdClickListener);
            this.imgFilter.setOnClickListener(this.secondClickListener);
        }

        if((flags & 36928L) != 0L) {
            // The search field and the clear button are enabled and disabled together, both
            // following isActive.
            this.etSearch.setEnabled(active);
            this.imgClear.setEnabled(active);
        }

        if((flags & 53256L) != 0L) {
            // The adapter leaves the view alone when the text already matches, so echoing back the
            // value written by textChangedListener doesn't reset the cursor or start a loop.
            TextViewBindingAdapter.setText(this.etSearch, validatorText);
        }

        if((flags & 36866L) != 0L) {
            ImageView imageView = this.imgFilter;
            // Loads imgFilter from subtitle, passing circular_user_image_holder for both drawable
            // arguments.
            ViewBindingsKt.loadImage(imageView, subtitle, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.circular_user_image_holder), AppCompatResources.getDrawable(this.imgFilter.getContext(), R.drawable.circular_user_image_holder), null, true, false, null);
        }

        if((flags & 40960L) != 0L) {
            // Depends only on bit 8192 or a full refresh, not on the view model.
            this.networkStateLayout.setViewModel(listState);
        }

        if((flags & 36992L) != 0L) {
            // Error message, error code, loading and error flags are forwarded as they are to the
            // included layout's setters.
            this.networkStateLayout.setTitle(errorMessage);
        }

        if((flags & 37888L) != 0L) {
            this.networkStateLayout.setCount(errorCode);
        }

        if((flags & 37120L) != 0L) {
            this.networkStateLayout.setEnabled(loading);
        }

        if((flags & 36880L) != 0L) {
            this.networkStateLayout.setVisible(hasError);
        }

        if((flags & 38912L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, priceText);
        }

        if((flags & 37376L) != 0L) {
            TextViewBindingAdapter.setText(this.txtEmpty, title);
        }

        if((flags & 36868L) != 0L) {
            TextViewBindingAdapter.setText(this.txtName, assignedLabel);
        }

        if((flags & 36865L) != 0L) {
            TextViewBindingAdapter.setText(this.txtPhrase, location);
        }

        // Runs the included layout's pending bindings after its variables were set above, so it
        // updates in the same pass.
        executeBindingsOn(this.networkStateLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            ObservableField field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 1L;
                }

                return true;
            }

            return false;
        case 1:
            field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 2L;
                }

                return true;
            }

            return false;
        case 2:
            field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 4L;
                }

                return true;
            }

            return false;
        case 3:
            FieldState state = (FieldState)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 8L;
                }

                return true;
            }

            // Validator property id 15 maps to bit 16384, which only the search-text mask 53256
            // contains.
            if(fieldId == 15) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 16384L;
                }

                return true;
            }

            return false;
        case 4:
            ObservableBoolean flag = (ObservableBoolean)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 16L;
                }

                return true;
            }

            return false;
        case 5:
            StatusBinding status = (StatusBinding)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 32L;
                }

                return true;
            }

            return false;
        case 6:
            flag = (ObservableBoolean)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 64L;
                }

                return true;
            }

            return false;
        case 7:
            field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 128L;
                }

                return true;
            }

            return false;
        case 8:
            flag = (ObservableBoolean)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 256L;
                }

                return true;
            }

            return false;
        case 9:
            field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 512L;
                }

                return true;
            }

            return false;
        case 10:
            ObservableInt number = (ObservableInt)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 1024L;
                }

                return true;
            }

            return false;
        case 11:
            field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 2048L;
                }

                return true;
            }

            return false;
        default:
            return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        MessageListener listener;
        switch(sourceId) {
        case 1:
            listener = this.listState;
            if(listener != null) {
                listener.loadFirstPage();
            }
            break;
        case 2:
            listener = this.listState;
            if(listener != null) {
                listener.onMessageDeleted();
            }
            break;
        case 3:
            listener = this.listState;
            if(listener != null) {
                listener.onMessageRead();
            }
        }

    }

    @Override
    public void setListState(@Nullable MessageListener listState) {
        // The value is stored before bit 8192 is set, so the next pass hands it to the included
        // layout.
        this.listState = listState;
        synchronized(this) {
            this.dirtyFlags =this.dirtyFlags | 8192L;
        }

        // Notifies under variable id 1, the same id that setVariable routes here.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        // Stores first, then sets bit 4096, which every view-model mask contains, so all fields
        // are re-read and re-registered against the new object.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags =this.dirtyFlags | 4096L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.networkStateLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: the full-refresh bit is in every mask, so any other bits
            // would add nothing.
            this.dirtyFlags = 32768L;
        }

        // The included layout is invalidated too, so both refresh together.
        this.networkStateLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner, so the included layout uses the same lifecycle.
        this.networkStateLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(16 == variableId) {
            this.setViewModel((MessageListViewModel)variable);
        } else if(1 == variableId) {
            this.setListState((MessageListener)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
