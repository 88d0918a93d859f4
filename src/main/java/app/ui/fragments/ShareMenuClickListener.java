package app.ui.fragments;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.app.aydo.R;

/**
 * Routes popup menu clicks. The shareProfile item runs shareAction, and every other item id runs
 * otherAction.
 */
public final class ShareMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final q.r.b.a otherAction;
    public final q.r.b.a shareAction;

    public ShareMenuClickListener(q.r.b.a shareAction, q.r.b.a otherAction) {
        this.shareAction = shareAction;
        this.otherAction = otherAction;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        q.r.c.j.c(menuItem);
        (menuItem.getItemId() == R.id.shareProfile ? this.shareAction : this.otherAction).invoke();
        // Returning true marks every click as handled.
        return true;
    }
}
