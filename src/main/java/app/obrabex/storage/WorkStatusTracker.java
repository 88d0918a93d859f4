/*
 * Tracks three kinds of task, one slot each, and reports snapshots of all three slots to
 * listeners. start claims the slot that TaskTypes.indexOf maps the id to, marks it RUNNING and
 * notifies listeners. It then runs the task on the calling thread through a TaskRunnable, which
 * gives the task a one-shot Callback. The task reports through recordSuccess or recordFailure,
 * possibly later and from another thread. finish then records the result, frees the slot and
 * notifies again. Slot state changes happen under lock, while listeners are called outside it.
 */
package app.obrabex.storage;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.obrabex.tasks.TaskTypes;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class WorkStatusTracker {

    /**
     * Guards all reads and writes of states. buildReport runs while holding it, so the three
     * statuses in a report form one consistent snapshot.
     */
    public final Object lock;
    /**
     * Copy-on-write lets listeners be added or removed while a notification is iterating, without
     * a ConcurrentModificationException.
     */
    @NonNull
    public final CopyOnWriteArrayList<Listener> listeners;
    /**
     * Slot indexes come from TaskTypes.indexOf and must be 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException in start or finish.
     */
    @GuardedBy("mLock")
    public final TaskState[] states;

    /**
     * A non-null task marks the slot busy. error keeps the failure from the last finish until a
     * new run clears it.
     */
    public class TaskState {
        @Nullable
        public Task task;
        @Nullable
        public Throwable error;
        @NonNull
        public Status2 status;

        /**
         * The id is not stored; each slot starts as SUCCESS with no error before anything has run.
         */
        public TaskState(@NonNull int taskId) {
            this.status = Status2.SUCCESS;
        }
    }

    public interface Listener {
        void onReport(@NonNull StatusReport statusReport);
    }

    @FunctionalInterface
    public interface Task {

        class Callback {

            public final TaskRunnable taskRunner;
            public final WorkStatusTracker tracker;
            /**
             * The first of recordSuccess or recordFailure wins the compareAndSet; any later call,
             * even from another thread, throws IllegalStateException.
             */
            public final AtomicBoolean called= new AtomicBoolean();

            public Callback(TaskRunnable taskRunner, WorkStatusTracker tracker) {
                this.taskRunner = taskRunner;
                this.tracker = tracker;
            }

            public final void recordFailure(@NonNull Throwable error) {
                if (!this.called.compareAndSet(false, true)) {
                    IllegalStateException throwable = new IllegalStateException("already called recordSuccess or recordFailure");
                    throw throwable;
                }
                this.tracker.finish(this.taskRunner, error);
            }

            public final void recordSuccess() {
                if (!this.called.compareAndSet(false, true)) {
                    IllegalStateException throwable = new IllegalStateException("already called recordSuccess or recordFailure");
                    throw throwable;
                }
                this.tracker.finish(this.taskRunner, null);
            }
        }

        void run2(Callback callback);
    }

    public static class TaskRunnable implements Runnable {
        @NonNull
        public final Task task;
        @NonNull
        public final WorkStatusTracker tracker;
        @NonNull
        public final int taskId;

        public TaskRunnable(@NonNull Task task, @NonNull WorkStatusTracker tracker, @NonNull int taskId) {
            this.task = task;
            this.tracker = tracker;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            // A new Callback per run gives each execution its own one-shot guard.
            Task.Callback callback = new Task.Callback(this, this.tracker);
            this.task.run2(callback);
        }
    }
    @GuardedBy("mLock")
    public final StatusReport buildReport() {
        // A new errors array is built for every report, so later slot changes do not alter reports
        // already sent. Slots 0, 1 and 2 become initial, before and after.
        Throwable[] errors = new Throwable[3];
        errors[0] = this.states[0].error;
        errors[1] = this.states[1].error;
        errors[2] = this.states[2].error;
        StatusReport report = new StatusReport
                (this.states[0].status,
                        this.states[1].status,
                        this.states[2].status,
                        errors);
        return report;
    }

    public static final class StatusReport {
        @NonNull
        public final Status2 initial;
        @NonNull
        public final Status2 before;
        @NonNull
        public final Status2 after;
        @NonNull
        public final Throwable[] errors;

        public StatusReport(@NonNull Status2 status, @NonNull Status2 status2, @NonNull Status2 status3, @NonNull Throwable[] throwableArr) {
            this.initial = status;
            this.before = status2;
            this.after = status3;
            this.errors = throwableArr;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Statuses compare by identity, which is exact for enum constants; errors compare
            // element by element through Arrays.equals.
            if (obj == null || StatusReport.class != obj.getClass()) {
                return false;
            }
            StatusReport statusReport = (StatusReport) obj;
            if (this.initial != statusReport.initial) {
                return false;
            }
            if (this.before != statusReport.before) {
                return false;
            }
            if (this.after != statusReport.after) {
                return false;
            }
            return Arrays.equals(this.errors, statusReport.errors);
        }


        @Override
        public int hashCode() {
            // Computes ((initial*31 + before)*31 + after)*31 + Arrays.hashCode(errors) from the
            // same fields equals compares, so equal reports hash alike.
            int hashCode = this.before.hashCode() + ((this.initial.hashCode() + 0) * 31);
            int hashCode2 = this.after.hashCode();
            return Arrays.hashCode(this.errors) + ((hashCode2 + (hashCode * 31)) * 31);
        }

        @Override
        public String toString() {

            return "StatusReport{initial=" +
                    this.initial +
                    ", before=" +
                    this.before +
                    ", after=" +
                    this.after +
                    ", mErrors=" +

                    Arrays.toString(this.errors) + '}';
        }
    }

            /**
             * RUNNING is set only by start and FAILED only by finish; SUCCESS comes from finish or
             * is the starting value of a slot.
             */
            public enum Status2 {
                RUNNING,
                SUCCESS,
                FAILED;

                Status2() {
                }
            }
    public WorkStatusTracker(@NonNull Executor executor) {
        this.lock = new Object();
        this.listeners = new CopyOnWriteArrayList<>();
        this.states = new TaskState[]{new TaskState(1), new TaskState(2), new TaskState(3)};
    }

    public final void notifyListeners(StatusReport statusReport) {
        // A listener that throws ends the loop, so later listeners miss that report and the
        // exception reaches the caller of start or finish.
        Iterator<? extends Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onReport(statusReport);
        }
    }

    @VisibleForTesting
    @AnyThread
    public void finish(@NonNull TaskRunnable taskRunnable, @Nullable Throwable error) {
        boolean isSucces = error == null;
        // Listeners are checked before the lock is taken, so a listener added in between misses
        // this report; with none, no report is built.
        boolean hasListeners = !this.listeners.isEmpty();
        StatusReport report = null;
        synchronized (this.lock) {
            int index = TaskTypes.indexOf(taskRunnable.taskId);
            TaskState state = this.states[index];
            // Clearing task frees the slot, so start can accept the next task for the same id.
            state.task = null;
            state.error = error;
            state.status = isSucces ? Status2.SUCCESS : Status2.FAILED;

            if (hasListeners) {
                report = buildReport();
            }
        }
        // Listeners run after the lock is released, so one can call back into the tracker without
        // contending for it.
        if (report != null) {
            notifyListeners(report);
        }
    }

    @AnyThread
    public boolean start(@NonNull int taskId, @NonNull Task task) {
        boolean hasListeners = !this.listeners.isEmpty();
        StatusReport report = null;
        synchronized (this.lock) {
            int index = TaskTypes.indexOf(taskId);
            TaskState state = this.states[index];
            // A busy slot rejects the call with false and sends no report.
            if (state.task != null) {
                return false;
            }
            state.task = task;
            state.status = Status2.RUNNING;
            state.error = null;
            if (hasListeners) {
                report = buildReport();
            }
        }
        if (report != null) {
            notifyListeners(report);
        }
        // The task runs synchronously here, outside the lock; if it reports at once, finish
        // completes before start returns. Returning true only means the task was started.
        new TaskRunnable(task, this, taskId).run();
        return true;
    }
}
