/*
 * Holds the app-wide object graph as Provider fields for remote APIs, the local database and its
 * DAOs, background-worker factories, repositories and view models, and passes parts of it to
 * Android components. ChatInjector fills a ServiceSelectionFragment with the activity injector map
 * and a view-model factory, both taken from this component. ChatServiceFactory turns a ChatService
 * into a ChatServiceInjector. The providers created at the end of the class each receive this
 * component, so whatever they later read from its fields comes from this same instance.
 */
package app.obrabex.di;

import android.content.SharedPreferences;

import app.obrabex.api.CategoryApi2;
import app.obrabex.api.MessageDao;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.OfferApi;
import app.obrabex.api.PortfolioApi2;
import app.obrabex.home.vm.AddUpdateJobViewModel;
import app.obrabex.home.vm.AttachmentViewModel;
import app.obrabex.home.vm.ConversationListViewModel;
import app.obrabex.home.vm.CountViewModel;
import app.obrabex.home.vm.DashboardViewModel;
import app.obrabex.home.vm.DisputeDetailViewModel;
import app.obrabex.home.vm.DisputeListViewModel;
import app.obrabex.home.vm.DisputeViewModel;
import app.obrabex.home.vm.FormViewModel;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.home.vm.JobAlertListViewModel;
import app.obrabex.home.vm.JobAttachmentViewModel;
import app.obrabex.home.vm.JobDetailViewModel2;
import app.obrabex.home.vm.JobFilterViewModel;
import app.obrabex.home.vm.JobInquiryViewModel4;
import app.obrabex.home.vm.JobListViewModel;
import app.obrabex.home.vm.JobListViewModel2;
import app.obrabex.home.vm.LoadingViewModel;
import app.obrabex.home.vm.MapViewModel;
import app.obrabex.home.vm.MenuListViewModel;
import app.obrabex.home.vm.NotificationListViewModel;
import app.obrabex.home.vm.OfferEditViewModel;
import app.obrabex.home.vm.PostJobViewModel;
import app.obrabex.home.vm.SettingsViewModel;
import app.obrabex.home.vm.ServiceSearchViewModel;
import app.obrabex.home.vm.ServiceSelectionViewModel;
import app.obrabex.home.vm.UserListViewModel;
import app.obrabex.repositories.local.AydoDB;
import app.obrabex.repositories.remote.api.CategoryApi;
import app.obrabex.repositories.remote.api.DisputesApi;
import app.obrabex.repositories.remote.api.GoogleApi;
import app.obrabex.repositories.remote.api.JobApi;
import app.obrabex.repositories.remote.api.MessagesApi;
import app.obrabex.repositories.remote.api.UserApi;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.worker.AddDisputeResponseWorker;
import app.obrabex.repositories.worker.AddDisputeWorker;
import app.obrabex.repositories.worker.AddUpdateJobWorker;
import app.obrabex.repositories.worker.AddUpdatePortfolioWorker;
import app.obrabex.repositories.worker.AddUpdateQuestionWorker;
import app.obrabex.repositories.worker.AddUpdateSkillWorker;
import app.obrabex.repositories.worker.EmiratesIdWorker;
import app.obrabex.repositories.worker.UpdateUserPhotoWorker;
import app.obrabex.repositories.worker.UploadDocumentWorker;
import app.obrabex.repository.ConversationViewModel;
import app.obrabex.repository.DocumentUploadViewModel;
import app.obrabex.repository.JobAlertViewModel;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.NotificationRepository;
import app.obrabex.repository.PortfolioUploadViewModel;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.ReviewSubmitter;
import app.obrabex.repository.ServiceApi;
import app.obrabex.ui.fragments.ServiceSelectionFragment;
import app.base.vm.ImageCacheViewModel;
import app.base.vm.PlacesViewModel;
import app.base.vm.ReportViewModel;
import app.base.vm.SelectionViewModel;
import app.base.vm.ViewModelFactory;
import app.jobs.ui.AddDisputeFragment;
import app.jobs.ui.AddDisputeResponseFragment;
import app.jobs.ui.AddReplyFragment;
import app.jobs.ui.AddUpdateAlertFragment;
import app.jobs.ui.AddUpdateJobFragment;
import app.jobs.ui.AddUpdateOfferFragment;
import app.jobs.ui.AddUpdateQuestionFragment;
import app.jobs.ui.AllJobsMapFragment;
import app.jobs.ui.CertificationRequiredFragment;
import app.jobs.ui.ConversationListFragment;
import app.jobs.ui.DashboardFragment;
import app.jobs.ui.DisputeDetailFragment;
import app.jobs.ui.DisputesFragment;
import app.jobs.ui.DisputesListFragment;
import app.jobs.ui.FavoritesFragment;
import app.jobs.ui.JobAlertsFragment;
import app.jobs.ui.JobDetailFragment;
import app.jobs.ui.JobDetailFragment2;
import app.jobs.ui.JobFilterFragment;
import app.jobs.ui.JobsListFragment;
import app.jobs.ui.MyJobsFragment;
import app.jobs.ui.NotificationsFragment;
import app.jobs.ui.TipDialogFragment;
import com.app.aydo.fcm.PushNotificationWorker;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import dagger.internal.DaggerCollections;

