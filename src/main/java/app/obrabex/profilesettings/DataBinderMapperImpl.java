/*
 * Turns Android layout resource ids and root-view tags into the ViewDataBinding classes for this
 * module's layouts, for the androidx data binding framework. A request to getDataBinder takes the
 * resource id, looks up its small local index in layoutIds, switches on that index, checks that
 * the view's tag names the same layout, and only then builds the binding. LayoutTags runs the
 * other way, from a tag string back to a resource id, for getLayoutId. BrIds turns numeric
 * binding-variable ids back into their names. All three tables are static and are filled once when
 * the class loads, so every instance of the mapper reads the same data.
 */
package app.obrabex.profilesettings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountSettingItemViewBinding;
import app.ui.binding.AddPortfolioListItemBinding;
import app.ui.binding.AddSkillListItemBinding2;
import app.ui.binding.AttachmentItemBindingImpl2;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.MyPortfolioListFragmentBinding;
import app.ui.binding.MyPortfolioListItemBinding;
import app.ui.binding.NetworkListBinding;
import app.ui.binding.NewsItemBinding;
import app.ui.binding.NotificationSettingListItemBinding;
import app.ui.binding.NotificationSettingsBindingImpl;
import app.ui.binding.PayPalSettingsBinding;
import app.ui.binding.PaymentInformationFragmentBinding;
import app.ui.binding.PaymentMethodItemBinding;
import app.ui.binding.PortfolioItemBindingImpl;
import app.ui.binding.PortfolioItemFormBinding;
import app.ui.binding.PortfolioItemFragmentBinding;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.ProfileLanguageListItemBinding2;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.SelectableListBinding;
import app.ui.binding.SkillFormBinding;
import app.ui.binding.SkillListItemBinding;
import app.ui.binding.SupportAnswerFragmentBinding2;
import app.ui.binding.SupportQuestionItemBinding;
import app.ui.binding.SupportQuestionItemBinding2;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.ToolbarBindingImpl;
import app.ui.binding.TransactionFilterBinding;
import app.ui.binding.TransactionItemBinding;
import app.ui.binding.TransactionsFragmentBinding;
import app.ui.binding.WithdrawalBinding;
import app.ui.binding.WithdrawalMethodBindingImpl;
import app.ui.binding.WithdrawalRequestListItemBinding2;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the names of the binding variables, keyed by their numeric id, for convertBrIdToString.
   * The keys run without gaps from 0 to 14, which fills the stated capacity of 15 exactly.
   */
  public static class BrIds {
    public static final SparseArray<String> brIds = new SparseArray<>(15);

    static {
      // Each key must match the numeric id the bindings use for the same variable name. An id
      // outside 0 to 14 has no entry, and a lookup for it returns null.
      brIds.put(0, "_all");
      brIds.put(1, "callback");
      brIds.put(2, "callbackId");
      brIds.put(3, "endpointTag");
      brIds.put(4, "error");
      brIds.put(5, "errorType");
      brIds.put(6, "inProgress");
      brIds.put(7, "listError");
      brIds.put(8, "listErrorType");
      brIds.put(9, "listStateProgress");
      brIds.put(10, "listVisibilityError");
      brIds.put(11, "onNotificationChange");
      brIds.put(12, "valid");
      brIds.put(13, "value");
      brIds.put(14, "vm");
    }
  }

  /**
   * Maps the tag string stored on a layout's root view to that layout's resource id. The capacity
   * of 38 equals the number of entries put below.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(38);

    static {
      // Every key has the form "layout/<resource name>_0". getDataBinder compares tags against
      // these same literal strings, so changing a key here means changing the matching case string
      // too, or a view with the new tag throws IllegalArgumentException.
      layoutTags.put("layout/account_settings_list_item_0", R.layout.account_settings_list_item);
      layoutTags.put("layout/add_payment_method_list_item_0", R.layout.add_payment_method_list_item);
      layoutTags.put("layout/add_portfolio_list_item_0", R.layout.add_portfolio_list_item);
      layoutTags.put("layout/add_skill_list_item_0", R.layout.add_skill_list_item);
      layoutTags.put("layout/add_update_portfolio_fragment_0", R.layout.add_update_portfolio_fragment);
      layoutTags.put("layout/add_update_skill_fragment_0", R.layout.add_update_skill_fragment);
      layoutTags.put("layout/add_withdrawal_method_list_item_0", R.layout.add_withdrawal_method_list_item);
      layoutTags.put("layout/bank_account_fragment_0", R.layout.bank_account_fragment);
      layoutTags.put("layout/change_notification_fragment_0", R.layout.change_notification_fragment);
      layoutTags.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
      layoutTags.put("layout/header_skill_list_item_0", R.layout.header_skill_list_item);
      layoutTags.put("layout/my_portfolio_list_fragment_0", R.layout.my_portfolio_list_fragment);
      layoutTags.put("layout/my_portfolio_list_item_0", R.layout.my_portfolio_list_item);
      layoutTags.put("layout/news_detail_fragment_0", R.layout.news_detail_fragment);
      layoutTags.put("layout/news_list_item_0", R.layout.news_list_item);
      layoutTags.put("layout/notification_setting_list_item_0", R.layout.notification_setting_list_item);
      layoutTags.put("layout/payment_information_fragment_0", R.layout.payment_information_fragment);
      layoutTags.put("layout/payment_method_list_item_0", R.layout.payment_method_list_item);
      layoutTags.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
      layoutTags.put("layout/paypal_account_fragment_0", R.layout.paypal_account_fragment);
      layoutTags.put("layout/portfolio_item_fragment_0", R.layout.portfolio_item_fragment);
      layoutTags.put("layout/portfolio_list_fragment_0", R.layout.portfolio_list_fragment);
      layoutTags.put("layout/portfolio_list_item_0", R.layout.portfolio_list_item);
      layoutTags.put("layout/portfolio_small_list_item_0", R.layout.portfolio_small_list_item);
      layoutTags.put("layout/profile_fragment_0", R.layout.profile_fragment);
      layoutTags.put("layout/profile_language_list_item_0", R.layout.profile_language_list_item);
      layoutTags.put("layout/request_withdrawal_fragment_0", R.layout.request_withdrawal_fragment);
      layoutTags.put("layout/review_list_item_0", R.layout.review_list_item);
      layoutTags.put("layout/skill_list_item_0", R.layout.skill_list_item);
      layoutTags.put("layout/support_answer_fragment_0", R.layout.support_answer_fragment);
      layoutTags.put("layout/support_header_list_item_0", R.layout.support_header_list_item);
      layoutTags.put("layout/support_question_list_item_0", R.layout.support_question_list_item);
      layoutTags.put("layout/transaction_filter_fragment_0", R.layout.transaction_filter_fragment);
      layoutTags.put("layout/transaction_history_fragment_0", R.layout.transaction_history_fragment);
      layoutTags.put("layout/transaction_list_item_0", R.layout.transaction_list_item);
      layoutTags.put("layout/wallet_list_item_0", R.layout.wallet_list_item);
      layoutTags.put("layout/withdrawal_method_list_item_0", R.layout.withdrawal_method_list_item);
      layoutTags.put("layout/withdrawal_request_list_item_0", R.layout.withdrawal_request_list_item);
    }
  }

  // Maps each layout resource id to the local index used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // The local indices start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so
    // getDataBinder's test for a value above 0 tells a layout of this module apart from one it
    // does not know. For example, a resource id not listed here gives 0, and the method returns
    // null without reading the view's tag.
    layoutIds.put(R.layout.account_settings_list_item, 1);
    layoutIds.put(R.layout.add_payment_method_list_item, 2);
    layoutIds.put(R.layout.add_portfolio_list_item, 3);
    layoutIds.put(R.layout.add_skill_list_item, 4);
    layoutIds.put(R.layout.add_update_portfolio_fragment, 5);
    layoutIds.put(R.layout.add_update_skill_fragment, 6);
    layoutIds.put(R.layout.add_withdrawal_method_list_item, 7);
    layoutIds.put(R.layout.bank_account_fragment, 8);
    layoutIds.put(R.layout.change_notification_fragment, 9);
    layoutIds.put(R.layout.contact_us_fragment, 10);
    layoutIds.put(R.layout.header_skill_list_item, 11);
    layoutIds.put(R.layout.my_portfolio_list_fragment, 12);
    layoutIds.put(R.layout.my_portfolio_list_item, 13);
    layoutIds.put(R.layout.news_detail_fragment, 14);
    layoutIds.put(R.layout.news_list_item, 15);
    layoutIds.put(R.layout.notification_setting_list_item, 16);
    layoutIds.put(R.layout.payment_information_fragment, 17);
    layoutIds.put(R.layout.payment_method_list_item, 18);
    layoutIds.put(R.layout.payment_methods_fragment, 19);
    layoutIds.put(R.layout.paypal_account_fragment, 20);
    layoutIds.put(R.layout.portfolio_item_fragment, 21);
    layoutIds.put(R.layout.portfolio_list_fragment, 22);
    layoutIds.put(R.layout.portfolio_list_item, 23);
    layoutIds.put(R.layout.portfolio_small_list_item, 24);
    layoutIds.put(R.layout.profile_fragment, 25);
    layoutIds.put(R.layout.profile_language_list_item, 26);
    layoutIds.put(R.layout.request_withdrawal_fragment, 27);
    layoutIds.put(R.layout.review_list_item, 28);
    layoutIds.put(R.layout.skill_list_item, 29);
    layoutIds.put(R.layout.support_answer_fragment, 30);
    layoutIds.put(R.layout.support_header_list_item, 31);
    layoutIds.put(R.layout.support_question_list_item, 32);
    layoutIds.put(R.layout.transaction_filter_fragment, 33);
    layoutIds.put(R.layout.transaction_history_fragment, 34);
    layoutIds.put(R.layout.transaction_list_item, 35);
    layoutIds.put(R.layout.wallet_list_item, 36);
    layoutIds.put(R.layout.withdrawal_method_list_item, 37);
    // The indices 1 to 38 must stay unique and must match the case labels in getDataBinder one for
    // one. An index with no case falls through the switch and makes the method return null even
    // though the layout is listed.
    layoutIds.put(R.layout.withdrawal_request_list_item, 38);
  }

  /**
   * Returns the mappers of the other modules this one relies on, so that layouts not known here
   * can still be resolved. A new list holding four new mapper instances is built on each call, and
   * its capacity of 4 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.obrabex.base.DataBinderMapperImpl());
    result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
    result.add(new com.jalletor.valifi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local index, a check
   * that the root view has a tag, then an exact tag match inside the case. For example,
   * R.layout.news_list_item gives index 15, and a view tagged "layout/news_list_item_0" yields a
   * NewsItemBinding. The method returns null only when the layout is not in layoutIds. A known
   * layout with a null tag throws RuntimeException, and one with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked for null before the switch, so a missing tag is reported the
      // same way for every layout. A tag that is not a String never equals the expected literal,
      // so it ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The layout that each index serves is fixed by its case and often does not follow the
      // binding class's name (contact_us_fragment gets ToolbarBindingImpl, for instance). Adding
      // or renaming a layout therefore needs matching edits in LayoutTags, layoutIds and here.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/account_settings_list_item_0".equals(tag)) {
            return new AccountSettingItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_settings_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/add_payment_method_list_item_0".equals(tag)) {
            // IconRowBinding is written with its full package name because it is not among the
            // imports. The same holds for AttachmentItemBindingImpl in the wallet_list_item case.
            return new app.ui.binding.IconRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_payment_method_list_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/add_portfolio_list_item_0".equals(tag)) {
            return new AddPortfolioListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_portfolio_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/add_skill_list_item_0".equals(tag)) {
            return new AddSkillListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for add_skill_list_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/add_update_portfolio_fragment_0".equals(tag)) {
            return new PortfolioItemFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_update_portfolio_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/add_update_skill_fragment_0".equals(tag)) {
            return new SkillFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_update_skill_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/add_withdrawal_method_list_item_0".equals(tag)) {
            return new ItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_withdrawal_method_list_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bank_account_fragment_0".equals(tag)) {
            return new BankDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_account_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/change_notification_fragment_0".equals(tag)) {
            return new NotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_notification_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/header_skill_list_item_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_skill_list_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/my_portfolio_list_fragment_0".equals(tag)) {
            return new MyPortfolioListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_portfolio_list_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/my_portfolio_list_item_0".equals(tag)) {
            return new MyPortfolioListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_portfolio_list_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/news_detail_fragment_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/notification_setting_list_item_0".equals(tag)) {
            return new NotificationSettingListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_list_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/payment_information_fragment_0".equals(tag)) {
            return new PaymentInformationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_information_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/payment_method_list_item_0".equals(tag)) {
            return new PaymentMethodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_list_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/payment_methods_fragment_0".equals(tag)) {
            return new SelectableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/paypal_account_fragment_0".equals(tag)) {
            return new PayPalSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paypal_account_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/portfolio_item_fragment_0".equals(tag)) {
            return new PortfolioItemFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_item_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/portfolio_list_fragment_0".equals(tag)) {
            return new NetworkListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_list_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/portfolio_list_item_0".equals(tag)) {
            return new PortfolioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_list_item is invalid. Received: " + tag);
        }
        // portfolio_small_list_item gets AttachmentItemBindingImpl2, while wallet_list_item
        // further down gets the separate class AttachmentItemBindingImpl. Swapping the two would
        // build the wrong binding type for each view.
        case  24: {
          if ("layout/portfolio_small_list_item_0".equals(tag)) {
            return new AttachmentItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for portfolio_small_list_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/profile_language_list_item_0".equals(tag)) {
            return new ProfileLanguageListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_language_list_item is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/request_withdrawal_fragment_0".equals(tag)) {
            return new WithdrawalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_withdrawal_fragment is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/review_list_item_0".equals(tag)) {
            return new ReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for review_list_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/skill_list_item_0".equals(tag)) {
            return new SkillListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_list_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/support_answer_fragment_0".equals(tag)) {
            return new SupportAnswerFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for support_answer_fragment is invalid. Received: " + tag);
        }
        // The header and question layouts for support use two separate classes:
        // support_header_list_item gets SupportQuestionItemBinding, and support_question_list_item
        // gets SupportQuestionItemBinding2.
        case  31: {
          if ("layout/support_header_list_item_0".equals(tag)) {
            return new SupportQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_header_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/support_question_list_item_0".equals(tag)) {
            return new SupportQuestionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for support_question_list_item is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/transaction_filter_fragment_0".equals(tag)) {
            return new TransactionFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_filter_fragment is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/transaction_history_fragment_0".equals(tag)) {
            return new TransactionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/transaction_list_item_0".equals(tag)) {
            return new TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_item is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/wallet_list_item_0".equals(tag)) {
            return new app.ui.binding.AttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_item is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/withdrawal_method_list_item_0".equals(tag)) {
            return new WithdrawalMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_method_list_item is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/withdrawal_request_list_item_0".equals(tag)) {
            return new WithdrawalRequestListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawal_request_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds.get returned 0, meaning the layout is not one of this module's.
    return null;
  }

  /**
   * Serves layouts whose bindings span several root views. A null or empty array returns null at
   * once. For a known layout, only views[0] is checked, and a null tag there throws. Every path
   * that does not throw returns null, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag and for any tag that is not a key of LayoutTags, the same "not found"
   * value layoutIds uses. For example, "layout/profile_fragment_0" returns
   * R.layout.profile_fragment, while "layout/profile_fragment_1" returns 0. The null check comes
   * first to avoid a map lookup with a null key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id, or null when BrIds has no entry for it. For
   * example, 14 gives "vm" and 15 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.brIds.get(localId);
    return tmpVal;
  }
}
