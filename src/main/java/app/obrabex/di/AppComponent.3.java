/*
 * Connects Android entry points (activities, fragments and services) to their dependencies using
 * dagger.android's AndroidInjector pattern. The outer component keeps the two modules it is built
 * with, plus Provider fields for app-wide objects such as preferences, the database, network
 * clients, worker factories and view models. Each nested Factory receives an entry-point instance
 * as a plain Object, casts and null-checks it, and returns a matching injector. That injector's
 * inject method then writes dependencies into the instance's fields, reading them from the
 * enclosing component's providers. All nested classes are inner classes, so every factory and
 * injector is tied to one AppComponent and shares its providers.
 */
package app.obrabex.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.obrabex.auth.AuthModule;
import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.ui.fragments.CropImageFragment;
import app.obrabex.ui.fragments.LocationPickerFragment;
import app.obrabex.ui.fragments.ReportFragment;
import app.obrabex.ui.fragments.ServiceSelectionFragment;
import app.obrabex.ui.fragments.ViewImageFragment;
import app.obrabex.base.vm.CropImageViewModel;
import app.obrabex.base.vm.ImagePreviewViewModel;
import app.base.vm.ReportViewModel;
import app.base.vm.SelectionViewModel;
import app.base.vm.ServiceSelectionViewModel;
import app.base.vm.ViewModelFactory;
import app.obrabex.data.device.DeviceRepository;
import app.obrabex.data.repository.BankAccountRepository;
import app.obrabex.data.repository.EarningsRepository;
import app.obrabex.data.repository.HelpRepository;
import app.obrabex.data.repository.NewsRepository;
import app.obrabex.data.repository.NotificationRepository;
import app.obrabex.data.repository.NotificationSettingsRepository;
import app.obrabex.data.repository.PaymentInfoRepository;
import app.obrabex.data.repository.PaymentMethodsRepository;
import app.obrabex.data.repository.PaypalRepository;
import app.obrabex.data.repository.PortfolioItemRepository;
import app.obrabex.data.repository.PortfolioRepository;
import app.obrabex.data.repository.PortfolioUploadRepository;
import app.obrabex.repository.ProfileRepository;
import app.obrabex.repository.ReviewRepository;
import app.obrabex.data.repository.SkillRepository;
import app.obrabex.data.repository.SupportRepository;
import app.obrabex.data.repository.TransactionRepository;
import app.obrabex.data.repository.WalletRepository;
import app.obrabex.repository.WithdrawalRepository;
import app.obrabex.di.api.ApiModule;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.launch.SplashModule;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.profilesettings.vm.AddBankAccountViewModel;
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;
import app.obrabex.profilesettings.vm.DateRangeViewModel;
import app.obrabex.profilesettings.vm.HelpViewModel;
import app.obrabex.profilesettings.vm.NewsDetailViewModel;
import app.obrabex.profilesettings.vm.NewsListViewModel;
import app.obrabex.profilesettings.vm.NotificationSettingsViewModel;
import app.obrabex.profilesettings.vm.NotificationViewModel;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel;
import app.obrabex.profilesettings.vm.PortfolioListViewModel;
import app.obrabex.repository.PortfolioSortViewModel;
import app.obrabex.profilesettings.vm.PortfolioViewModel;
import app.obrabex.profilesettings.vm.ProfileMenuViewModel;
import app.obrabex.profilesettings.vm.ProfileViewModel;
import app.obrabex.profilesettings.vm.ReviewListViewModel;
import app.obrabex.profilesettings.vm.SkillListViewModel;
import app.obrabex.profilesettings.vm.SupportQuestionsViewModel;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import app.obrabex.profilesettings.vm.WalletMenuViewModel;
import app.obrabex.profilesettings.vm.WalletViewModel;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel;
import app.obrabex.repositories.MessagesRepository;
import app.obrabex.repositories.factory.DaggerWorkerFactory;
import app.obrabex.repositories.factory.CleanupWorkerFactory;
import app.obrabex.repositories.factory.CompressImageWorkerFactory;
import app.obrabex.repositories.factory.RegisterDeviceWorkerFactory;
import app.obrabex.repositories.local.AydoDB;
import app.db.dao.ConversationDao;
import app.obrabex.repositories.local.dao.MessagesDao;
import app.obrabex.repositories.prefs.PreferencesHelper;
import app.obrabex.repositories.remote.api.CommonApi;
import app.obrabex.repositories.remote.api.MessagesApi;
import app.api.interceptors.SocketClient;
import app.obrabex.repositories.remote.socket.SocketConnectionManager;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.worker.AddDisputeResponseWorker;
import app.obrabex.repositories.worker.AddDisputeWorker;
import app.obrabex.repositories.worker.AddUpdateJobWorker;
import app.obrabex.repositories.worker.AddUpdateOfferWorker;
import app.obrabex.repositories.worker.AddUpdatePortfolioWorker;
import app.obrabex.repositories.worker.AddUpdateQuestionWorker;
import app.obrabex.repositories.worker.AddUpdateSkillWorker;
import app.obrabex.repositories.worker.CleanupWorker;
import app.obrabex.repositories.worker.CompressImageWorker;
import app.obrabex.repositories.worker.EmiratesIdWorker;
import app.obrabex.repositories.worker.RegisterDeviceWorker;
import app.obrabex.repositories.worker.SendChatMessageWorker;
import app.obrabex.repositories.worker.UpdateUserDocsWorker;
import app.obrabex.repositories.worker.UpdateUserPhotoWorker;
import app.obrabex.repositories.worker.UploadCVWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.obrabex.repositories.worker.UploadPoliceCertificateWorker;
import app.base.vm.ImageCacheViewModel;
import app.base.vm.PlacesViewModel;
import app.obrabex.splash.ui.SplashActivity;
import app.obrabex.util.CollectionUtils;

