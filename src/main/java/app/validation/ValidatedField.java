/*
 * Abstract observable value with ordered synchronous and asynchronous rules; subclasses supply
 * parse, format and isEmpty. Changing the value through set fires property id 15, which the
 * ChangeListener registered in the constructor turns into a validation run, while validate(true)
 * calls that listener directly. Results go through setResult, which feeds DebounceTask, and
 * validity changes also reach the FieldGroup when one is set.
 */
package app.validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*
 * 验证字段
 */
public abstract class ValidatedField<ValueType> extends BaseObservable implements Observable {

    public interface Rule<T> {
        public boolean test(@Nullable T data);
    }

    public interface ValueRule<T> {
        public boolean test(@Nullable T data) throws InterruptedException;
    }

    /**
     * -1 turns the debounce task off entirely; any other value of 0 or less makes it notify at
     * once.
     */
    public long delayMillis;
    /**
     * Wait before the async rules run; each new change restarts it.
     */
    public long asyncDelayMillis;

    // 数据值
    @Nullable
    public ValueType value;
    public boolean required = false;
    @Nullable
    public FieldGroup group;
    public LinkedHashMap<Rule<ValueType>, String> rules = new LinkedHashMap<>();
    // 依赖项
    @Nullable
    public List<ValidatedField> dependentFields;
    @Nullable
    public LinkedHashMap<ValueRule<ValueType>, String> asyncRules;

    /**
     * Set once any result is recorded, or when a non-null initial value is given.
     */
    public boolean validated = false;
    /**
     * Written from the executor thread by AsyncValidateTask as well as from the caller's thread.
     */
    public volatile boolean validating = false;
    @Nullable
    public String errorMessage;
    @Nullable
    public String lastErrorMessage;
    @Nullable
    public Runnable asyncTask;
    @Nullable
    public ScheduledExecutorService executor;
    @Nullable
    public ScheduledFuture<?> delayedFuture;
    @Nullable
    public ScheduledFuture<?> asyncFuture;
    /**
     * -1 means no debounced notification is pending.
     */
    public volatile long dueTime = -1;
    /**
     * Starts true, so a first passing result differs from it and notifies without waiting.
     */
    public volatile boolean lastFailed = true;
    public volatile boolean failed = false;
    /**
     * While true, the ChangeListener ignores value changes, as during reset.
     */
    public boolean updating = false;

    // 观察者
    public Observable.OnPropertyChangedCallback changeCallback = new ChangeListener(this);
    public final Runnable validateTask = new DebounceTask(this);

    public ValidatedField() {
        this(null);
    }

    public ValidatedField(@Nullable ValueType initialValue) {
        // getInstance() fails when init() has not been called yet
        Validator.getInstance();
        // Defaults; both can be changed later through the public fields.
        this.delayMillis = 500L;
        Validator.getInstance();
        this.asyncDelayMillis = 300L;

        this.value = initialValue;
        if (this.value != null) {
            this.validated = true;
        }

        this.addOnPropertyChangedCallback(this.changeCallback);
    }

    public String getString(@StringRes int messageId, Object... formatArgs) {
        Context context = Validator.getInstance().context;
        // Without a context the id is returned as text instead of a resource lookup.
        return context == null ? "string-" + messageId : context.getString(messageId, formatArgs);
    }

    public void notifyGroupChanged() {
        if (this.group != null) {
            this.group.notifyPropertyChanged(14);
        } else {
            this.notifyPropertyChanged(14);
        }
    }

    public void reset() {
        // Suppresses the listener so setting the value parsed from empty text below does not start
        // a validation.
        this.updating = true;
        this.failed = false;
        this.errorMessage = null;
        this.validating = false;
        this.validated = false;

        ValueType v = this.parse("");

        this.set(v);

        this.notifyGroupChanged();
        this.notifyPropertyChanged(4);
        this.updating = false;
    }

    @Nullable
    public abstract ValueType parse(@Nullable String input);

    @Bindable
    @Nullable
    public String getDisplayText() {
        if (this.value == null) {
            return null;
        }

        return this.format(this.value);
    }

    public abstract String format(@NonNull ValueType value);

