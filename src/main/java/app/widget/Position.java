/*
 * Four placement values; ScaleTypeMappings holds two four-entry tables for them.
 */
package app.widget;

public enum Position {
    ALL,
    TOP,
    BOTTOM,
    CENTER
}
