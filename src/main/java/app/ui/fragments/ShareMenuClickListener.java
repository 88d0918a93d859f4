/*
 * Popup-menu click handler that runs one of two callbacks: the shareProfile item runs shareAction,
 * and any other item runs otherAction.
 */
package app.ui.fragments;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.app.aydo.R;

public final class ShareMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final kotlin.jvm.functions.Function0 otherAction;
    public final kotlin.jvm.functions.Function0 shareAction;

    /**
     * The share callback comes first and the other callback second; swapping the arguments swaps
     * which item shares.
     */
    public ShareMenuClickListener(kotlin.jvm.functions.Function0 shareAction, kotlin.jvm.functions.Function0 otherAction) {
        this.shareAction = shareAction;
        this.otherAction = otherAction;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(menuItem);
        (menuItem.getItemId() == R.id.shareProfile ? this.shareAction : this.otherAction).invoke();
        // Returns true for every item, reporting the click as handled.
        return true;
    }
}
