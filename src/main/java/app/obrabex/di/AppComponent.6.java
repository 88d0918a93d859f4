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
 * Holds the app-wide providers as public fields so that inner injectors and HomeSubcomponent can
 * reach them through AppComponent.this.
 */
public final class AppComponent implements AydoApplicationInjector {
  public Provider<?> analytics;
  public Provider<?> alarmManagerProvider;
  public Provider<?> injectorFactoryProvider;
  public Provider<?> androidInjectorFactoryProvider;
  public Provider<SharedPreferences> sharedPreferences;
  public Provider<GoogleApi> googleApi;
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
  public Provider<MessageDao> chatRemoteSourceProvider;
  public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;
  public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
  public Provider<NotificationChannelManager> notificationChannelManagerProvider;
  public Provider<NotificationRepository> repositoryProvider;
  /**
   * Field names in this block do not match their types. Go by the declared type when wiring,
   * because viewModelFactory pairs each field with a class by type.
   */
  public Provider<HomeViewModel2> authViewModelProvider;
  public Provider<HomeViewModel> authRepositoryProvider;
  public Provider<SelectionViewModel> homeViewModelProvider;
  public Provider<ImageCacheViewModel> chatViewModelProvider;
  public Provider<PlacesViewModel> accountRepositoryProvider;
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
   * Injects ServiceSelectionFragment from the outer component. Both its injector map and its view
   * model factory come from AppComponent, not from HomeSubcomponent.
   */
  public final class ChatInjector implements AndroidInjector {

    /**
     * The fragment passed in is not kept. inject() works only on the instance it is handed later.
     */
    public ChatInjector(ServiceSelectionFragment impl) {
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException if this injector is used for any other type.
      ServiceSelectionFragment impl = (ServiceSelectionFragment) instance;
      impl.androidInjector = AppComponent.this.activityInjectorMap();
      // The factory is built by a static helper that is given this component explicitly, because
      // the helper has no enclosing instance.
      impl.viewModelFactory = AppComponent.appViewModelFactory(AppComponent.this);
    }
  }

  public final class ChatServiceFactory implements AndroidInjector.Factory {

    public ChatServiceFactory(ConstructorMarker marker) {
    }

    @Override
    public AndroidInjector create(Object instance) {
      ChatService impl = (ChatService) instance;
      // A null cast succeeds, so this check is what makes a null service fail at once with
      // NullPointerException instead of later inside inject().
      Objects.requireNonNull(impl);

      return new ChatServiceInjector(impl);
    }
  }

  /**
   * Scopes fragment injection. View model lookups combine providers held here with app-level ones
   * reached through AppComponent.this, and each fragment's androidInjector comes from this
   * subcomponent's injectorMap(), not from the outer component.
   */
  public final class HomeSubcomponent implements AndroidInjector {
    /**
     * These providers are built with this subcomponent as their argument while its fields are
     * still being initialized. They run in declaration order, before any constructor body.
     */
    public Provider<?> injectorBinding1 = new InjectorBinding1Provider(this);

    public Provider<?> feedProvider = new FeedProvider(this);

    public Provider<?> injectorBinding3 = new InjectorBinding3Provider(this);

    public Provider<?> injectorBinding4 = new InjectorBinding4Provider(this);

    public Provider<?> injectorBinding6 = new InjectorBinding6Provider(this);

    public Provider<?> chatProvider = new ChatProvider(this);

    public Provider<?> injectorBinding11 = new InjectorBinding11Provider(this);

    public Provider<?> injectorBinding12 = new InjectorBinding12Provider(this);

    public Provider<?> injectorBinding17 = new InjectorBinding17Provider(this);

    /**
     * Unlike the nine binding providers above, the view model providers from here down have no
     * initializer. They stay null until assigned, so they must be set before viewModelFactory()
     * reads them.
     */
    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<MenuListViewModel> menuListViewModelProvider;

    public Provider<PostJobViewModel> postJobViewModelProvider;

    public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;

    public Provider<AddUpdateJobViewModel> addUpdateJobViewModelProvider;

    public Provider<JobListViewModel> jobListViewModelProvider;

    public Provider<CountViewModel> countViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<JobFilterViewModel> jobFilterViewModelProvider;

    public Provider<JobDetailViewModel2> jobDetailViewModelProvider;

