/*
 * Dagger Android injector whose inject call fills the members of an AydoApplication.
 */
package app.obrabex.di;

import com.app.aydo.AydoApplication;

import dagger.android.AndroidInjector;

public interface AydoApplicationInjector extends AndroidInjector<AydoApplication> {
}
