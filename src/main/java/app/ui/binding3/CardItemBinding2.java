/*
 * Keeps the twelve views of one job card in step with a JobItemViewModel that exposes seventeen
 * observable values, and turns clicks on three of those views into calls on a
 * JobSelectionListener. Observable changes, setItem, setListener and invalidateAll record their
 * change as bits in the shared dirtyFlags word under a lock and ask for a rebind. executeBindings
 * later takes and clears that word, then re-reads and updates only the values whose bits are set.
 * Each observable is re-registered under its local id whenever it is read, so later changes reach
 * onFieldChange. Click handlers read the current item and listener at click time, not at bind
 * time.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.aydo.R;
import com.google.android.material.card.MaterialCardView;

import app.ui.common.ViewBindingsKt;
import app.ui.callbacks.ItemCallback;
import app.binding.BindingAdapters;
import app.obrabex.ui.callbacks.JobSelectionListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobItemViewModel;

/**
 * Binds one job card to a JobItemViewModel. Bits 0 to 16 of dirtyFlags follow the item
 * observables by local field id (0x1 for timeText up to 0x10000 for isBusy). 0x20000 marks a new
 * item, 0x40000 a new listener, and 0x80000 a full rebind.
 */
public class CardItemBinding2 extends CardItemBindingBase implements ClickListener.ClickCallback {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Whole-card click target, bindings[1]; executeBindings gives it the handler with source id 1,
     * whose clicks become listener.onItem calls.
     */
    @NonNull
    public final RelativeLayout container;
    // click listeners
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Handlers with source ids 2 and 3; executeBindings attaches id 2 to markIcon and id 3 to
     * clientImage, and onItemClick switches on these same ids.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;

