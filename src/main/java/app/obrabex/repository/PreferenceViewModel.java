package app.obrabex.repository;

public interface PreferenceViewModel {
    /**
     * Takes the caller's continuation and returns a plain Object.
     */
    Object setNotificationsEnabled(boolean enabled, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
