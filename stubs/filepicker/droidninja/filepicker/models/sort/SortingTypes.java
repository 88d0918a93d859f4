// Stand-in for FilePicker's SortingTypes (not served by any registry): only the members the app calls.
package droidninja.filepicker.models.sort;

/**
 * How picked documents are ordered.
 */
public enum SortingTypes {
    none
}
