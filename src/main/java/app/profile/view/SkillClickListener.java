/*
 * Single-method callback taking a SkillItem, so a lambda can implement it.
 */
package app.profile.view;

import app.obrabex.datainterfaces.models.SkillItem;

public interface SkillClickListener {

    void onSkillSelected(SkillItem item);

}
