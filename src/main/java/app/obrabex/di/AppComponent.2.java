/*
 * Holds an Android app's dependency-injection object graph as one javax.inject.Provider field per
 * dependency. The dependencies cover the HTTP stack (interceptors, OkHttp clients and Retrofit
 * instances), the API interfaces and their wrappers, a local database with its DAOs, WorkManager
 * worker factories, view models and analytics loggers. A caller gets an object by calling get() on
 * the matching field. The fields are declared without initial values, so each one stays null until
 * something assigns it. A nested injector fills a ViewImageFragment's activityInjectorMap from
 * this component.
 */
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
 * Every field is public and non-final, so any code that holds the component can read or replace a
 * provider. A replacement affects every later lookup through that field. Field names do not always
 * match the type supplied, so choose a field by its declared type.
 */
public final class AppComponent implements AydoApplicationInjector {
  /**
   * Kept as a plain module object rather than a Provider, so callers use it directly instead of
   * through get().
   */
  public ComponentModule interceptorSet;

  public AppModule appModule;

  /**
   * This group of providers uses the wildcard type, so get() returns Object and each caller must
   * cast the result to the type it expects.
   */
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

  /**
   * Supplies the Application instance that other bindings can derive from, such as the Context in
   * the next field.
   */
  public javax.inject.Provider<Application> application;

  public javax.inject.Provider<Context> context;

  public javax.inject.Provider<SharedPreferences> sharedPreferences;

  public javax.inject.Provider<Gson> gson;

  /**
   * Supplies SessionPrefs, not a chat repository.
   */
  public javax.inject.Provider<SessionPrefs> chatRepositoryProvider3;

  /**
   * Supplies a ParamInterceptor2. It is a separate type from the two ParamInterceptor providers
   * below.
   */
  public javax.inject.Provider<ParamInterceptor2> authInterceptor;

  /**
   * Supplies an OkHttp HttpLoggingInterceptor instance, not a client builder.
   */
  public javax.inject.Provider<HttpLoggingInterceptor> httpClientBuilder;

  /**
   * First of two ParamInterceptor providers. Together with profileSettingsProvider, the two
   * OkHttpClient fields and the two Retrofit fields, it forms two parallel stacks with identical
   * types. The compiler cannot catch a field taken from the wrong stack.
   */
  public javax.inject.Provider<ParamInterceptor> okHttpProvider;

  /**
   * First of two OkHttpClient providers. The second is httpClient.
   */
  public javax.inject.Provider<OkHttpClient> okHttpClient;

  /**
   * First of two Retrofit providers. The second is sessionConverterProvider; both return the same
   * type despite their names.
   */
  public javax.inject.Provider<Retrofit> jsonConverterProvider;

  /**
   * Supplies the CommonApi interface.
   */
  public javax.inject.Provider<CommonApi> commonApi;

  /**
   * Second ParamInterceptor provider, independent of okHttpProvider above.
   */
  public javax.inject.Provider<ParamInterceptor> profileSettingsProvider;

  /**
   * Second OkHttpClient provider, independent of okHttpClient above.
   */
  public javax.inject.Provider<OkHttpClient> httpClient;

  /**
   * Second Retrofit provider, independent of jsonConverterProvider.
   */
  public javax.inject.Provider<Retrofit> sessionConverterProvider;

  public javax.inject.Provider<GoogleApi> googleApi;

  /**
   * Supplies NotificationApi.
   */
  public javax.inject.Provider<NotificationApi> chatRepositoryProvider;

  /**
   * Supplies ParseErrors.
   */
  public javax.inject.Provider<ParseErrors> authRepository2;

  /**
   * Worker factory providers like this one each yield a Factory nested in a worker class.
   * WorkManager-based workers use such factories to receive dependencies their constructors need.
   */
  public javax.inject.Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;

  /**
   * Two user-facing APIs sit side by side: UserApi here and ProfileApi in the next field.
   */
  public javax.inject.Provider<UserApi> userApi;

  public javax.inject.Provider<ProfileApi> userApi2;

  public javax.inject.Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;

  public javax.inject.Provider<PortfolioApi> portfolioApi;

  /**
   * Supplies PortfolioApi2, a different type from the PortfolioApi above.
   */
  public javax.inject.Provider<PortfolioApi2> portfolioRepository;

  public javax.inject.Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;

  public javax.inject.Provider<UploadCVWorker.Factory> uploadCvWorkerFactory;

  public javax.inject.Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;

  public javax.inject.Provider<JobApi> jobApi;

  /**
   * Supplies JobApi2.
   */
  public javax.inject.Provider<JobApi2> jobRemoteProvider;

  public javax.inject.Provider<AddUpdateJobWorker.Factory> addUpdateJobWorkerFactory;

  public javax.inject.Provider<OffersAndQuestionsApi> offersAndQuestionsApi;

  /**
   * Supplies OfferApi.
   */
  public javax.inject.Provider<OfferApi> jobRepositoryProvider;

  public javax.inject.Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactory;

  public javax.inject.Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;

  public javax.inject.Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;

  public javax.inject.Provider<DisputesApi> disputesApi;

  /**
   * Supplies DisputeApi, distinct from the DisputesApi in the field above.
   */
  public javax.inject.Provider<DisputeApi> disputeRepository;

