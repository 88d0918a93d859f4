package app.obrabex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import app.obrabex.api.AuthApi2;
import app.obrabex.api.CategoryApi2;
import app.obrabex.api.DisputeApi;
import app.obrabex.api.JobAlertApi2;
import app.obrabex.api.JobApi2;
import app.obrabex.api.MessageApi;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.OfferApi;
import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.PortfolioApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.api.WalletApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.home.vm.HomeViewModelFactory;
import app.obrabex.home.vm.HomeViewModelFactory2;
import app.obrabex.repository.LocationViewModel;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.NotificationRepository;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.ServiceApi;
import app.obrabex.repository.UserApi2;
import app.obrabex.repositories.local.AydoDB;
import app.obrabex.repositories.remote.api.AuthApi;
import app.obrabex.repositories.remote.api.CategoryApi;
import app.obrabex.repositories.remote.api.CommonApi;
import app.obrabex.repositories.remote.api.DisputesApi;
import app.obrabex.repositories.remote.api.GoogleApi;
import app.obrabex.repositories.remote.api.JobAlertApi;
import app.obrabex.repositories.remote.api.JobApi;
import app.obrabex.repositories.remote.api.MessagesApi;
import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;
import app.obrabex.repositories.remote.api.PaymentMethodApi;
import app.obrabex.repositories.remote.api.PortfolioApi;
import app.obrabex.repositories.remote.api.SecretQuestionApi;
import app.obrabex.repositories.remote.api.UserApi;
import app.obrabex.repositories.remote.api.WalletApi;
import app.obrabex.repositories.remote.api.WithdrawalApi;
import app.obrabex.repositories.factory.AddDisputeResponseWorkerFactory;
import app.obrabex.repositories.factory.AddDisputeWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateJobWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateOfferWorkerFactory;
import app.obrabex.repositories.factory.AddUpdatePortfolioWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateQuestionWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateSkillWorkerFactory;
import app.obrabex.repositories.factory.EmiratesIdWorkerFactory;
import app.obrabex.repositories.factory.SendChatMessageWorkerFactory;
import app.obrabex.repositories.factory.UpdateUserDocsWorkerFactory;
import app.obrabex.repositories.factory.UpdateUserPhotoWorkerFactory;
import app.obrabex.repositories.factory.UploadCVWorkerFactory;
import app.obrabex.repositories.factory.UploadDocumentWorkerFactory;
import app.obrabex.repositories.factory.UploadPoliceCertificateWorkerFactory;
import app.obrabex.repositories.worker.AddDisputeResponseWorker;
import app.obrabex.repositories.worker.AddDisputeWorker;
import app.obrabex.repositories.worker.AddUpdateJobWorker;
import app.obrabex.repositories.worker.AddUpdateOfferWorker;
import app.obrabex.repositories.worker.AddUpdatePortfolioWorker;
import app.obrabex.repositories.worker.AddUpdateQuestionWorker;
import app.obrabex.repositories.worker.AddUpdateSkillWorker;
import app.obrabex.repositories.worker.EmiratesIdWorker;
import app.obrabex.repositories.worker.SendChatMessageWorker;
import app.obrabex.repositories.worker.UpdateUserDocsWorker;
import app.obrabex.repositories.worker.UpdateUserPhotoWorker;
import app.obrabex.repositories.worker.UploadCVWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.obrabex.repositories.worker.UploadPoliceCertificateWorker;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.ui.fragments.ViewImageFragment;
import app.api.interceptors.AuthInterceptorProvider;
import app.api.interceptors.ParamInterceptor;
import app.api.interceptors.ParamInterceptor2;
import app.base.vm.DataViewModelFactory;
import app.base.vm.ImageCacheViewModel;
import app.base.vm.ImageCacheViewModelFactory;
import app.base.vm.PlacesViewModel;
import app.base.vm.PlacesViewModelFactory;
import app.base.vm.ReportViewModel;
import app.base.vm.ReportViewModelFactory;
import app.base.vm.SelectionViewModel;
import app.base.vm.SelectionViewModelFactory;
import app.base.vm.ServiceSelectionViewModel;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;
import app.di.fcm.PushNotificationWorkerFactory;
import app.di.modules.AuthApiProvider;
import app.di.modules.AuthUseCaseProvider;
import app.di.modules.AydoDbCacheProvider;
import app.di.modules.AydoDbDaoProvider;
import app.di.modules.CategoryApiProvider;
import app.di.modules.CategoryRepositoryProvider;
import app.di.modules.CategoryUseCaseProvider;
import app.di.modules.ChatViewModelProvider;
import app.di.modules.CommonApiProvider;
import app.di.modules.CommonRepositoryProvider;
import app.di.modules.CommonUseCaseProvider;
import app.di.modules.ComponentModule;
import app.di.modules.DisputesApiProvider;
import app.di.modules.DisputesUseCaseProvider;
import app.di.modules.GoogleApiProvider;
import app.di.modules.JobAlertApiProvider;
import app.di.modules.JobAlertUseCaseProvider;
import app.di.modules.JobApiProvider;
import app.di.modules.JobRemoteProvider;
import app.di.modules.MessagesApiProvider;
import app.di.modules.MessagesRemoteProvider;
import app.di.modules.OffersAndQuestionsApiProvider;
import app.di.modules.OffersRemoteProvider;
import app.di.modules.ParseErrorsRepositoryProvider;
import app.di.modules.ParseModuleHolder;
import app.di.modules.PaymentMethodApiProvider;
import app.di.modules.PaymentMethodRemoteProvider;
import app.di.modules.PortfolioApiProvider;
import app.di.modules.PortfolioRemoteProvider;
import app.di.modules.PushNotificationUseCaseProvider;
import app.di.modules.ReviewRepositoryProvider;
import app.di.modules.RetrofitWalletApiProvider;
import app.di.modules.SecretQuestionApiProvider;
import app.di.modules.UserApiProvider;
import app.di.modules.UserUseCaseProvider;
import app.di.modules.WalletUseCaseProvider;
import app.di.modules.WithdrawalApiProvider;
import app.di.modules.WithdrawalUseCaseProvider;
import com.app.aydo.fcm.PushNotificationWorker;
import java.util.Objects;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Builds the whole dependency graph in the constructor. Every field holds a provider made from
 * fields assigned earlier, so the order of assignments is a rule: a constructor receives the
 * field's value at call time, and a field assigned later is still null then.
 */
