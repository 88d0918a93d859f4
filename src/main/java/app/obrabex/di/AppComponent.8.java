package app.obrabex.di;

import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.account.ui.AccountFragment;
import app.account.ui.AskSecretQuestionFragment;
import app.account.ui.ChangeEmailFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.CountryListFragment;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LanguageListFragment;
import app.account.ui.LearnMoreFragment;
import app.account.ui.LinkedInFragment;
import app.account.ui.LinkedInFragment2;
import app.account.ui.LoginFragment;
import app.account.ui.NationalityListFragment;
import app.account.ui.OtpFragment;
import app.account.ui.PhoneFragment;
import app.account.ui.PhotoFragment;
import app.account.ui.PrivacyFragment;
import app.account.ui.ProfileFragment;
import app.account.ui.QuestionVerificationFragment;
import app.account.ui.ResetPasswordFragment;
import app.account.ui.SecretQuestionFragment;
import app.account.ui.SignupFragment;
import app.account.ui.SupportFragment;
import app.account.ui.TermsFragment;
import app.account.ui.UpdateProfileFragment;
import app.account.ui.VerificationFragment;
import app.obrabex.api.ChatMessageService;
import app.obrabex.api.DisputeService;
import app.obrabex.api.OffersService;
import app.obrabex.api.PortfolioService;
import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.authentication.vm.AnsweredQuestionViewModel;
import app.obrabex.authentication.vm.AuthVerificationViewModel;
import app.obrabex.authentication.vm.ChangePasswordViewModel;
import app.obrabex.authentication.vm.ChangePasswordViewModel2;
import app.obrabex.authentication.vm.ChangePasswordViewModel3;
import app.obrabex.authentication.vm.CountryListViewModel;
import app.obrabex.authentication.vm.FlagViewModel;
import app.obrabex.authentication.vm.ForgotPasswordViewModel;
import app.obrabex.authentication.vm.IdBadgesViewModel;
import app.obrabex.authentication.vm.InstagramViewModel;
import app.obrabex.authentication.vm.LanguageListViewModel;
import app.obrabex.authentication.vm.LinkedInViewModel;
import app.obrabex.authentication.vm.LoginViewModel;
import app.obrabex.authentication.vm.NationalityListViewModel;
import app.obrabex.authentication.vm.PhoneNumberViewModel;
import app.obrabex.authentication.vm.PoliceVerificationViewModel;
import app.obrabex.authentication.vm.QuestionsViewModel;
import app.obrabex.authentication.vm.SecretQuestionViewModel;
import app.obrabex.authentication.vm.SecretQuestionViewModel2;
import app.obrabex.authentication.vm.SecretQuestionViewModel3;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.authentication.vm.SupportViewModel;
import app.obrabex.authentication.vm.TextViewModel;
import app.obrabex.authentication.vm.TransportationViewModel;
import app.obrabex.authentication.vm.UpdateProfileViewModel;
import app.obrabex.data.GoogleService;
import app.obrabex.datainterfaces.models.LinkedInModel;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.home.vm.MenuListViewModel;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.repositories.local.AydoDB;
import app.obrabex.repositories.remote.api.GoogleApi;
import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;
import app.obrabex.repositories.remote.api.PortfolioApi;
import app.obrabex.repositories.remote.api.UserApi;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.worker.AddDisputeResponseWorker;
import app.obrabex.repositories.worker.AddUpdateOfferWorker;
import app.obrabex.repositories.worker.AddUpdateSkillWorker;
import app.obrabex.repositories.worker.SendChatMessageWorker;
import app.obrabex.repositories.worker.UpdateUserDocsWorker;
import app.obrabex.repositories.worker.UpdateUserPhotoWorker;
import app.obrabex.repositories.worker.UploadCVWorker;
import app.obrabex.repositories.worker.UploadPoliceCertificateWorker;
import app.obrabex.repository.NotificationRepository;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.SocialRepository;
import app.obrabex.splash.ui.SplashActivity;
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
import app.db.dao.MessageDao;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.app.aydo.fcm.PushNotificationWorker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import dagger.internal.DaggerCollections;
import okhttp3.OkHttpClient;

/**
 * Application-wide dependency graph. The fields hold providers shared by every activity, service,
 * worker and fragment injected through it. The per-screen maps are built by ActivitySubcomponent.
 */
