package app.jobs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry callback handed to load by LoadJobAction. It asks the jobs list view model to retry.
 */
public final class RetryLoadAction extends Lambda implements Function0 {
  public final LoadJobAction loadAction;

  public RetryLoadAction(LoadJobAction loadAction) {
    super(0);
    this.loadAction = loadAction;
  }

  @Override
  public Object invoke() {
    JobsListFragment.viewModelOf(loadAction.holder.this$0)
            .retry();
    
    return Unit.INSTANCE;
  }
}
