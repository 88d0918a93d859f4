/*
 * Provides field injection for activities and fragments through Dagger's AndroidInjector types.
 * Each AndroidInjector.Factory checks and casts the object it receives, then returns an
 * AndroidInjector whose inject method sets that fragment's androidInjector and viewModelFactory
 * fields. The service selection fragment takes both values from the outer AppComponent. The change
 * email, address, verification, password, OTP, reset, consent and terms fragments take them from
 * an ActivitySubcomponent, which AuthActivityInjectorFactory builds anew for every AuthActivity it
 * receives.
 */
package app.obrabex.di;

import androidx.work.WorkManager;

import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.datainterfaces.models.InstagramModel;
import app.obrabex.datainterfaces.models.LinkedInModel;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.launch.SplashModule;
import app.obrabex.launch.SplashRepositoryFactory;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.onboarding.ui.OnboardingFragment;
import app.di.prefs.PrefsModule;
import app.di.prefs.PrefsParseFactory;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.di.providers.RepositoryModule;
import app.obrabex.repositories.remote.api.CategoryApi;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.worker.UpdateUserDocsWorker;
import app.obrabex.splash.ui.SplashActivity;
import app.account.ui.ChangeEmailFragment;
import app.core.account.ui.ConsentFragment;
import app.core.account.ui.OtpFragment;
import app.core.account.ui.PasswordFragment;
import app.core.account.ui.PrivacyFragment;
import app.core.account.ui.ResetFragment;
import app.account.ui.ResetPasswordFragment;
import app.core.account.ui.TermsFragment;
import app.account.ui.UpdateProfileFragment;
import app.core.account.ui.AddressFragment;
import app.account.ui.VerificationFragment;
import app.obrabex.authentication.vm.FlagViewModel;
import app.obrabex.authentication.vm.IdBadgesViewModel;
import app.obrabex.authentication.vm.LinkedInViewModel;
import app.obrabex.ui.fragments.CropImageFragment;
import app.obrabex.ui.fragments.LocationPickerFragment;
import app.obrabex.ui.fragments.ReportFragment;
import app.obrabex.ui.fragments.ServiceSelectionFragment;
import app.obrabex.ui.fragments.ViewImageFragment;
import app.base.vm.ImageCacheViewModel;
import app.base.vm.PlacesViewModel;
import app.base.vm.ReportViewModel;
import app.base.vm.SelectionViewModel;
import app.base.vm.ServiceSelectionViewModel;
import app.base.vm.ViewModelFactory;
import app.obrabex.api.CategoryApi2;
import app.obrabex.repository.AuthStateApi;
import app.obrabex.repository.LocationViewModel;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.PhotoUploadViewModel;
import app.obrabex.repository.PreferenceViewModel;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.ServiceApi;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.onboarding.viewmodel.OnboardingViewModel_Factory;
import app.splash.ui.SplashFragment;
import app.obrabex.splash.viewmodel.SplashViewModel;
import app.obrabex.splash.viewmodel.SplashViewModel_Factory;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import dagger.internal.DaggerCollections;

// Dagger component: wires the injectors for the app's activities, fragments and services.
public final class AppComponent implements AydoApplicationInjector {
    /**
     * Uses a wildcard type, so get() returns Object and callers must cast the result to the type
     * they need.
     */
    public Provider<?> homeActivityInjector;
    /**
     * Also wildcard-typed, so its get() result needs the same cast as the field above.
     */
    public Provider<?> chatActivityInjector;
    /**
     * Supplies the UpdateUserDocsWorker.Factory used to build that worker.
     */
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    public Provider<ServiceApi> serviceApiProvider;
    /**
     * Go by the type parameter, not the name: get() returns a HomeViewModel.
     */
    public Provider<HomeViewModel> authRepositoryProvider;
    /**
     * Go by the type parameter: get() returns a SelectionViewModel.
     */
    public Provider<SelectionViewModel> homeViewModelProvider;
    /**
     * Go by the type parameter: get() returns an ImageCacheViewModel.
     */
    public Provider<ImageCacheViewModel> chatViewModelProvider;
    public Provider<LocationViewModel> locationViewModelProvider;
    public Provider<ReportSubmitter> reportSubmitterProvider;
    public Provider<ReportViewModel> reportViewModelProvider;
    /**
     * CategoryApi and CategoryApi2 are separate types, each with its own provider field.
     */
    public Provider<CategoryApi> categoryApiProvider;
    public Provider<CategoryApi2> categoryApi2Provider;
    public Provider<NotificationChannelManager> notificationChannelManagerProvider;


