/*
 * Maps the resource IDs of 26 layouts to the binding classes that wrap views inflated from them,
 * and maps layout tags and bindable-property numbers back to layout IDs and names. A lookup first
 * turns a layout resource ID into a local index from 1 to 26 through layoutIds. getDataBinder then
 * checks the root view's tag against the one string expected for that layout before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a resource ID, through
 * LayoutLookup. The static tables are filled in class initializers and only read afterwards.
 */
package app.obrabex.authentication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AccountsLayoutBindingImpl;
import app.ui.binding2.ChangeSecretQuestionFragmentBinding;
import app.ui.binding2.CompanyInfoBinding;
import app.ui.binding2.ConsentDialogBinding;
import app.ui.binding2.CountryItemBinding;
import app.ui.binding2.DocumentUploadBinding;
import app.ui.binding2.EmailChangeBinding;
import app.ui.binding2.FaqBindingImpl;
import app.ui.binding2.ForgotPasswordFragmentBinding;
import app.ui.binding2.IntroFormBinding;
import app.ui.binding2.LanguageItemBinding;
import app.ui.binding2.LoginBindingImpl;
import app.ui.binding2.NationalityItemBinding;
import app.ui.binding2.OptionItemBinding;
import app.ui.binding2.PasswordChangeBinding;
import app.ui.binding2.PoliceCheckBindingImpl;
import app.ui.binding2.ProfileEditBindingImpl;
import app.ui.binding2.QuestionItemBindingImpl;
import app.ui.binding2.QuestionsFragmentBinding;
import app.ui.binding2.QuizQuestionBinding;
import app.ui.binding2.RegisterFormBinding;
import app.ui.binding2.SignupFragmentBinding;
import app.ui.binding2.TermsBinding;
import app.ui.binding2.VerificationBindingImpl;
import app.ui.binding2.VerifyInputBinding;
import app.ui.binding2.WebViewBinding;

