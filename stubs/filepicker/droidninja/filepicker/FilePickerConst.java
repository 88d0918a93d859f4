// Stand-in for FilePicker's FilePickerConst (not served by any registry): the keys and request code the app reads.
package droidninja.filepicker;

/**
 * Result keys and the documents request code: a photo pick returns its Uris under
 * KEY_SELECTED_MEDIA, a document pick (request REQUEST_CODE_DOC) under KEY_SELECTED_DOCS.
 */
public final class FilePickerConst {

    public static final int REQUEST_CODE_DOC = 234;

    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";

    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private FilePickerConst() {
    }
}
