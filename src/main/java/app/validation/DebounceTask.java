/*
 * Holds back the notification of property id 4 until a validation result has stood for
 * delayMillis. setResult sets dueTime and runs this task at once; if time remains and neither the
 * failed flag nor the message reference changed since the last run, it reschedules itself for the
 * remainder, otherwise it notifies and clears dueTime.
 */
package app.validation;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DebounceTask implements Runnable {
    public final ValidatedField field;

    public DebounceTask(final ValidatedField field) {
        this.field = field;
    }

    @Override
    public void run() {
        final ValidatedField field = this.field;
        final long delay = (field.delayMillis > 0L) ? (field.dueTime - System.currentTimeMillis()) : 0;
        // Compares references, not contents, and only when both messages are non-null.
        boolean errMsgChanged = field.lastErrorMessage != null && field.errorMessage != null && field.lastErrorMessage != field.errorMessage;

        if (delay > 0 && this.field.lastFailed == this.field.failed && !errMsgChanged) {
            final ValidatedField field2 = this.field;
            final ScheduledExecutorService executor = field2.getExecutor();
            final Runnable task = this.field.validateTask;

            final ScheduledFuture<?> future = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
            field2.setAsyncFuture(future);
        } else {
            // 重置
            this.field.dueTime = -1L;
            this.field.notifyPropertyChanged(4);
            this.field.setAsyncFuture(null);
        }

        // 上一次值
        this.field.lastErrorMessage = this.field.errorMessage;
        this.field.lastFailed = this.field.failed;
    }
}