    public Provider<JobInquiryViewModel4> jobInquiryViewModelProvider;

    public Provider<JobAttachmentViewModel> jobAttachmentViewModelProvider;

    public Provider<FormViewModel> formViewModelProvider;

    public Provider<JobListViewModel2> jobListViewModel2Provider;

    public Provider<app.obrabex.repository.UserListViewModel> userListRepositoryViewModelProvider;

    public Provider<UserListViewModel> userListViewModelProvider;

    public Provider<app.obrabex.repository.DashboardViewModel> dashboardViewModelProvider;

    public Provider<DashboardViewModel> dashboardHomeViewModelProvider;

    public Provider<ReviewSubmitter> reviewSubmitterProvider;

    public Provider<OfferEditViewModel> offerEditViewModelProvider;

    public Provider<JobAlertListViewModel> jobAlertListViewModelProvider;

    public Provider<JobAlertViewModel> jobAlertViewModelProvider;

    public Provider<ServiceSearchViewModel> serviceSearchViewModelProvider;

    public Provider<DisputeListViewModel> disputeListViewModelProvider;

    public Provider<LoadingViewModel> loadingViewModelProvider;

    public Provider<PortfolioUploadViewModel> portfolioUploadViewModelProvider;

    public Provider<DisputeViewModel> disputeViewModelProvider;

    public Provider<DocumentUploadViewModel> documentUploadViewModelProvider;

    public Provider<AttachmentViewModel> attachmentViewModelProvider;

    public Provider<DisputeDetailViewModel> disputeDetailViewModelProvider;

    public Provider<ConversationViewModel> conversationViewModelProvider;

    public Provider<ConversationListViewModel> conversationListViewModelProvider;

    public Provider<NotificationListViewModel> notificationListViewModelProvider;

    // Builds a factory that maps each view model class to its provider.
    public final ViewModelFactory viewModelFactory() {
      // The 33 passed here equals the number of put calls below.
      Map getResult = DaggerCollections.newLinkedHashMapWithExpectedSize(33);
      // Pairing is by class, not by field name: authViewModelProvider supplies HomeViewModel2, and
      // authRepositoryProvider supplies HomeViewModel.
      getResult.put(HomeViewModel2.class, AppComponent.this.authViewModelProvider);
      getResult.put(HomeViewModel.class, AppComponent.this.authRepositoryProvider);
      getResult.put(SelectionViewModel.class, AppComponent.this.homeViewModelProvider);
      getResult.put(ImageCacheViewModel.class, AppComponent.this.chatViewModelProvider);
      getResult.put(PlacesViewModel.class, AppComponent.this.accountRepositoryProvider);
      getResult.put(ReportViewModel.class, AppComponent.this.categoryUseCase);
      // Two distinct classes are named ServiceSelectionViewModel, one in app.base.vm and one in
      // app.obrabex.home.vm, so this entry and the one keyed on the home.vm class do not overwrite
      // each other. Putting the same Class twice would silently keep only the later provider.
      getResult.put(app.base.vm.ServiceSelectionViewModel.class, AppComponent.this.cacheRepositoryProvider);
      getResult.put(SettingsViewModel.class, settingsViewModelProvider);
      getResult.put(MenuListViewModel.class, menuListViewModelProvider);
      getResult.put(PostJobViewModel.class, postJobViewModelProvider);
      getResult.put(ServiceSelectionViewModel.class, serviceSelectionViewModelProvider);
      getResult.put(AddUpdateJobViewModel.class, addUpdateJobViewModelProvider);
      getResult.put(JobListViewModel.class, jobListViewModelProvider);
      getResult.put(CountViewModel.class, countViewModelProvider);
      getResult.put(MapViewModel.class, mapViewModelProvider);
      getResult.put(JobFilterViewModel.class, jobFilterViewModelProvider);
      getResult.put(JobDetailViewModel2.class, jobDetailViewModelProvider);
      getResult.put(JobInquiryViewModel4.class, jobInquiryViewModelProvider);
      getResult.put(JobAttachmentViewModel.class, jobAttachmentViewModelProvider);
      getResult.put(FormViewModel.class, formViewModelProvider);
      getResult.put(JobListViewModel2.class, jobListViewModel2Provider);
      // This key and the one for DashboardViewModel are the app.obrabex.home.vm classes, not the
      // same-named classes in app.aydo.repository that also have provider fields in this
      // subcomponent.
      getResult.put(UserListViewModel.class, userListViewModelProvider);
      getResult.put(DashboardViewModel.class, dashboardHomeViewModelProvider);
      getResult.put(OfferEditViewModel.class, offerEditViewModelProvider);
      getResult.put(JobAlertListViewModel.class, jobAlertListViewModelProvider);
      getResult.put(ServiceSearchViewModel.class, serviceSearchViewModelProvider);
      getResult.put(DisputeListViewModel.class, disputeListViewModelProvider);
      getResult.put(LoadingViewModel.class, loadingViewModelProvider);
      getResult.put(DisputeViewModel.class, disputeViewModelProvider);
      getResult.put(AttachmentViewModel.class, attachmentViewModelProvider);
      getResult.put(DisputeDetailViewModel.class, disputeDetailViewModelProvider);
      getResult.put(ConversationListViewModel.class, conversationListViewModelProvider);
      getResult.put(NotificationListViewModel.class, notificationListViewModelProvider);
      // Wrapping the map read-only means ViewModelFactory cannot add or replace entries after this
      // point. The emptiness test cannot pass here, because 33 entries were put above.
      Map providers = getResult.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(getResult);
      ViewModelFactory factory = new ViewModelFactory(providers);
      return factory;
    }

