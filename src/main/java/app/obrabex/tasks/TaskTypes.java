package app.obrabex.tasks;

/** Maps a task id (1 initial, 2 before, 3 after) to its slot in WorkStatusTracker. */
public final class TaskTypes {

    public static int indexOf(int taskId) {
        return taskId - 1;
    }
}
