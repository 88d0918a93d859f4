// Stand-in for FilePicker's FilePickerBuilder (not served by any registry): only the members the app calls.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import droidninja.filepicker.models.sort.SortingTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the picker settings, then opens FilePickerActivity for a result: pickPhoto for images
 * and/or videos under the caller's request code, pickFile for the added document types under
 * FilePickerConst.REQUEST_CODE_DOC. The result holds the whole selection (the files given to
 * setSelectedFiles plus the new picks, at most setMaxCount of them).
 */
public class FilePickerBuilder {

    /** Types offered when document support is on and no type was added. */
    private static final String[] DEFAULT_DOC_TYPES = {
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain"
    };

    private int maxCount = Integer.MAX_VALUE;
    private int theme;
    private String title;
    private boolean videos;
    private boolean images = true;
    private boolean gifs = true;
    private boolean docSupport = true;
    private int orientation = -1;
    private ArrayList<Uri> selectedFiles = new ArrayList<>();
    private final Set<String> fileTypes = new LinkedHashSet<>();

    // Kept as set; the system picker has no such options.
    private boolean selectAll;
    private boolean camera;
    private boolean folderView;
    private SortingTypes sortingType = SortingTypes.none;

    public FilePickerBuilder() {
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        this.title = title;
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enabled) {
        this.videos = enabled;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enabled) {
        this.images = enabled;
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean enabled) {
        this.selectAll = enabled;
        return this;
    }

    /**
     * Ignored here; in the library this adds a camera option to the photo grid.
     */
    public FilePickerBuilder enableCameraSupport(boolean enabled) {
        this.camera = enabled;
        return this;
    }

    /** When false, GIF images are left out of the picked photos. */
    public FilePickerBuilder showGifs(boolean enabled) {
        this.gifs = enabled;
        return this;
    }

    public FilePickerBuilder showFolderView(boolean enabled) {
        this.folderView = enabled;
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes type) {
        this.sortingType = type;
        return this;
    }

    /** The files already chosen; they stay in the returned selection. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> selectedFiles) {
        this.selectedFiles = new ArrayList<>(selectedFiles);
        return this;
    }

    /** The picker screen's orientation, an ActivityInfo.SCREEN_ORIENTATION_* value. */
    public FilePickerBuilder withOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Offers the given MIME types to pickFile; title names the group. */
    public FilePickerBuilder addFileSupport(String title, String[] mimeTypes) {
        // The title is dropped here, unlike the library, which shows it as the name of the tab for
        // these types.
        fileTypes.addAll(Arrays.asList(mimeTypes));
        return this;
    }

    /** When true, the common document types are offered besides the added ones. */
    public FilePickerBuilder enableDocSupport(boolean enabled) {
        this.docSupport = enabled;
        return this;
    }

    /** Opens the picker for images and/or videos; the result comes back under requestCode. */
    public void pickPhoto(Activity context, int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        if (images) {
            types.add("image/*");
        }
        if (videos) {
            types.add("video/*");
        }
        start(context, requestCode, FilePickerConst.KEY_SELECTED_MEDIA, types);
    }

    /** Opens the picker for documents; the result comes back under REQUEST_CODE_DOC. */
    public void pickFile(Activity context) {
        Set<String> types = new LinkedHashSet<>(fileTypes);
        if (docSupport) {
            types.addAll(Arrays.asList(DEFAULT_DOC_TYPES));
        }
        start(context, FilePickerConst.REQUEST_CODE_DOC, FilePickerConst.KEY_SELECTED_DOCS, new ArrayList<>(types));
    }

    private void start(Activity context, int requestCode, String resultKey, ArrayList<String> types) {
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_RESULT_KEY, resultKey);
        intent.putStringArrayListExtra(FilePickerActivity.EXTRA_MIME_TYPES, types);
        intent.putParcelableArrayListExtra(FilePickerActivity.EXTRA_SELECTED, selectedFiles);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_SHOW_GIFS, gifs);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        intent.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        intent.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation);
        context.startActivityForResult(intent, requestCode);
    }
}
