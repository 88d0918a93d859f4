/*
 * Two list modes, each with an Int value; SkillItem parcels them by name instead.
 */
package app.obrabex.datainterfaces.models

enum class SkillListType(val value: Int) {
    EDIT_SKILLS(0), VIEW_SKILLS(1);

    companion object
}
