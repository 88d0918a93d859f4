/*
 * Extends ItemActionListener for SkillItem with two no-argument callbacks and a menu callback
 * receiving the skill, its position and an anchor View.
 */
package app.profile.view;

import android.view.View;

import app.obrabex.datainterfaces.models.SkillItem;
import app.ui.callbacks.ItemActionListener;

public interface SkillListPagedActions extends ItemActionListener<SkillItem> {

    void onAddSkill();

    void onAddCVClicked();

    void onSkillMenuClicked(SkillItem selectedSkill, int position, View anchor);
}
