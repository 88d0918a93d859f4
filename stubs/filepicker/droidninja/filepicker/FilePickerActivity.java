// Stand-in for FilePicker's picker screen (not served by any registry): hands the pick to the system file chooser.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Opens the system chooser (ACTION_GET_CONTENT) for the MIME types FilePickerBuilder gave, and
 * returns the selection to its caller as an ArrayList of Uris under the builder's result key.
 * Needs a manifest entry: &lt;activity android:name="droidninja.filepicker.FilePickerActivity"/&gt;.
 */
public class FilePickerActivity extends Activity {

    static final String EXTRA_RESULT_KEY = "droidninja.filepicker.RESULT_KEY";
    static final String EXTRA_MIME_TYPES = "droidninja.filepicker.MIME_TYPES";
    static final String EXTRA_SELECTED = "droidninja.filepicker.SELECTED";
    static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    static final String EXTRA_SHOW_GIFS = "droidninja.filepicker.SHOW_GIFS";
    static final String EXTRA_THEME = "droidninja.filepicker.THEME";
    static final String EXTRA_TITLE = "droidninja.filepicker.TITLE";
    static final String EXTRA_ORIENTATION = "droidninja.filepicker.ORIENTATION";

    private static final int REQUEST_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        if (savedInstanceState != null) {
            return;
        }
        ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        if (types == null || types.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int room = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE) - selected().size();
        // Unlike the library, which browses media and documents in its own screens, this stub
        // hands the whole pick to the system chooser. So the theme, title and orientation extras
        // only shape this short-lived screen, not the picking itself.
        Intent chooser = new Intent(Intent.ACTION_GET_CONTENT);
        chooser.addCategory(Intent.CATEGORY_OPENABLE);
        if (types.size() == 1) {
            chooser.setType(types.get(0));
        } else {
            chooser.setType("*/*");
            chooser.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        chooser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, room > 1);
        try {
            startActivityForResult(chooser, REQUEST_SYSTEM_PICKER);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean showGifs = getIntent().getBooleanExtra(EXTRA_SHOW_GIFS, true);
        int maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        ArrayList<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        // The earlier selection comes first; new picks follow until maxCount is reached.
        ArrayList<Uri> selection = selected();
        for (Uri uri : picked) {
            if (selection.size() >= maxCount) {
                break;
            }
            if (uri == null || selection.contains(uri)) {
                continue;
            }
            if (!showGifs && "image/gif".equals(getContentResolver().getType(uri))) {
                continue;
            }
            selection.add(uri);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(getIntent().getStringExtra(EXTRA_RESULT_KEY), selection);
        setResult(RESULT_OK, result);
        finish();
    }

    private ArrayList<Uri> selected() {
        ArrayList<Uri> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        return selected != null ? new ArrayList<>(selected) : new ArrayList<>();
    }
}
