package app.jobs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback handed to removeJob by LoadJobAction. It reloads the jobs list.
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
            .invalidateDataSource();
    
    return Unit.INSTANCE;
  }
}