    /**
     * Public entry point: it locates the views first and then hands them to the private
     * constructor.
     */
    public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects twelve views into an array indexed 0 to 11, and the private
        // constructor casts each slot to a fixed view type, so the indexes must match the layout
        // or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    /**
     * Stores the located views, builds the three click handlers and schedules the first full bind;
     * it runs once per inflated card.
     */
    private CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 17 is the number of local observable slots, one for each registration id 0 to 16 used in
        // executeBindings and onFieldChange; the two images and eight text views passed here are
        // kept by the base class.
        super(bindingComponent, root, 17
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clears the tag on every located view; cardView and container are assigned here because
        // the base class does not take them.
        this.clientImage.setTag(null);
        this.markIcon.setTag(null);
        this.cardView = ((MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        this.container = ((RelativeLayout) bindings[1]);
        this.container.setTag(null);
        this.budgetView.setTag(null);
        this.categoryView.setTag(null);
        this.locationView.setTag(null);
        this.offersView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        rootClickListener = new ClickListener(this, 1);
        // Each ClickListener is built with this binding and a source id; that id is the sourceId
        // onItemClick later switches on.
        secondClickListener = new ClickListener(this, 2);
        thirdClickListener = new ClickListener(this, 3);
        // Replaces the all-ones start value with the full-rebind bit 0x80000 and asks for a bind,
        // so the first executeBindings reads every observable and attaches the click handlers.
        invalidateAll();
    }

    /**
     * Runs the pending update: it reads each dirty observable into a local and then pushes those
     * locals into the views, both steps guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so the bit tests below cannot change under concurrent updates.
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets a fresh bit that the next pass handles, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what a view receives when item or one of its
        // observables is null and that value's bit is dirty; for example, a full rebind with no
        // item sets categoryView visibility 0 (VISIBLE) and idle margins of 18.
        String itemTitleText = null;
        String itemTimeText = null;
        // Read once so every branch below uses the same item even if setItem runs meanwhile.
        JobItemViewModel item = this.item;
        int itemOffersVisibilityGet = 0;
        int itemCategoryColor = 0;
        int itemCategoryVisibility = 0;
        int itemBackgroundColorGet = 0;
        int markIconVisibility = 0;
        String itemDateText = null;
        ObservableField<String> itemTitleTextObservable = null;
        ObservableField<String> itemTimeTextObservable = null;
        String itemBudgetText = null;
        boolean itemIsBusyGet = false;
        int itemTextColorGet = 0;
        ObservableInt itemCategoryVisibilityObservable = null;
        int itemHighlightColorGet = 0;
        String itemOffersText = null;
        ObservableField<String> itemBudgetTextObservable = null;
        ObservableField<String> itemClientImageUrlObservable = null;
        String itemStatusText = null;
        ObservableField<String> itemDateTextObservable = null;
        int itemTitleColorGet = 0;
        String itemLocationText = null;
        ObservableInt itemCategoryColorObservable = null;
        String itemCategoryText = null;
        ObservableBoolean itemIsBusyObservable = null;
        ObservableInt itemHighlightColorObservable = null;
        float itemIsBusyMargin = 0f;
        ObservableField<String> itemStatusTextObservable = null;
        ObservableInt itemTitleColorObservable = null;
        ObservableField<String> itemCategoryTextObservable = null;
        String itemClientImageUrl = null;
        ObservableInt itemOffersVisibilityObservable = null;
        ObservableField<String> itemLocationTextObservable = null;
        ObservableField<String> itemOffersTextObservable = null;
        ObservableInt itemTextColorObservable = null;
        ObservableInt itemBackgroundColorObservable = null;

        // 0xbffff covers bits 0 to 17 plus 0x80000 but leaves out the listener bit 0x40000, so a
        // listener change alone skips every item read.
        if ((dirtyFlags & 0xbffffL) != 0) {


            // Each mask joins one value bit with 0x20000 and 0x80000; for example 0xa0001 is
            // 0x80000 + 0x20000 + 0x1, so timeText is re-read on a full rebind, on a new item, or
            // when timeText itself fires.
            if ((dirtyFlags & 0xa0001L) != 0) {

                // read item.timeText
                itemTimeTextObservable = item != null ? item.timeText : null;
                // Registering under id 0 makes onFieldChange receive local id 0 when this
                // observable changes; when item is null a null observable is registered, which
                // drops the watch on the previous item's field.
                updateRegistration(0, itemTimeTextObservable);


                // A null timeText leaves itemTimeText null, and timeView's text is then set to
                // null.
                if (itemTimeTextObservable != null) {
                    // read item.timeText.get()
                    itemTimeText = itemTimeTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0002L) != 0) {

                // read item.categoryColor
                itemCategoryColorObservable = item != null ? item.categoryColor : null;
                updateRegistration(1, itemCategoryColorObservable);


                if (itemCategoryColorObservable != null) {
                    // read item.categoryColor.get()
                    itemCategoryColor = itemCategoryColorObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0004L) != 0) {

                // read item.backgroundColor
                itemBackgroundColorObservable = item != null ? item.backgroundColor : null;
                updateRegistration(2, itemBackgroundColorObservable);


                if (itemBackgroundColorObservable != null) {
                    // read item.backgroundColor.get()
                    itemBackgroundColorGet = itemBackgroundColorObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0008L) != 0) {

                // read item.locationText
                itemLocationTextObservable = item != null ? item.locationText : null;
                updateRegistration(3, itemLocationTextObservable);


                if (itemLocationTextObservable != null) {
                    // read item.locationText.get()
                    itemLocationText = itemLocationTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0010L) != 0) {

                // read item.titleColor
                itemTitleColorObservable = item != null ? item.titleColor : null;
                updateRegistration(4, itemTitleColorObservable);


                if (itemTitleColorObservable != null) {
                    // read item.titleColor.get()
                    itemTitleColorGet = itemTitleColorObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0020L) != 0) {

                // read item.categoryText
                itemCategoryTextObservable = item != null ? item.categoryText : null;
                updateRegistration(5, itemCategoryTextObservable);


                if (itemCategoryTextObservable != null) {
                    // read item.categoryText.get()
                    itemCategoryText = itemCategoryTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0040L) != 0) {

                // read item.highlightColor
                itemHighlightColorObservable = item != null ? item.highlightColor : null;
                updateRegistration(6, itemHighlightColorObservable);


                if (itemHighlightColorObservable != null) {
                    // read item.highlightColor.get()
                    itemHighlightColorGet = itemHighlightColorObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0080L) != 0) {

                // read item.categoryVisibility
                itemCategoryVisibilityObservable = item != null ? item.categoryVisibility : null;
                updateRegistration(7, itemCategoryVisibilityObservable);


                if (itemCategoryVisibilityObservable != null) {
                    // read item.categoryVisibility.get()
                    itemCategoryVisibility = itemCategoryVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {

                // read item.offersVisibility
                itemOffersVisibilityObservable = item != null ? item.offersVisibility : null;
                updateRegistration(8, itemOffersVisibilityObservable);


                if (itemOffersVisibilityObservable != null) {
                    // read item.offersVisibility.get()
                    itemOffersVisibilityGet = itemOffersVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {

                // read item.titleText
                itemTitleTextObservable = item != null ? item.titleText : null;
                updateRegistration(9, itemTitleTextObservable);


                if (itemTitleTextObservable != null) {
                    // read item.titleText.get()
                    itemTitleText = itemTitleTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {

                // read item.dateText
                itemDateTextObservable = item != null ? item.dateText : null;
                updateRegistration(10, itemDateTextObservable);


                if (itemDateTextObservable != null) {
                    // read item.dateText.get()
                    itemDateText = itemDateTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa0800L) != 0) {

                // read item.statusText
                itemStatusTextObservable = item != null ? item.statusText : null;
                updateRegistration(11, itemStatusTextObservable);


                if (itemStatusTextObservable != null) {
                    // read item.statusText.get()
                    itemStatusText = itemStatusTextObservable.get();
                }
            }
            // This mask also guards the image load below, so the image is requested again only
            // after its URL has been re-read.
            if ((dirtyFlags & 0xa1000L) != 0) {

                // read item.clientImageUrl
                itemClientImageUrlObservable = item != null ? item.clientImageUrl : null;
                updateRegistration(12, itemClientImageUrlObservable);


                if (itemClientImageUrlObservable != null) {
                    // read item.clientImageUrl.get()
                    itemClientImageUrl = itemClientImageUrlObservable.get();
                }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {

                // read item.offersText
                itemOffersTextObservable = item != null ? item.offersText : null;
                updateRegistration(13, itemOffersTextObservable);


                if (itemOffersTextObservable != null) {
                    // read item.offersText.get()
                    itemOffersText = itemOffersTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {

                // read item.textColor
                itemTextColorObservable = item != null ? item.textColor : null;
                updateRegistration(14, itemTextColorObservable);


                if (itemTextColorObservable != null) {
                    // read item.textColor.get()
                    itemTextColorGet = itemTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0xa8000L) != 0) {

                // read item.budgetText
                itemBudgetTextObservable = item != null ? item.budgetText : null;
                updateRegistration(15, itemBudgetTextObservable);


                if (itemBudgetTextObservable != null) {
                    // read item.budgetText.get()
                    itemBudgetText = itemBudgetTextObservable.get();
                }
            }
            // 0xb0000 is 0x80000 + 0x20000 + 0x10000, the isBusy bit; this one flag drives the
            // mark icon and the margins of five text views.
            if ((dirtyFlags & 0xb0000L) != 0) {

                // read item.isBusy
                itemIsBusyObservable = item != null ? item.isBusy : null;
                updateRegistration(16, itemIsBusyObservable);


                if (itemIsBusyObservable != null) {
                    // read item.isBusy.get()
                    itemIsBusyGet = itemIsBusyObservable.get();
                }
                // Records which isBusy branch was taken only in the local copy of the flags, not
                // in the dirtyFlags field. The margin computed next is 18 when the card is idle
                // and 0 when busy.
                if ((dirtyFlags & 0xb0000L) != 0) {
                    if (itemIsBusyGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read !item.isBusy
                itemIsBusyMargin = !itemIsBusyGet ? 18.0f : 0f;
            }
        }
        // Only the full-rebind bit attaches the click handlers, so setItem does not reattach them;
        // this is enough because the handlers look up item and listener on each click.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.clientImage.setOnClickListener(this.thirdClickListener);
            this.markIcon.setOnClickListener(this.secondClickListener);
            this.container.setOnClickListener(this.rootClickListener);
        }
        // A null URL is passed straight to loadImage together with the placeholder and fallback
        // drawables.
        if ((dirtyFlags & 0xa1000L) != 0) {

            final ImageView iv = this.clientImage;
            // Placeholder and fallback both resolve the same drawable from the image view's
            // context.
            final Drawable placeholder = AppCompatResources.getDrawable(iv.getContext(), R.drawable.circular_user_image_holder);
            final Drawable fallback = AppCompatResources.getDrawable(this.clientImage.getContext(), R.drawable.circular_user_image_holder);
            ViewBindingsKt.loadImage(iv, itemClientImageUrl, placeholder, fallback, null, true, false, null);
        }
        if ((dirtyFlags & 0xb0000L) != 0) {
            // the mark icon is only shown while the item is busy
            if (itemIsBusyGet) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                markIconVisibility = 0;
            } else {
                markIconVisibility = 8;
            }

            this.markIcon.setVisibility(markIconVisibility);
            // Every text view gets the isBusy-derived value as the second argument, 18f when idle
            // and 0f when busy; statusView alone passes 3f as the first argument where the others
            // pass 0f.
            BindingAdapters.setMarginEndStart(this.locationView, 0f, itemIsBusyMargin);
            BindingAdapters.setMarginEndStart(this.dateView, 0f, itemIsBusyMargin);
            BindingAdapters.setMarginEndStart(this.timeView, 0f, itemIsBusyMargin);
            BindingAdapters.setMarginEndStart(this.statusView, 3f, itemIsBusyMargin);
            BindingAdapters.setMarginEndStart(this.titleView, 0f, itemIsBusyMargin);
        }
        // From here on, each view update reuses the mask of its read above, so a view changes only
        // when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xa8000L) != 0) {

            TextViewBindingAdapter.setText(this.budgetView, itemBudgetText);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            // categoryView takes three separate values, background color, text and visibility,
            // each under its own bit, so one can change without resetting the others.
            ViewBindingsKt.setBgColor(this.categoryView, itemCategoryColor);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {

            TextViewBindingAdapter.setText(this.categoryView, itemCategoryText);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {

            this.categoryView.setVisibility(itemCategoryVisibility);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            TextViewBindingAdapter.setText(this.locationView, itemLocationText);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {

            // offersView is fed by four values: background color from backgroundColor, plus text,
            // text color from textColor, and visibility.
            ViewBindingsKt.setBgColor(this.offersView, itemBackgroundColorGet);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            TextViewBindingAdapter.setText(this.offersView, itemOffersText);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {

            this.offersView.setTextColor(itemTextColorGet);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            this.offersView.setVisibility(itemOffersVisibilityGet);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, itemDateText);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, itemTimeText);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            // statusView's background comes from highlightColor.
            ViewBindingsKt.setBgColor(this.statusView, itemHighlightColorGet);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, itemStatusText);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {

            // statusView's text color comes from titleColor; titleView itself only receives text.
            this.statusView.setTextColor(itemTitleColorGet);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemTitleText);
        }
    }

    /**
     * Reports pending work while any bit remains set, including the listener bit 0x40000, which
     * executeBindings clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x80000 instead of OR-ing it in, because that bit alone satisfies every mask tested
     * in executeBindings, so bits already set would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * 16 and 1 are the ids for item and listener, the same ids the setters pass to
     * notifyPropertyChanged; an object of the wrong type for either id throws ClassCastException,
     * and any other id returns false so the caller knows it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((JobItemViewModel) variable);
        } else if (1 == variableId) {
            setListener((JobSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // a fieldId of 0 means the whole observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so the bit for case n is 1 << n. For
        // example, a titleText change sets 0x200, the next executeBindings passes the 0xbffff
        // test, enters only the 0xa0200 read, and sets only titleView's text.
        switch (localFieldId) {
            case 0:
                // item.timeText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Other field ids start no rebind.
                return false;
            case 1:
                // item.categoryColor
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // item.backgroundColor
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // item.locationText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                // item.titleColor
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                // item.categoryText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                // item.highlightColor
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                // item.categoryVisibility
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                // item.offersVisibility
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                // item.titleText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                // item.dateText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                // item.statusText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                // item.clientImageUrl
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                // item.offersText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                // item.textColor
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                // item.budgetText
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            // The isBusy bit 0x10000 reaches both 0xb0000 blocks, so the mark icon visibility and
            // the five margins update together.
            case 16:
                // item.isBusy
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
        }
        // Local ids outside 0 to 16 are never registered by this binding and start no rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids 1, 2 and 3 come from the handlers on container, markIcon and clientImage.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                JobItemViewModel item = this.item;
                ItemCallback listener = this.listener;
                // listener != null && item != null
                if (listener != null && item != null) {
                    // Passes item.getItem(), not the view model itself, to the listener.
                    listener.onItem(item.getItem());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                JobItemViewModel item1 = this.item;
                JobSelectionListener listener1 = this.listener;
                // listener != null && item != null
                if (listener1 != null && item1 != null) {
                    // Reached from markIcon clicks; markIcon is GONE unless isBusy is true, so
                    // this fires only from a card shown as busy.
                    listener1.onJobMarked(item1.getItem());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                JobItemViewModel item2 = this.item;
                JobSelectionListener listener2 = this.listener;
                // listener != null && item != null
                if (listener2 != null && item2 != null) {
                    // Reached from clicks on the client image.
                    listener2.onJobChosen(item2.getItem());
                }
                break;
            }
        }
    }

    /**
     * Stores the listener at once, so the next click uses it; the 0x40000 bit and the rebind
     * request update no view, because no mask in executeBindings includes that bit.
     */
    @Override
    public void setListener(@Nullable JobSelectionListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x20000 is in every item mask, so the next pass re-reads and re-registers all seventeen
     * observables and moves the watches from the old item to the new one; a null item sets every
     * shown value to null, 0 or false and drops those watches.
     */
    @Override
    public void setItem(@Nullable JobItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable id 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