    /**
     * Fragment injectors in this subcomponent follow one pattern. The constructor ignores its
     * argument, and inject() casts the instance and sets its androidInjector and its view model
     * factory. The factory field is named factory in some fragments and viewModelFactory in
     * others, and each assignment must use the name that fragment declares.
     */
    public final class NotificationsFragmentInjector implements AndroidInjector {

      public NotificationsFragmentInjector(NotificationsFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        NotificationsFragment impl = (NotificationsFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Each factory below checks for null before creating the matching injector. A wrong type fails
     * the cast with ClassCastException, and a null fails with NullPointerException, in both cases
     * before any injector exists.
     */
    public final class NotificationsFragmentInjectorFactory implements AndroidInjector.Factory {

      /**
       * The marker argument is never read. It only gives this constructor a distinct signature.
       */
      public NotificationsFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        NotificationsFragment impl = (NotificationsFragment) instance;
        Objects.requireNonNull(impl);

        return new NotificationsFragmentInjector(impl);
      }
    }

    public final class ConversationListFragmentInjector implements AndroidInjector {

      public ConversationListFragmentInjector(ConversationListFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        ConversationListFragment impl = (ConversationListFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class ConversationListFragmentInjectorFactory implements AndroidInjector.Factory {

      public ConversationListFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        ConversationListFragment impl = (ConversationListFragment) instance;
        Objects.requireNonNull(impl);

        return new ConversationListFragmentInjector(impl);
      }
    }

    public final class AddDisputeResponseFragmentInjector implements AndroidInjector {

      public AddDisputeResponseFragmentInjector(AddDisputeResponseFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddDisputeResponseFragment impl = (AddDisputeResponseFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddDisputeResponseFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddDisputeResponseFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddDisputeResponseFragment impl = (AddDisputeResponseFragment) instance;
        Objects.requireNonNull(impl);

        return new AddDisputeResponseFragmentInjector(impl);
      }
    }

    public final class AddDisputeFragmentInjector implements AndroidInjector {

      public AddDisputeFragmentInjector(AddDisputeFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddDisputeFragment impl = (AddDisputeFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddDisputeFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddDisputeFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddDisputeFragment impl = (AddDisputeFragment) instance;
        Objects.requireNonNull(impl);

        return new AddDisputeFragmentInjector(impl);
      }
    }

    public final class DisputeDetailFragmentInjector implements AndroidInjector {

      public DisputeDetailFragmentInjector(DisputeDetailFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DisputeDetailFragment impl = (DisputeDetailFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class DisputeDetailFragmentInjectorFactory implements AndroidInjector.Factory {

      public DisputeDetailFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        DisputeDetailFragment impl = (DisputeDetailFragment) instance;
        Objects.requireNonNull(impl);

        return new DisputeDetailFragmentInjector(impl);
      }
    }

    public final class DisputesFragmentInjector implements AndroidInjector {

      public DisputesFragmentInjector(DisputesFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DisputesFragment impl = (DisputesFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class DisputesFragmentInjectorFactory implements AndroidInjector.Factory {

      public DisputesFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        DisputesFragment impl = (DisputesFragment) instance;
        Objects.requireNonNull(impl);

        return new DisputesFragmentInjector(impl);
      }
    }

    public final class DisputesListFragmentInjector implements AndroidInjector {

      public DisputesListFragmentInjector(DisputesListFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DisputesListFragment impl = (DisputesListFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class DisputesListFragmentInjectorFactory implements AndroidInjector.Factory {

      public DisputesListFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        DisputesListFragment impl = (DisputesListFragment) instance;
        Objects.requireNonNull(impl);

        return new DisputesListFragmentInjector(impl);
      }
    }

    public final class AddUpdateAlertFragmentInjector implements AndroidInjector {

      public AddUpdateAlertFragmentInjector(AddUpdateAlertFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateAlertFragment impl = (AddUpdateAlertFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddUpdateAlertFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddUpdateAlertFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddUpdateAlertFragment impl = (AddUpdateAlertFragment) instance;
        Objects.requireNonNull(impl);

        return new AddUpdateAlertFragmentInjector(impl);
      }
    }

    public final class JobAlertsFragmentInjector implements AndroidInjector {

      public JobAlertsFragmentInjector(JobAlertsFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        JobAlertsFragment impl = (JobAlertsFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class JobAlertsFragmentInjectorFactory implements AndroidInjector.Factory {

      public JobAlertsFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        JobAlertsFragment impl = (JobAlertsFragment) instance;
        Objects.requireNonNull(impl);

        return new JobAlertsFragmentInjector(impl);
      }
    }

    public final class JobDetailFragmentInjector implements AndroidInjector {

      public JobDetailFragmentInjector(JobDetailFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        JobDetailFragment impl = (JobDetailFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class JobDetailFragmentInjectorFactory implements AndroidInjector.Factory {

      public JobDetailFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        JobDetailFragment impl = (JobDetailFragment) instance;
        Objects.requireNonNull(impl);

        return new JobDetailFragmentInjector(impl);
      }
    }

    public final class TipDialogFragmentInjector implements AndroidInjector {

      public TipDialogFragmentInjector(TipDialogFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        TipDialogFragment impl = (TipDialogFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class TipDialogFragmentInjectorFactory implements AndroidInjector.Factory {

      public TipDialogFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        TipDialogFragment impl = (TipDialogFragment) instance;
        Objects.requireNonNull(impl);

        return new TipDialogFragmentInjector(impl);
      }
    }

    public final class DashboardFragmentInjector implements AndroidInjector {

      public DashboardFragmentInjector(DashboardFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DashboardFragment impl = (DashboardFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class DashboardFragmentInjectorFactory implements AndroidInjector.Factory {

      public DashboardFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        DashboardFragment impl = (DashboardFragment) instance;
        Objects.requireNonNull(impl);

        return new DashboardFragmentInjector(impl);
      }
    }

    public final class FavoritesFragmentInjector implements AndroidInjector {

      public FavoritesFragmentInjector(FavoritesFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        FavoritesFragment impl = (FavoritesFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class FavoritesFragmentInjectorFactory implements AndroidInjector.Factory {

      public FavoritesFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        FavoritesFragment impl = (FavoritesFragment) instance;
        Objects.requireNonNull(impl);

        return new FavoritesFragmentInjector(impl);
      }
    }

    /**
     * This fragment receives only its injector map. It gets no view model factory, so it cannot
     * look up any of the view models mapped above through this injector.
     */
    public final class CertificationRequiredFragmentInjector implements AndroidInjector {

      public CertificationRequiredFragmentInjector(CertificationRequiredFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        CertificationRequiredFragment impl = (CertificationRequiredFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
      }
    }

    public final class CertificationRequiredFragmentInjectorFactory implements AndroidInjector.Factory {

      public CertificationRequiredFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        CertificationRequiredFragment impl = (CertificationRequiredFragment) instance;
        Objects.requireNonNull(impl);

        return new CertificationRequiredFragmentInjector(impl);
      }
    }

    public final class JobDetailFragment2Injector implements AndroidInjector {

      public JobDetailFragment2Injector(JobDetailFragment2 impl) {
      }

      @Override
      public void inject(Object instance) {
        JobDetailFragment2 impl = (JobDetailFragment2) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class JobDetailFragment2InjectorFactory implements AndroidInjector.Factory {

      public JobDetailFragment2InjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        JobDetailFragment2 impl = (JobDetailFragment2) instance;
        Objects.requireNonNull(impl);

        return new JobDetailFragment2Injector(impl);
      }
    }

    public final class AddReplyFragmentInjector implements AndroidInjector {

      public AddReplyFragmentInjector(AddReplyFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddReplyFragment impl = (AddReplyFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddReplyFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddReplyFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddReplyFragment impl = (AddReplyFragment) instance;
        Objects.requireNonNull(impl);

        return new AddReplyFragmentInjector(impl);
      }
    }

    public final class AddUpdateQuestionFragmentInjector implements AndroidInjector {

      public AddUpdateQuestionFragmentInjector(AddUpdateQuestionFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateQuestionFragment impl = (AddUpdateQuestionFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddUpdateQuestionFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddUpdateQuestionFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddUpdateQuestionFragment impl = (AddUpdateQuestionFragment) instance;
        Objects.requireNonNull(impl);

        return new AddUpdateQuestionFragmentInjector(impl);
      }
    }

    public final class AddUpdateOfferFragmentInjector implements AndroidInjector {

      public AddUpdateOfferFragmentInjector(AddUpdateOfferFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateOfferFragment impl = (AddUpdateOfferFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        // Both dependencies are fetched with get() on every injection. Whether two injections
        // share an instance depends on how those providers are bound, not on this code.
        impl.primaryDependency = AppComponent.this.offerPrimaryDependencyProvider.get();
        impl.secondaryDependency = AppComponent.this.offerSecondaryDependencyProvider.get();
        // The factory is assigned after the two dependencies. Nothing here reads them, so this
        // order is not required by the code shown.
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AddUpdateOfferFragmentInjectorFactory implements AndroidInjector.Factory {

      public AddUpdateOfferFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AddUpdateOfferFragment impl = (AddUpdateOfferFragment) instance;
        Objects.requireNonNull(impl);

        return new AddUpdateOfferFragmentInjector(impl);
      }
    }

    public final class JobFilterFragmentInjectorFactory implements AndroidInjector.Factory {

      public JobFilterFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        JobFilterFragment impl = (JobFilterFragment) instance;
        Objects.requireNonNull(impl);

        return new JobFilterFragmentInjector(impl);
      }
    }

    public final class JobFilterFragmentInjector implements AndroidInjector {

      public JobFilterFragmentInjector(JobFilterFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        JobFilterFragment impl = (JobFilterFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class AllJobsMapFragmentInjectorFactory implements AndroidInjector.Factory {

      public AllJobsMapFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AllJobsMapFragment impl = (AllJobsMapFragment) instance;
        Objects.requireNonNull(impl);

        return new AllJobsMapFragmentInjector(impl);
      }
    }

    public final class AllJobsMapFragmentInjector implements AndroidInjector {

      public AllJobsMapFragmentInjector(AllJobsMapFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AllJobsMapFragment impl = (AllJobsMapFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class MyJobsFragmentInjectorFactory implements AndroidInjector.Factory {

      public MyJobsFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        MyJobsFragment impl = (MyJobsFragment) instance;
        Objects.requireNonNull(impl);

        return new MyJobsFragmentInjector(impl);
      }
    }

    public final class MyJobsFragmentInjector implements AndroidInjector {

      public MyJobsFragmentInjector(MyJobsFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        MyJobsFragment impl = (MyJobsFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    public final class JobsListFragmentInjectorFactory implements AndroidInjector.Factory {

      public JobsListFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        JobsListFragment impl = (JobsListFragment) instance;
        Objects.requireNonNull(impl);

        return new JobsListFragmentInjector(impl);
      }
    }

    public final class JobsListFragmentInjector implements AndroidInjector {

      public JobsListFragmentInjector(JobsListFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        JobsListFragment impl = (JobsListFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Same pattern as the other injectors: this cast fails for any type other than
     * AddUpdateJobFragment.
     */
    public final class AddUpdateJobFragmentInjector implements AndroidInjector {

      public AddUpdateJobFragmentInjector(AddUpdateJobFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateJobFragment impl = (AddUpdateJobFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
      }
    }
  }
}
