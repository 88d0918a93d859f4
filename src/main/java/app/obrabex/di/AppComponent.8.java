/*
 * Holds the app-wide dependency graph as public Provider fields, each yielding one API client,
 * service, worker factory, database handle, view model or analytics object, plus nested injector
 * classes. An injector factory's create casts the incoming object to its expected type, rejects
 * null and returns an injector for it. That injector's inject then fills fields on the target from
 * the enclosing component's providers, which it reaches through AppComponent.this. Any provider an
 * injector reads must therefore be assigned before inject runs; a field still null at that point
 * throws NullPointerException on get().
 */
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
 * Exposes the graph through the ApplicationComponent interface; its inner injector classes share
 * this instance's provider fields, so every injector created from one component draws from the
 * same providers.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Final module instance, fixed for the component's lifetime, unlike the provider fields below,
     * which are public and reassignable.
     */
    public final AppModule appModule;
    /**
     * The injector providers use a wildcard type, so get() on them returns Object and the caller
     * has to cast the result to the injector type it expects.
     */
    public Provider<?> onboardingActivityInjector;
    public Provider<?> chatActivityInjector;
    public Provider<?> profileSettingsActivityInjector;
    public Provider<?> reportFragmentInjector;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The HTTP client provider sits alongside the API providers that follow; nothing in this class
     * ties them together, so any link between them lies in how these fields are assigned.
     */
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<GoogleApi> googleApiProvider;
    public Provider<GoogleService> googleServiceProvider;
    public Provider<UserApi> userApiProvider;
    /**
     * Each worker has its own Factory provider, so each worker type can be given its dependencies
     * separately.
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
    /**
     * Database and DAO are held as separate providers, so a consumer that needs only MessageDao
     * can ask for it directly.
     */
    public Provider<AydoDB> aydoDbProvider;
    public Provider<MessageDao> messageDaoProvider;
    public Provider<ChatMessageService> chatMessageServiceProvider;
    public Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactoryProvider;
    public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactoryProvider;
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactoryProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    /**
     * View model providers, one per view model class; ViewModelFactory is imported here but is not
     * referenced by any of the code shown.
     */
    public Provider<HomeViewModel2> homeViewModel2Provider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<SelectionViewModel> selectionViewModelProvider;
    public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
    public Provider<PlacesViewModel> placesViewModelProvider;
    public Provider<ReportSubmitter> reportSubmitterProvider;
    public Provider<ReportViewModel> reportViewModelProvider;
    public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;
    /**
     * Analytics objects: a Google Analytics Tracker and a Facebook AppEventsLogger.
     */
    public Provider<Tracker> trackerProvider;
    public Provider<AppEventsLogger> loggerProvider;

    /**
     * Injects MyFirebaseMessagingService; the constructor keeps no reference to the service, so
     * the target has to be passed again to inject.
     */
    public final class MyFirebaseMessagingServiceInjector implements AndroidInjector {
        public MyFirebaseMessagingServiceInjector(MyFirebaseMessagingService service) {}

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException if inject is handed any object other than a
            // MyFirebaseMessagingService.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            // Fields are assigned directly rather than through a constructor, because the platform
            // creates the service and dependencies can only be set after it exists.
            service.chatRepository = AppComponent.this.chatRepositoryProvider.get();
            service.sessionPrefs = AppComponent.this.sessionPrefsProvider.get();
            WorkManager manager = AppComponent.this.workManagerProvider.get();
        }
    }

    /**
     * Registered per service class; create builds a fresh injector for each service instance it
     * receives.
     */
    public final class MyFirebaseMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public MyFirebaseMessagingServiceInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Casting null does not fail in Java, which is why the null check on the next line is
            // needed.
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            // Fails fast with NullPointerException here instead of letting a null service reach
            // inject later.
            Objects.requireNonNull(service);
            // Created as an inner instance, so the injector is bound to this component and reads
            // its providers.
            return new MyFirebaseMessagingServiceInjector(service);
        }
    }

    /**
     * Same cast, check and wrap sequence as the messaging-service factory, applied to
     * ServiceSelectionFragment.
     */
    public final class ServiceSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
        public ServiceSelectionFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A non-fragment argument throws ClassCastException at this cast, before any injector
            // is built.
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            // Rejects a null fragment at creation time, in the same way as the service factory
            // above.
            Objects.requireNonNull(fragment);
            // Returns an injector tied to this component; fields are set only when inject is
            // called on it, not at this point.
            return new ServiceSelectionFragmentInjector(fragment);
        }
    }

}
