/*
 * Shows a list of services as editable text rows, each with a touchable drawable that reports its
 * service back. BaseListAdapter receives the listener and diffCallback, and onCreateViewHolder
 * inflates one row layout. On bind, each SkillViewHolder puts the service name into its
 * TextViewModel. Touching the drawable end of a row's EditText looks up the service at the
 * holder's current position and passes it, with that position, to
 * ServiceListener.onServiceChanged.
 */
package app.ui.adapters2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.obrabex.datainterfaces.models.Service;

import app.adapters2.BaseListAdapter;
import app.common.DrawableTouchListener;
import client.app.feature.databinding.AlertSkillListItemBinding;
import app.obrabex.ui.callbacks.ServiceListener;
import app.obrabex.home.vm.TextViewModel;

import com.app.aydo.R;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SkillListAdapter extends BaseListAdapter<Service, AlertSkillListItemBinding, SkillListAdapter.SkillViewHolder> {
  /**
   * Services are matched by id and compared for rebinding with equals, so renaming a service that
   * keeps its id updates its row in place.
   */
  public static final DiffUtil.ItemCallback<Service> diffCallback = new DiffUtil.ItemCallback<Service>() {
    @Override
    public boolean areContentsTheSame(Service oldItem, Service newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Service oldItem, Service newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getId() == newItem.getId();
    }
  };
  public final ServiceListener listener;

  public SkillListAdapter(ServiceListener listener) {
    // The listener goes to the base class and is also kept here for the drawable touch handlers.
    super(listener, diffCallback);
    this.listener = listener;
  }

  @Override
  public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    LayoutInflater from = LayoutInflater.from(parent.getContext());
    int defaultFlag = AlertSkillListItemBinding.DEFAULT_FLAG;

    AlertSkillListItemBinding binding = (AlertSkillListItemBinding) ViewDataBinding.inflateInternal(
            from,
            R.layout.alert_skill_list_item,
            parent,
            false,
            DataBindingUtil.getDefaultComponent()
    );
    Intrinsics.checkNotNullExpressionValue(binding, "AlertSkillListItemBindin…      false\n            )");

    return new SkillViewHolder(binding);
  }

  @SuppressLint("ClickableViewAccessibility")
  public final class SkillViewHolder extends BaseListAdapter<Service, AlertSkillListItemBinding, SkillViewHolder>.BindingViewHolder<AlertSkillListItemBinding> {
    /**
     * Created in the constructor and bound to the row's layout, so bind only has to update its
     * text.
     */
    public TextViewModel viewModel;

    @Override
    public void bind(Service item) {
      Intrinsics.checkNotNullParameter(item, "item");
      TextViewModel this_$iv = viewModel;
      Objects.requireNonNull(this_$iv);

      Intrinsics.checkNotNullParameter(item, "item");
      // Only the text is set here, because the row's binding already holds this view model from
      // the constructor.
      this_$iv.text
              .set(item.getName());
    }

    public SkillViewHolder(AlertSkillListItemBinding binding) {
      super(binding);
      Intrinsics.checkNotNullParameter(binding, "binding");
      binding.setViewModel(viewModel = new TextViewModel());
      binding.executePendingBindings();

      // Layout direction is read once from the default locale when the holder is created.
      // getLayoutDirectionFromLocale returns 0 for left-to-right, so an English locale gives true
      // and an Arabic one gives false. A holder keeps its chosen side even if the locale changes
      // later.
      boolean isLocaleLtr = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 0;

      EditText editText = binding.etSelectedSkill;
      Intrinsics.checkNotNullExpressionValue(editText, "binding.etSelectedSkill");

      // The touchable drawable sits on the right for left-to-right locales, on the left otherwise
      DrawableTouchListener topListener;
      if (isLocaleLtr) {
        topListener = new DrawableTouchListener.RightDrawableTouchListener(editText) {
          @Override
          public boolean onDrawableTouched() {
            SkillViewHolder holder = SkillViewHolder.this;
            SkillListAdapter adapter = SkillListAdapter.this;
            ServiceListener listener = adapter
                    .listener;
            // Without a listener nothing is reported, but true is still returned.
            if (listener != null) {
              // The service is looked up at the holder's current absolute position, not one saved
              // at bind time, so it matches the row after list changes.
              Service service = (Service) adapter
                      .getItem(holder.getAbsoluteAdapterPosition());
              Intrinsics.checkNotNullExpressionValue(service, "getItem(absoluteAdapterPosition)");
              listener.onServiceChanged(service, SkillViewHolder.this.getAbsoluteAdapterPosition());
            }

            return true;
          }
        };
      }
      else {
        // Same handler as the right-side one, attached to the left drawable for right-to-left
        // locales.
        topListener = new DrawableTouchListener.LeftDrawableTouchListener(editText) {
          @Override
          public boolean onDrawableTouched() {
            SkillViewHolder holder = SkillViewHolder.this;
            SkillListAdapter adapter = SkillListAdapter.this;
            ServiceListener listener = adapter
                    .listener;
            if (listener != null) {
              Service service = (Service) adapter
                      .getItem(holder.getAbsoluteAdapterPosition());
              Intrinsics.checkNotNullExpressionValue(service, "getItem(absoluteAdapterPosition)");
              listener.onServiceChanged(service, SkillViewHolder.this.getAbsoluteAdapterPosition());
            }

            return true;
          }
        };
      }
      // This listener replaces any touch listener set earlier on the EditText.
      editText.setOnTouchListener(topListener);
    }
  }

}
