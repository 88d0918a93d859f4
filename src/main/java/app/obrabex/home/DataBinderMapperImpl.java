/*
 * Resolves inflated data-binding layouts in this module to their binding classes, and translates
 * between layout tags, layout resource IDs and binding-variable IDs. A layout resource ID is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 47. That number
 * selects a switch case, which accepts the view only if its tag equals the one string expected for
 * that layout, and then constructs the binding. InnerLayoutIdLookup runs the other way, from tag
 * string to resource ID, and InnerBrLookup maps binding-variable numbers to their names.
 * collectDependencies supplies the other mappers, whose layouts do not appear in this class's
 * tables; the static tables are filled once at class load and the methods here only read them.
 */
package app.obrabex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.CardItemBinding2;
import app.ui.binding3.CategoryItemBinding;
import app.ui.binding3.CategoryItemBindingImpl;
import app.ui.binding3.CategoryListBindingImpl;
import app.ui.binding3.CertificationRequiredBinding;
import app.ui.binding3.ChatDetailBindingImpl;
import app.ui.binding3.ConversationItemBinding;
import app.ui.binding3.ConversationListBinding;
import app.ui.binding3.ConversationListItemBinding;
import app.ui.binding3.DashboardFragmentBinding;
import app.ui.binding3.DisputeFragmentBindingImpl;
import app.ui.binding3.DisputeItemBinding;
import app.ui.binding3.DisputeItemBinding3;
import app.ui.binding3.DisputeItemBindingImpl;
import app.ui.binding3.DisputesListBinding;
import app.ui.binding3.EditFormBindingImpl;
import app.ui.binding3.ExpandableDescriptionBindingImpl;
import app.ui.binding3.FilterFormBinding;
import app.ui.binding3.FilterSortBinding;
import app.ui.binding3.ImItemBinding;
import app.ui.binding3.JobAlertBindingImpl;
import app.ui.binding3.JobDetailBinding;
import app.ui.binding3.JobDetailBinding2;
import app.ui.binding3.JobDetailFragmentBinding;
import app.ui.binding3.JobDisputeDetailBinding;
import app.ui.binding3.JobPostBinding;
import app.ui.binding3.JobQuestionListItemBinding;
import app.ui.binding3.JobsBindingImpl;
import app.ui.binding3.JobsListBinding;
import app.ui.binding3.ListItemBindingImpl;
import app.ui.binding3.MessageItemBinding;
import app.ui.binding3.MessageItemBinding2;
import app.ui.binding3.MessageItemBinding3;
import app.ui.binding3.NotificationItemBindingImpl;
import app.ui.binding3.OffersListItemBinding2;
import app.ui.binding3.QuestionFormBinding;
import app.ui.binding3.QuestionLineBinding;
import app.ui.binding3.SearchInputBinding;
import app.ui.binding3.SearchJobsBinding;
import app.ui.binding3.ServiceItemBinding2;
import app.ui.binding3.ServicesFormBindingImpl;
import app.ui.binding3.SettingsSwitchBindingImpl;
import app.ui.binding3.TypeSelectBinding;
import app.ui.binding3.UserItemBinding;
import app.ui.binding3.UsersFragmentBinding;
import app.ui.binding3.ItemSummaryBinding;
import app.ui.binding3.AmountEntryBinding;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.text.util.Strings;

