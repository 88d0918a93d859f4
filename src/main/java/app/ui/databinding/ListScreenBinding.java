/*
 * Abstract data-binding base for a list screen with a search field, a RecyclerView, an add button
 * and separate loading, content, footer and empty-state views. It declares a bindable
 * PlacesViewModel and ActionCallbacks, and a concrete binding implements their abstract setters to
 * refresh the screen.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.obrabex.base.utils.EditText;
import app.ui.callbacks.ActionCallbacks;
import app.base.vm.PlacesViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding extends ViewDataBinding {
    /**
     * A concrete binding casts each slot of its view array to the type in the matching position
     * here, so arguments must follow this exact order.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , Button retryButton
        , EditText searchField
        , FloatingActionButton addButton
        , ImageView emptyIcon
        , Group loadingGroup
        , Group contentGroup
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView emptyText
        , Group footerGroup
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.retryButton = retryButton;
        // searchField has the EditText type imported from app.obrabex.base.utils, not the platform
        // widget.
        this.searchField = searchField;
        this.addButton = addButton;
        // Each ConstraintLayout Group applies its visibility to every view it references, so the
        // loading, content and footer states can each be switched as a unit.
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerGroup = footerGroup;
    }
    // variables
    @Bindable
    public PlacesViewModel listItem;

    public abstract void setListItem(@Nullable PlacesViewModel listItem);
    @Bindable
    public ActionCallbacks listHandler;

    public abstract void setListHandler(@Nullable ActionCallbacks listHandler);

    // views
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Group footerGroup;

    public static final int ZERO_ID = 0;

}
