/*
 * Holds a transport-selection form and translates transport names between English and Arabic. The
 * constructor loads the means_of_transport array three times: in the device locale for
 * transportNames, and in English and in Arabic for the two lookup arrays. localizeTransportation
 * fills transportationList with the given names in the current locale's language. It relies on
 * both arrays listing the same items at the same positions.
 */
package app.obrabex.authentication.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.app.aydo.R;

import app.obrabex.repository.EditProfileViewModel;

import app.base.vm.BaseViewModel;

import app.validation.FieldGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class TransportationViewModel extends BaseViewModel {
  public final String[] arabicNames;
  public final String[] englishNames;
  public ObservableBoolean isAllSelected;
  public boolean isLoading;
  public ObservableBoolean isOtherSelected;
  public final app.validation.fields.FieldState otherValidator;
  public final app.validation.fields.FieldState transportValidator;
  public final List<String> transportNames;
  public List<String> transportationList;
  /**
   * selectedTransportation and transportationList start as empty mutable lists, and the two flags
   * start false.
   */
  public List<String> selectedTransportation;
  public final app.validation.fields.FieldState extraValidator;
  public final EditProfileViewModel updateProfileUsecase;

  public TransportationViewModel(Application application, EditProfileViewModel editProfileViewModel) {
    super(application);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileViewModel, "updateProfileUsecase");
    this.updateProfileUsecase = editProfileViewModel;
    this.transportValidator = new app.validation.fields.FieldState();
    this.otherValidator = new app.validation.fields.FieldState();
    this.extraValidator = new app.validation.fields.FieldState();
    this.selectedTransportation = new ArrayList();
    this.transportationList = new ArrayList();
    this.isOtherSelected = new ObservableBoolean(false);
    this.isAllSelected = new ObservableBoolean(false);
    Locale locale = Locale.getDefault();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
    this.transportNames = kotlin.collections.ArraysKt.toList(getStringArray(R.array.means_of_transport, locale));
    this.englishNames = getStringArray(R.array.means_of_transport, new Locale("en"));
    this.arabicNames = getStringArray(R.array.means_of_transport, new Locale("ar"));
    new FieldGroup(this.transportValidator, this.otherValidator, this.extraValidator);
    // The free-text field accepts 0 to 1000 characters; the message names only the over-limit
    // case.
    this.otherValidator.addLengthRule(getString2(R.string._1000_char_limit_exceeded), 0, 1000);
  }

  public final void localizeTransportation(List<String> transportation) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transportation, "transportation");
    // Clearing first means the list ends up holding only this call's names, in input order,
    // duplicates included.
    this.transportationList.clear();
    List<String> target = this.transportationList;
    Collection<String> localized = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(transportation, 10));
    for (String name : transportation) {
      // The locale is read again for each name and counts as Arabic only when its language code is
      // exactly "ar".
      Locale locale = Locale.getDefault();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
      boolean isArabic = kotlin.jvm.internal.Intrinsics.areEqual(locale.getLanguage(), "ar");
      int englishIndex = kotlin.collections.ArraysKt.indexOf(this.englishNames, name);
      int arabicIndex = kotlin.collections.ArraysKt.indexOf(this.arabicNames, name);
      // An English name becomes Arabic in an Arabic locale, an Arabic name becomes English in any
      // other locale, and anything else passes through unchanged. Example: if "Car" is at index 2
      // of englishNames, an Arabic locale gets arabicNames[2].
      if (englishIndex >= 0) {
        if (isArabic) {
          name = this.arabicNames[englishIndex];
        }
      }
        else if (arabicIndex >= 0 && !isArabic) {
          name = this.englishNames[arabicIndex];
        }
      localized.add(name);
    }
    target.addAll(localized);
  }
}
