/*
 * Holds one page of short user records together with its paging info, with value equality defined
 * by hand. Both properties start null and can be assigned only inside the class.
 */
package app.obrabex.datainterfaces.models

class UserPage {
    var pageInfo: PageInfo? = null
        private set
    var users: List<UserShort>? = null
        private set

    override fun equals(other: Any?): Boolean {
        return this === other || (other is UserPage && this.pageInfo == other.pageInfo && this.users == other.users)
    }

    override fun hashCode(): Int {
        var result = this.pageInfo?.hashCode() ?: 0
        result = 31 * result + (this.users?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserPage(pageInfo=${this.pageInfo}, users=${this.users})"
    }
}
