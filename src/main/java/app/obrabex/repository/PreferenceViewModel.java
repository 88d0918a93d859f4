package app.obrabex.repository;

public interface PreferenceViewModel {
    /**
     * Takes the caller's continuation and returns a plain Object.
     */
    Object setNotificationsEnabled(boolean enabled, q.p.d<? super q.m> $completion);
}
