/*
 * Adds two callbacks, each taking one SkillItem, to ItemCallback typed to SkillItem.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.SkillItem;
import app.ui.callbacks.ItemCallback;

public interface SkillListActions extends ItemCallback<SkillItem> {

    void onSkillItemSelected(SkillItem item);

    void onSkillItemRemoved(SkillItem item);
}
