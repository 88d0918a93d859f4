/*
 * Immutable value telling which screen the splash leads to, as three flags and a destination id,
 * with equality and hashing over all four fields.
 */
package app.obrabex.splash.model;

final public class SplashInfo {

    final public boolean showHome;
    final public boolean showOnBoarding;
    final public boolean showAuth;

    final public int goToDestination;

    public SplashInfo(boolean showHome, boolean showOnBoarding, boolean showAuth, int goToDestination) {
        this.showHome       = showHome;
        this.showOnBoarding = showOnBoarding;
        this.showAuth       = showAuth;
        this.goToDestination= goToDestination;
    }

    public String toString() {
        return "SplashInfo(showHome=" + this.showHome + ", showOnBoarding=" + this.showOnBoarding + ", showAuth=" + this.showAuth +", goto="+this.goToDestination+ ")";
    }

    /**
     * Folds the fields with factor 31; showHome true, the other flags false and destination 5 give
     * 1, 31, 961, then 29796.
     */
    public int hashCode() {
        int result = this.showHome ? 1 : 0;
        result = result * 31 + (this.showOnBoarding ? 1 : 0);
        result = result * 31 + (this.showAuth ? 1 : 0);
        result = result * 31 + this.goToDestination;
        return result;
    }

    /**
     * The same reference returns true at once; otherwise only another SplashInfo with all four
     * fields equal matches, which keeps equals consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SplashInfo)) {
                return false;
            } else {
                SplashInfo otherInfo = (SplashInfo)other;
                if (this.showHome == otherInfo.showHome && this.showOnBoarding == otherInfo.showOnBoarding && this.showAuth == otherInfo.showAuth) {
                    if(this.goToDestination == otherInfo.goToDestination){
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
