/*
 * Routes popup menu clicks on a job to one of three callbacks, chosen by menu item id.
 */
package app.jobs.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.app.aydo.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JobMenuClickListener implements PopupMenu.OnMenuItemClickListener {
  public final Function0 onDelete;
  public final Function0 onEdit;
  public final Function0 onPostSimilar;

  /**
   * The constructor takes the callbacks in the order post similar, delete, edit, which differs
   * from the field order.
   */
  public JobMenuClickListener(Function0 onPostSimilar, Function0 onDelete, Function0 onEdit) {
    this.onPostSimilar = onPostSimilar;
    this.onDelete = onDelete;
    this.onEdit = onEdit;
  }

  @Override
  final public boolean onMenuItemClick(MenuItem item) {
    Intrinsics.checkNotNull(item);
    int actionId = item
            .getItemId();

    Function0 action;
    if (actionId != R.id.postSimilar) {
      // Both the delete and the cancel item run onDelete.
      if ((actionId != R.id.delete) && (actionId != R.id.cancel)) {
        if (actionId != R.id.edit) {
          // Unknown ids run nothing but still return true, so every click is reported as handled.
          return true;
        }
        else {
          action = this.onEdit;
        }
      }
      else {
        action = this.onDelete;
      }
    }
    else {
      action = this.onPostSimilar;
    }
    action.invoke();
    
    return true;
  }
}
