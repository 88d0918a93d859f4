/*
 * Keeps the row's views in step with seventeen observable values of the view model using dirty
 * bits. Setters and the per-slot change handlers OR bits into dirtyFlags under the instance lock
 * and ask for a rebind. executeBindings takes and clears the flags at once, then re-registers and
 * reads only the slots whose bit is set, or all of them when viewData was replaced or a full
 * rebind is due. It then writes the matching values to nine views. The constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.common.ViewBindingsKt;
import app.binding.BindingAdapters;
import app.obrabex.ui.callbacks.JobSelectionListener;
import app.ui.callbacks2.ClickListener;
import app.obrabex.home.vm.JobItemViewModel;

import com.app.aydo.R;

/**
 * Binds one list row to a JobItemViewModel and forwards avatar clicks to the presenter.
 * Observable slot n sets dirty bit 1 << n for n from 0 to 16. 0x20000 marks viewData replaced,
 * 0x40000 presenter replaced and 0x80000 a full rebind.
 */
public class ConversationItemBinding extends JobInfoWindowBinding implements ClickListener.ClickCallback {

    /**
     * Maps ids of views that have no binding expression to their index in the bindings array; only
     * rlDataContainer is listed, at index 10, and the constructor casts it to RelativeLayout for
     * the superclass.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Created with id 1 and attached to avatarView only on a full rebind; its clicks come back
     * through onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Every read and write of this field happens inside synchronized(this), so a handler's OR and
     * the take-and-clear in executeBindings never interleave and no change is lost.
     */
    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Filled in the static initializer, so it is ready before any constructor passes it to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlDataContainer, 10);
    }

    public ConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array: tagged views at their binding
        // index from 0 to 9, plus rlDataContainer at 10 through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private ConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 17 is the number of observable slots the superclass keeps listeners for, matching cases
        // 0 to 16 in onFieldChange; each array index pairs a view with a superclass field.
        super(bindingComponent, root, 17, (ImageView) bindings[9], (RelativeLayout) bindings[10], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        // Marks everything dirty while construction runs; invalidateAll below replaces this with
        // the full-rebind bit 0x80000.
        dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each view, so the views can carry
        // other tags afterwards.
        avatarView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameView.setTag(null);
        badgeView.setTag(null);
        timeView.setTag(null);
        previewView.setTag(null);
        dateView.setTag(null);
        subjectView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The id 1 is what onItemClick receives; this class has one listener, so onItemClick never
        // checks the id.
        clickListener = new ClickListener(this, 1);
        // Must run last: it sets the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Slot 0 (timeText), bit 0x1. Like every handler here, it returns true only for property id 0,
     * which means the whole observable changed; any other id is ignored and causes no rebind.
     */
    private boolean onChangeViewDataField0(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 (categoryColor), bit 0x2, later tested with mask 0xa0002 to repaint badgeView's
     * background.
     */
    private boolean onChangeViewDataField1(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 10 (dateText), bit 0x400.
     */
    private boolean onChangeViewDataField10(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 11 (statusText), bit 0x800; its value becomes titleView's text.
     */
    private boolean onChangeViewDataField11(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 12 (clientImageUrl), bit 0x1000.
     */
    private boolean onChangeViewDataField12(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 13 (offersText), bit 0x2000; its value becomes previewView's text.
     */
    private boolean onChangeViewDataField13(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 14 (textColor), bit 0x4000; its value becomes previewView's text color.
     */
    private boolean onChangeViewDataField14(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 15 (budgetText), bit 0x8000; its value becomes nameView's text.
     */
    private boolean onChangeViewDataField15(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 16 (isBusy), bit 0x10000; it decides the end margin of five views.
     */
    private boolean onChangeViewDataField16(ObservableBoolean observableboolean, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 (backgroundColor), bit 0x4; its value becomes previewView's background.
     */
    private boolean onChangeViewDataField2(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 (locationText), bit 0x8; its value becomes timeView's text.
     */
    private boolean onChangeViewDataField3(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 (titleColor), bit 0x10; its value becomes titleView's text color.
     */
    private boolean onChangeViewDataField4(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 (categoryText), bit 0x20; its value becomes badgeView's text.
     */
    private boolean onChangeViewDataField5(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 6 (highlightColor), bit 0x40; its value becomes titleView's background.
     */
    private boolean onChangeViewDataField6(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 (categoryVisibility), bit 0x80.
     */
    private boolean onChangeViewDataField7(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 (offersVisibility), bit 0x100; its value becomes previewView's visibility.
     */
    private boolean onChangeViewDataField8(ObservableInt i, int j) {
        if (j == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 9 (titleText), bit 0x200; its value becomes subtitleView's text.
     */
    private boolean onChangeViewDataField9(ObservableField<String> observablefield, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long i;
        boolean flag = false;
        float f = 0.0F;
        // Take-and-clear under the lock: a change that arrives during this pass sets fresh bits
        // and triggers another pass instead of being wiped out.
        synchronized (this) {
            i = dirtyFlags;
            dirtyFlags = 0L;
        }

        // These defaults stand when viewData or a field is null: strings stay null and ints stay
        // 0, and both are passed to the views as they are.
        String s3 = null;
        int k2 = 0;
        String s4 = null;
        String s5 = null;
        int l2 = 0;
        String s6 = null;
        int j3 = 0;
        String s7 = null;
        String s8 = null;
        int k3 = 0;
        String s9 = null;
        String s10 = null;
        String s11 = null;
        int l3 = 0;
        int i4 = 0;
        int l4 = 0;
        // Read once into a local, so every slot in this pass comes from the same view model
        // reference.
        JobItemViewModel viewData3 = viewData;
        // 0xbffff covers the slot bits 0x1 to 0x10000, plus 0x20000 and 0x80000; it leaves out
        // 0x40000, so a change of presenter alone skips all reads.
        if ((0xbffffL & i) != 0L) {
            // Each mask joins one slot bit with 0xa0000 (viewData replaced or full rebind); for
            // example, 0xa0001 is true when timeText changed, when the model was swapped, or on a
            // full rebind.
            if ((i & 0xa0001L) != 0L) {
                ObservableField<String> observerfield13 = null;
                if (viewData3 != null) {
                    observerfield13 = viewData3.timeText;
                }
                // Points slot 0's listener at the current model's field, or drops it when the
                // field is null, so fields of a replaced model stop marking this row dirty.
                updateRegistration(0, observerfield13);
                if (observerfield13 != null) {
                    s3 = (String) observerfield13.get();
                }
            }
            if ((i & 0xa0002L) != 0L) {
                ObservableInt observerint7 = null;
                if (viewData3 != null) {
                    observerint7 = viewData3.categoryColor;
                }
                updateRegistration(1, observerint7);
                if (observerint7 != null) {
                    k2 = observerint7.get();
                }
            }
            if ((i & 0xa0004L) != 0L) {
                ObservableInt observerint8 = null;
                if (viewData3 != null) {
                    observerint8 = viewData3.backgroundColor;
                }
                updateRegistration(2, observerint8);
                if (observerint8 != null) {
                    l2 = observerint8.get();
                }
            }
            if ((0xa0008L & i) != 0L) {
                ObservableField<String> observerfield14 = null;
                if (viewData3 != null) {
                    observerfield14 = viewData3.locationText;
                }
                updateRegistration(3, observerfield14);
                if (observerfield14 != null) {
                    s5 = (String) observerfield14.get();
                }
            }
            if ((0xa0010L & i) != 0L) {
                ObservableInt observerint9 = null;
                if (viewData3 != null) {
                    observerint9 = viewData3.titleColor;
                }
                updateRegistration(4, observerint9);
                if (observerint9 != null) {
                    j3 = observerint9.get();
                }
            }
            if ((0xa0020L & i) != 0L) {
                ObservableField<String> observerfield15 = null;
                if (viewData3 != null) {
                    observerfield15 = viewData3.categoryText;
                }
                updateRegistration(5, observerfield15);
                if (observerfield15 != null) {
                    s6 = (String) observerfield15.get();
                }
            }
            if ((0xa0040L & i) != 0L) {
                ObservableInt observerint10 = null;
                if (viewData3 != null) {
                    observerint10 = viewData3.highlightColor;
                }
                updateRegistration(6, observerint10);
                if (observerint10 != null) {
                    l3 = observerint10.get();
                }
            }
            if ((0xa0080L & i) != 0L) {
                ObservableInt observerint11 = null;
                if (viewData3 != null) {
                    observerint11 = viewData3.categoryVisibility;
                }
                updateRegistration(7, observerint11);
                if (observerint11 != null) {
                    i4 = observerint11.get();
                }
            }
            if ((0xa0100L & i) != 0L) {
                ObservableInt observerint12 = null;
                if (viewData3 != null) {
                    observerint12 = viewData3.offersVisibility;
                }
                updateRegistration(8, observerint12);
                if (observerint12 != null) {
                    l4 = observerint12.get();
                }
            }
            if ((0xa0200L & i) != 0L) {
                ObservableField<String> observerfield16 = null;
                if (viewData3 != null) {
                    observerfield16 = viewData3.titleText;
                }
                updateRegistration(9, observerfield16);
                if (observerfield16 != null) {
                    s8 = (String) observerfield16.get();
                }
            }
            if ((0xa0400L & i) != 0L) {
                ObservableField<String> observerfield17 = null;
                if (viewData3 != null) {
                    observerfield17 = viewData3.dateText;
                }
                updateRegistration(10, observerfield17);
                if (observerfield17 != null) {
                    s9 = (String) observerfield17.get();
                }
            }
            if ((0xa0800L & i) != 0L) {
                ObservableField<String> observerfield18 = null;
                if (viewData3 != null) {
                    observerfield18 = viewData3.statusText;
                }
                updateRegistration(11, observerfield18);
                if (observerfield18 != null) {
                    s10 = (String) observerfield18.get();
                }
            }
            if ((0xa1000L & i) != 0L) {
                ObservableField<String> observerfield19 = null;
                if (viewData3 != null) {
                    observerfield19 = viewData3.clientImageUrl;
                }
                updateRegistration(12, observerfield19);
                if (observerfield19 != null) {
                    s4 = (String) observerfield19.get();
                }
            }
            if ((0xa2000L & i) != 0L) {
                ObservableField<String> observerfield20 = null;
                if (viewData3 != null) {
                    observerfield20 = viewData3.offersText;
                }
                updateRegistration(13, observerfield20);
                if (observerfield20 != null) {
                    s7 = (String) observerfield20.get();
                }
            }
            if ((0xa4000L & i) != 0L) {
                ObservableInt observerint13 = null;
                if (viewData3 != null) {
                    observerint13 = viewData3.textColor;
                }
                updateRegistration(14, observerint13);
                if (observerint13 != null) {
                    k3 = observerint13.get();
                }
            }
            if ((0xa8000L & i) != 0L) {
                ObservableField<String> observerfield21 = null;
                if (viewData3 != null) {
                    observerfield21 = viewData3.budgetText;
                }
                updateRegistration(15, observerfield21);
                if (observerfield21 != null) {
                    s11 = (String) observerfield21.get();
                }
            }
            // 0xb0000 is the isBusy bit 0x10000 joined with 0xa0000.
            if ((0xb0000L & i) != 0L) {
                ObservableBoolean observerboolean2 = null;
                if (viewData3 != null) {
                    observerboolean2 = viewData3.isBusy;
                }
                updateRegistration(16, observerboolean2);
                if (observerboolean2 != null) {
                    flag = observerboolean2.get();
                }
                if ((i & 0xb0000L) != 0L) {
                    if (flag) {
                        i |= 0x200000L;
                    } else {
                        i |= 0x100000L;
                    }
                }
                // the end margin is only applied while not busy
                if (!flag) {
                    // Worked case: isBusy false, or viewData null so flag keeps its false default,
                    // gives f = 18, and all five views below get 18 as their end argument; isBusy
                    // true gives 0.
                    f = 18F;
                } else {
                    f = 0.0F;
                }
            }

        }
        // The click listener does not depend on data, so it is attached only on a full rebind and
        // not when viewData changes.
        if ((i & 0x80000L) != 0L) {
            avatarView.setOnClickListener(clickListener);
        }
        if ((i & 0xa1000L) != 0L) {
            // The avatar reloads only when clientImageUrl changes, viewData is replaced or on a full
            // rebind. The same circular placeholder drawable goes to both drawable arguments.
            ViewBindingsKt.loadImage(
                    avatarView,
                    s4,
                    AppCompatResources.getDrawable(
                            avatarView.getContext(), R.drawable.circular_user_image_holder),
                    AppCompatResources.getDrawable(
                            avatarView.getContext(), R.drawable.circular_user_image_holder),
                    null,
                    true,
                    false,
                    null);
        }
        // nameView shows budgetText (slot 15), under mask 0xa8000.
        if ((i & 0xa8000L) != 0L) {
            TextViewBindingAdapter.setText(nameView, s11);
        }
        // The categoryColor int is passed unchanged to setBgColor; with no view model, 0 is
        // passed.
        if ((i & 0xa0002L) != 0L) {
            ViewBindingsKt.setBgColor(badgeView, k2);
        }
        if ((i & 0xa0020L) != 0L) {
            TextViewBindingAdapter.setText(badgeView, s6);
        }
        if ((i & 0xa0080L) != 0L) {
            // badgeView's visibility comes from categoryVisibility, so that value must be View.VISIBLE,
            // INVISIBLE or GONE.
            badgeView.setVisibility(i4);
        }
        // timeView shows locationText (slot 3).
        if ((i & 0xa0008L) != 0L) {
            TextViewBindingAdapter.setText(timeView, s5);
        }
        // All five views share the margin f; titleView alone gets 3 instead of 0 as the first
        // value.
        if ((i & 0xb0000L) != 0L) {
            BindingAdapters.setMarginEndStart(timeView, 0.0F, f);
            BindingAdapters.setMarginEndStart(dateView, 0.0F, f);
            BindingAdapters.setMarginEndStart(subjectView, 0.0F, f);
            BindingAdapters.setMarginEndStart(titleView, 3F, f);
            BindingAdapters.setMarginEndStart(subtitleView, 0.0F, f);
        }
        // previewView takes its background, text, text color and visibility from four slots (2,
        // 13, 14 and 8), each under its own mask, so each is rewritten only when it changes.
        if ((i & 0xa0004L) != 0L) {
            ViewBindingsKt.setBgColor(previewView, l2);
        }
        if ((i & 0xa2000L) != 0L) {
            TextViewBindingAdapter.setText(previewView, s7);
        }
        if ((i & 0xa4000L) != 0L) {
            previewView.setTextColor(k3);
        }
        if ((i & 0xa0100L) != 0L) {
            previewView.setVisibility(l4);
        }
        if ((i & 0xa0400L) != 0L) {
            TextViewBindingAdapter.setText(dateView, s9);
        }
        // subjectView shows timeText (slot 0).
        if ((i & 0xa0001L) != 0L) {
            TextViewBindingAdapter.setText(subjectView, s3);
        }
        if ((i & 0xa0040L) != 0L) {
            ViewBindingsKt.setBgColor(titleView, l3);
        }
        // titleView takes its text from statusText and, below, its text color from titleColor.
        if ((i & 0xa0800L) != 0L) {
            TextViewBindingAdapter.setText(titleView, s10);
        }
        if ((i & 0xa0010L) != 0L) {
            titleView.setTextColor(j3);
        }
        if ((i & 0xa0200L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, s8);
        }
    }

    /**
     * True while any bit is set, including a change of presenter alone, for which executeBindings
     * reads nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; 0x80000 is part of every mask in
            // executeBindings, so the next pass rewrites every view and re-attaches the listener.
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Copies both fields into locals, does nothing if either is null, and otherwise passes the
     * model's item to onJobChosen; the click id and view are not used.
     */
    @Override
    public final void onItemClick(int i, android.view.View view) {
        JobItemViewModel jobdetailviewmodel = viewData;
        JobSelectionListener jobselectionlistener = presenter;
        boolean flag = false;
        if (jobselectionlistener != null) {
            flag = true;
        }
        if (flag && jobdetailviewmodel != null) {
            jobselectionlistener.onJobChosen(jobdetailviewmodel.getItem());
        }
    }

    /**
     * i is the slot index given to updateRegistration and j is the property id; an index outside 0
     * to 16 returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            case 0:
                return onChangeViewDataField0((ObservableField) obj, j);

            case 1:
                return onChangeViewDataField1((ObservableInt) obj, j);

            case 2:
                return onChangeViewDataField2((ObservableInt) obj, j);

            case 3:
                return onChangeViewDataField3((ObservableField) obj, j);

            case 4:
                return onChangeViewDataField4((ObservableInt) obj, j);

            case 5:
                return onChangeViewDataField5((ObservableField) obj, j);

            case 6:
                return onChangeViewDataField6((ObservableInt) obj, j);

            case 7:
                return onChangeViewDataField7((ObservableInt) obj, j);

            case 8:
                return onChangeViewDataField8((ObservableInt) obj, j);

            case 9:
                return onChangeViewDataField9((ObservableField) obj, j);

            case 10:
                return onChangeViewDataField10((ObservableField) obj, j);

            case 11:
                return onChangeViewDataField11((ObservableField) obj, j);

            case 12:
                return onChangeViewDataField12((ObservableField) obj, j);

            case 13:
                return onChangeViewDataField13((ObservableField) obj, j);

            case 14:
                return onChangeViewDataField14((ObservableInt) obj, j);

            case 15:
                return onChangeViewDataField15((ObservableField) obj, j);

            case 16:
                return onChangeViewDataField16((ObservableBoolean) obj, j);
        }
        return false;
    }

    /**
     * Sets bit 0x40000 and notifies variable id 1, the same id setVariable routes to this setter;
     * no slot is re-read, but 0x40000 keeps hasPendingBindings true until the next pass.
     */
    @Override
    public void setPresenter(@Nullable JobSelectionListener jobSelectionListener) {
        presenter = jobSelectionListener;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is part of every slot mask, so swapping the model re-registers and re-reads all
     * seventeen slots; 16 is the id setVariable uses for viewData.
     */
    @Override
    public void setViewData(@Nullable JobItemViewModel jobDetailViewModel) {
        viewData = jobDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes id 16 to setViewData and id 1 to setPresenter; any other id returns false to say the
     * variable is not handled. An object of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            setViewData((JobItemViewModel) obj);
        } else if (1 == i) {
            setPresenter((JobSelectionListener) obj);
        } else {
            return false;
        }
        return true;
    }
}
