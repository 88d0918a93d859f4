/*
 * Typed data binding for the dispute detail layout, built on the generic ListBinding. The
 * constructor passes every view through to the base class and keeps two of its RecyclerViews under
 * dispute names. The accessor pairs read and write the base class's listViewModel and listModel,
 * so the fragment and the base class see the same variables. inflate creates the binding for the
 * layout and casts it to this type.
 */
package app.obrabex.home.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.ui.callbacks.DisputeResponseListener;
import app.obrabex.home.vm.DisputeDetailViewModel;
import app.ui.binding3.ListBinding;

import com.app.aydo.R;

/**
 * The dispute_detail_fragment binding as DisputeDetailFragment uses it: the attachments and
 * responses lists under their layout names, and the two variables under the names the fragment
 * gives them.
 */
public abstract class DisputeDetailFragmentBinding extends ListBinding {
    /**
     * The same object as the historyList argument the base class receives, not a separate view.
     */
    @NonNull
    public final RecyclerView rvAttachments;
    /**
     * The same object as the fundsList argument.
     */
    @NonNull
    public final RecyclerView rvDisputeResponses;

    /**
     * Arguments go to ListBinding by position, in the order received. Several share a type, so
     * swapping two of them would still compile but wire the wrong views.
     */
    public DisputeDetailFragmentBinding(Object bindingComponent, View rootView, int localFieldCount,
            Button addButton, ImageView coverImage, Button saveButton, ConstraintLayout root,
            EditText nameForm, EditText emailForm, EditText phoneForm, EditText streetForm, EditText cityForm,
            EditText zipForm, EditText messageForm, Group detailsSection, Group contactSection,
            Group actionsSection, ImageView avatarView, RecyclerView historyList, RecyclerView fundsList,
            Toolbar header, TextView titleView, TextView nameLabel, TextView subtitleView, TextView typeField,
            TextView nameField, TextView zipLabel, TextView cityLabel, TextView streetLabel,
            TextView messageLabel, TextView statusView, TextView emailLabel, TextView dateView,
            TextView descriptionView, TextView priceView, TextView footerView, TextView totalLabel,
            TextView historyLabel, View divider) {
        super(bindingComponent, rootView, localFieldCount, addButton, coverImage, saveButton, root, nameForm,
                emailForm, phoneForm, streetForm, cityForm, zipForm, messageForm, detailsSection,
                contactSection, actionsSection, avatarView, historyList, fundsList, header, titleView,
                nameLabel, subtitleView, typeField, nameField, zipLabel, cityLabel, streetLabel, messageLabel,
                statusView, emailLabel, dateView, descriptionView, priceView, footerView, totalLabel,
                historyLabel, divider);
        this.rvAttachments = historyList;
        this.rvDisputeResponses = fundsList;
    }

    @NonNull
    public static DisputeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding created for this layout is this class or a subclass;
        // otherwise it throws ClassCastException.
        return (DisputeDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispute_detail_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public DisputeResponseListener getData() {
        return listViewModel;
    }

    public void setData(@Nullable DisputeResponseListener data) {
        // Goes through the base class setter, so the value ends up in listViewModel and getData
        // returns it.
        setListViewModel(data);
    }

    @Nullable
    public DisputeDetailViewModel getCurrentModel() {
        return listModel;
    }

    public void setCurrentModel(@Nullable DisputeDetailViewModel currentModel) {
        // Likewise stored in listModel through the base class setter.
        setListModel(currentModel);
    }
}