public final class AppComponent implements ApplicationComponent {
    public final AppModule appModule;
    public Provider<?> onboardingActivityInjector;
    public Provider<?> chatActivityInjector;
    public Provider<?> profileSettingsActivityInjector;
    public Provider<?> reportFragmentInjector;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<GoogleApi> googleApiProvider;
    public Provider<GoogleService> googleServiceProvider;
    public Provider<UserApi> userApiProvider;
    /**
     * Worker factories are exposed as providers, so each worker gets its dependencies when the
     * factory is requested, not when the component is built.
     */
    public Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactoryProvider;
    public Provider<PortfolioApi> portfolioApiProvider;
    public Provider<PortfolioService> portfolioServiceProvider;
    public Provider<UploadCVWorker.Factory> uploadCvWorkerFactoryProvider;
    public Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactoryProvider;
    public Provider<OffersService> offersServiceProvider;
    public Provider<OffersAndQuestionsApi> offersAndQuestionsApiProvider;
    public Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactoryProvider;
    public Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactoryProvider;
    public Provider<DisputeService> disputeServiceProvider;
    public Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactoryProvider;
    public Provider<AydoDB> aydoDbProvider;
    public Provider<MessageDao> messageDaoProvider;
    public Provider<ChatMessageService> chatMessageServiceProvider;
    public Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactoryProvider;
    public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactoryProvider;
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactoryProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<HomeViewModel2> homeViewModel2Provider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<SelectionViewModel> selectionViewModelProvider;
    public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
    public Provider<PlacesViewModel> placesViewModelProvider;
    public Provider<ReportSubmitter> reportSubmitterProvider;
    public Provider<ReportViewModel> reportViewModelProvider;
    public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<AppEventsLogger> loggerProvider;

    /**
     * Fills the messaging service's fields from the app-wide component. Each get() runs at
     * injection time, not when this injector is created.
     */
    public final class MyFirebaseMessagingServiceInjector implements AndroidInjector {
        public MyFirebaseMessagingServiceInjector(MyFirebaseMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // Only a MyFirebaseMessagingService is accepted. Any other type fails this cast with
            // ClassCastException.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            service.chatRepository = AppComponent.this.chatRepositoryProvider.get();
            service.sessionPrefs = AppComponent.this.sessionPrefsProvider.get();
            WorkManager manager = AppComponent.this.workManagerProvider.get();
        }
    }