/**
 * Every lookup here answers an unknown input with null or 0 rather than throwing, so a layout
 * outside this module passes through without error. Only a registered layout whose view has a
 * missing or mismatched tag raises an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean "not registered here". The numbers run consecutively to 47, and each must appear
   * once in the static block below and once as a switch case in getDataBinder.
   */
  private static final int LAYOUT_ADDDISPUTEFRAGMENT = 1;

  private static final int LAYOUT_ADDDISPUTERESPONSEFRAGMENT = 2;

  private static final int LAYOUT_ADDJOBALERTLISTITEM = 3;

  private static final int LAYOUT_ADDREPLYFRAGMENT = 4;

  private static final int LAYOUT_ADDUPDATEALERTFRAGMENT = 5;

  private static final int LAYOUT_ADDUPDATEJOBFRAGMENT = 6;

  private static final int LAYOUT_ADDUPDATEOFFERFRAGMENT = 7;

  private static final int LAYOUT_ADDUPDATEQUESTIONFRAGMENT = 8;

  private static final int LAYOUT_ALERTSKILLLISTITEM = 9;

  private static final int LAYOUT_ALLJOBSFRAGMENT = 10;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 11;

  private static final int LAYOUT_CATEGORYLISTITEM = 12;

  private static final int LAYOUT_CERTIFICATIONREQUIREDFRAGMENT = 13;

  private static final int LAYOUT_CONVERSATIONLISTFRAGMENT = 14;

  private static final int LAYOUT_CONVERSATIONLISTITEM = 15;

  /**
   * Numbers follow the alphabetical order of the layout file names; lookups depend only on each
   * number being unique and matching its switch case, not on this order.
   */
  private static final int LAYOUT_DASHBOARDFRAGMENT = 16;

  private static final int LAYOUT_DASHBOARDLISTITEM = 17;

  private static final int LAYOUT_DISPUTEDETAILFRAGMENT = 18;

  private static final int LAYOUT_DISPUTELISTITEM = 19;

  private static final int LAYOUT_DISPUTERESPONSELISTITEM = 20;

  private static final int LAYOUT_DISPUTESFRAGMENT = 21;

  private static final int LAYOUT_DISPUTESLISTFRAGMENT = 22;

  private static final int LAYOUT_FAVORITESFRAGMENT = 23;

  private static final int LAYOUT_JOBALERTLISTITEM = 24;

  private static final int LAYOUT_JOBDETAILFRAGMENT = 25;

  private static final int LAYOUT_JOBFILTERFRAGMENT = 26;

  private static final int LAYOUT_JOBINFOWINDOW = 27;

  private static final int LAYOUT_JOBLISTITEM = 28;

  private static final int LAYOUT_JOBQUESTIONLISTITEM = 29;

  private static final int LAYOUT_JOBSLISTFRAGMENT = 30;

  private static final int LAYOUT_LASTCATEGORYLISTITEM = 31;

  private static final int LAYOUT_MESSAGELISTFRAGMENT = 32;

  private static final int LAYOUT_MESSAGEMINEATTACHMENTITEM = 33;

  private static final int LAYOUT_MESSAGEMINEITEM = 34;

  private static final int LAYOUT_MESSAGEOTHERATTACHMENTITEM = 35;

  private static final int LAYOUT_MESSAGEOTHERITEM = 36;

  private static final int LAYOUT_MYJOBSFRAGMENT = 37;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 38;

  private static final int LAYOUT_OFFERSLISTITEM = 39;

  private static final int LAYOUT_PROFILEANDSETTINGSLISTITEM = 40;

  private static final int LAYOUT_RATEUSERFRAGMENT = 41;

  private static final int LAYOUT_REPLYLISTITEM = 42;

  private static final int LAYOUT_SERVICELISTITEM = 43;

  private static final int LAYOUT_SERVICESLISTFRAGMENT = 44;

  private static final int LAYOUT_SETTINGSLISTITEM = 45;

  private static final int LAYOUT_SIMPLESERVICELISTITEM = 46;

  /**
   * 47 is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Capacity is only a starting size, so adding a layout without
   * raising it still works.
   */
  private static final int LAYOUT_USERLISTITEM = 47;

  /**
   * Keys are R.layout resource IDs and values are the internal numbers above. The field is public,
   * static and mutable, so any later put on it changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Example: R.layout.add_dispute_fragment is stored with 1, so getDataBinder's switch routes it
    // to DisputeFragmentBindingImpl once the tag check passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dispute_fragment, LAYOUT_ADDDISPUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dispute_response_fragment, LAYOUT_ADDDISPUTERESPONSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_job_alert_list_item, LAYOUT_ADDJOBALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_reply_fragment, LAYOUT_ADDREPLYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_alert_fragment, LAYOUT_ADDUPDATEALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_job_fragment, LAYOUT_ADDUPDATEJOBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_offer_fragment, LAYOUT_ADDUPDATEOFFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_update_question_fragment, LAYOUT_ADDUPDATEQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_skill_list_item, LAYOUT_ALERTSKILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_jobs_fragment, LAYOUT_ALLJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certification_required_fragment, LAYOUT_CERTIFICATIONREQUIREDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_fragment, LAYOUT_CONVERSATIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list_item, LAYOUT_CONVERSATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_list_item, LAYOUT_DASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispute_detail_fragment, LAYOUT_DISPUTEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispute_list_item, LAYOUT_DISPUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dispute_response_list_item, LAYOUT_DISPUTERESPONSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disputes_fragment, LAYOUT_DISPUTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disputes_list_fragment, LAYOUT_DISPUTESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment, LAYOUT_FAVORITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_alert_list_item, LAYOUT_JOBALERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_detail_fragment, LAYOUT_JOBDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_filter_fragment, LAYOUT_JOBFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_info_window, LAYOUT_JOBINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_list_item, LAYOUT_JOBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_question_list_item, LAYOUT_JOBQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jobs_list_fragment, LAYOUT_JOBSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_category_list_item, LAYOUT_LASTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_fragment, LAYOUT_MESSAGELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mine_attachment_item, LAYOUT_MESSAGEMINEATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mine_item, LAYOUT_MESSAGEMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_other_attachment_item, LAYOUT_MESSAGEOTHERATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_other_item, LAYOUT_MESSAGEOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_jobs_fragment, LAYOUT_MYJOBSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offers_list_item, LAYOUT_OFFERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_and_settings_list_item, LAYOUT_PROFILEANDSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_user_fragment, LAYOUT_RATEUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_list_item, LAYOUT_REPLYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_list_item, LAYOUT_SERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_list_fragment, LAYOUT_SERVICESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_list_item, LAYOUT_SETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_service_list_item, LAYOUT_SIMPLESERVICELISTITEM);
    // A layout that has a switch case but no entry here still gets 0 from the lookup.
    // getDataBinder then returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_list_item, LAYOUT_USERLISTITEM);
  }

  /**
   * Turns one inflated root view into its binding. The layout ID picks the case, and the view's
   * tag must equal that case's single expected string. Returns null only for layout IDs this
   * module did not register.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // On a miss SparseIntArray.get returns 0, and the test on the next line relies on that value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check. Any other ID falls through to return null
    // without reading the view, so a view with no tag causes no error on that path.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in each case. A tag that is not a
      // String, or a String with a different case or suffix, never matches and ends in that case's
      // throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a registered layout that has no tag at all fails here, before any case runs.
        // It raises a plain RuntimeException, not the IllegalArgumentException used for a wrong
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: one expected tag, one binding class constructed with the
      // component and the view, and otherwise an IllegalArgumentException naming the layout. No
      // case falls through, because every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDDISPUTEFRAGMENT: {
          // The literal sits on the left of equals, so the comparison is String.equals whatever
          // type the tag object has. The same string is registered in InnerLayoutIdLookup, so
          // getLayoutId maps it back to this layout.
          if ("layout/add_dispute_fragment_0".equals(tag)) {
            return new DisputeFragmentBindingImpl(component, view);
          }
          // Strings.concatMessage receives the fixed text and the received tag object, so the
          // exception carries the tag that reached the wrong case.
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_dispute_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDDISPUTERESPONSEFRAGMENT: {
          if ("layout/add_dispute_response_fragment_0".equals(tag)) {
            // Which binding class serves a layout is set only by the constructor called in its
            // case. Callers that cast the result depend on this class, so changing the constructor
            // changes the type they receive.
            return new JobDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_dispute_response_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDJOBALERTLISTITEM: {
          if ("layout/add_job_alert_list_item_0".equals(tag)) {
            return new JobAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_job_alert_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDREPLYFRAGMENT: {
          if ("layout/add_reply_fragment_0".equals(tag)) {
            return new EditFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_reply_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDUPDATEALERTFRAGMENT: {
          if ("layout/add_update_alert_fragment_0".equals(tag)) {
            return new FilterFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_update_alert_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDUPDATEJOBFRAGMENT: {
          if ("layout/add_update_job_fragment_0".equals(tag)) {
            return new JobPostBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_update_job_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDUPDATEOFFERFRAGMENT: {
          if ("layout/add_update_offer_fragment_0".equals(tag)) {
            return new JobDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_update_offer_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDUPDATEQUESTIONFRAGMENT: {
          if ("layout/add_update_question_fragment_0".equals(tag)) {
            return new QuestionFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for add_update_question_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ALERTSKILLLISTITEM: {
          if ("layout/alert_skill_list_item_0".equals(tag)) {
            return new SearchInputBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for alert_skill_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ALLJOBSFRAGMENT: {
          if ("layout/all_jobs_fragment_0".equals(tag)) {
            return new SearchJobsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for all_jobs_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYLISTFRAGMENT: {
          if ("layout/category_list_fragment_0".equals(tag)) {
            // The category list screen and each category row are separate layouts (11 and 12), and
            // each has its own tag and binding class.
            return new CategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for category_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for category_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CERTIFICATIONREQUIREDFRAGMENT: {
          if ("layout/certification_required_fragment_0".equals(tag)) {
            return new CertificationRequiredBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for certification_required_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CONVERSATIONLISTFRAGMENT: {
          if ("layout/conversation_list_fragment_0".equals(tag)) {
            // The conversation list (14) and its rows (15) are resolved independently; a row view
            // tagged with the list's string fails here.
            return new ConversationListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for conversation_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CONVERSATIONLISTITEM: {
          if ("layout/conversation_list_item_0".equals(tag)) {
            return new ConversationListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for conversation_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for dashboard_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DASHBOARDLISTITEM: {
          if ("layout/dashboard_list_item_0".equals(tag)) {
            // The dashboard list item resolves to ItemSummaryBinding; the dashboard fragment above
            // resolves to a different class, DashboardFragmentBinding.
            return new ItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for dashboard_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPUTEDETAILFRAGMENT: {
          if ("layout/dispute_detail_fragment_0".equals(tag)) {
            return new JobDisputeDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for dispute_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPUTELISTITEM: {
          if ("layout/dispute_list_item_0".equals(tag)) {
            return new DisputeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for dispute_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPUTERESPONSELISTITEM: {
          if ("layout/dispute_response_list_item_0".equals(tag)) {
            return new DisputeItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for dispute_response_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPUTESFRAGMENT: {
          if ("layout/disputes_fragment_0".equals(tag)) {
            return new TypeSelectBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for disputes_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_DISPUTESLISTFRAGMENT: {
          if ("layout/disputes_list_fragment_0".equals(tag)) {
            return new DisputesListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for disputes_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FAVORITESFRAGMENT: {
          if ("layout/favorites_fragment_0".equals(tag)) {
            return new UsersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for favorites_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBALERTLISTITEM: {
          if ("layout/job_alert_list_item_0".equals(tag)) {
            // job_alert_list_item (24) and add_job_alert_list_item (3) are distinct layouts with
            // distinct tags and binding classes; mixing their tags throws.
            return new SettingsSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_alert_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBDETAILFRAGMENT: {
          if ("layout/job_detail_fragment_0".equals(tag)) {
            return new JobDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBFILTERFRAGMENT: {
          if ("layout/job_filter_fragment_0".equals(tag)) {
            return new FilterSortBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_filter_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBINFOWINDOW: {
          if ("layout/job_info_window_0".equals(tag)) {
            return new ConversationItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_info_window is invalid. Received: ", tag));
        }
        // Worked trace: inflating R.layout.job_list_item gives internal number 28 and lands here.
        // With tag "layout/job_list_item_0" the method returns a CardItemBinding2. With tag
        // "layout/jobs_list_fragment_0" equals fails and the exception below is thrown, even
        // though that string is valid for layout 30.
        case  LAYOUT_JOBLISTITEM: {
          if ("layout/job_list_item_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBQUESTIONLISTITEM: {
          if ("layout/job_question_list_item_0".equals(tag)) {
            return new JobQuestionListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for job_question_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_JOBSLISTFRAGMENT: {
          if ("layout/jobs_list_fragment_0".equals(tag)) {
            return new JobsListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for jobs_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LASTCATEGORYLISTITEM: {
          if ("layout/last_category_list_item_0".equals(tag)) {
            // last_category_list_item (31) is separate from category_list_item (12). It yields
            // CategoryItemBinding here, while the other yields CategoryItemBindingImpl.
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for last_category_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MESSAGELISTFRAGMENT: {
          if ("layout/message_list_fragment_0".equals(tag)) {
            return new ChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for message_list_fragment is invalid. Received: ", tag));
        }
        // The four message item layouts (33 to 36) each map to their own binding class. An adapter
        // that inflates one of them gets back only the class listed in its case.
        case  LAYOUT_MESSAGEMINEATTACHMENTITEM: {
          if ("layout/message_mine_attachment_item_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for message_mine_attachment_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MESSAGEMINEITEM: {
          if ("layout/message_mine_item_0".equals(tag)) {
            return new MessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for message_mine_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MESSAGEOTHERATTACHMENTITEM: {
          if ("layout/message_other_attachment_item_0".equals(tag)) {
            return new MessageItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for message_other_attachment_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MESSAGEOTHERITEM: {
          if ("layout/message_other_item_0".equals(tag)) {
            return new ImItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for message_other_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MYJOBSFRAGMENT: {
          if ("layout/my_jobs_fragment_0".equals(tag)) {
            return new JobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for my_jobs_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for notification_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_OFFERSLISTITEM: {
          if ("layout/offers_list_item_0".equals(tag)) {
            return new OffersListItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for offers_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PROFILEANDSETTINGSLISTITEM: {
          if ("layout/profile_and_settings_list_item_0".equals(tag)) {
            // The profile-and-settings row resolves to DisputeItemBinding. The settings row (45)
            // resolves to ListItemBindingImpl, so the two rows do not share a binding type.
            return new DisputeItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for profile_and_settings_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RATEUSERFRAGMENT: {
          if ("layout/rate_user_fragment_0".equals(tag)) {
            // The rate-user screen's binding is AmountEntryBinding. A caller expecting another
            // type from this layout would fail on its cast, not here.
            return new AmountEntryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for rate_user_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_REPLYLISTITEM: {
          if ("layout/reply_list_item_0".equals(tag)) {
            return new ExpandableDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for reply_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVICELISTITEM: {
          if ("layout/service_list_item_0".equals(tag)) {
            // service_list_item (43) and simple_service_list_item (46) are different layouts. They
            // produce QuestionLineBinding and ServiceItemBinding2 respectively.
            return new QuestionLineBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for service_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SERVICESLISTFRAGMENT: {
          if ("layout/services_list_fragment_0".equals(tag)) {
            return new ServicesFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for services_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSLISTITEM: {
          if ("layout/settings_list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for settings_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SIMPLESERVICELISTITEM: {
          if ("layout/simple_service_list_item_0".equals(tag)) {
            return new ServiceItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concatMessage("The tag for simple_service_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_USERLISTITEM: {
          if ("layout/user_list_item_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          // This is the last case. A new layout needs four things: a constant, an entry in
          // INTERNAL_LAYOUT_ID_LOOKUP, a case in this switch and a tag entry in
          // InnerLayoutIdLookup. Without the first three the view gets null, and without the last
          // getLayoutId returns 0.
          throw new IllegalArgumentException(Strings.concatMessage("The tag for user_list_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout ID is absent from INTERNAL_LAYOUT_ID_LOOKUP. Each registered
    // number from 1 to 47 has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag back to its R.layout ID, the reverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unregistered tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/user_list_item_0" gives R.layout.user_list_item. Any string not registered,
    // such as a tag from another module's layout, makes HashMap.get return null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException; a miss therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup, without checking the range.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 14 gives "vm", while 15 or any negative
    // number gives null, which is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that handle layouts not registered in this class. Lookups for their layouts
   * return null or 0 here, so those mappers are consulted instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new instances of the four mappers. The capacity of 4
    // matches the four add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.obrabex.base.DataBinderMapperImpl());
    result.add(new app.obrabex.datainterfaces.DataBinderMapperImpl());
    result.add(new com.jalletor.valifi.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable numbers 0 through 14, without gaps, map to their names; 0 maps to "_all". In
   * this class only convertBrIdToString reads this table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "callbackId");
      sKeys.put(3, "endpointTag");
      sKeys.put(4, "error");
      sKeys.put(5, "errorType");
      sKeys.put(6, "inProgress");
      sKeys.put(7, "listError");
      sKeys.put(8, "listErrorType");
      sKeys.put(9, "listStateProgress");
      sKeys.put(10, "listVisibilityError");
      sKeys.put(11, "onAlertChange");
      sKeys.put(12, "valid");
      sKeys.put(13, "value");
      // 14 is the highest key, so the initial capacity of 15 holds every entry.
      sKeys.put(14, "vm");
    }
  }

  /**
   * Each key is the exact tag string that a getDataBinder case expects, and each value is that
   * layout's R.layout ID. A tag accepted by a switch case therefore resolves here to the same
   * layout. The 47 entries mirror INTERNAL_LAYOUT_ID_LOOKUP one for one.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // A key must be spelled exactly as in its switch case, since both places compare whole
      // strings. A typo in either place breaks only that direction of the lookup.
      sKeys.put("layout/add_dispute_fragment_0", R.layout.add_dispute_fragment);
      sKeys.put("layout/add_dispute_response_fragment_0", R.layout.add_dispute_response_fragment);
      sKeys.put("layout/add_job_alert_list_item_0", R.layout.add_job_alert_list_item);
      sKeys.put("layout/add_reply_fragment_0", R.layout.add_reply_fragment);
      sKeys.put("layout/add_update_alert_fragment_0", R.layout.add_update_alert_fragment);
      sKeys.put("layout/add_update_job_fragment_0", R.layout.add_update_job_fragment);
      sKeys.put("layout/add_update_offer_fragment_0", R.layout.add_update_offer_fragment);
      sKeys.put("layout/add_update_question_fragment_0", R.layout.add_update_question_fragment);
      sKeys.put("layout/alert_skill_list_item_0", R.layout.alert_skill_list_item);
      sKeys.put("layout/all_jobs_fragment_0", R.layout.all_jobs_fragment);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/certification_required_fragment_0", R.layout.certification_required_fragment);
      sKeys.put("layout/conversation_list_fragment_0", R.layout.conversation_list_fragment);
      sKeys.put("layout/conversation_list_item_0", R.layout.conversation_list_item);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_list_item_0", R.layout.dashboard_list_item);
      sKeys.put("layout/dispute_detail_fragment_0", R.layout.dispute_detail_fragment);
      sKeys.put("layout/dispute_list_item_0", R.layout.dispute_list_item);
      sKeys.put("layout/dispute_response_list_item_0", R.layout.dispute_response_list_item);
      sKeys.put("layout/disputes_fragment_0", R.layout.disputes_fragment);
      sKeys.put("layout/disputes_list_fragment_0", R.layout.disputes_list_fragment);
      sKeys.put("layout/favorites_fragment_0", R.layout.favorites_fragment);
      sKeys.put("layout/job_alert_list_item_0", R.layout.job_alert_list_item);
      sKeys.put("layout/job_detail_fragment_0", R.layout.job_detail_fragment);
      sKeys.put("layout/job_filter_fragment_0", R.layout.job_filter_fragment);
      sKeys.put("layout/job_info_window_0", R.layout.job_info_window);
      sKeys.put("layout/job_list_item_0", R.layout.job_list_item);
      sKeys.put("layout/job_question_list_item_0", R.layout.job_question_list_item);
      sKeys.put("layout/jobs_list_fragment_0", R.layout.jobs_list_fragment);
      sKeys.put("layout/last_category_list_item_0", R.layout.last_category_list_item);
      sKeys.put("layout/message_list_fragment_0", R.layout.message_list_fragment);
      sKeys.put("layout/message_mine_attachment_item_0", R.layout.message_mine_attachment_item);
      sKeys.put("layout/message_mine_item_0", R.layout.message_mine_item);
      sKeys.put("layout/message_other_attachment_item_0", R.layout.message_other_attachment_item);
      sKeys.put("layout/message_other_item_0", R.layout.message_other_item);
      sKeys.put("layout/my_jobs_fragment_0", R.layout.my_jobs_fragment);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/offers_list_item_0", R.layout.offers_list_item);
      sKeys.put("layout/profile_and_settings_list_item_0", R.layout.profile_and_settings_list_item);
      sKeys.put("layout/rate_user_fragment_0", R.layout.rate_user_fragment);
      sKeys.put("layout/reply_list_item_0", R.layout.reply_list_item);
      sKeys.put("layout/service_list_item_0", R.layout.service_list_item);
      sKeys.put("layout/services_list_fragment_0", R.layout.services_list_fragment);
      sKeys.put("layout/settings_list_item_0", R.layout.settings_list_item);
      sKeys.put("layout/simple_service_list_item_0", R.layout.simple_service_list_item);
      // After class load nothing in this class writes to sKeys, so getLayoutId sees the same 47
      // entries on every call unless outside code changes the public map.
      sKeys.put("layout/user_list_item_0", R.layout.user_list_item);
    }
  }
}
