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
import app.core.base.vm.ViewModelFactory;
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
    public Provider<?> homeActivityInjector;
    public Provider<?> chatActivityInjector;
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    public Provider<ServiceApi> serviceApiProvider;
    public Provider<HomeViewModel> authRepositoryProvider;
    public Provider<SelectionViewModel> homeViewModelProvider;
    public Provider<ImageCacheViewModel> chatViewModelProvider;
    public Provider<LocationViewModel> locationViewModelProvider;
    public Provider<ReportSubmitter> reportSubmitterProvider;
    public Provider<ReportViewModel> reportViewModelProvider;
    public Provider<CategoryApi> categoryApiProvider;
    public Provider<CategoryApi2> categoryApi2Provider;
    public Provider<NotificationChannelManager> notificationChannelManagerProvider;

    /**
     * The constructor argument is not kept; the object to fill arrives through inject.
     */
    public final class MessagingServiceInjector implements AndroidInjector {
        public MessagingServiceInjector(MyFirebaseMessagingService instance) {
        }

        @Override
        public void inject(Object instance) {
            // Each inject call pulls from AppComponent's providers, so a newly created service
            // gets whatever those providers return at that moment.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            service.notificationHelper = AppComponent.this.chatRepositoryProvider.get();
            service.sessionHelper = AppComponent.this.chatRepositoryProvider3.get();
            WorkManager workManager = AppComponent.this.workManagerProvider.get();
        }
    }

    public final class MessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public MessagingServiceInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Casting null succeeds in Java, so requireNonNull is what rejects a null instance. An
            // object of the wrong type fails first with ClassCastException. The object to fill is
            // passed again to inject and cast there.
            Objects.requireNonNull((MyFirebaseMessagingService) instance);
            return new MessagingServiceInjector((MyFirebaseMessagingService) instance);
        }
    }

    public final class ServiceSelectionInjector implements AndroidInjector {
        public ServiceSelectionInjector(ServiceSelectionFragment instance) {
        }

        @Override
        public void inject(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            // Uses the component-level dispatcher and view model factory, not one built by an
            // activity injector.
            fragment.androidInjector = AppComponent.this.activityInjectorMap();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    public final class ServiceSelectionInjectorFactory implements AndroidInjector.Factory {
        public ServiceSelectionInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // Same null and type checks as in MessagingServiceInjectorFactory.create.
            Objects.requireNonNull((ServiceSelectionFragment) instance);
            return new ServiceSelectionInjector((ServiceSelectionFragment) instance);
        }
    }

    /**
     * One graph per AuthActivity, built by AuthActivityInjectorFactory. It holds the account
     * fragment injectors and the factories that create them.
     */
    public final class ActivitySubcomponent implements AndroidInjector {
        /**
         * Field initializers run before any constructor body, so these providers, each handed this
         * subcomponent, exist before construction finishes.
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

        public final class AuthSessionInjector implements AndroidInjector {
            public AuthSessionInjector(ChangeEmailFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                // Every fragment injector in this subcomponent uses the same subcomponent
                // dispatcher and view model factory, so they all see the same per-activity
                // providers.
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ActivityInjectorA implements AndroidInjector.Factory {
            public ActivityInjectorA(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                // Rejects null with NullPointerException and a wrong type with ClassCastException
                // before any injector is built.
                Objects.requireNonNull((ChangeEmailFragment) instance);
                return new AuthSessionInjector((ChangeEmailFragment) instance);
            }
        }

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

        public final class AuthSignupInjector implements AndroidInjector {
            public AuthSignupInjector(VerificationFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                VerificationFragment fragment = (VerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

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

        public final class ActivityInjectorC implements AndroidInjector.Factory {
            public ActivityInjectorC(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((PasswordFragment) instance);
                return new AuthPasswordInjector((PasswordFragment) instance);
            }
        }

        public final class AuthProfileInjector implements AndroidInjector {
            public AuthProfileInjector(UpdateProfileFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                UpdateProfileFragment fragment = (UpdateProfileFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ActivityInjectorD implements AndroidInjector.Factory {
            public ActivityInjectorD(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((UpdateProfileFragment) instance);
                return new AuthProfileInjector((UpdateProfileFragment) instance);
            }
        }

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

        public final class ActivityInjectorE implements AndroidInjector.Factory {
            public ActivityInjectorE(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((OtpFragment) instance);
                return new AuthOtpInjector((OtpFragment) instance);
            }
        }

        public final class AuthVerifyInjector implements AndroidInjector {
            public AuthVerifyInjector(ResetPasswordFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ResetPasswordFragment fragment = (ResetPasswordFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ActivityInjectorF implements AndroidInjector.Factory {
            public ActivityInjectorF(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ResetPasswordFragment) instance);
                return new AuthVerifyInjector((ResetPasswordFragment) instance);
            }
        }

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

        public final class ActivityInjectorG implements AndroidInjector.Factory {
            public ActivityInjectorG(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ResetFragment) instance);
                return new AuthResetInjector((ResetFragment) instance);
            }
        }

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

        public final class ActivityInjectorH implements AndroidInjector.Factory {
            public ActivityInjectorH(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ConsentFragment) instance);
                return new AuthConsentInjector((ConsentFragment) instance);
            }
        }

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

        public final class ActivityInjectorI implements AndroidInjector.Factory {
            public ActivityInjectorI(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((TermsFragment) instance);
                return new AuthTermsInjector((TermsFragment) instance);
            }
        }

        public final class AuthPrivacyInjector implements AndroidInjector {
            public AuthPrivacyInjector(PrivacyFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                PrivacyFragment fragment = (PrivacyFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ActivityInjectorJ implements AndroidInjector.Factory {
            public ActivityInjectorJ(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((PrivacyFragment) instance);
                return new AuthPrivacyInjector((PrivacyFragment) instance);
            }
        }
    }

    /**
     * Creates one ActivitySubcomponent for each AuthActivity instance passed in.
     */
    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((AuthActivity) instance);
            // Each AuthActivity gets a new RepositoryModule and ActivitySubcomponent, so providers
            // held by the subcomponent are not shared between two AuthActivity instances.
            return new ActivitySubcomponent(new RepositoryModule(), (AuthActivity) instance, null);
        }
    }

    /**
     * One graph per OnboardingActivity. It owns the onboarding repository and view model
     * providers, and the dispatcher for the activity and its fragments.
     */
    public final class OnboardingActivityInjector implements AndroidInjector {
        /**
         * Initialized before the constructor body runs, so it is set before the repository and
         * view model providers are.
         */
        public Provider<?> onboardingFragmentInjectorFactory = new BindingLambdaTwoProvider(this);
        public Provider<PreferenceViewModel> onboardingRepositoryProvider;
        public Provider<OnboardingViewModel> onboardingViewModelProvider;

        public OnboardingActivityInjector(PrefsModule builderModule, OnboardingActivity view, ConstructorToken token) {
            // Arguments are positional: builder module, chatRepositoryProvider3, then
            // authRepository2. They must match the PrefsParseFactory constructor's order.
            Provider onboardingRepositoryFactory = new PrefsParseFactory(builderModule, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            // Wrapping in DoubleCheck makes this a single repository per
            // OnboardingActivityInjector. The wrap must come before the view model factory
            // receives the provider below, or every view model would get its own repository.
            onboardingRepositoryFactory = DoubleCheck.provider(onboardingRepositoryFactory);
            this.onboardingRepositoryProvider = onboardingRepositoryFactory;
            // The application comes first here, while SplashViewModel_Factory takes the repository
            // first. Keep each call matched to its own factory's parameter order.
            this.onboardingViewModelProvider = new OnboardingViewModel_Factory(AppComponent.this.application, onboardingRepositoryFactory);
        }

        @Override
        public void inject(Object instance) {
            ((OnboardingActivity) instance).androidInjector = createInjectorMap();
        }

        /**
         * Builds a new dispatcher on every call, keyed by the concrete class of the object being
         * injected. Only classes put here can be injected through this activity's dispatcher;
         * DispatchingAndroidInjector throws IllegalArgumentException for any other class.
         */
        public final DispatchingAndroidInjector<Object> createInjectorMap() {
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            injectorFactories.put(SplashActivity.class, AppComponent.this.splashActivityInjector);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.onboardingActivityInjector);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.locationPickerFragmentInjector);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.viewImageFragmentInjector);
            injectorFactories.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.serviceSelectionFragmentInjector);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // This is the only entry that differs from SplashActivityInjector's map.
            // OnboardingFragment gets its factory from this activity-level injector, so it can be
            // injected only through this dispatcher.
            injectorFactories.put(OnboardingFragment.class, onboardingFragmentInjectorFactory);
            // The unmodifiable view stops the dispatcher's map from changing after construction.
            // The empty branch is taken only if nothing was put above.
            Map injectorFactoriesWithClassKeys = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            // There are no string-keyed bindings; every factory is keyed by class.
            Map injectorFactoriesWithStringKeys = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
        }

        public final class OnboardingFragmentInjector implements AndroidInjector {
            public OnboardingFragmentInjector(OnboardingFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                // The fragment receives its host activity's dispatcher, so fragments it hosts
                // resolve through the same class keys, including OnboardingFragment itself.
                fragment.androidInjector = OnboardingActivityInjector.this.createInjectorMap();
                // Seven providers come from AppComponent and are the same for every activity. The
                // eighth, OnboardingViewModel, belongs to this activity injector, so it resolves
                // only for fragments injected here. A second put with an existing class key would
                // replace the earlier provider.
                Map viewModels = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
                viewModels.put(HomeViewModel2.class, outer().authViewModelProvider);
                viewModels.put(HomeViewModel.class, outer().authRepositoryProvider);
                viewModels.put(SelectionViewModel.class, outer().homeViewModelProvider);
                viewModels.put(ImageCacheViewModel.class, outer().chatViewModelProvider);
                viewModels.put(PlacesViewModel.class, outer().accountRepositoryProvider);
                viewModels.put(ReportViewModel.class, outer().reportViewModelProvider);
                viewModels.put(ServiceSelectionViewModel.class, outer().cacheRepositoryProvider);
                viewModels.put(OnboardingViewModel.class, onboardingViewModelProvider);
                Map viewModelProviders = viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
                // A new ViewModelFactory is built on each inject call, so every fragment instance
                // gets its own factory over the same providers.
                fragment.viewModelFactory = new ViewModelFactory(viewModelProviders);
            }
        }

        public final class OnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
            public OnboardingFragmentInjectorFactory(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((OnboardingFragment) instance);
                return new OnboardingFragmentInjector((OnboardingFragment) instance);
            }
        }

        /**
         * Gives the nested fragment injector access to AppComponent's fields; it returns the same
         * object as AppComponent.this.
         */
        final AppComponent outer() {
            return AppComponent.this;
        }
    }

    public final class OnboardingActivityInjectorFactory implements AndroidInjector.Factory {
        public OnboardingActivityInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((OnboardingActivity) instance);
            // A new PrefsModule and injector per OnboardingActivity, so the DoubleCheck repository
            // lives per activity instance, not per app.
            return new OnboardingActivityInjector(new PrefsModule(), (OnboardingActivity) instance, null);
        }
    }

    /**
     * One graph per SplashActivity. It owns the splash repository and view model providers, and
     * the dispatcher for the activity and its fragments.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        /**
         * Initialized before the constructor body, ahead of splashRepositoryProvider and
         * splashViewModelProvider.
         */
        public Provider<?> splashFragmentInjectorFactory = new BindingMuThreeProvider(this);
        public Provider<AuthStateApi> splashRepositoryProvider;
        public Provider<SplashViewModel> splashViewModelProvider;

        public SplashActivityInjector(SplashModule builderModule, SplashActivity view, ConstructorToken token) {
            // Positional order is builder module, authRepository, chatRepositoryProvider3,
            // authRepository2, and it must match the SplashRepositoryFactory constructor.
            Provider splashRepositoryFactory = new SplashRepositoryFactory(builderModule, AppComponent.this.authRepository, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            // Same as in OnboardingActivityInjector: the wrapped provider yields one repository
            // per SplashActivityInjector, and it must be wrapped before SplashViewModel_Factory
            // receives it so the view models share that instance.
            splashRepositoryFactory = DoubleCheck.provider(splashRepositoryFactory);
            this.splashRepositoryProvider = splashRepositoryFactory;
            // Repository first, then application: the reverse of OnboardingViewModel_Factory's
            // order.
            this.splashViewModelProvider = new SplashViewModel_Factory(splashRepositoryFactory, AppComponent.this.application);
        }

        @Override
        public void inject(Object instance) {
            ((SplashActivity) instance).androidInjector = createInjectorMap();
        }

        public final DispatchingAndroidInjector<Object> createInjectorMap() {
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            injectorFactories.put(SplashActivity.class, AppComponent.this.splashActivityInjector);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.onboardingActivityInjector);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.locationPickerFragmentInjector);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.viewImageFragmentInjector);
            injectorFactories.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.serviceSelectionFragmentInjector);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // This is the only entry that differs from OnboardingActivityInjector's map.
            // SplashFragment is injectable only through this activity's dispatcher.
            injectorFactories.put(SplashFragment.class, splashFragmentInjectorFactory);
            // Same wrapping as in OnboardingActivityInjector; the empty branch applies only when
            // nothing was put.
            Map injectorFactoriesWithClassKeys = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            Map injectorFactoriesWithStringKeys = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
        }

        public final class SplashFragmentInjector implements AndroidInjector {
            public SplashFragmentInjector(SplashFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                SplashFragment fragment = (SplashFragment) instance;
                fragment.androidInjector = SplashActivityInjector.this.createInjectorMap();
                // Same seven shared providers as in OnboardingFragmentInjector, plus
                // SplashViewModel from this activity injector.
                Map viewModels = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
                viewModels.put(HomeViewModel2.class, outer().authViewModelProvider);
                viewModels.put(HomeViewModel.class, outer().authRepositoryProvider);
                viewModels.put(SelectionViewModel.class, outer().homeViewModelProvider);
                viewModels.put(ImageCacheViewModel.class, outer().chatViewModelProvider);
                viewModels.put(PlacesViewModel.class, outer().accountRepositoryProvider);
                viewModels.put(ReportViewModel.class, outer().reportViewModelProvider);
                viewModels.put(ServiceSelectionViewModel.class, outer().cacheRepositoryProvider);
                viewModels.put(SplashViewModel.class, splashViewModelProvider);
                Map viewModelProviders = viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
                // New factory per inject call, over the shared providers and this activity's
                // splashViewModelProvider.
                fragment.viewModelFactory = new ViewModelFactory(viewModelProviders);
            }
        }

        public final class SplashFragmentInjectorFactory implements AndroidInjector.Factory {
            public SplashFragmentInjectorFactory(ConstructorToken token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((SplashFragment) instance);
                return new SplashFragmentInjector((SplashFragment) instance);
            }
        }

        /**
         * Same access to AppComponent's fields for SplashFragmentInjector.
         */
        final AppComponent outer() {
            return AppComponent.this;
        }
    }

    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(ConstructorToken token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((SplashActivity) instance);
            // A new SplashModule and injector per SplashActivity, so the repository built in its
            // constructor is per activity instance.
            return new SplashActivityInjector(new SplashModule(), (SplashActivity) instance, null);
        }
    }
}