import com.app.aydo.AydoApplication;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.app.aydo.fcm.PushNotificationWorker;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application component for dependency injection.
 */
public final class AppComponent implements AydoApplicationInjector {
  /**
   * Supplied once at construction and never reassigned, so every injector built from this
   * component sees the same module instance for the component's whole lifetime.
   */
  public final ApiModule apiModule;
  public final AppModule appModule;
  /**
   * There is one injector factory provider per activity, fragment or service type injectable at
   * this level. They are typed Provider<?>, so whoever reads one must cast the result to the
   * factory type it expects.
   */
  public Provider<?> splashActivityInjectorFactoryProvider;
  public Provider<?> onboardingActivityInjectorFactoryProvider;
  public Provider<?> authActivityInjectorFactoryProvider;
  public Provider<?> homeActivityInjectorFactoryProvider;
  public Provider<?> chatActivityInjectorFactoryProvider;
  public Provider<?> profileSettingsActivityInjectorFactoryProvider;
  public Provider<?> cropImageFragmentInjectorFactoryProvider;
  public Provider<?> locationPickerFragmentInjectorFactoryProvider;
  public Provider<?> viewImageFragmentInjectorFactoryProvider;
  public Provider<?> serviceSelectionFragmentInjectorFactoryProvider;
  public Provider<?> reportFragmentInjectorFactoryProvider;
  public Provider<?> firebaseMessagingServiceInjectorFactoryProvider;
  public Provider<?> chatServiceInjectorFactoryProvider;
  /**
   * These are application-wide providers. Whether get() returns the same object each time depends
   * on how each provider was bound, so the inject methods below call get() at injection time
   * instead of caching results in the injectors.
   */
  public Provider<Application> applicationProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<Gson> gsonProvider;
  public Provider<PreferencesHelper> preferencesHelperProvider;
  public Provider<SocketConnectionManager> socketConnectionManagerProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<CommonApi> commonApiProvider;
  public Provider<DeviceRepository> deviceRepositoryProvider;
  /**
   * Each worker factory provider hands out the Factory type nested in its own worker class; there
   * is one field per worker type that needs one.
   */
  public Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactoryProvider;
  public Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactoryProvider;
  public Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactoryProvider;
  public Provider<UploadCVWorker.Factory> uploadCVWorkerFactoryProvider;
  public Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactoryProvider;
  public Provider<AddUpdateJobWorker.Factory> addUpdateJobWorkerFactoryProvider;
  public Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactoryProvider;
  public Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactoryProvider;
  public Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactoryProvider;
  public Provider<AddDisputeWorker.Factory> addDisputeWorkerFactoryProvider;
  public Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactoryProvider;
  public Provider<AydoDB> aydoDbProvider;
  public Provider<MessagesDao> messagesDaoProvider;
  public Provider<ConversationDao> conversationDaoProvider;
  public Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactoryProvider;
  public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactoryProvider;
  public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactoryProvider;
  public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactoryProvider;
  /**
   * These view model providers live at application level, unlike the profile-settings view model
   * providers held per instance by ProfileSettingsActivitySubcomponentImpl further down.
   */
  public Provider<PlacesViewModel> placesViewModelProvider;
  public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
  public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;
  public Provider<ReportViewModel> reportViewModelProvider;
  public Provider<SelectionViewModel> selectionViewModelProvider;
  public Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;
  public Provider<CropImageViewModel> cropImageViewModelProvider;
  /**
   * This WorkManager provider is read by the Firebase messaging service injector during inject.
   */
  public Provider<WorkManager> workManagerProvider;

