/*
 * Shows the same file-size warning string as FileSizeWarningAction, using identical steps, as an
 * error on its CvListFragment.
 */
package app.ui.fragments;

import com.app.aydo.R;

public final class FileSizeWarningFallbackAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CvListFragment owner;

    public FileSizeWarningFallbackAction(CvListFragment cvListFragment) {
        super(0);
        this.owner = cvListFragment;
    }

    @Override // q.r.b.a
    public final kotlin.Unit invoke() {
        CvListFragment cvListFragment = this.owner;
        // The text is resolved for the current locale, and the platform result is checked for null
        // before it is passed to showError.
        String string = cvListFragment.getString(R.string.file_size_must_be_less_then_20_mb);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_…_must_be_less_then_20_mb)");
        cvListFragment.showError(string);
        return kotlin.Unit.INSTANCE;
    }
}