  public javax.inject.Provider<AddDisputeWorker.Factory> addDisputeWorkerFactory;

  public javax.inject.Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactory;

  public javax.inject.Provider<MessagesApi> messagesApi;

  /**
   * Supplies the AydoDB database that the following DAO providers belong with.
   */
  public javax.inject.Provider<AydoDB> appDatabase;

  /**
   * Supplies MessageDao.
   */
  public javax.inject.Provider<MessageDao> chatDao;

  /**
   * Supplies ConversationDao.
   */
  public javax.inject.Provider<ConversationDao> chatLocalDaoProvider;

  /**
   * Supplies MessageApi, distinct from MessagesApi.
   */
  public javax.inject.Provider<MessageApi> chatRemoteSourceProvider;

  public javax.inject.Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;

  /**
   * Supplies UserApi2.
   */
  public javax.inject.Provider<UserApi2> notificationsProvider;

  public javax.inject.Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;

  public javax.inject.Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;

  public javax.inject.Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;

  /**
   * Supplies NotificationChannelManager.
   */
  public javax.inject.Provider<NotificationChannelManager> disputeRepositoryProvider;

  /**
   * Supplies NotificationRepository.
   */
  public javax.inject.Provider<NotificationRepository> walletRepositoryProvider;

  /**
   * Supplies HomeViewModel2; the next field supplies HomeViewModel, a separate type.
   */
  public javax.inject.Provider<HomeViewModel2> authViewModelProvider;

  /**
   * Supplies HomeViewModel.
   */
  public javax.inject.Provider<HomeViewModel> authRepositoryProvider;

  /**
   * Supplies SelectionViewModel.
   */
  public javax.inject.Provider<SelectionViewModel> homeViewModelProvider;

  /**
   * Supplies ImageCacheViewModel.
   */
  public javax.inject.Provider<ImageCacheViewModel> chatViewModelProvider;

  /**
   * Supplies LocationViewModel.
   */
  public javax.inject.Provider<LocationViewModel> categorySourceProvider;

  /**
   * Supplies PlacesViewModel.
   */
  public javax.inject.Provider<PlacesViewModel> accountRepositoryProvider;

  /**
   * Supplies ReportSubmitter.
   */
  public javax.inject.Provider<ReportSubmitter> categoryRepositoryProvider;

  /**
   * Supplies ReportViewModel.
   */
  public javax.inject.Provider<ReportViewModel> categoryUseCase;

  public javax.inject.Provider<CategoryApi> categoryApi;

  /**
   * Supplies CategoryApi2.
   */
  public javax.inject.Provider<CategoryApi2> alertRepositoryProvider;

  /**
   * Supplies ServiceApi.
   */
  public javax.inject.Provider<ServiceApi> loginRepository;

  /**
   * Supplies ServiceSelectionViewModel.
   */
  public javax.inject.Provider<ServiceSelectionViewModel> cacheRepositoryProvider;

  public javax.inject.Provider<AuthApi> authApi;

  public javax.inject.Provider<SecretQuestionApi> secretQuestionApi;

  /**
   * Supplies AuthApi2, a separate type from the AuthApi above.
   */
  public javax.inject.Provider<AuthApi2> authRepository;

  /**
   * Supplies the GoogleAnalytics instance. The next field supplies a Tracker.
   */
  public javax.inject.Provider<GoogleAnalytics> firebaseProvider;

  public javax.inject.Provider<Tracker> analytics;

  /**
   * Supplies the Facebook AppEventsLogger, not an alarm manager.
   */
  public javax.inject.Provider<AppEventsLogger> alarmManagerProvider;

  /**
   * Supplies the WorkManager instance.
   */
  public javax.inject.Provider<WorkManager> workManagerProvider;

  public javax.inject.Provider<JobAlertApi> jobAlertApi;

  /**
   * Supplies JobAlertApi2.
   */
  public javax.inject.Provider<JobAlertApi2> jobAlertRepository;

  public javax.inject.Provider<WithdrawalApi> withdrawalApi;

  /**
   * Supplies WithdrawalMethodApi.
   */
  public javax.inject.Provider<WithdrawalMethodApi> fileRepositoryProvider;

  public javax.inject.Provider<PaymentMethodApi> paymentMethodApi;

  /**
   * Supplies PaymentMethodApi2.
   */
  public javax.inject.Provider<PaymentMethodApi2> paymentMethodRepository;

  public javax.inject.Provider<WalletApi> walletApi;

  /**
   * Supplies WalletApi2.
   */
  public javax.inject.Provider<WalletApi2> chatRemoteProvider;

  /**
   * A non-static inner class, so each instance carries a reference to its enclosing AppComponent.
   * That reference is how inject() reaches activityInjectorMap() without holding the map itself.
   */
  public final class ViewImageFragmentMembersInjector implements AndroidInjector {
    /**
     * The instance argument is ignored. The target arrives later through inject().
     */
    public ViewImageFragmentMembersInjector(ViewImageFragment instance) {
    }

    /**
     * Casts the argument to ViewImageFragment, so any other type throws ClassCastException before
     * anything is assigned. Each call asks the enclosing component for the map again and
     * overwrites whatever the fragment's field held before.
     */
    @Override
    public void inject(Object instance) {
      ((ViewImageFragment) instance).activityInjectorMap = AppComponent.this.activityInjectorMap();
    }
  }

}