    /**
     * Synchronized so the UI thread and executor threads share one lazily created single-thread
     * executor.
     */
    public synchronized ScheduledExecutorService getExecutor() {
        if (this.executor == null) {
            // The one thread ends once idle, so a field that is no longer used keeps none alive.
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            executor.setKeepAliveTime(1L, TimeUnit.SECONDS);
            executor.allowCoreThreadTimeOut(true);
            this.executor = executor;
        }

        return this.executor;
    }

    @Bindable
    public boolean isValid() {
        // Non-short-circuit operators give the same result as && and || here. Example: a required
        // field never validated, not validating and not failed, is valid; an optional one is not
        // until a result is recorded.
        return !this.validating & !this.failed & (this.validated | this.required);
    }

    public void revalidate() {
        this.validate(true);
        // Notifies property 4 directly, without waiting for the debounce.
        this.notifyPropertyChanged(4);
    }

    public void validate(final boolean forceValidate) {
        if (forceValidate) {
            // A null observable is passed; the listener only looks at the id.
            this.changeCallback.onPropertyChanged(null, 15);
            return;
        }

        // Goes through the normal callbacks, so other observers of id 15 see it too.
        this.notifyPropertyChanged(15);
    }

    public abstract boolean isEmpty(@NonNull ValueType value);

    public ValidatedField<ValueType> addRule(String message, final Rule<ValueType> rule) {
        // Re-adding the same rule object replaces its message and keeps its place in the order.
        this.rules.put(rule, message);
        // Already checked fields are re-checked at once against the new rule set.
        if (this.validated) {
            this.validate(true);
        }
        return this;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean removeRule(@NonNull final Rule<ValueType> rule) {
        // Does not re-validate; the current result stays until the next check.
        return this.rules.remove(rule) != null;
    }

    public ValidatedField<ValueType> addAsyncRule(final String message, final ValueRule<ValueType> rule) {
        if (this.asyncRules == null) {
            // Created on first use; the listener treats null and empty alike.
            this.asyncRules = new LinkedHashMap<>();
        }
        this.asyncRules.put(rule, message);
        if (this.validated) {
            this.validate(true);
        }
        return this;
    }

    public synchronized void setDelayedFuture(@Nullable ScheduledFuture<?> f) {
        if (this.delayedFuture != null) {
            // Cancelling interrupts a running task, which an async rule can observe as
            // InterruptedException; passing null just cancels.
            this.delayedFuture.cancel(true);
        }

        this.delayedFuture = f;
    }

    public synchronized void setAsyncFuture(@Nullable ScheduledFuture<?> f) {
        if (this.asyncFuture != null) {
            this.asyncFuture.cancel(true);
        }

        this.asyncFuture = f;
    }

    public synchronized void setValidating(boolean v) {
        // Notifies only on a real change, avoiding repeated binding updates.
        if (v == this.validating) return;

        this.validating = v;
        this.notifyPropertyChanged(6);
        this.notifyGroupChanged();
    }

    public void setResult(boolean failed, @Nullable String message) {
        this.validated = true;
        this.failed = failed;
        this.errorMessage = message;
        this.notifyGroupChanged();

        // With -1 no debounce runs and dueTime stays as it was.
        if (this.delayMillis != -1) {
            if (this.delayMillis > 0L) {
                this.dueTime = System.currentTimeMillis() + this.delayMillis;
            }
            // Runs synchronously on the caller's thread, which is the executor thread for async
            // results.
            this.validateTask.run();
        }
    }

    /**
     * Sets the value the way the constructor's initialValue does: no validation runs, and a
     * non-null value counts as validated.
     */
    public void setInitialValue(@Nullable ValueType initialValue) {
        this.value = initialValue;
        if (this.value != null) {
            this.validated = true;
        }
    }

    public void setFromText(@Nullable String s) {
        ValueType v = this.parse(s);
        this.set(v);
    }

    public void set(@Nullable ValueType v) {
        ValueType oldValue = this.value;
        // Only a change by both identity and equals counts; null to null does nothing, and equal
        // values do not re-validate.
        if (v != oldValue && (v == null || !v.equals(oldValue))) {
            this.value = v;
            this.validate(false);
        }
    }

    @Nullable
    public ValueType get() {
        return this.value;
    }
}
