/*
 * Drives a field's validation whenever property id 15 fires on it, unless the field is resetting.
 * It first re-runs dependent fields that were already validated, records a required empty value as
 * a non-failed result, then tests the synchronous rules in insertion order and stops at the first
 * failure. Only when all pass and asynchronous rules exist is the field's shared AsyncValidateTask
 * scheduled after asyncDelayMillis; each new change cancels the check scheduled before, so rapid
 * edits leave just the latest pending.
 */
package app.validation;

import androidx.databinding.Observable;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ChangeListener extends Observable.OnPropertyChangedCallback {
    public final ValidatedField field;

    public ChangeListener(final ValidatedField field) {
        this.field = field;
    }

    @Override
    public void onPropertyChanged(final Observable observable, final int fieldId) {
        if (fieldId != 15 || this.field.updating) {
            return;
        }

        if (this.field.dependentFields != null) {
            for (Object dependent : this.field.dependentFields) {
                final ValidatedField field = (ValidatedField) dependent;
                if (!field.validated) {
                    continue;
                }
                field.validate(true);
            }
        }

        if (this.field.required) {
            // Stops before any rule runs, and the field then counts as validated and not failed.
            if (this.field.value == null || this.field.isEmpty(this.field.value)) {
                this.field.setResult(false, null);
                return;
            }
        }

        boolean valid = true;
        // Cancels, with interrupt, any async check still pending from an earlier change.
        this.field.setDelayedFuture(null);
        this.field.setValidating(true);

        // 检测规则
        for (Object entry : this.field.rules.entrySet()) {
            Map.Entry rule = (Map.Entry) entry;
            if (!((ValidatedField.Rule) rule.getKey()).test(this.field.value)) {
                valid = false;
                this.field.setResult(true, (String) rule.getValue());
                break;
            }
        }

        if (valid) {
            this.field.setResult(false, null);
        }

        if (!valid) {
            this.field.setValidating(false);
            this.field.setDelayedFuture(null);
            return;
        }

        // 检测异步规则
        if (this.field.asyncRules == null || this.field.asyncRules.isEmpty()) {
            this.field.setValidating(false);
            return;
        }

        // 异步校验
        if (this.field.asyncTask == null) {
            // Created once and reused, since it reads the field's current value when it runs.
            this.field.asyncTask = new AsyncValidateTask(this.field);
        }

        final ScheduledExecutorService executor = this.field.getExecutor();
        final Runnable task = this.field.asyncTask;
        final ScheduledFuture<?> future = executor.schedule(task, this.field.asyncDelayMillis,
                TimeUnit.MILLISECONDS);
        this.field.setDelayedFuture(future);
    }
}
