package app.obrabex.ui.callbacks;

/**
 * Has no supertypes, so implementers need only these two methods.
 */
public interface PairActionListener {

    /**
     * Invoked when the primary action is triggered.
     */
    void onPrimary();

    /**
     * Invoked when the secondary action is triggered.
     */
    void onSecondary();
}
