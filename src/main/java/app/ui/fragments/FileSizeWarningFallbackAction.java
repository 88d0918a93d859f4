package app.ui.fragments;

import com.app.aydo.R;

/**
 * Shows the same 20 MB file size error on the CV list fragment through showError.
 */
public final class FileSizeWarningFallbackAction extends q.r.c.k_2 implements q.r.b.a {
    public final CvListFragment owner;

    public FileSizeWarningFallbackAction(CvListFragment cvListFragment) {
        super(0);
        this.owner = cvListFragment;
    }

    @Override // q.r.b.a
    public final Object invoke() {
        CvListFragment cvListFragment = this.owner;
        // Resolving the string requires an attached fragment, or getString throws.
        String string = cvListFragment.getString(R.string.file_size_must_be_less_then_20_mb);
        q.r.c.j.d(string, "getString(R.string.file_…_must_be_less_then_20_mb)");
        cvListFragment.showError(string);
        return q.m.a;
    }
}