public final class AppComponent implements AydoApplicationInjector {
  public final ComponentModule interceptorSet;

  public final AppModule appModule;

  public javax.inject.Provider<?> chatServiceSubcomponentBuilder;

  public javax.inject.Provider<?> chatActivitySubcomponentBuilder;

  public javax.inject.Provider<?> authActivityFactory;

  public javax.inject.Provider<?> homeActivityInjector;

  public javax.inject.Provider<?> chatActivityInjector;

  public javax.inject.Provider<?> chatMembersInjectorFactory;

  public javax.inject.Provider<?> activityInjector;

  public javax.inject.Provider<?> analyticsProvider;

  public javax.inject.Provider<?> membersInjectorFactory;

  public javax.inject.Provider<?> chatRepositoryProvider2;

  public javax.inject.Provider<?> extraActivityInjector;

  public javax.inject.Provider<?> messagingServiceInjector;

  public javax.inject.Provider<?> chatServiceInjector;

  public javax.inject.Provider<Application> application;

  public javax.inject.Provider<Context> context;

  public javax.inject.Provider<SharedPreferences> sharedPreferences;

  public javax.inject.Provider<Gson> gson;

  public javax.inject.Provider<SessionPrefs> chatRepositoryProvider3;

  public javax.inject.Provider<ParamInterceptor2> authInterceptor;

  public javax.inject.Provider<HttpLoggingInterceptor> httpClientBuilder;

  public javax.inject.Provider<ParamInterceptor> okHttpProvider;

  public javax.inject.Provider<OkHttpClient> okHttpClient;

  public javax.inject.Provider<Retrofit> jsonConverterProvider;

  public javax.inject.Provider<CommonApi> commonApi;

  public javax.inject.Provider<ParamInterceptor> profileSettingsProvider;

  public javax.inject.Provider<OkHttpClient> httpClient;

  public javax.inject.Provider<Retrofit> sessionConverterProvider;

  public javax.inject.Provider<GoogleApi> googleApi;