/**
 * The fields from analytics to cacheRepositoryProvider have no initializer, so each stays null
 * until something assigns it; only the providers at the end of the class are built during
 * construction.
 */
public final class AppComponent implements AydoApplicationInjector {
  /**
   * These four are typed Provider<?>, so anything taken from get() must be cast by the caller, and
   * no element type is checked here.
   */
  public Provider<?> analytics;
  public Provider<?> alarmManagerProvider;
  public Provider<?> injectorFactoryProvider;
  public Provider<?> androidInjectorFactoryProvider;
  public Provider<SharedPreferences> sharedPreferences;
  public Provider<GoogleApi> googleApi;
  /**
   * Names do not always match what a field holds: chatRepositoryProvider supplies a
   * NotificationApi, so go by the declared type when wiring.
   */
  public Provider<NotificationApi> chatRepositoryProvider;
  public Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;
  public Provider<UserApi> userApi;
  public Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;
  public Provider<PortfolioApi2> portfolioRepository;
  public Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;
  public Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;
  public Provider<JobApi> jobApi;
  public Provider<AddUpdateJobWorker.AddUpdateJobWorkerFactory> addUpdateJobWorkerFactory;
  public Provider<OfferApi> offerApi;
  public Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
  public Provider<DisputesApi> disputesApi;
  public Provider<AddDisputeWorker.AddDisputeWorkerFactory> addDisputeWorkerFactory;
  public Provider<AddDisputeResponseWorker.AddDisputeResponseWorkerFactory>
      addDisputeResponseWorkerFactory;
  public Provider<MessagesApi> messagesApi;
  public Provider<AydoDB> appDatabase;
  /**
   * Two different MessageDao types sit side by side. This one is app.db.dao.MessageDao, while
   * chatRemoteSourceProvider holds app.obrabex.api.MessageDao.
   */
  public Provider<app.db.dao.MessageDao> chatDao;
  public Provider<app.db.dao.ConversationDao> chatLocalDaoProvider;
  /**
   * This field uses the imported app.obrabex.api.MessageDao, which is why chatDao above has to
   * spell out its package in full.
   */
  public Provider<MessageDao> chatRemoteSourceProvider;
  public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;
  public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
  public Provider<NotificationChannelManager> notificationChannelManagerProvider;
  public Provider<NotificationRepository> repositoryProvider;
  /**
   * Names and types diverge here as well: authViewModelProvider yields HomeViewModel2,
   * authRepositoryProvider yields HomeViewModel, homeViewModelProvider yields SelectionViewModel
   * and chatViewModelProvider yields ImageCacheViewModel.
   */
  public Provider<HomeViewModel2> authViewModelProvider;
  public Provider<HomeViewModel> authRepositoryProvider;
  public Provider<SelectionViewModel> homeViewModelProvider;
  public Provider<ImageCacheViewModel> chatViewModelProvider;
  public Provider<PlacesViewModel> accountRepositoryProvider;
  /**
   * categoryRepositoryProvider holds a ReportSubmitter and categoryUseCase a ReportViewModel,
   * while the two category APIs sit in categoryApi and alertRepositoryProvider.
   */
  public Provider<ReportSubmitter> categoryRepositoryProvider;
  public Provider<ReportViewModel> categoryUseCase;
  public Provider<CategoryApi> categoryApi;
  public Provider<CategoryApi2> alertRepositoryProvider;
  public Provider<ServiceApi> loginRepository;
  /**
   * This is the app.base.vm ServiceSelectionViewModel, not the one in app.obrabex.home.vm that
   * HomeSubcomponent provides.
   */
  public Provider<app.base.vm.ServiceSelectionViewModel> cacheRepositoryProvider;

