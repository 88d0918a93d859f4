/*
 * Holds optional page info and skill outputs, both defaulting to null.
 */
package app.obrabex.datainterfaces.models

data class SkillPage(var pageInfo: PageInfo? = null,
                     var skills: List<SkillOutput>? = null)
