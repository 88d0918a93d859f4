/*
 * Declares the binding for a detail layout with editable contact fields, three view groups, two
 * lists and a set of text views. A response listener and a detail view model are held as bindable
 * fields. Concrete subclasses assign them through the two abstract setters. The constructor only
 * stores references, and it keeps fewer views than it receives.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.DisputeResponseListener;
import app.obrabex.home.vm.DisputeDetailViewModel;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull public final Button addButton;
    @NonNull public final ImageView coverImage;
    @NonNull public final Button saveButton;
    @NonNull public final EditText nameInput;
    @NonNull public final EditText emailInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final EditText addressInput;
    @NonNull public final EditText cityInput;
    @NonNull public final EditText zipInput;
    @NonNull public final EditText notesInput;
    @NonNull public final Group detailsGroup;
    @NonNull public final Group contactGroup;
    @NonNull public final Group actionsGroup;
    @NonNull public final ImageView avatarView;
    @NonNull public final RecyclerView itemsList;
    @NonNull public final RecyclerView historyList;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView statusView;
    @NonNull public final TextView dateView;
    @NonNull public final TextView priceView;
    @NonNull public final TextView footerView;
    @Bindable public DisputeResponseListener listViewModel;
    @Bindable public DisputeDetailViewModel listModel;
    public static final int defaultValue = 0;

    /**
     * Parameters come in the layout's view order. The root ConstraintLayout, the toolbar, the
     * divider and most labels are accepted but not stored. Those labels are name, type, zip, city,
     * street, message, email, description, total and history.
     */
    public ListBinding(Object bindingComponent, View rootView, int localFieldCount,
                       Button addButton, ImageView coverImage, Button saveButton,
                       ConstraintLayout root, EditText nameForm, EditText emailForm,
                       EditText phoneForm, EditText streetForm, EditText cityForm,
                       EditText zipForm, EditText messageForm, Group detailsSection,
                       Group contactSection, Group actionsSection, ImageView avatarView,
                       RecyclerView historyList, RecyclerView fundsList, Toolbar header,
                       TextView titleView, TextView nameLabel, TextView subtitleView,
                       TextView typeField, TextView nameField, TextView zipLabel,
                       TextView cityLabel, TextView streetLabel, TextView messageLabel,
                       TextView statusView, TextView emailLabel, TextView dateView,
                       TextView descriptionView, TextView priceView, TextView footerView,
                       TextView totalLabel, TextView historyLabel, View divider) {
        super(bindingComponent, rootView, localFieldCount);
        this.addButton = addButton;
        this.coverImage = coverImage;
        this.saveButton = saveButton;
        // Input parameters are renamed when stored: streetForm becomes addressInput and
        // messageForm becomes notesInput, while the rest keep their base name with an Input
        // suffix.
        this.nameInput = nameForm;
        this.emailInput = emailForm;
        this.phoneInput = phoneForm;
        this.addressInput = streetForm;
        this.cityInput = cityForm;
        this.zipInput = zipForm;
        this.notesInput = messageForm;
        // The section groups are stored as detailsGroup, contactGroup and actionsGroup, in the
        // same order they are passed.
        this.detailsGroup = detailsSection;
        this.contactGroup = contactSection;
        this.actionsGroup = actionsSection;
        this.avatarView = avatarView;
        // The two list parameters cross over: historyList is stored as itemsList and fundsList as
        // historyList. The historyList field therefore does not hold the parameter of the same
        // name.
        this.itemsList = historyList;
        this.historyList = fundsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.footerView = footerView;
    }

    /**
     * listViewModel is typed as the response listener and listModel as the detail view model.
     * Callers must pass each setter the type shown, not the one its name suggests.
     */
    public abstract void setListViewModel(@Nullable DisputeResponseListener listViewModel);

    public abstract void setListModel(@Nullable DisputeDetailViewModel listModel);
}
