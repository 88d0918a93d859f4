/*
 * Builds and shows the confirmation dialog for removing the job held by the detail view model,
 * once app settings arrive as the single argument. The title and body are picked from the job's
 * status. A job in status 2 whose assignment has status 1 gets a body that quotes the settings'
 * cancellation fee rate. CancelJobAction, built with this object so it can reach the same host, is
 * handed to the dialog as its callback.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.AppSetttingsOutput;
import app.obrabex.datainterfaces.models.JobAssignmentOutput;
import app.obrabex.datainterfaces.models.JobOutput;

import com.app.aydo.R;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelConfirmAction extends Lambda implements Function1 {
  public final Host host;

  public CancelConfirmAction(Host host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object invoke(Object o) {
    AppSetttingsOutput it = (AppSetttingsOutput) o;
    Intrinsics.checkNotNullParameter(it, "it");
    String title;
    String description;
    JobOutput job = JobDetailFragment.getViewModel(host.this$0)
            .getJob4();

    Integer valueOf;
    // A missing job leaves the status null, which falls through to the cancel title below.
    if (job == null) {
      valueOf = null;
    }
    else {
      valueOf = job.getStatus();
    }

    if ((valueOf != null) && (valueOf == 0)) {
      title = host.this$0
              .getString(R.string.delete_job);
    }
    else {
      title = host.this$0.getString(R.string.cancel_job);
    }

    Intrinsics.checkNotNullExpressionValue(title, "when (vm.getJob()?.statu\u2026                        }");

    JobOutput job2 = JobDetailFragment.getViewModel(host.this$0)
            .getJob4();

    Integer status = null;
    if (job2 != null) {
      status = job2.getStatus();
    }

    // The status is read again from a fresh getJob4 call. Status 0 asks to delete, status 2 may
    // quote a fee, and any other value, null included, asks to cancel. The else-if condition
    // reduces to status equal to 2.
    if ((status != null) && (status == 0)) {
      description = host.this$0
              .getString(R.string.are_you_sure_you_want_to_delete_this_item);
    }
    else if (((status == null) || (status != 1)) && (status != null) && (status == 2)) {
      JobOutput job3 = JobDetailFragment.getViewModel(host.this$0)
              .getJob4();

      JobAssignmentOutput assignment = null;
      if (job3 != null) {
        assignment = job3.getAssignment();
      }

      if ((assignment != null) && (assignment.getStatus() == 1)) {
        // The English locale fixes the number style whatever the device locale is, so a rate of
        // 12.5 is shown as 12.5 and not with a comma as decimal separator.
        NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
        description = host.this$0.getString(
                R.string.cancellation_fee_of_percent_will_be_deducted_from_the_payment_before_refund_are_you_sure,
                instance.format(it.getCancellationFeeRate())
        );
      }
      else {
        description = host.this$0.getString(R.string.are_you_sure_you_want_to_cancel_this_job);
      }
    }
    else {
      description = host.this$0.getString(R.string.are_you_sure_you_want_to_cancel_this_job);
    }
    Intrinsics.checkNotNullExpressionValue(description, "when (vm.getJob()?.statu\u2026                        }");

    // The removal itself only starts when the dialog invokes the CancelJobAction callback.
    host.this$0.showMessageDialog(title, description, new CancelJobAction(this));

    return Unit.INSTANCE;
  }
}
