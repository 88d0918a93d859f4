/*
 * When invoked it reads the file-size warning string resource and shows it as an error on its
 * CvListFragment.
 */
package app.ui.fragments;

import com.app.aydo.R;

public final class FileSizeWarningAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CvListFragment owner;

    public FileSizeWarningAction(CvListFragment cvListFragment) {
        super(0);
        this.owner = cvListFragment;
    }

    @Override // q.r.b.a
    public final kotlin.Unit invoke() {
        CvListFragment cvListFragment = this.owner;
        // getString resolves the text for the current locale; the not-null check then guards the
        // platform call's result before it is passed to showError.
        String string = cvListFragment.getString(R.string.file_size_must_be_less_then_20_mb);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_…_must_be_less_then_20_mb)");
        cvListFragment.showError(string);
        return kotlin.Unit.INSTANCE;
    }
}
