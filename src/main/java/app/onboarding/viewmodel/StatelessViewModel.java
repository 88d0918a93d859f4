/*
 * Empty view model with no state; the video item binding casts its view-model variable to this
 * type.
 */
package app.onboarding.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StatelessViewModel extends ViewModel {
}