  public javax.inject.Provider<NotificationApi> chatRepositoryProvider;

  public javax.inject.Provider<ParseErrors> authRepository2;

  public javax.inject.Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;

  public javax.inject.Provider<UserApi> userApi;

  public javax.inject.Provider<ProfileApi> userApi2;

  public javax.inject.Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;

  public javax.inject.Provider<PortfolioApi> portfolioApi;

  public javax.inject.Provider<PortfolioApi2> portfolioRepository;

  public javax.inject.Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;

  public javax.inject.Provider<UploadCVWorker.Factory> uploadCvWorkerFactory;

  public javax.inject.Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;

  public javax.inject.Provider<JobApi> jobApi;

  public javax.inject.Provider<JobApi2> jobRemoteProvider;

  public javax.inject.Provider<AddUpdateJobWorker.Factory> addUpdateJobWorkerFactory;

  public javax.inject.Provider<OffersAndQuestionsApi> offersAndQuestionsApi;

  public javax.inject.Provider<OfferApi> jobRepositoryProvider;

  public javax.inject.Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactory;

  public javax.inject.Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;

  public javax.inject.Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;

  public javax.inject.Provider<DisputesApi> disputesApi;

  public javax.inject.Provider<DisputeApi> disputeRepository;

  public javax.inject.Provider<AddDisputeWorker.Factory> addDisputeWorkerFactory;

  public javax.inject.Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactory;

  public javax.inject.Provider<MessagesApi> messagesApi;

  public javax.inject.Provider<AydoDB> appDatabase;

  public javax.inject.Provider<MessageDao> chatDao;

  public javax.inject.Provider<ConversationDao> chatLocalDaoProvider;

  public javax.inject.Provider<MessageApi> chatRemoteSourceProvider;

  public javax.inject.Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;

  public javax.inject.Provider<UserApi2> notificationsProvider;

  public javax.inject.Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;

  public javax.inject.Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;

  public javax.inject.Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;

  public javax.inject.Provider<NotificationChannelManager> disputeRepositoryProvider;

  public javax.inject.Provider<NotificationRepository> walletRepositoryProvider;

  public javax.inject.Provider<HomeViewModel2> authViewModelProvider;

  public javax.inject.Provider<HomeViewModel> authRepositoryProvider;

  public javax.inject.Provider<SelectionViewModel> homeViewModelProvider;

  public javax.inject.Provider<ImageCacheViewModel> chatViewModelProvider;

  public javax.inject.Provider<LocationViewModel> categorySourceProvider;

  public javax.inject.Provider<PlacesViewModel> accountRepositoryProvider;

  public javax.inject.Provider<ReportSubmitter> categoryRepositoryProvider;

  public javax.inject.Provider<ReportViewModel> categoryUseCase;

  public javax.inject.Provider<CategoryApi> categoryApi;

  public javax.inject.Provider<CategoryApi2> alertRepositoryProvider;

  public javax.inject.Provider<ServiceApi> loginRepository;

  public javax.inject.Provider<ServiceSelectionViewModel> cacheRepositoryProvider;

  public javax.inject.Provider<AuthApi> authApi;

  public javax.inject.Provider<SecretQuestionApi> secretQuestionApi;

  public javax.inject.Provider<AuthApi2> authRepository;

  public javax.inject.Provider<GoogleAnalytics> firebaseProvider;

  public javax.inject.Provider<Tracker> analytics;

  public javax.inject.Provider<AppEventsLogger> alarmManagerProvider;

  public javax.inject.Provider<WorkManager> workManagerProvider;

  public javax.inject.Provider<JobAlertApi> jobAlertApi;

  public javax.inject.Provider<JobAlertApi2> jobAlertRepository;

  public javax.inject.Provider<WithdrawalApi> withdrawalApi;

  public javax.inject.Provider<WithdrawalMethodApi> fileRepositoryProvider;

  public javax.inject.Provider<PaymentMethodApi> paymentMethodApi;

  public javax.inject.Provider<PaymentMethodApi2> paymentMethodRepository;

  public javax.inject.Provider<WalletApi> walletApi;

  public javax.inject.Provider<WalletApi2> chatRemoteProvider;

