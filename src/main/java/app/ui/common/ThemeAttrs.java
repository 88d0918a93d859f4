/*
 * Holds one public array of nine integer attribute ids.
 */
package app.ui.common;

public final class ThemeAttrs {

	public static final int[] attributeIds = {
			2130968623,
			2130968624,
			2130968784,
			2130968981,
			2130968982,
			2130968983,
			2130968984,
			2130968985,
			2130969289,
	};
}