    /**
     * Registered under MyFirebaseMessagingService in injectorMap. Each create call returns a fresh
     * injector.
     */
    public final class MyFirebaseMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public MyFirebaseMessagingServiceInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast runs first, so a wrong type fails with ClassCastException. Null passes the
            // cast and is then rejected by requireNonNull.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            Objects.requireNonNull(service);
            return new MyFirebaseMessagingServiceInjector(service);
        }
    }

    /**
     * Registered under ServiceSelectionFragment through the component's serviceSelectionInjector
     * entry. It follows the same cast, null-check and construct order as the other factories.
     */
    public final class ServiceSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
        public ServiceSelectionFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new ServiceSelectionFragmentInjector(fragment);
        }
    }

    /**
     * Injector for AuthActivity and the holder of its fragment injectors. As an inner class, each
     * instance is tied to one AppComponent and reads that component's app-wide providers.
     */
    public final class ActivitySubcomponent implements AndroidInjector {
        /**
         * These six providers are built when the subcomponent is constructed, in declaration
         * order, and each one captures this subcomponent. The other fragment injectors read in
         * injectorMap are not initialised here, so they must be assigned before injectorMap runs.
         */
        public Provider<?> secretQuestionInjector = new SecretQuestionFactoryProvider(this);
        public Provider<?> phoneInjector = new PhoneFactoryProvider(this);
        public Provider<?> updateProfileInjector = new UpdateProfileFactoryProvider(this);
        public Provider<?> nationalityListInjector = new NationalityListFactoryProvider(this);
        public Provider<?> accountInjector = new AccountFactoryProvider(this);
        public Provider<?> questionVerificationInjector = new QuestionVerificationFactoryProvider(this);
        public Provider<SignupViewModel> signupViewModelProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<SupportViewModel> supportViewModelProvider;
        public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public Provider<ChangePasswordViewModel2> changePasswordViewModel2Provider;
        public Provider<MenuListViewModel> menuListViewModelProvider;
        public Provider<CountryListViewModel> countryListViewModelProvider;
        public Provider<UpdateProfileViewModel> updateProfileViewModelProvider;
        public Provider<TransportationViewModel> transportationViewModelProvider;
        public Provider<NationalityListViewModel> nationalityListViewModelProvider;
        public Provider<AuthVerificationViewModel> authVerificationViewModelProvider;
        public Provider<QuestionsViewModel> questionsViewModelProvider;
        public Provider<SecretQuestionViewModel> secretQuestionViewModelProvider;
        public Provider<SecretQuestionViewModel3> secretQuestionViewModel3Provider;
        public Provider<LanguageListViewModel> languageListViewModelProvider;
        public Provider<ChangePasswordViewModel3> changePasswordViewModel3Provider;
        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public Provider<AnsweredQuestionViewModel> answeredQuestionViewModelProvider;
        public Provider<SecretQuestionViewModel2> secretQuestionViewModel2Provider;
        public Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
        public Provider<FlagViewModel> flagViewModelProvider;
        public Provider<PoliceVerificationViewModel> policeVerificationViewModelProvider;
        public Provider<SocialRepository> socialRepositoryProvider;
        public Provider<IdBadgesViewModel> idBadgesViewModelProvider;
        public Provider<LinkedInModel> linkedInModelProvider;
        public Provider<LinkedInViewModel> linkedInViewModelProvider;
        public Provider<InstagramViewModel> instagramViewModelProvider;
        public Provider<TextViewModel> textViewModelProvider;

        // Maps each view model class to the provider that creates it.
        public static ViewModelFactory buildViewModelFactory(ActivitySubcomponent instance) {
            // Fails with NullPointerException before any provider field is read, so a null
            // subcomponent never yields a half-filled map.
            Objects.requireNonNull(instance);
            // The argument 33 equals the number of entries put below. Keep it in step when a view
            // model is added or removed.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(33);
            // The first seven entries use the app-wide providers held by AppComponent. The rest
            // use providers held by this subcomponent. If the same class is put twice, map.put
            // keeps only the later provider.
            map.put(HomeViewModel2.class, instance.getAppComponent().homeViewModel2Provider);
            map.put(HomeViewModel.class, instance.getAppComponent().homeViewModelProvider);
            map.put(SelectionViewModel.class, instance.getAppComponent().selectionViewModelProvider);
            map.put(ImageCacheViewModel.class, instance.getAppComponent().imageCacheViewModelProvider);
            map.put(PlacesViewModel.class, instance.getAppComponent().placesViewModelProvider);
            map.put(ReportViewModel.class, instance.getAppComponent().reportViewModelProvider);
            map.put(ServiceSelectionViewModel.class, instance.getAppComponent().serviceSelectionViewModelProvider);
            map.put(SignupViewModel.class, instance.signupViewModelProvider);
            map.put(LoginViewModel.class, instance.loginViewModelProvider);
            map.put(SupportViewModel.class, instance.supportViewModelProvider);
            map.put(ForgotPasswordViewModel.class, instance.forgotPasswordViewModelProvider);
            map.put(ChangePasswordViewModel2.class, instance.changePasswordViewModel2Provider);
            map.put(MenuListViewModel.class, instance.menuListViewModelProvider);
            map.put(CountryListViewModel.class, instance.countryListViewModelProvider);
            map.put(UpdateProfileViewModel.class, instance.updateProfileViewModelProvider);
            map.put(TransportationViewModel.class, instance.transportationViewModelProvider);
            map.put(NationalityListViewModel.class, instance.nationalityListViewModelProvider);
            map.put(AuthVerificationViewModel.class, instance.authVerificationViewModelProvider);
            map.put(QuestionsViewModel.class, instance.questionsViewModelProvider);
            map.put(SecretQuestionViewModel.class, instance.secretQuestionViewModelProvider);
            map.put(SecretQuestionViewModel3.class, instance.secretQuestionViewModel3Provider);
            map.put(LanguageListViewModel.class, instance.languageListViewModelProvider);
            map.put(ChangePasswordViewModel3.class, instance.changePasswordViewModel3Provider);
            map.put(ChangePasswordViewModel.class, instance.changePasswordViewModelProvider);
            map.put(AnsweredQuestionViewModel.class, instance.answeredQuestionViewModelProvider);
            map.put(SecretQuestionViewModel2.class, instance.secretQuestionViewModel2Provider);
            map.put(PhoneNumberViewModel.class, instance.phoneNumberViewModelProvider);
            map.put(FlagViewModel.class, instance.flagViewModelProvider);
            map.put(PoliceVerificationViewModel.class, instance.policeVerificationViewModelProvider);
            map.put(IdBadgesViewModel.class, instance.idBadgesViewModelProvider);
            map.put(LinkedInViewModel.class, instance.linkedInViewModelProvider);
            map.put(InstagramViewModel.class, instance.instagramViewModelProvider);
            map.put(TextViewModel.class, instance.textViewModelProvider);
            // Wrapping means the factory cannot change which view model classes it can create.
            // With the entries put above, the map is never empty here, so the unmodifiable branch
            // is the one taken.
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // A new factory and map are built on every call, and no provider is invoked here. View
            // models are only created later, when the factory is asked for one.
            return new ViewModelFactory(map1);
        }

        /**
         * Only an AuthActivity is accepted. Any other instance fails the cast with
         * ClassCastException, and a null instance fails on the first field write.
         */
        @Override
        public void inject(Object instance) {
            AuthActivity activity = (AuthActivity) instance;
            // The activity receives its own dispatcher, so fragments it hosts are injected from
            // this subcomponent's map.
            activity.injector = injectorMap();
            // Tracker and logger are fetched from the providers on every injection. Whether the
            // same instance comes back depends on how those providers are scoped.
            activity.tracker = AppComponent.this.trackerProvider.get();
            activity.logger = AppComponent.this.loggerProvider.get();
        }

        /**
         * Builds the dispatcher handed to AuthActivity and to every fragment below. It is rebuilt
         * on each call, so each injection gets its own dispatcher over the same providers.
         * Activity, service and shared-fragment entries come from the enclosing AppComponent. The
         * account fragments come from this subcomponent, so they resolve against the
         * AuthActivity's own view model providers.
         */
        public final DispatchingAndroidInjector<Object> injectorMap() {
            // The argument 38 equals the number of entries put below. Keep it in step when entries
            // are added or removed.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(38);
            map.put(SplashActivity.class, AppComponent.this.splashActivityInjector);
            map.put(OnboardingActivity.class, AppComponent.this.onboardingActivityInjector);
            map.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            map.put(ProfileSettingsActivity.class, AppComponent.this.profileSettingsActivityInjector);
            map.put(LocationPickerFragment.class, AppComponent.this.locationPickerInjector);
            map.put(CropImageFragment.class, AppComponent.this.cropImageInjector);
            map.put(ViewImageFragment.class, AppComponent.this.viewImageInjector);
            map.put(ReportFragment.class, AppComponent.this.reportFragmentInjector);
            // Shared fragments such as this one are injected by AppComponent-level factories,
            // while the account fragments below use this subcomponent's providers.
            map.put(ServiceSelectionFragment.class, AppComponent.this.serviceSelectionInjector);
            map.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            map.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // Dispatcher lookup matches the instance's exact runtime class. A subclass of a listed
            // fragment is not covered by that fragment's entry.
            map.put(ProfileFragment.class, profileInjector);
            map.put(CountryListFragment.class, countryListInjector);
            map.put(SecretQuestionFragment.class, secretQuestionInjector);
            map.put(PhoneFragment.class, phoneInjector);
            map.put(ResetPasswordFragment.class, resetPasswordInjector);
            map.put(PrivacyFragment.class, privacyInjector);
            map.put(UpdateProfileFragment.class, updateProfileInjector);
            map.put(SignupFragment.class, signupInjector);
            map.put(NationalityListFragment.class, nationalityListInjector);
            map.put(VerificationFragment.class, verificationInjector);
            map.put(SupportFragment.class, supportInjector);
            map.put(AccountFragment.class, accountInjector);
            map.put(OtpFragment.class, otpInjector);
            map.put(AskSecretQuestionFragment.class, askSecretQuestionInjector);
            map.put(ChangeEmailFragment.class, changeEmailInjector);
            map.put(ChangePasswordFragment.class, changePasswordInjector);
            map.put(LanguageListFragment.class, languageListInjector);
            map.put(QuestionVerificationFragment.class, questionVerificationInjector);
            map.put(LoginFragment.class, loginInjector);
            map.put(PhotoFragment.class, photoInjector);
            map.put(ForgotPasswordFragment.class, forgotPasswordInjector);
            map.put(LinkedInFragment2.class, linkedIn2Injector);
            map.put(LinkedInFragment.class, linkedInInjector);
            map.put(LearnMoreFragment.class, learnMoreInjector);
            // Each key must be unique. A repeated key would make map.put silently replace the
            // earlier injector.
            map.put(TermsFragment.class, termsInjector);
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // The second map is keyed by class name and is left empty, so lookup relies only on
            // the class-keyed entries above. A type found in neither map cannot be injected
            // through this dispatcher.
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Lets the static buildViewModelFactory reach the enclosing component's providers through
         * a subcomponent reference, since a static method has no AppComponent.this of its own.
         */
        private AppComponent getAppComponent() {
            return AppComponent.this;
        }

        /**
         * Every fragment injector below writes two fields: a fresh dispatcher from injectorMap,
         * and a fresh view model factory. The field names differ per fragment, viewModelFactory in
         * some and factory in others. A rename in a fragment class must be mirrored in its
         * injector here.
         */
        public final class TermsFragmentInjector implements AndroidInjector {
            public TermsFragmentInjector(TermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                // A wrong instance type fails this cast with ClassCastException, and null fails on
                // the first field write.
                TermsFragment fragment = (TermsFragment) instance;
                // Child fragments nested inside this fragment resolve through the same
                // subcomponent map as the activity.
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // The same factory contents are given to every fragment, so any of these fragments
                // can request any of the 33 mapped view model classes.
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Factories cast first and then null-check. A wrong type throws ClassCastException, and
         * null throws NullPointerException. Each call returns a new injector.
         */
        public final class TermsFragmentInjectorFactory implements AndroidInjector.Factory {
            public TermsFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                TermsFragment fragment = (TermsFragment) instance;
                Objects.requireNonNull(fragment);
                return new TermsFragmentInjector(fragment);
            }
        }

        public final class LearnMoreFragmentInjector implements AndroidInjector {
            public LearnMoreFragmentInjector(LearnMoreFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LearnMoreFragment fragment = (LearnMoreFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class LearnMoreFragmentInjectorFactory implements AndroidInjector.Factory {
            public LearnMoreFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LearnMoreFragment fragment = (LearnMoreFragment) instance;
                Objects.requireNonNull(fragment);
                return new LearnMoreFragmentInjector(fragment);
            }
        }

        public final class LinkedInFragmentInjector implements AndroidInjector {
            public LinkedInFragmentInjector(LinkedInFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LinkedInFragment fragment = (LinkedInFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class LinkedInFragmentInjectorFactory implements AndroidInjector.Factory {
            public LinkedInFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkedInFragment fragment = (LinkedInFragment) instance;
                Objects.requireNonNull(fragment);
                return new LinkedInFragmentInjector(fragment);
            }
        }

        public final class LinkedInFragment2Injector implements AndroidInjector {
            public LinkedInFragment2Injector(LinkedInFragment2 fragment) {}

            @Override
            public void inject(Object instance) {
                LinkedInFragment2 fragment = (LinkedInFragment2) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory, not
                // viewModelFactory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class LinkedInFragment2InjectorFactory implements AndroidInjector.Factory {
            public LinkedInFragment2InjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkedInFragment2 fragment = (LinkedInFragment2) instance;
                Objects.requireNonNull(fragment);
                return new LinkedInFragment2Injector(fragment);
            }
        }

        public final class ForgotPasswordFragmentInjector implements AndroidInjector {
            public ForgotPasswordFragmentInjector(ForgotPasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ForgotPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public ForgotPasswordFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new ForgotPasswordFragmentInjector(fragment);
            }
        }

        public final class PhotoFragmentInjector implements AndroidInjector {
            public PhotoFragmentInjector(PhotoFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PhotoFragment fragment = (PhotoFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class PhotoFragmentInjectorFactory implements AndroidInjector.Factory {
            public PhotoFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PhotoFragment fragment = (PhotoFragment) instance;
                Objects.requireNonNull(fragment);
                return new PhotoFragmentInjector(fragment);
            }
        }

        public final class LoginFragmentInjector implements AndroidInjector {
            public LoginFragmentInjector(LoginFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory {
            public LoginFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                Objects.requireNonNull(fragment);
                return new LoginFragmentInjector(fragment);
            }
        }

        public final class QuestionVerificationFragmentInjector implements AndroidInjector {
            public QuestionVerificationFragmentInjector(QuestionVerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                QuestionVerificationFragment fragment = (QuestionVerificationFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class QuestionVerificationFragmentInjectorFactory implements AndroidInjector.Factory {
            public QuestionVerificationFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                QuestionVerificationFragment fragment = (QuestionVerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new QuestionVerificationFragmentInjector(fragment);
            }
        }

        public final class LanguageListFragmentInjector implements AndroidInjector {
            public LanguageListFragmentInjector(LanguageListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LanguageListFragment fragment = (LanguageListFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class LanguageListFragmentInjectorFactory implements AndroidInjector.Factory {
            public LanguageListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LanguageListFragment fragment = (LanguageListFragment) instance;
                Objects.requireNonNull(fragment);
                return new LanguageListFragmentInjector(fragment);
            }
        }

        public final class ChangePasswordFragmentInjector implements AndroidInjector {
            public ChangePasswordFragmentInjector(ChangePasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ChangePasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public ChangePasswordFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChangePasswordFragmentInjector(fragment);
            }
        }

        public final class ChangeEmailFragmentInjector implements AndroidInjector {
            public ChangeEmailFragmentInjector(ChangeEmailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class ChangeEmailFragmentInjectorFactory implements AndroidInjector.Factory {
            public ChangeEmailFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChangeEmailFragmentInjector(fragment);
            }
        }

        public final class AskSecretQuestionFragmentInjector implements AndroidInjector {
            public AskSecretQuestionFragmentInjector(AskSecretQuestionFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AskSecretQuestionFragment fragment = (AskSecretQuestionFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class AskSecretQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
            public AskSecretQuestionFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AskSecretQuestionFragment fragment = (AskSecretQuestionFragment) instance;
                Objects.requireNonNull(fragment);
                return new AskSecretQuestionFragmentInjector(fragment);
            }
        }

        public final class OtpFragmentInjector implements AndroidInjector {
            public OtpFragmentInjector(OtpFragment fragment) {}

            @Override
            public void inject(Object instance) {
                OtpFragment fragment = (OtpFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class OtpFragmentInjectorFactory implements AndroidInjector.Factory {
            public OtpFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OtpFragment fragment = (OtpFragment) instance;
                Objects.requireNonNull(fragment);
                return new OtpFragmentInjector(fragment);
            }
        }

        public final class AccountFragmentInjector implements AndroidInjector {
            public AccountFragmentInjector(AccountFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AccountFragment fragment = (AccountFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class AccountFragmentInjectorFactory implements AndroidInjector.Factory {
            public AccountFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AccountFragment fragment = (AccountFragment) instance;
                Objects.requireNonNull(fragment);
                return new AccountFragmentInjector(fragment);
            }
        }

        public final class SupportFragmentInjector implements AndroidInjector {
            public SupportFragmentInjector(SupportFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SupportFragment fragment = (SupportFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class SupportFragmentInjectorFactory implements AndroidInjector.Factory {
            public SupportFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SupportFragment fragment = (SupportFragment) instance;
                Objects.requireNonNull(fragment);
                return new SupportFragmentInjector(fragment);
            }
        }

        public final class VerificationFragmentInjector implements AndroidInjector {
            public VerificationFragmentInjector(VerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                VerificationFragment fragment = (VerificationFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class VerificationFragmentInjectorFactory implements AndroidInjector.Factory {
            public VerificationFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                VerificationFragment fragment = (VerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new VerificationFragmentInjector(fragment);
            }
        }

        public final class NationalityListFragmentInjector implements AndroidInjector {
            public NationalityListFragmentInjector(NationalityListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                NationalityListFragment fragment = (NationalityListFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                // This fragment stores its view model factory in a field named factory.
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        public final class NationalityListFragmentInjectorFactory implements AndroidInjector.Factory {
            public NationalityListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                NationalityListFragment fragment = (NationalityListFragment) instance;
                Objects.requireNonNull(fragment);
                return new NationalityListFragmentInjector(fragment);
            }
        }

        /**
         * Same pattern as the other fragment injectors: a fresh dispatcher and a fresh view model
         * factory on each injection.
         */
        public final class SignupFragmentInjector implements AndroidInjector {
            public SignupFragmentInjector(SignupFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SignupFragment fragment = (SignupFragment) instance;
                fragment.injector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }
    }
}