import com.app.aydo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for this module's layouts only; requests for any other layout get null
 * or 0, and four more mappers are listed as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local index used only as a switch label in getDataBinder. The
   * values run from 1 to 26 with no gaps, and none is 0, because 0 is what layoutIds returns for
   * an ID it does not hold.
   */
  private static final int LAYOUT_ADDITIONALINFORMATIONFRAGMENT = 1;

  private static final int LAYOUT_ASKSECRETQUESTIONFRAGMENT = 2;

  private static final int LAYOUT_CHANGEEMAILFRAGMENT = 3;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 4;

  private static final int LAYOUT_CHANGEPHONEFRAGMENT = 5;

  private static final int LAYOUT_CHANGESECRETQUESTIONFRAGMENT = 6;

  private static final int LAYOUT_CHECKBOXITEMLAYOUT = 7;

  private static final int LAYOUT_COUNTRYLISTITEM = 8;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 9;

  private static final int LAYOUT_IDBADGESFRAGMENT = 10;

  private static final int LAYOUT_IDVERIFICATIONFRAGMENT = 11;

  private static final int LAYOUT_LANGUAGELISTITEM = 12;

  private static final int LAYOUT_LEARNMOREFRAGMENT = 13;

  private static final int LAYOUT_LINKEDINFRAGMENT = 14;

  private static final int LAYOUT_LOGINFRAGMENT = 15;

  private static final int LAYOUT_NATIONALITYLISTITEM = 16;

  private static final int LAYOUT_POLICEVERIFICATIONFRAGMENT = 17;

  private static final int LAYOUT_QUESTIONLISTITEM = 18;

  private static final int LAYOUT_QUESTIONVERIFICATIONFRAGMENT = 19;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 20;

  private static final int LAYOUT_SECRETQUESTIONFRAGMENT = 21;

  private static final int LAYOUT_SELECTQUESTIONFRAGMENT = 22;

  private static final int LAYOUT_SIGNUPFRAGMENT = 23;

  private static final int LAYOUT_TERMSFRAGMENT = 24;

  private static final int LAYOUT_UPDATEPROFILEFRAGMENT = 25;

  private static final int LAYOUT_VERIFICATIONFRAGMENT = 26;

  /**
   * Keys are R.layout resource IDs and values are the local indices above. SparseIntArray.get
   * returns 0 for a missing key, which is how getDataBinder tells that a layout is not handled
   * here. The capacity of 26 matches the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Every layout registered here also needs a matching case in getDataBinder and a tag entry in
    // LayoutLookup. If one is left out, that layout either gets no binding or falls through to
    // null.
    layoutIds.put(R.layout.additional_information_fragment, LAYOUT_ADDITIONALINFORMATIONFRAGMENT);
    layoutIds.put(R.layout.ask_secret_question_fragment, LAYOUT_ASKSECRETQUESTIONFRAGMENT);
    layoutIds.put(R.layout.change_email_fragment, LAYOUT_CHANGEEMAILFRAGMENT);
    layoutIds.put(R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    layoutIds.put(R.layout.change_phone_fragment, LAYOUT_CHANGEPHONEFRAGMENT);
    layoutIds.put(R.layout.change_secret_question_fragment, LAYOUT_CHANGESECRETQUESTIONFRAGMENT);
    layoutIds.put(R.layout.check_box_item_layout, LAYOUT_CHECKBOXITEMLAYOUT);
    layoutIds.put(R.layout.country_list_item, LAYOUT_COUNTRYLISTITEM);
    layoutIds.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    layoutIds.put(R.layout.id_badges_fragment, LAYOUT_IDBADGESFRAGMENT);
    layoutIds.put(R.layout.id_verification_fragment, LAYOUT_IDVERIFICATIONFRAGMENT);
    layoutIds.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    layoutIds.put(R.layout.learn_more_fragment, LAYOUT_LEARNMOREFRAGMENT);
    layoutIds.put(R.layout.linked_in_fragment, LAYOUT_LINKEDINFRAGMENT);
    layoutIds.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    layoutIds.put(R.layout.nationality_list_item, LAYOUT_NATIONALITYLISTITEM);
    layoutIds.put(R.layout.police_verification_fragment, LAYOUT_POLICEVERIFICATIONFRAGMENT);
    layoutIds.put(R.layout.question_list_item, LAYOUT_QUESTIONLISTITEM);
    layoutIds.put(R.layout.question_verification_fragment, LAYOUT_QUESTIONVERIFICATIONFRAGMENT);
    layoutIds.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    layoutIds.put(R.layout.secret_question_fragment, LAYOUT_SECRETQUESTIONFRAGMENT);
    layoutIds.put(R.layout.select_question_fragment, LAYOUT_SELECTQUESTIONFRAGMENT);
    layoutIds.put(R.layout.signup_fragment, LAYOUT_SIGNUPFRAGMENT);
    layoutIds.put(R.layout.terms_fragment, LAYOUT_TERMSFRAGMENT);
    layoutIds.put(R.layout.update_profile_fragment, LAYOUT_UPDATEPROFILEFRAGMENT);
    layoutIds.put(R.layout.verification_fragment, LAYOUT_VERIFICATIONFRAGMENT);
  }

  /**
   * Builds a new list with four new mapper instances on every call, so callers do not share one
   * list. The first comes from the data binding library's base adapters, and the other three cover
   * further modules of the program.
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
   * Turns a bindable-property number into its name through BrNames. SparseArray.get returns null
   * for a key it does not hold. For example, 14 gives "vm", while 15 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNames.brNames.get(localId);
  }

  /**
   * Builds a binding for a view inflated from a single-root layout. A layoutId that is not in
   * layoutIds yields local index 0, which skips all checks and returns null. For a known ID, the
   * view must carry the exact tag written for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a positive index means the layout belongs to this mapper, since every registered index
    // is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before the switch. So a missing tag on any
      // handled layout throws a RuntimeException, not the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the string "layout/<layout name>_0" and compares it with equals, so
      // a tag that is not a String never matches. For example, login_fragment with tag
      // "layout/login_fragment_0" returns a LoginBindingImpl. The same layout with tag
      // "layout/login_fragment_1" throws, and the message includes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDITIONALINFORMATIONFRAGMENT: {
          if("layout/additional_information_fragment_0".equals(tag)) {
            // The binding class chosen here does not follow the layout's name;
            // additional_information_fragment yields IntroFormBinding. The case itself is the only
            // place that pairs the two, so changing a class means editing the matching case.
            return new IntroFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ASKSECRETQUESTIONFRAGMENT: {
          if("layout/ask_secret_question_fragment_0".equals(tag)) {
            return new FaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ask_secret_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEEMAILFRAGMENT: {
          if("layout/change_email_fragment_0".equals(tag)) {
            return new EmailChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_email_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if("layout/change_password_fragment_0".equals(tag)) {
            return new PasswordChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPHONEFRAGMENT: {
          if("layout/change_phone_fragment_0".equals(tag)) {
            // change_phone_fragment is paired with ProfileEditBindingImpl; that pairing lives only
            // in this case.
            return new ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_phone_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESECRETQUESTIONFRAGMENT: {
          if("layout/change_secret_question_fragment_0".equals(tag)) {
            return new ChangeSecretQuestionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_secret_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXITEMLAYOUT: {
          if("layout/check_box_item_layout_0".equals(tag)) {
            return new OptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYLISTITEM: {
          if("layout/country_list_item_0".equals(tag)) {
            return new CountryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for country_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDBADGESFRAGMENT: {
          if("layout/id_badges_fragment_0".equals(tag)) {
            // id_badges_fragment produces AccountsLayoutBindingImpl. Any new layout needs a case
            // like this one plus entries in both lookup tables.
            return new AccountsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for id_badges_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IDVERIFICATIONFRAGMENT: {
          if("layout/id_verification_fragment_0".equals(tag)) {
            return new DocumentUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for id_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if("layout/language_list_item_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEARNMOREFRAGMENT: {
          if("layout/learn_more_fragment_0".equals(tag)) {
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for learn_more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEDINFRAGMENT: {
          if("layout/linked_in_fragment_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for linked_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIONALITYLISTITEM: {
          if("layout/nationality_list_item_0".equals(tag)) {
            return new NationalityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nationality_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICEVERIFICATIONFRAGMENT: {
          if("layout/police_verification_fragment_0".equals(tag)) {
            return new PoliceCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for police_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONLISTITEM: {
          if("layout/question_list_item_0".equals(tag)) {
            return new QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONVERIFICATIONFRAGMENT: {
          if("layout/question_verification_fragment_0".equals(tag)) {
            return new VerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if("layout/reset_password_fragment_0".equals(tag)) {
            // reset_password_fragment is paired with RegisterFormBinding, so a binding of that
            // type can come from this layout.
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECRETQUESTIONFRAGMENT: {
          if("layout/secret_question_fragment_0".equals(tag)) {
            return new QuizQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for secret_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTQUESTIONFRAGMENT: {
          if("layout/select_question_fragment_0".equals(tag)) {
            return new QuestionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_question_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPFRAGMENT: {
          if("layout/signup_fragment_0".equals(tag)) {
            return new SignupFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSFRAGMENT: {
          if("layout/terms_fragment_0".equals(tag)) {
            return new ConsentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPROFILEFRAGMENT: {
          if("layout/update_profile_fragment_0".equals(tag)) {
            return new CompanyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VERIFICATIONFRAGMENT: {
          if("layout/verification_fragment_0".equals(tag)) {
            return new VerifyInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned when the layout ID is not registered here. A registered ID with a bad tag
    // never gets this far, because every case either returns or throws.
    return null;
  }

  /**
   * This variant is for layouts whose root is several views. A null or empty array returns null at
   * once, before any lookup, so it never throws for that input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So a registered layout whose first view has a tag still reaches
      // the final return null, and only a missing tag raises an exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: it maps a tag string to the layout resource ID. A null tag, or a tag
   * not in LayoutLookup, returns 0. The null check comes first, and the boxed lookup result is
   * tested for null before it is unboxed, so neither case can throw a NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/terms_fragment_0" gives R.layout.terms_fragment. Any suffix other than
    // _0 gives 0.
    Integer tmpVal = LayoutLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the same 26 tag strings that getDataBinder tests, each mapped to its layout resource ID.
   * If a tag string here differs from the one in the switch, getLayoutId and getDataBinder stop
   * agreeing for that layout.
   */
  public static class LayoutLookup {
    /**
     * The capacity of 26 is the number of entries; HashMap will still resize once its load factor
     * is passed.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(26);

    static {
      layoutTags.put("layout/additional_information_fragment_0", R.layout.additional_information_fragment);
      layoutTags.put("layout/ask_secret_question_fragment_0", R.layout.ask_secret_question_fragment);
      layoutTags.put("layout/change_email_fragment_0", R.layout.change_email_fragment);
      layoutTags.put("layout/change_password_fragment_0", R.layout.change_password_fragment);
      layoutTags.put("layout/change_phone_fragment_0", R.layout.change_phone_fragment);
      layoutTags.put("layout/change_secret_question_fragment_0", R.layout.change_secret_question_fragment);
      layoutTags.put("layout/check_box_item_layout_0", R.layout.check_box_item_layout);
      layoutTags.put("layout/country_list_item_0", R.layout.country_list_item);
      layoutTags.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      layoutTags.put("layout/id_badges_fragment_0", R.layout.id_badges_fragment);
      layoutTags.put("layout/id_verification_fragment_0", R.layout.id_verification_fragment);
      layoutTags.put("layout/language_list_item_0", R.layout.language_list_item);
      layoutTags.put("layout/learn_more_fragment_0", R.layout.learn_more_fragment);
      layoutTags.put("layout/linked_in_fragment_0", R.layout.linked_in_fragment);
      layoutTags.put("layout/login_fragment_0", R.layout.login_fragment);
      layoutTags.put("layout/nationality_list_item_0", R.layout.nationality_list_item);
      layoutTags.put("layout/police_verification_fragment_0", R.layout.police_verification_fragment);
      layoutTags.put("layout/question_list_item_0", R.layout.question_list_item);
      layoutTags.put("layout/question_verification_fragment_0", R.layout.question_verification_fragment);
      layoutTags.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      layoutTags.put("layout/secret_question_fragment_0", R.layout.secret_question_fragment);
      layoutTags.put("layout/select_question_fragment_0", R.layout.select_question_fragment);
      layoutTags.put("layout/signup_fragment_0", R.layout.signup_fragment);
      layoutTags.put("layout/terms_fragment_0", R.layout.terms_fragment);
      layoutTags.put("layout/update_profile_fragment_0", R.layout.update_profile_fragment);
      layoutTags.put("layout/verification_fragment_0", R.layout.verification_fragment);
    }
  }
  /**
   * Maps the numbers of bindable properties to their names for convertBrIdToString. Entry 0,
   * "_all", is the number used for a change to all properties at once.
   */
  public static class BrNames {
    /**
     * The keys 0 through 14 are dense and in order, which gives the 15 entries sized here.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(15);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "callback");
      brNames.put(2, "callbackId");
      brNames.put(3, "endpointTag");
      brNames.put(4, "error");
      brNames.put(5, "errorType");
      brNames.put(6, "inProgress");
      brNames.put(7, "listError");
      brNames.put(8, "listErrorType");
      brNames.put(9, "listStateProgress");
      brNames.put(10, "listVisibilityError");
      brNames.put(11, "title");
      brNames.put(12, "valid");
      brNames.put(13, "value");
      brNames.put(14, "vm");
    }
  }
}