    /**
     * Injects the service selection fragment from application-level bindings, because it is an
     * inner class of AppComponent rather than of ActivitySubcomponent.
     */
    public final class ServiceSelectionInjector implements AndroidInjector {
        public ServiceSelectionInjector(ServiceSelectionFragment instance) {
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException when any other type is passed, before either
            // field is written.
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            // Child injections requested by this fragment go through the outer component's map,
            // not through an activity subcomponent's map.
            fragment.androidInjector = AppComponent.this.activityInjectorMap();
            // viewModelFactory is a static helper, so the component is passed in explicitly as
            // AppComponent.this.
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    /**
     * Builds a ServiceSelectionInjector for each fragment handed to create.
     */
    public final class ServiceSelectionInjectorFactory implements AndroidInjector.Factory {
        public ServiceSelectionInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast runs first, so a wrong type fails with ClassCastException and null fails
            // here with NullPointerException. Only a non-null ServiceSelectionFragment reaches the
            // injector.
            Objects.requireNonNull((ServiceSelectionFragment) instance);
            // Each call returns a new injector, so the injector holds no state shared between
            // fragments.
            return new ServiceSelectionInjector((ServiceSelectionFragment) instance);
        }
    }

    /**
     * Holds the bindings for one AuthActivity. Its nested fragment injectors read injectorMap()
     * and buildViewModelFactory from the subcomponent instance that encloses them, so those
     * fragments share this subcomponent's providers and not another activity's.
     */
    public final class ActivitySubcomponent implements AndroidInjector {
        /**
         * Field initializers run when the subcomponent is constructed, and each of these three
         * providers receives this subcomponent instance.
         */
        public Provider<?> activityInjectorA = new BindingAlphaOneProvider(this);
        public Provider<?> activityInjectorC = new BindingEpsilonOneProvider(this);
        public Provider<?> linkProvider = new BindingZetaOneProvider(this);
        public Provider<LinkedInViewModel> mediaStoreProvider;
        public Provider<PhotoUploadViewModel> permissionProvider;
        public Provider<IdBadgesViewModel> galleryProvider;
        public Provider<LinkedInModel> linkedInModel;
        public Provider<FlagViewModel> profileDataRepository;
        public Provider<InstagramModel> instagramModelProvider;