  /**
   * This is an inner, non-static class that reaches the component through AppComponent.this, so it
   * can only exist alongside a component and reads that component when inject runs, not when it is
   * built.
   */
  public final class ChatInjector implements AndroidInjector {

    /**
     * The fragment passed in is not stored; the target arrives again as the argument to inject.
     */
    public ChatInjector(ServiceSelectionFragment impl) {
    }

    @Override
    public void inject(Object instance) {
      // Any other type fails this cast with ClassCastException; a null passes the cast and then
      // fails on the first field write with NullPointerException.
      ServiceSelectionFragment impl = (ServiceSelectionFragment) instance;
      // Both fields are written on every call, so injecting the same fragment twice overwrites
      // what the first call set.
      impl.androidInjector = AppComponent.this.activityInjectorMap();
      // appViewModelFactory is static, so the enclosing component is passed to it explicitly, and
      // it is called again on each inject.
      impl.viewModelFactory = AppComponent.appViewModelFactory(AppComponent.this);
    }
  }

  /**
   * Only builds the injector for a ChatService; the injection itself happens in the object it
   * returns.
   */
  public final class ChatServiceFactory implements AndroidInjector.Factory {

    /**
     * The ConstructorMarker argument is accepted and not kept.
     */
    public ChatServiceFactory(ConstructorMarker marker) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      // A non-ChatService argument fails here with ClassCastException; a null passes the cast and
      // is stopped by requireNonNull on the next line with NullPointerException, before any
      // injector exists.
      ChatService impl = (ChatService) instance;
      Objects.requireNonNull(impl);

      // A new injector is returned on every call and nothing is cached, so two calls for the same
      // service give two distinct injectors.
      return new ChatServiceInjector(impl);
    }
  }

    /**
     * These providers are created in the order written while the component is still being
     * constructed, and each is handed this component; at that moment the fields declared above
     * without an initializer are still null, so any read of them from a provider constructor would
     * see null.
     */
    public Provider<?> injectorBinding1 = new InjectorBinding1Provider(this);

    public Provider<?> feedProvider = new FeedProvider(this);

    public Provider<?> injectorBinding3 = new InjectorBinding3Provider(this);

    public Provider<?> injectorBinding4 = new InjectorBinding4Provider(this);

    public Provider<?> injectorBinding6 = new InjectorBinding6Provider(this);

    /**
     * chatProvider is built in the same way as the numbered injector bindings around it, receiving
     * this component.
     */
    public Provider<?> chatProvider = new ChatProvider(this);

    public Provider<?> injectorBinding11 = new InjectorBinding11Provider(this);

    public Provider<?> injectorBinding12 = new InjectorBinding12Provider(this);

    /**
     * injectorBinding17 is the last field initialized, so by the time the constructor body
     * finishes, all nine providers in this block exist.
     */
    public Provider<?> injectorBinding17 = new InjectorBinding17Provider(this);

}