  /**
   * The constructor only stores the two modules and assigns none of the Provider fields. Those
   * fields must therefore be set before any injector calls get() on them; otherwise get() is
   * invoked on null and throws a NullPointerException.
   */
  public AppComponent(ApiModule apiModule, AppModule appModule) {
    this.apiModule = apiModule;
    this.appModule = appModule;
  }

  /**
   * Builds injectors for AuthActivity. The factory keeps no state of its own, so one instance can
   * serve any number of create calls, each returning a new injector.
   */
  public final class AuthActivitySubcomponentFactory implements AndroidInjector.Factory {
    public AuthActivitySubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      // The cast throws ClassCastException if any other type is passed in. A null passes the cast
      // but is then rejected by requireNonNull with a NullPointerException, so an injector is
      // returned only for a real AuthActivity.
      AuthActivity activity = (AuthActivity) instance;
      Objects.requireNonNull(activity);
      // A new AuthModule is constructed on every create call, so module state is never shared
      // between two AuthActivity instances, even if both are alive at once.
      return new AuthActivitySubcomponentImpl(new AuthModule(), activity, null);
    }
  }

  /**
   * Follows the same steps as the auth factory, but for SplashActivity, and builds a fresh
   * SplashModule on every create call.
   */
  public final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory {
    public SplashActivitySubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      // Same guard order as the auth factory: the cast rejects wrong types first, then
      // requireNonNull rejects null, before any module is built.
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      return new SplashActivitySubcomponentImpl(new SplashModule(), activity, null);
    }
  }





  /**
   * Builds injectors for ChatService. Unlike the two activity factories, it constructs no module
   * and passes only the service itself to the injector.
   */
  public final class ChatServiceSubcomponentFactory implements AndroidInjector.Factory {
    public ChatServiceSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      ChatService service = (ChatService) instance;
      Objects.requireNonNull(service);
      return new ChatServiceSubcomponentImpl(service);
    }
  }

  /**
   * Injects the Firebase messaging service by assigning its fields directly after the service
   * already exists, rather than passing values through a constructor.
   */
  public final class FirebaseMessagingServiceSubcomponentImpl implements AndroidInjector {
    public FirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService service) {}

    @Override
    public void inject(Object instance) {
      // A wrong type here throws ClassCastException before any field is written, so a failed
      // inject leaves the service's fields untouched.
      MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
      // The assignments run in order: the device repository first, then the preferences helper.
      // Each get() reads the outer component's provider field at inject time, not when this
      // injector was built, so a provider assigned later is still picked up.
      service.deviceRepository = AppComponent.this.deviceRepositoryProvider.get();
      service.preferencesHelper = AppComponent.this.preferencesHelperProvider.get();
      // Resolved here but not handed to the service.
      WorkManager workManager = AppComponent.this.workManagerProvider.get();
    }
  }

  /**
   * Pairs with the injector above: it casts, null-checks and wraps the service, and does no
   * injection itself until inject is called.
   */
  public final class FirebaseMessagingServiceSubcomponentFactory implements AndroidInjector.Factory {
    public FirebaseMessagingServiceSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
      Objects.requireNonNull(service);
      return new FirebaseMessagingServiceSubcomponentImpl(service);
    }
  }


  /**
   * ServiceSelectionFragment is given two things: the shared child injector and a view model
   * factory.
   */
  public final class ServiceSelectionFragmentSubcomponentImpl implements AndroidInjector {
    public ServiceSelectionFragmentSubcomponentImpl(ServiceSelectionFragment fragment) {}

    @Override
    public void inject(Object instance) {
      ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
      // dispatchingAndroidInjector() gives the fragment the component-wide dispatcher, so
      // fragments nested inside it can be injected through the same set of factories this
      // component holds.
      fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
      // createViewModelFactory is a static method that takes the component explicitly. It is
      // called on every inject, so each injected fragment asks for its factory anew instead of
      // sharing one stored here.
      fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
    }
  }

  /**
   * Casts and null-checks the fragment and returns a new injector. Nothing is injected until the
   * caller invokes inject on the result.
   */
  public final class ServiceSelectionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public ServiceSelectionFragmentSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
      Objects.requireNonNull(fragment);
      return new ServiceSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * ViewImageFragment receives only the child injector; no view model factory is assigned here.
   */
  public final class ViewImageFragmentSubcomponentImpl implements AndroidInjector {
    public ViewImageFragmentSubcomponentImpl(ViewImageFragment fragment) {}

    @Override
    public void inject(Object instance) {
      ((ViewImageFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
    }
  }

  /**
   * Factory for the ViewImageFragment injector; it has the same cast-then-null-check order as the
   * other factories.
   */
  public final class ViewImageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public ViewImageFragmentSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      ViewImageFragment fragment = (ViewImageFragment) instance;
      Objects.requireNonNull(fragment);
      return new ViewImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * LocationPickerFragment, like ViewImageFragment, receives only the child injector and no view
   * model factory.
   */
  public final class LocationPickerFragmentSubcomponentImpl implements AndroidInjector {
    public LocationPickerFragmentSubcomponentImpl(LocationPickerFragment fragment) {}

    @Override
    public void inject(Object instance) {
      ((LocationPickerFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
    }
  }

  /**
   * Factory for the LocationPickerFragment injector; a null or wrongly typed instance fails here,
   * before any injector exists.
   */
  public final class LocationPickerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public LocationPickerFragmentSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      LocationPickerFragment fragment = (LocationPickerFragment) instance;
      Objects.requireNonNull(fragment);
      return new LocationPickerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * CropImageFragment receives the same two fields as ServiceSelectionFragment: the child injector
   * and a fresh view model factory.
   */
  public final class CropImageFragmentSubcomponentImpl implements AndroidInjector {
    public CropImageFragmentSubcomponentImpl(CropImageFragment fragment) {}

    @Override
    public void inject(Object instance) {
      CropImageFragment fragment = (CropImageFragment) instance;
      fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
      // The view model factory is built from this component on each inject, after the child
      // injector has already been set.
      fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
    }
  }

  /**
   * Factory for the CropImageFragment injector; it has the same guard order as the others.
   */
  public final class CropImageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public CropImageFragmentSubcomponentFactory(AppComponentAccessor accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      CropImageFragment fragment = (CropImageFragment) instance;
      Objects.requireNonNull(fragment);
      return new CropImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The injector for ProfileSettingsActivity also owns the injector factories for the screens
   * shown inside it. All of its providers are instance fields, so each subcomponent object keeps
   * its own set, separate from other instances.
   */
  public final class ProfileSettingsActivitySubcomponentImpl implements AndroidInjector {
    /**
     * Field initializers run in declaration order before any constructor body, so all 26 child
     * factory providers exist as soon as this object does. Each one is handed this subcomponent,
     * which links the fragments it serves to the providers declared in this class.
     */
    public Provider<?> profileMenuFragmentInjectorFactoryProvider = new ProfileMenuFragmentInjectorFactoryProvider(this);
    public Provider<?> profileFragmentInjectorFactoryProvider = new ProfileFragmentInjectorFactoryProvider(this);
    public Provider<?> skillListFragmentInjectorFactoryProvider = new SkillListFragmentInjectorFactoryProvider(this);
    public Provider<?> addUpdateSkillFragmentInjectorFactoryProvider = new AddUpdateSkillFragmentInjectorFactoryProvider(this);
    public Provider<?> portfolioListFragmentInjectorFactoryProvider = new PortfolioListFragmentInjectorFactoryProvider(this);
    public Provider<?> portfolioItemFragmentInjectorFactoryProvider = new PortfolioItemFragmentInjectorFactoryProvider(this);
    public Provider<?> portfolioFragmentInjectorFactoryProvider = new PortfolioFragmentInjectorFactoryProvider(this);
    public Provider<?> reviewListFragmentInjectorFactoryProvider = new ReviewListFragmentInjectorFactoryProvider(this);
    public Provider<?> walletMenuFragmentInjectorFactoryProvider = new WalletMenuFragmentInjectorFactoryProvider(this);
    public Provider<?> walletFragmentInjectorFactoryProvider = new WalletFragmentInjectorFactoryProvider(this);
    public Provider<?> withdrawalAmountFragmentInjectorFactoryProvider = new WithdrawalAmountFragmentInjectorFactoryProvider(this);
    public Provider<?> withdrawalMethodsFragmentInjectorFactoryProvider = new WithdrawalMethodsFragmentInjectorFactoryProvider(this);
    public Provider<?> paymentInfoFragmentInjectorFactoryProvider = new PaymentInfoFragmentInjectorFactoryProvider(this);
    public Provider<?> paymentMethodsFragmentInjectorFactoryProvider = new PaymentMethodsFragmentInjectorFactoryProvider(this);
    public Provider<?> paypalEmailFragmentInjectorFactoryProvider = new PaypalEmailFragmentInjectorFactoryProvider(this);
    public Provider<?> addBankAccountFragmentInjectorFactoryProvider = new AddBankAccountFragmentInjectorFactoryProvider(this);
    public Provider<?> notificationFragmentInjectorFactoryProvider = new NotificationFragmentInjectorFactoryProvider(this);
    public Provider<?> notificationSettingsFragmentInjectorFactoryProvider = new NotificationSettingsFragmentInjectorFactoryProvider(this);
    public Provider<?> newsListFragmentInjectorFactoryProvider = new NewsListFragmentInjectorFactoryProvider(this);
    public Provider<?> newsDetailFragmentInjectorFactoryProvider = new NewsDetailFragmentInjectorFactoryProvider(this);
    public Provider<?> helpFragmentInjectorFactoryProvider = new HelpFragmentInjectorFactoryProvider(this);
    public Provider<?> supportQuestionsFragmentInjectorFactoryProvider = new SupportQuestionsFragmentInjectorFactoryProvider(this);
    public Provider<?> dateRangeFragmentInjectorFactoryProvider = new DateRangeFragmentInjectorFactoryProvider(this);
    public Provider<?> titleSubtitleFragmentInjectorFactoryProvider = new TitleSubtitleFragmentInjectorFactoryProvider(this);
    public Provider<?> portfolioSortFragmentInjectorFactoryProvider = new PortfolioSortFragmentInjectorFactoryProvider(this);
    public Provider<?> accountSettingsFragmentInjectorFactoryProvider = new AccountSettingsFragmentInjectorFactoryProvider(this);
    /**
     * These repository and view model providers are scoped to this subcomponent. They have no
     * initializer here, so each holds null until it is assigned, and get() on one before then
     * throws a NullPointerException.
     */
    public Provider<BankAccountRepository> bankAccountRepositoryProvider;
    public Provider<SkillRepository> skillRepositoryProvider;
    public Provider<EarningsRepository> earningsRepositoryProvider;
    public Provider<HelpRepository> helpRepositoryProvider;
    public Provider<NewsRepository> newsRepositoryProvider;
    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    public Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;
    public Provider<NotificationViewModel> notificationViewModelProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;
    public Provider<PaymentInfoRepository> paymentInfoRepositoryProvider;
    public Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
    public Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;
    public Provider<PaypalRepository> paypalRepositoryProvider;
    /**
     * View model and repository providers are declared side by side for each screen, for example
     * the portfolio list, item and upload providers. This lets one screen's view model provider be
     * wired to the repository provider next to it within the same subcomponent instance.
     */
    public Provider<PortfolioListViewModel> portfolioListViewModelProvider;
    public Provider<PortfolioRepository> portfolioRepositoryProvider;
    public Provider<PortfolioItemViewModel> portfolioItemViewModelProvider;
    public Provider<PortfolioItemRepository> portfolioItemRepositoryProvider;
    public Provider<PortfolioViewModel> portfolioViewModelProvider;
    public Provider<PortfolioUploadRepository> portfolioUploadRepositoryProvider;
    public Provider<ProfileMenuViewModel> profileMenuViewModelProvider;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public Provider<ReviewRepository> reviewRepositoryProvider;
    public Provider<SupportRepository> supportRepositoryProvider;
    public Provider<WalletMenuViewModel> walletMenuViewModelProvider;
    public Provider<WalletRepository> walletRepositoryProvider;
    public Provider<WalletViewModel> walletViewModelProvider;
    public Provider<TransactionRepository> transactionRepositoryProvider;
    public Provider<WithdrawalRepository> withdrawalRepositoryProvider;
    public Provider<WithdrawalMethodsViewModel> withdrawalMethodsViewModelProvider;
    public Provider<PortfolioSortViewModel> portfolioSortViewModelProvider;
  }
}
