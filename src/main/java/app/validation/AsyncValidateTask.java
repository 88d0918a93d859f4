/*
 * Runs a field's asynchronous rules in insertion order when scheduled on the field's executor,
 * stopping at the first rule that fails and recording its message as a failure; when all pass it
 * records success.
 */
package app.validation;

import java.util.Iterator;
import java.util.Map;

public class AsyncValidateTask implements Runnable {
    public final ValidatedField field;

    public AsyncValidateTask(final ValidatedField field) {
        this.field = field;
    }

    @Override
    public void run() {
        this.field.setValidating(true);
        for (Iterator it = this.field.asyncRules.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry)it.next();
            try {
                if (((ValidatedField.ValueRule)e.getKey()).test(this.field.value)) {
                    continue;
                }
                this.field.setResult(true, (String)e.getValue());
                this.field.setValidating(false);
            } catch (InterruptedException err) {
                // interrupted: the pending check was cancelled
            }
            // Both a failure and an interrupt end the run here; an interrupt leaves the result and
            // the validating flag unchanged.
            return;
        }
        this.field.setResult(false, null);
        this.field.setValidating(false);
    }
}