  /**
   * Inner, non-static class, so each instance keeps a reference to the enclosing component and
   * reads its map on every call.
   */
  public final class ViewImageFragmentMembersInjector implements AndroidInjector {
    /**
     * The instance argument is ignored. The target arrives later through inject().
     */
    public ViewImageFragmentMembersInjector(ViewImageFragment instance) {
    }

    /**
     * Casts blindly, so passing anything other than a ViewImageFragment throws ClassCastException.
     * Each call builds and assigns a fresh map from the component.
     */
    @Override
    public void inject(Object instance) {
      ((ViewImageFragment) instance).activityInjectorMap = AppComponent.this.activityInjectorMap();
    }
  }

  public AppComponent(
      AppModule appModuleParam,
      ParseModuleHolder parseModuleHolderParam,
      ComponentModule interceptorSetParam,
      Application applicationParam,
      ChatServiceSubcomponentBuilderProvider chatServiceSubcomponentBuilderParam) {
    this.interceptorSet = interceptorSetParam;
    this.appModule = appModuleParam;
    // These thirteen providers receive the component while most of its fields are still null.
    // Reading component fields from their own constructors would see null. Any access has to wait
    // until construction has finished.
    this.chatServiceSubcomponentBuilder = new ChatServiceSubcomponentBuilderProvider(this);
    this.chatActivitySubcomponentBuilder = new ChatActivitySubcomponentBuilderProvider(this);
    this.authActivityFactory = new AuthActivityFactoryProvider(this);
    this.homeActivityInjector = new HomeActivityInjectorProvider(this);
    this.chatActivityInjector = new ChatActivityInjectorProvider(this);
    this.chatMembersInjectorFactory = new ChatMembersInjectorFactoryProvider(this);
    this.activityInjector = new ActivityInjectorProvider(this);
    this.analyticsProvider = new AnalyticsInjectorProvider(this);
    this.membersInjectorFactory = new MembersInjectorFactoryProvider(this);
    this.chatRepositoryProvider2 = new ChatRepositoryInjectorProvider(this);
    this.extraActivityInjector = new ExtraActivityInjectorProvider(this);
    this.messagingServiceInjector = new MessagingServiceInjectorProvider(this);
    this.chatServiceInjector = new ChatServiceInjectorProvider(this);
    // A null application fails here, before any binding that needs it is built. By this point
    // interceptorSet, appModule and the thirteen providers above are already set.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    this.application = InstanceFactory.create(applicationParam);
    // Needs this.application assigned on the line above. Every binding that takes a Context, such
    // as preferences, database, analytics and WorkManager, goes through this field.
    this.context = new ApplicationContextProvider(appModuleParam, this.application);
    // Scoped bindings are wrapped once so that each instance is created only on first use.
    javax.inject.Provider sharedPreferencesProvider = new PrefsProvider(appModuleParam, this.context);
    // DoubleCheck.provider keeps a provider that is already a DoubleCheck from being wrapped a
    // second time. The same pattern repeats for every wrapped binding below. Bindings assigned without it
    // are passed through exactly as their provider class yields them.
    this.sharedPreferences = DoubleCheck.provider(sharedPreferencesProvider);
    javax.inject.Provider gsonProvider = new GsonProvider(appModuleParam);
    this.gson = DoubleCheck.provider(gsonProvider);
    // Must follow both the sharedPreferences and gson assignments. The result is stored in
    // chatRepositoryProvider3 and is the SessionPrefs binding used by several worker factories and
    // use cases below.
    javax.inject.Provider sessionPrefsProvider = new SharedPreferencesStore(appModuleParam, this.sharedPreferences, this.gson);
    this.chatRepositoryProvider3 = DoubleCheck.provider(sessionPrefsProvider);
    javax.inject.Provider languageInterceptorProvider = new LanguageInterceptorProvider(appModuleParam);
    // The field named authInterceptor holds the LanguageInterceptorProvider binding, not
    // AuthInterceptorProvider.
    this.authInterceptor = DoubleCheck.provider(languageInterceptorProvider);
    javax.inject.Provider loggingInterceptorProvider = new LoggingInterceptorProvider(appModuleParam);
    this.httpClientBuilder = DoubleCheck.provider(loggingInterceptorProvider);
    javax.inject.Provider apiKeyHeaderProvider = new ApiKeyHeaderProvider(appModuleParam);
    this.okHttpProvider = DoubleCheck.provider(apiKeyHeaderProvider);
    // A single shared holder instance, passed in unwrapped, unlike the interceptors around it.
    AuthInterceptorProvider authInterceptorProvider = AuthInterceptorProvider.InstanceHolder.INSTANCE;
    // The main HTTP client combines four inputs: the httpClientBuilder binding from
    // LoggingInterceptorProvider, the ApiKeyHeaderProvider binding, the shared
    // AuthInterceptorProvider and the language interceptor. All four must be assigned before this
    // line.
    javax.inject.Provider okHttpClientProvider = new OkHttpClientProvider(appModuleParam, this.httpClientBuilder, this.okHttpProvider, authInterceptorProvider, this.authInterceptor);
    this.okHttpClient = DoubleCheck.provider(okHttpClientProvider);
    // The main Retrofit binding. Every API provider built from jsonConverterProvider below shares
    // this client and gson.
    javax.inject.Provider retrofitProvider = new RetrofitProvider(appModuleParam, this.gson, this.okHttpClient);
    this.jsonConverterProvider = DoubleCheck.provider(retrofitProvider);
    javax.inject.Provider commonApiProvider = new CommonApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.commonApi = DoubleCheck.provider(commonApiProvider);
    javax.inject.Provider apiKeyQueryProvider = new ApiKeyQueryProvider(appModuleParam);
    this.profileSettingsProvider = DoubleCheck.provider(apiKeyQueryProvider);
    // A second, separate client. It reuses the same httpClientBuilder binding, but takes the
    // ApiKeyQueryProvider binding instead of the header and auth interceptors. Only the maps
    // Retrofit and googleApi are built on it.
    javax.inject.Provider httpClientProvider = new HttpClientProvider(appModuleParam, this.httpClientBuilder, this.profileSettingsProvider);
    this.httpClient = DoubleCheck.provider(httpClientProvider);
    javax.inject.Provider mapsRetrofitProvider = new MapsRetrofitProvider(appModuleParam, this.gson, this.httpClient);
    this.sessionConverterProvider = DoubleCheck.provider(mapsRetrofitProvider);
    javax.inject.Provider googleApiProvider = new GoogleApiProvider(interceptorSetParam, this.sessionConverterProvider);
    this.googleApi = DoubleCheck.provider(googleApiProvider);
    // The only binding that spans both clients: commonApi uses the main Retrofit, googleApi uses
    // the maps one. Its result, stored in chatRepositoryProvider, feeds the upload worker,
    // ChatViewModelProvider, CommonRepositoryProvider and ReviewRepositoryProvider.
    javax.inject.Provider commonUseCaseProvider = new CommonUseCaseProvider(interceptorSetParam, this.commonApi, this.googleApi);
    this.chatRepositoryProvider = DoubleCheck.provider(commonUseCaseProvider);
    // authRepository2 is passed to every worker factory and repository provider below, so it must
    // stay ahead of all of them.
    javax.inject.Provider parseErrorsProvider = new GsonProvider2(appModuleParam, this.gson);
    this.authRepository2 = DoubleCheck.provider(parseErrorsProvider);
    // Worker factories are never wrapped. Each one receives the providers themselves, not resolved
    // instances.
    this.uploadDocumentWorkerFactory = new UploadDocumentWorkerFactory(this.chatRepositoryProvider, this.authRepository2);
    javax.inject.Provider userApiProvider = new UserApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.userApi = DoubleCheck.provider(userApiProvider);
    javax.inject.Provider userUseCaseProvider = new UserUseCaseProvider(interceptorSetParam, this.userApi);
    this.userApi2 = DoubleCheck.provider(userUseCaseProvider);
    this.updateUserPhotoWorkerFactory = new UpdateUserPhotoWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    // From here the API and remote providers for portfolio, job, offers and disputes are left
    // unwrapped, while userApi and userApi2 above are wrapped.
    this.portfolioApi = new PortfolioApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.portfolioRepository = new PortfolioRemoteProvider(interceptorSetParam, this.portfolioApi);
    this.addUpdatePortfolioWorkerFactory = new AddUpdatePortfolioWorkerFactory(this.portfolioRepository, this.authRepository2);
    this.uploadCvWorkerFactory = new UploadCVWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    this.addUpdateSkillWorkerFactory = new AddUpdateSkillWorkerFactory(this.userApi2, this.authRepository2);
    this.jobApi = new JobApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.jobRemoteProvider = new JobRemoteProvider(interceptorSetParam, this.jobApi);
    this.addUpdateJobWorkerFactory = new AddUpdateJobWorkerFactory(this.jobRemoteProvider, this.authRepository2);
    this.offersAndQuestionsApi = new OffersAndQuestionsApiProvider(interceptorSetParam, this.jsonConverterProvider);
    // Offers and questions share one binding, so both worker factories below see the same
    // provider.
    this.jobRepositoryProvider = new OffersRemoteProvider(interceptorSetParam, this.offersAndQuestionsApi);
    this.addUpdateOfferWorkerFactory = new AddUpdateOfferWorkerFactory(this.jobRepositoryProvider, this.authRepository2);
    this.addUpdateQuestionWorkerFactory = new AddUpdateQuestionWorkerFactory(this.jobRepositoryProvider, this.authRepository2);
    this.uploadPoliceCertificateWorkerFactory = new UploadPoliceCertificateWorkerFactory(this.userApi2, this.authRepository2);
    this.disputesApi = new DisputesApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.disputeRepository = new DisputesUseCaseProvider(interceptorSetParam, this.disputesApi);
    this.addDisputeWorkerFactory = new AddDisputeWorkerFactory(this.disputeRepository, this.authRepository2);
    this.addDisputeResponseWorkerFactory = new AddDisputeResponseWorkerFactory(this.disputeRepository, this.authRepository2);
    this.messagesApi = new MessagesApiProvider(interceptorSetParam, this.jsonConverterProvider);
    // Both DAO bindings below read this same wrapped appDatabase field. A third DAO should use it
    // too, not a new AydoDatabaseProvider.
    javax.inject.Provider appDatabaseProvider = new AydoDatabaseProvider(appModuleParam, this.context);
    this.appDatabase = DoubleCheck.provider(appDatabaseProvider);
    javax.inject.Provider chatDaoProvider = new AydoDbDaoProvider(interceptorSetParam, this.appDatabase);
    this.chatDao = DoubleCheck.provider(chatDaoProvider);
    javax.inject.Provider conversationDaoProvider = new AydoDbCacheProvider(interceptorSetParam, this.appDatabase);
    this.chatLocalDaoProvider = DoubleCheck.provider(conversationDaoProvider);
    // Combines the remote messages API with both DAOs. It must follow the two DAO assignments, and
    // it feeds the chat worker, push notifications and ChatViewModelProvider.
    this.chatRemoteSourceProvider = new MessagesRemoteProvider(interceptorSetParam, this.messagesApi, this.chatDao, this.chatLocalDaoProvider);
    this.sendChatMessageWorkerFactory = new SendChatMessageWorkerFactory(this.chatRemoteSourceProvider, this.authRepository2);
    // Depends on userApi2, jobRemoteProvider, disputeRepository, chatRemoteSourceProvider, the
    // SessionPrefs binding and authRepository2. All of these must already be assigned. The result
    // is wrapped even though several of its inputs are not.
    javax.inject.Provider pushNotificationUseCaseProvider = new PushNotificationUseCaseProvider(parseModuleHolderParam, this.userApi2, this.jobRemoteProvider, this.disputeRepository, this.chatRemoteSourceProvider, this.chatRepositoryProvider3, this.authRepository2);
    this.notificationsProvider = DoubleCheck.provider(pushNotificationUseCaseProvider);
    this.pushNotificationWorkerFactory = new PushNotificationWorkerFactory(this.notificationsProvider, this.authRepository2);
    this.emiratesIdWorkerFactory = new EmiratesIdWorkerFactory(this.userApi2, this.authRepository2);
    this.updateUserDocsWorkerFactory = new UpdateUserDocsWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    // The field named disputeRepositoryProvider holds the NotificationChannelManager binding. It
    // must be set before ChatViewModelProvider on the next line.
    this.disputeRepositoryProvider = new ParseErrorsRepositoryProvider(parseModuleHolderParam, this.authRepository2);
    // The field named walletRepositoryProvider holds the NotificationRepository binding. Both home
    // view model factories below depend on it.
    this.walletRepositoryProvider = new ChatViewModelProvider(parseModuleHolderParam, this.userApi2, this.chatRemoteSourceProvider, this.chatRepositoryProvider, this.chatRepositoryProvider3, this.disputeRepositoryProvider, this.authRepository2);
    // HomeViewModel2 and HomeViewModel get separate factories built from the same application and
    // NotificationRepository bindings.
    this.authViewModelProvider = new HomeViewModelFactory2(this.application, this.walletRepositoryProvider);
    this.authRepositoryProvider = new HomeViewModelFactory(this.application, this.walletRepositoryProvider);
    // These two factories take only the application.
    this.homeViewModelProvider = new SelectionViewModelFactory(this.application);
    this.chatViewModelProvider = new ImageCacheViewModelFactory(this.application);
    this.categorySourceProvider = new CommonRepositoryProvider(parseModuleHolderParam, this.chatRepositoryProvider, this.authRepository2);
    this.accountRepositoryProvider = new PlacesViewModelFactory(this.application, this.categorySourceProvider);
    this.categoryRepositoryProvider = new ReviewRepositoryProvider(parseModuleHolderParam, this.chatRepositoryProvider, this.authRepository2);
    this.categoryUseCase = new ReportViewModelFactory(this.categoryRepositoryProvider, this.application);
    this.categoryApi = new CategoryApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.alertRepositoryProvider = new CategoryUseCaseProvider(interceptorSetParam, this.categoryApi);
    // Wrapped even though the category API and use case it depends on are not.
    javax.inject.Provider serviceApiProvider = new CategoryRepositoryProvider(parseModuleHolderParam, this.alertRepositoryProvider, this.authRepository2);
    this.loginRepository = DoubleCheck.provider(serviceApiProvider);
    // The field named cacheRepositoryProvider holds the ServiceSelectionViewModel binding, built
    // from the wrapped ServiceApi above.
    this.cacheRepositoryProvider = new DataViewModelFactory(this.application, this.loginRepository);
    this.authApi = new AuthApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.secretQuestionApi = new SecretQuestionApiProvider(interceptorSetParam, this.jsonConverterProvider);
    // Auth use case needs both authApi and secretQuestionApi, both on the main Retrofit.
    this.authRepository = new AuthUseCaseProvider(interceptorSetParam, this.authApi, this.secretQuestionApi);
    javax.inject.Provider googleAnalyticsProvider = new GoogleAnalyticsProvider(appModuleParam, this.context);
    this.firebaseProvider = DoubleCheck.provider(googleAnalyticsProvider);
    // Built from the GoogleAnalyticsProvider binding, so it must follow it.
    javax.inject.Provider trackerProvider = new GlobalTrackerProvider(appModuleParam, this.firebaseProvider);
    this.analytics = DoubleCheck.provider(trackerProvider);
    javax.inject.Provider appEventsLoggerProvider = new AppEventsLoggerProvider(appModuleParam, this.context);
    this.alarmManagerProvider = DoubleCheck.provider(appEventsLoggerProvider);
    // WorkManager comes from the application context, like the other Context-based bindings.
    javax.inject.Provider workManagerFactory = new WorkManagerProvider(appModuleParam, this.context);
    this.workManagerProvider = DoubleCheck.provider(workManagerFactory);
    // The remaining API and use-case pairs feed no earlier binding. Only the order inside each
    // pair matters: the API before the provider that takes it.
    this.jobAlertApi = new JobAlertApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.jobAlertRepository = new JobAlertUseCaseProvider(interceptorSetParam, this.jobAlertApi);
    this.withdrawalApi = new WithdrawalApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.fileRepositoryProvider = new WithdrawalUseCaseProvider(interceptorSetParam, this.withdrawalApi);
    this.paymentMethodApi = new PaymentMethodApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.paymentMethodRepository = new PaymentMethodRemoteProvider(interceptorSetParam, this.paymentMethodApi);
    this.walletApi = new RetrofitWalletApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.chatRemoteProvider = new WalletUseCaseProvider(interceptorSetParam, this.walletApi);
  }
}