        /**
         * Injects ChangeEmailFragment. ActivityInjectorA creates it.
         */
        public final class AuthSessionInjector implements AndroidInjector {
            public AuthSessionInjector(ChangeEmailFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                // A non-ChangeEmailFragment argument throws ClassCastException here.
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                // The map comes from the enclosing subcomponent, so child injections stay within
                // this AuthActivity's bindings.
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                // The static helper is given the enclosing subcomponent, so the factory is tied to
                // this activity's subcomponent and not to AppComponent.
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for ChangeEmailFragment. Despite its name, it returns an AuthSessionInjector.
         */
        public final class ActivityInjectorA implements AndroidInjector.Factory {
            public ActivityInjectorA(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                // Same order as the other factories: the cast rejects a wrong type, then
                // requireNonNull rejects null.
                Objects.requireNonNull((ChangeEmailFragment) instance);
                return new AuthSessionInjector((ChangeEmailFragment) instance);
            }
        }

        /**
         * Injects AddressFragment with the enclosing subcomponent's map and view model factory.
         */
        public final class AuthAddressInjector implements AndroidInjector {
            public AuthAddressInjector(AddressFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                AddressFragment fragment = (AddressFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Injects VerificationFragment, following the same pattern as the other fragment injectors
         * in this subcomponent.
         */
        public final class AuthSignupInjector implements AndroidInjector {
            public AuthSignupInjector(VerificationFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                // A wrong argument type throws ClassCastException before any assignment.
                VerificationFragment fragment = (VerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Injects PasswordFragment. ActivityInjectorC creates it.
         */
        public final class AuthPasswordInjector implements AndroidInjector {
            public AuthPasswordInjector(PasswordFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                PasswordFragment fragment = (PasswordFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for PasswordFragment that returns a new AuthPasswordInjector on each call.
         */
        public final class ActivityInjectorC implements AndroidInjector.Factory {
            public ActivityInjectorC(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                // Null throws NullPointerException, and a wrong type throws ClassCastException
                // from the cast.
                Objects.requireNonNull((PasswordFragment) instance);
                return new AuthPasswordInjector((PasswordFragment) instance);
            }
        }


        /**
         * Injects OtpFragment. ActivityInjectorE creates it.
         */
        public final class AuthOtpInjector implements AndroidInjector {
            public AuthOtpInjector(OtpFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                OtpFragment fragment = (OtpFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for OtpFragment. The check below runs before the injector is built.
         */
        public final class ActivityInjectorE implements AndroidInjector.Factory {
            public ActivityInjectorE(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((OtpFragment) instance);
                return new AuthOtpInjector((OtpFragment) instance);
            }
        }


        /**
         * Injects ResetFragment. ActivityInjectorG creates it.
         */
        public final class AuthResetInjector implements AndroidInjector {
            public AuthResetInjector(ResetFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ResetFragment fragment = (ResetFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for ResetFragment that returns a new AuthResetInjector on each call.
         */
        public final class ActivityInjectorG implements AndroidInjector.Factory {
            public ActivityInjectorG(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ResetFragment) instance);
                return new AuthResetInjector((ResetFragment) instance);
            }
        }

        /**
         * Injects ConsentFragment. ActivityInjectorH creates it.
         */
        public final class AuthConsentInjector implements AndroidInjector {
            public AuthConsentInjector(ConsentFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ConsentFragment fragment = (ConsentFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for ConsentFragment. Null or a wrong type fails before an injector exists.
         */
        public final class ActivityInjectorH implements AndroidInjector.Factory {
            public ActivityInjectorH(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ConsentFragment) instance);
                return new AuthConsentInjector((ConsentFragment) instance);
            }
        }

        /**
         * Injects TermsFragment. ActivityInjectorI creates it.
         */
        public final class AuthTermsInjector implements AndroidInjector {
            public AuthTermsInjector(TermsFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                TermsFragment fragment = (TermsFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factory for TermsFragment that returns a new AuthTermsInjector on each call.
         */
        public final class ActivityInjectorI implements AndroidInjector.Factory {
            public ActivityInjectorI(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((TermsFragment) instance);
                return new AuthTermsInjector((TermsFragment) instance);
            }
        }

    }

    /**
     * Entry point for AuthActivity injection. Every fragment injector nested in
     * ActivitySubcomponent is reached through the subcomponent this factory builds.
     */
    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // The cast comes before the null check, so a non-AuthActivity fails with
            // ClassCastException and null with NullPointerException.
            Objects.requireNonNull((AuthActivity) instance);
            // Each call constructs a new ActivitySubcomponent with its own RepositoryModule, so
            // two AuthActivity instances never share one subcomponent's providers.
            return new ActivitySubcomponent(new RepositoryModule(), (AuthActivity) instance, null);
        }
    }

}
