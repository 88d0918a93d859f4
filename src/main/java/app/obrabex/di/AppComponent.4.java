package app.obrabex.di;

import android.app.Application;

import androidx.work.WorkManager;

import app.obrabex.authentication.ui.AuthActivity;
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
import app.obrabex.base.vm.ViewModelFactory;
import app.db.dao.ConversationDao;
import app.obrabex.common.db.dao.MessageDao;
import app.api.interceptors.ParamInterceptor;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.ui.fragments.AddUpdateSkillFragment;
import app.ui.fragments.BankAccountFragment;
import app.ui.fragments.ChangeNotificationFragment;
import app.ui.fragments.ContactUsFragment;
import app.ui.fragments.CvListFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.ItemListFragment;
import app.ui.fragments.MethodListFragment;
import app.ui.fragments.MyPortfolioListFragment;
import app.ui.fragments.NavigationFragment;
import app.ui.fragments.NewsDetailFragment;
import app.obrabex.profilesettings.ui.PagedListFragment;
import app.ui.fragments.PaymentInformationFragment;
import app.ui.fragments.PaymentMethodsFragment;
import app.ui.fragments.PaypalAccountFragment;
import app.ui.fragments.PortfolioItemFragment;
import app.ui.fragments.ProfileFragment;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.ui.fragments.RequestWithdrawalFragment;
import app.ui.fragments.ReviewListFragment;
import app.ui.fragments.SearchListFragment;
import app.obrabex.profilesettings.ui.SettingsFragment;
import app.ui.fragments.ShareFragment;
import app.ui.fragments.SupportAnswerFragment;
import app.ui.fragments.TransactionFilterFragment;
import app.ui.fragments.TransactionHistoryFragment;
import app.ui.fragments.WithdrawalMethodFragment;
import app.obrabex.profilesettings.vm.AddBankAccountViewModel;
import app.obrabex.profilesettings.vm.AddBankAccountViewModel_Factory;
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel_Factory;
import app.obrabex.profilesettings.vm.DateRangeViewModel;
import app.obrabex.profilesettings.vm.DateRangeViewModel_Factory;
import app.obrabex.profilesettings.vm.HelpViewModel;
import app.obrabex.profilesettings.vm.HelpViewModel_Factory;
import app.obrabex.profilesettings.vm.NewsDetailViewModel;
import app.obrabex.profilesettings.vm.NewsDetailViewModel_Factory;
import app.obrabex.profilesettings.vm.NewsListViewModel;
import app.obrabex.profilesettings.vm.NewsListViewModel_Factory;
import app.obrabex.profilesettings.vm.NotificationSettingsViewModel;
import app.obrabex.profilesettings.vm.NotificationSettingsViewModel_Factory;
import app.obrabex.profilesettings.vm.NotificationViewModel;
import app.obrabex.profilesettings.vm.NotificationViewModel_Factory;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel_Factory;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel_Factory;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel_Factory;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel_Factory;
import app.obrabex.profilesettings.vm.PortfolioListViewModel;
import app.obrabex.profilesettings.vm.PortfolioListViewModel2;
import app.obrabex.profilesettings.vm.PortfolioListViewModel2_Factory;
import app.obrabex.profilesettings.vm.PortfolioListViewModel_Factory;
import app.obrabex.profilesettings.vm.PortfolioViewModel;
import app.obrabex.profilesettings.vm.PortfolioViewModel_Factory;
import app.obrabex.profilesettings.vm.ProfileMenuViewModel;
import app.obrabex.profilesettings.vm.ProfileMenuViewModel_Factory;
import app.obrabex.profilesettings.vm.ProfileViewModel;
import app.obrabex.profilesettings.vm.ProfileViewModel_Factory;
import app.obrabex.profilesettings.vm.ReviewListViewModel;
import app.obrabex.profilesettings.vm.ReviewListViewModel_Factory;
import app.obrabex.profilesettings.vm.SkillListViewModel;
import app.obrabex.profilesettings.vm.SkillListViewModel_Factory;
import app.obrabex.profilesettings.vm.SupportQuestionsViewModel;
import app.obrabex.profilesettings.vm.SupportQuestionsViewModel_Factory;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel_Factory;
import app.obrabex.profilesettings.vm.WalletMenuViewModel;
import app.obrabex.profilesettings.vm.WalletMenuViewModel_Factory;
import app.obrabex.profilesettings.vm.WalletViewModel;
import app.obrabex.profilesettings.vm.WalletViewModel_Factory;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel_Factory;
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel;
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel_Factory;
import app.obrabex.repositories.errors.ErrorParser;
import app.obrabex.repositories.impl.ChatRepository;
import app.obrabex.repositories.impl.ContentRepository;
import app.obrabex.repositories.impl.DisputesRepository;
import app.obrabex.repositories.impl.JobRepository;
import app.obrabex.repositories.impl.OffersAndQuestionsRepository;
import app.obrabex.repositories.impl.PortfolioRepository;
import app.obrabex.repositories.impl.TransactionRepository;
import app.obrabex.repositories.impl.UserRepository;
import app.obrabex.repositories.impl.WalletRepository;
import app.obrabex.repository.WithdrawalRepository;
import app.obrabex.repositories.local.AydoDB;
import app.obrabex.repositories.remote.api.AuthApi;
import app.obrabex.repositories.remote.api.DisputesApi;
import app.obrabex.repositories.remote.api.GoogleApi;
import app.obrabex.repositories.remote.api.JobApi;
import app.obrabex.repositories.remote.api.MessagesApi;
import app.obrabex.repositories.remote.api.OffersAndQuestionsApi;
import app.obrabex.repositories.remote.api.PortfolioApi;
import app.obrabex.repositories.remote.api.UserApi;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.usecase.AddBankAccountUseCase;
import app.obrabex.repositories.usecase.ChatUseCase;
import app.obrabex.repositories.usecase.HomeJobsUseCase;
import app.obrabex.repositories.usecase.HomeUserUseCase;
import app.obrabex.repositories.usecase.NotificationSettingsUseCase;
import app.obrabex.repositories.usecase.PaymentMethodsUseCase;
import app.obrabex.repositories.usecase.PortfolioItemUseCase;
import app.obrabex.repositories.usecase.PortfolioListUseCase;
import app.obrabex.repositories.usecase.PortfolioUseCase;
import app.obrabex.repositories.usecase.ServicesUseCase;
import app.obrabex.repositories.usecase.WalletMenuUseCase;
import app.obrabex.repositories.usecase.WalletUseCase;
import app.obrabex.repositories.usecase.WithdrawalMethodsUseCase;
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
import app.obrabex.splash.ui.SplashActivity;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.app.aydo.fcm.PushNotificationWorker;
import com.app.aydo.modules.ProvideAddBankAccountUseCaseFactory;
import com.app.aydo.modules.ProvideAddUpdateSkillUseCaseFactory;
import com.app.aydo.modules.ProvideHelpUseCaseFactory;
import com.app.aydo.modules.ProvideNewsDetailUseCaseFactory;
import com.app.aydo.modules.ProvideNewsListUseCaseFactory;
import com.app.aydo.modules.ProvideNotificationSettingsUseCaseFactory;
import com.app.aydo.modules.ProvidePaymentInfoUseCaseFactory;
import com.app.aydo.modules.ProvidePaymentMethodsUseCaseFactory;
import com.app.aydo.modules.ProvidePaypalEmailUseCaseFactory;
import com.app.aydo.modules.ProvidePortfolioItemUseCaseFactory;
import com.app.aydo.modules.ProvidePortfolioListUseCaseFactory;
import com.app.aydo.modules.ProvidePortfolioUseCaseFactory;
import com.app.aydo.modules.ProvideProfileUseCaseFactory;
import com.app.aydo.modules.ProvideSkillListUseCaseFactory;
import com.app.aydo.modules.ProvideTitleSubtitleUseCaseFactory;
import com.app.aydo.modules.ProvideWalletMenuUseCaseFactory;
import com.app.aydo.modules.ProvideWalletUseCaseFactory;
import com.app.aydo.modules.ProvideWithdrawalAmountUseCaseFactory;
import com.app.aydo.modules.ProvideWithdrawalMethodsUseCaseFactory;
import app.di.repository.RepositoryModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.google.gson.Gson;
import dagger.internal.DaggerCollections;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application-level holder of providers. ProfileSettingsComponent reads these fields through
 * AppComponent.this inside its constructor. Every field it uses must be assigned before a
 * ProfileSettingsComponent is created; a field that is still null at that point is passed on as
 * null.
 */
public final class AppComponent implements AydoApplicationInjector {
    public Provider<?> onboardingActivityInjectorFactory;
    public Provider<?> authActivityInjectorFactory;
    public Provider<?> chatActivityInjectorFactory;
    public Provider<?> reportFragmentInjectorFactory;
    /**
     * This application provider is passed to nearly every view model factory in
     * ProfileSettingsComponent. The use-case-only factories take it as their second argument.
     */
    public Provider<Application> application;
    public Provider<Gson> jsonMapper;
    public Provider<SessionPrefs> sessionPrefs;
    public Provider<OkHttpClient> httpClient;
    public Provider<Retrofit> restClient;
    public Provider<ParamInterceptor> paramInterceptor;
    public Provider<OkHttpClient> googleHttpClient;
    public Provider<Retrofit> googleRestClient;
    public Provider<GoogleApi> googleApi;
    public Provider<ContentRepository> contentRepository;
    public Provider<ErrorParser> errorParser;
    public Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;
    public Provider<UserApi> userApi;
    public Provider<UserRepository> userRepository;
    public Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;
    public Provider<PortfolioApi> portfolioApi;
    public Provider<PortfolioRepository> portfolioRepository;
    public Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;
    public Provider<UploadCVWorker.Factory> uploadCvWorkerFactory;
    public Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;
    public Provider<JobApi> jobApi;
    public Provider<JobRepository> jobRepository;
    public Provider<AddUpdateJobWorker.Factory> addUpdateJobWorkerFactory;
    public Provider<OffersAndQuestionsApi> offersAndQuestionsApi;
    public Provider<OffersAndQuestionsRepository> offersAndQuestionsRepository;
    public Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactory;
    public Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
    public Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;
    public Provider<DisputesApi> disputesApi;
    public Provider<DisputesRepository> disputesRepository;
    public Provider<AddDisputeWorker.Factory> addDisputeWorkerFactory;
    public Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactory;
    public Provider<MessagesApi> messagesApi;
    public Provider<AydoDB> database;
    public Provider<MessageDao> messageDao;
    public Provider<ConversationDao> conversationDao;
    public Provider<ChatRepository> chatRepository;
    public Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;
    public Provider<ChatUseCase> chatUseCase;
    public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;
    public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    public Provider<HomeJobsUseCase> homeJobsUseCase;
    public Provider<HomeUserUseCase> homeUserUseCase;
    public Provider<HomeViewModel2> homeViewModel2Provider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<SelectionViewModel> selectionViewModelProvider;
    public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
    public Provider<ServicesUseCase> servicesUseCase;
    public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;
    public Provider<AuthApi> authApi;
    public Provider<WorkManager> workManager;
    public Provider<WalletRepository> walletRepository;
    public Provider<WithdrawalRepository> withdrawalRepository;
    public Provider<TransactionRepository> transactionRepository;

    /**
     * Inner class, so each instance is bound to one AppComponent and reads its providers directly.
     * It wires the view models and fragment injectors used under ProfileSettingsActivity.
     */
    public final class ProfileSettingsComponent implements AndroidInjector {
        /**
         * Field initializers run before the constructor body. Each of these providers is therefore
         * handed this component while all the view model providers assigned below are still null.
         * Anything one of them read from the component while being constructed would be null.
         */
        public Provider<?> myPortfolioListFragmentInjectorFactory = new MyPortfolioListFragmentInjectorFactoryProvider(this);
        public Provider<?> settingsFragmentInjectorFactory = new SettingsFragmentInjectorFactoryProvider(this);
        public Provider<?> shareFragmentInjectorFactory = new ShareFragmentInjectorFactoryProvider(this);
        public Provider<?> portfolioItemFragmentInjectorFactory = new PortfolioItemFragmentInjectorFactoryProvider(this);
        public Provider<?> changeNotificationFragmentInjectorFactory = new ChangeNotificationFragmentInjectorFactoryProvider(this);
        public Provider<?> methodListFragmentInjectorFactory = new MethodListFragmentInjectorFactoryProvider(this);
        public Provider<?> withdrawalMethodFragmentInjectorFactory = new WithdrawalMethodFragmentInjectorFactoryProvider(this);
        public Provider<?> paymentMethodsFragmentInjectorFactory = new PaymentMethodsFragmentInjectorFactoryProvider(this);
        public Provider<?> paypalAccountFragmentInjectorFactory = new PaypalAccountFragmentInjectorFactoryProvider(this);
        public Provider<?> addUpdateSkillFragmentInjectorFactory = new AddUpdateSkillFragmentInjectorFactoryProvider(this);
        public Provider<?> profileFragmentInjectorFactory = new ProfileFragmentInjectorFactoryProvider(this);
        public Provider<?> contactUsFragmentInjectorFactory = new ContactUsFragmentInjectorFactoryProvider(this);
        public Provider<?> searchListFragmentInjectorFactory = new SearchListFragmentInjectorFactoryProvider(this);
        public Provider<?> pagedListFragmentInjectorFactory = new PagedListFragmentInjectorFactoryProvider(this);
        public Provider<?> newsDetailFragmentInjectorFactory = new NewsDetailFragmentInjectorFactoryProvider(this);
        public Provider<ProfileMenuViewModel> profileMenuViewModelProvider;
        public Provider<PortfolioListUseCase> portfolioListUseCaseProvider;
        public Provider<PortfolioListViewModel2> portfolioListViewModel2Provider;
        public Provider<PortfolioListViewModel> portfolioListViewModelProvider;
        public Provider<PortfolioUseCase> portfolioUseCaseProvider;
        public Provider<PortfolioViewModel> portfolioViewModelProvider;
        public Provider<PortfolioItemUseCase> portfolioItemUseCaseProvider;
        public Provider<PortfolioItemViewModel> portfolioItemViewModelProvider;
        public Provider<WalletUseCase> walletUseCaseProvider;
        public Provider<WalletViewModel> walletViewModelProvider;
        public Provider<NotificationSettingsUseCase> notificationSettingsUseCaseProvider;
        public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        public Provider<NotificationViewModel> notificationViewModelProvider;
        public Provider<WalletMenuUseCase> walletMenuUseCaseProvider;
        public Provider<WalletMenuViewModel> walletMenuViewModelProvider;
        public Provider<WithdrawalMethodsUseCase> withdrawalMethodsUseCaseProvider;
        public Provider<WithdrawalMethodsViewModel> withdrawalMethodsViewModelProvider;
        public Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;
        public Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
        public Provider<AddBankAccountUseCase> addBankAccountUseCaseProvider;

        /**
         * Assignment order matters here. Each factory receives the provider field as it stands at
         * that moment, so a use-case provider must be assigned on an earlier line than every
         * factory that takes it. Otherwise the factory is handed null. The dependencies also run
         * between lines further down; for example, the withdrawal amount use case takes
         * walletMenuUseCaseProvider.
         */
        public ProfileSettingsComponent(RepositoryModule repositoryModule, ProfileSettingsActivity profileSettingsActivity, SyntheticAccess access) {
            // This takes only the application, with no use case. The notification, review list,
            // support questions and date range view models are built the same way.
            profileMenuViewModelProvider = new ProfileMenuViewModel_Factory(AppComponent.this.application);
            // Every use-case factory in this constructor takes repositoryModule as its first
            // argument, followed by application-level providers. errorParser comes last in each.
            portfolioListUseCaseProvider = new ProvidePortfolioListUseCaseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.errorParser);
            // Both portfolio list view models are built from the same portfolioListUseCaseProvider
            // field.
            portfolioListViewModel2Provider = new PortfolioListViewModel2_Factory(AppComponent.this.application, portfolioListUseCaseProvider);
            portfolioListViewModelProvider = new PortfolioListViewModel_Factory(AppComponent.this.application, portfolioListUseCaseProvider);
            portfolioUseCaseProvider = new ProvidePortfolioUseCaseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.workManager, AppComponent.this.errorParser);
            portfolioViewModelProvider = new PortfolioViewModel_Factory(AppComponent.this.application, portfolioUseCaseProvider);
            portfolioItemUseCaseProvider = new ProvidePortfolioItemUseCaseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.errorParser);
            portfolioItemViewModelProvider = new PortfolioItemViewModel_Factory(AppComponent.this.application, portfolioItemUseCaseProvider);
            walletUseCaseProvider = new ProvideWalletUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.errorParser);
            walletViewModelProvider = new WalletViewModel_Factory(AppComponent.this.application, walletUseCaseProvider);
            notificationSettingsUseCaseProvider = new ProvideNotificationSettingsUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.errorParser);
            notificationSettingsViewModelProvider = new NotificationSettingsViewModel_Factory(AppComponent.this.application, notificationSettingsUseCaseProvider);
            notificationViewModelProvider = new NotificationViewModel_Factory(AppComponent.this.application);
            walletMenuUseCaseProvider = new ProvideWalletMenuUseCaseFactory(repositoryModule, AppComponent.this.walletRepository, AppComponent.this.userRepository, AppComponent.this.sessionPrefs, AppComponent.this.errorParser);
            walletMenuViewModelProvider = new WalletMenuViewModel_Factory(AppComponent.this.application, walletMenuUseCaseProvider);
            // This draws on seven application-level providers: withdrawalRepository,
            // userRepository, sessionPrefs, jobRepository, contentRepository,
            // transactionRepository and errorParser. All seven must already be assigned when this
            // constructor runs.
            withdrawalMethodsUseCaseProvider = new ProvideWithdrawalMethodsUseCaseFactory(repositoryModule, AppComponent.this.withdrawalRepository, AppComponent.this.userRepository, AppComponent.this.sessionPrefs, AppComponent.this.jobRepository, AppComponent.this.contentRepository, AppComponent.this.transactionRepository, AppComponent.this.errorParser);
            // Argument order follows this factory: the use case comes first, then the application.
            // The skill list, add/update skill and news detail factories below use the same order.
            // The rest take the application first.
            withdrawalMethodsViewModelProvider = new WithdrawalMethodsViewModel_Factory(withdrawalMethodsUseCaseProvider, AppComponent.this.application);
            paymentMethodsUseCaseProvider = new ProvidePaymentMethodsUseCaseFactory(repositoryModule, AppComponent.this.walletRepository, AppComponent.this.errorParser);
            paymentMethodsViewModelProvider = new PaymentMethodsViewModel_Factory(AppComponent.this.application, paymentMethodsUseCaseProvider);
            addBankAccountUseCaseProvider = new ProvideAddBankAccountUseCaseFactory(repositoryModule, AppComponent.this.walletRepository, AppComponent.this.withdrawalRepository, AppComponent.this.errorParser);
            addBankAccountViewModelProvider = new AddBankAccountViewModel_Factory(AppComponent.this.application, addBankAccountUseCaseProvider);
            paymentInfoUseCaseProvider = new ProvidePaymentInfoUseCaseFactory(repositoryModule, AppComponent.this.walletRepository, AppComponent.this.withdrawalRepository, AppComponent.this.errorParser);
            paymentInfoViewModelProvider = new PaymentInfoViewModel_Factory(AppComponent.this.application, paymentInfoUseCaseProvider);
            paypalEmailUseCaseProvider = new ProvidePaypalEmailUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.sessionPrefs, AppComponent.this.workManager, AppComponent.this.errorParser);
            paypalEmailViewModelProvider = new PaypalEmailViewModel_Factory(AppComponent.this.application, paypalEmailUseCaseProvider);
            skillListUseCaseProvider = new ProvideSkillListUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.workManager, AppComponent.this.errorParser);
            skillListViewModelProvider = new SkillListViewModel_Factory(skillListUseCaseProvider, AppComponent.this.application);
            addUpdateSkillUseCaseProvider = new ProvideAddUpdateSkillUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.workManager, AppComponent.this.sessionPrefs, AppComponent.this.errorParser);
            addUpdateSkillViewModelProvider = new AddUpdateSkillViewModel_Factory(addUpdateSkillUseCaseProvider, AppComponent.this.application);
            profileUseCaseProvider = new ProvideProfileUseCaseFactory(repositoryModule, AppComponent.this.userRepository, AppComponent.this.errorParser);
            profileViewModelProvider = new ProfileViewModel_Factory(AppComponent.this.application, profileUseCaseProvider);
            reviewListViewModelProvider = new ReviewListViewModel_Factory(AppComponent.this.application);
            helpUseCaseProvider = new ProvideHelpUseCaseFactory(repositoryModule, AppComponent.this.contentRepository, AppComponent.this.errorParser);
            helpViewModelProvider = new HelpViewModel_Factory(AppComponent.this.application, helpUseCaseProvider);
            supportQuestionsViewModelProvider = new SupportQuestionsViewModel_Factory(AppComponent.this.application);
            titleSubtitleUseCaseProvider = new ProvideTitleSubtitleUseCaseFactory(repositoryModule, AppComponent.this.transactionRepository, AppComponent.this.errorParser);
            titleSubtitleViewModelProvider = new TitleSubtitleViewModel_Factory(AppComponent.this.application, titleSubtitleUseCaseProvider);
            // This takes walletMenuUseCaseProvider from this component, not an application-level
            // provider. It has to stay below the line that assigns walletMenuUseCaseProvider.
            withdrawalAmountUseCaseProvider = new ProvideWithdrawalAmountUseCaseFactory(repositoryModule, AppComponent.this.transactionRepository, walletMenuUseCaseProvider, AppComponent.this.errorParser);
            withdrawalAmountViewModelProvider = new WithdrawalAmountViewModel_Factory(AppComponent.this.application, withdrawalAmountUseCaseProvider);
            newsListUseCaseProvider = new ProvideNewsListUseCaseFactory(repositoryModule, AppComponent.this.contentRepository, AppComponent.this.errorParser);
            newsListViewModelProvider = new NewsListViewModel_Factory(AppComponent.this.application, newsListUseCaseProvider);
            newsDetailUseCaseProvider = new ProvideNewsDetailUseCaseFactory(repositoryModule, AppComponent.this.contentRepository, AppComponent.this.errorParser);
            newsDetailViewModelProvider = new NewsDetailViewModel_Factory(newsDetailUseCaseProvider, AppComponent.this.application);
            dateRangeViewModelProvider = new DateRangeViewModel_Factory(AppComponent.this.application);
        }

        // View model providers keyed by view model class, for the screens of this component.
        public static ViewModelFactory buildLookup(ProfileSettingsComponent component) {
            // The 32 equals the number of entries put below: 7 view models from the application
            // component plus 25 from this component.
            Map providers = DaggerCollections.newLinkedHashMapWithExpectedSize(32);
            // Keys are view model classes, and putting the same class twice keeps only the later
            // provider. The first seven entries come from the application component. This lets
            // fragments under this activity obtain the home, selection, image cache, places,
            // report and service selection view models as well.
            providers.put(HomeViewModel2.class, component.appComponent().homeViewModel2Provider);
            providers.put(HomeViewModel.class, component.appComponent().homeViewModelProvider);
            providers.put(SelectionViewModel.class, component.appComponent().selectionViewModelProvider);
            providers.put(ImageCacheViewModel.class, component.appComponent().imageCacheViewModelProvider);
            providers.put(PlacesViewModel.class, component.appComponent().placesViewModelProvider);
            providers.put(ReportViewModel.class, component.appComponent().reportViewModelProvider);
            providers.put(ServiceSelectionViewModel.class, component.appComponent().serviceSelectionViewModelProvider);
            providers.put(ProfileMenuViewModel.class, component.profileMenuViewModelProvider);
            providers.put(PortfolioListViewModel2.class, component.portfolioListViewModel2Provider);
            providers.put(PortfolioListViewModel.class, component.portfolioListViewModelProvider);
            providers.put(PortfolioViewModel.class, component.portfolioViewModelProvider);
            providers.put(PortfolioItemViewModel.class, component.portfolioItemViewModelProvider);
            providers.put(WalletViewModel.class, component.walletViewModelProvider);
            providers.put(NotificationSettingsViewModel.class, component.notificationSettingsViewModelProvider);
            providers.put(NotificationViewModel.class, component.notificationViewModelProvider);
            providers.put(WalletMenuViewModel.class, component.walletMenuViewModelProvider);
            providers.put(WithdrawalMethodsViewModel.class, component.withdrawalMethodsViewModelProvider);
            providers.put(PaymentMethodsViewModel.class, component.paymentMethodsViewModelProvider);
            providers.put(AddBankAccountViewModel.class, component.addBankAccountViewModelProvider);
            providers.put(PaymentInfoViewModel.class, component.paymentInfoViewModelProvider);
            providers.put(PaypalEmailViewModel.class, component.paypalEmailViewModelProvider);
            providers.put(SkillListViewModel.class, component.skillListViewModelProvider);
            providers.put(AddUpdateSkillViewModel.class, component.addUpdateSkillViewModelProvider);
            providers.put(ProfileViewModel.class, component.profileViewModelProvider);
            providers.put(ReviewListViewModel.class, component.reviewListViewModelProvider);
            providers.put(HelpViewModel.class, component.helpViewModelProvider);
            providers.put(SupportQuestionsViewModel.class, component.supportQuestionsViewModelProvider);
            providers.put(TitleSubtitleViewModel.class, component.titleSubtitleViewModelProvider);
            providers.put(WithdrawalAmountViewModel.class, component.withdrawalAmountViewModelProvider);
            providers.put(NewsListViewModel.class, component.newsListViewModelProvider);
            providers.put(NewsDetailViewModel.class, component.newsDetailViewModelProvider);
            providers.put(DateRangeViewModel.class, component.dateRangeViewModelProvider);
            // The empty branch is never taken here, because 32 entries are always put above. The
            // unmodifiable view stops ViewModelFactory from changing the map.
            Map viewModelProviders = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
            // Each call builds a new map and a new ViewModelFactory, so every injected fragment
            // gets its own lookup object. The providers inside it are the same fields this
            // component holds.
            return new ViewModelFactory(viewModelProviders);
        }

        @Override
        public void inject(Object instance) {
            // The cast throws ClassCastException if this injector is used for anything other than
            // a ProfileSettingsActivity.
            ProfileSettingsActivity activity = (ProfileSettingsActivity) instance;
            // The activity receives the full class-keyed injector map, so fragments attached to it
            // can be injected from that map.
            activity.androidInjector = injectorMap();
            // get() is called once here, and the activity keeps the returned value rather than the
            // provider.
            activity.analytics = AppComponent.this.analytics.get();
            activity.alarmManager = AppComponent.this.alarmManagerProvider.get();
        }

        // Injector factories for every activity, service and fragment reachable from this component.
        public final DispatchingAndroidInjector<Object> injectorMap() {
            // 39 entries in total. 13 come from the application component (activities, shared
            // fragments and the two services), and 26 fragment injector factories come from this
            // component. An activity, fragment or service that is not listed here cannot be
            // injected through the returned injector.
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(39);
            injectorFactories.put(SplashActivity.class, AppComponent.this.splashActivityInjectorFactory);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.onboardingActivityInjectorFactory);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityInjectorFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjectorFactory);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjectorFactory);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.profileSettingsActivityInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.locationPickerFragmentInjectorFactory);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.cropImageFragmentInjectorFactory);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.viewImageFragmentInjectorFactory);
            injectorFactories.put(ReportFragment.class, AppComponent.this.reportFragmentInjectorFactory);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.serviceSelectionFragmentInjectorFactory);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.firebaseMessagingServiceInjectorFactory);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjectorFactory);
            injectorFactories.put(NavigationFragment.class, navigationFragmentInjectorFactory);
            injectorFactories.put(MyPortfolioListFragment.class, myPortfolioListFragmentInjectorFactory);
            injectorFactories.put(SettingsFragment.class, settingsFragmentInjectorFactory);
            injectorFactories.put(ShareFragment.class, shareFragmentInjectorFactory);
            injectorFactories.put(PortfolioItemFragment.class, portfolioItemFragmentInjectorFactory);
            injectorFactories.put(ItemListFragment.class, itemListFragmentInjectorFactory);
            injectorFactories.put(ChangeNotificationFragment.class, changeNotificationFragmentInjectorFactory);
            injectorFactories.put(MethodListFragment.class, methodListFragmentInjectorFactory);
            injectorFactories.put(WithdrawalMethodFragment.class, withdrawalMethodFragmentInjectorFactory);
            injectorFactories.put(PaymentMethodsFragment.class, paymentMethodsFragmentInjectorFactory);
            injectorFactories.put(BankAccountFragment.class, bankAccountFragmentInjectorFactory);
            injectorFactories.put(PaymentInformationFragment.class, paymentInformationFragmentInjectorFactory);
            injectorFactories.put(PaypalAccountFragment.class, paypalAccountFragmentInjectorFactory);
            injectorFactories.put(CvListFragment.class, cvListFragmentInjectorFactory);
            injectorFactories.put(AddUpdateSkillFragment.class, addUpdateSkillFragmentInjectorFactory);
            injectorFactories.put(ProfileFragment.class, profileFragmentInjectorFactory);
            injectorFactories.put(ReviewListFragment.class, reviewListFragmentInjectorFactory);
            injectorFactories.put(HelpFragment.class, helpFragmentInjectorFactory);
            injectorFactories.put(ContactUsFragment.class, contactUsFragmentInjectorFactory);
            injectorFactories.put(SearchListFragment.class, searchListFragmentInjectorFactory);
            injectorFactories.put(SupportAnswerFragment.class, supportAnswerFragmentInjectorFactory);
            injectorFactories.put(TransactionHistoryFragment.class, transactionHistoryFragmentInjectorFactory);
            injectorFactories.put(RequestWithdrawalFragment.class, requestWithdrawalFragmentInjectorFactory);
            injectorFactories.put(PagedListFragment.class, pagedListFragmentInjectorFactory);
            injectorFactories.put(NewsDetailFragment.class, newsDetailFragmentInjectorFactory);
            injectorFactories.put(TransactionFilterFragment.class, transactionFilterFragmentInjectorFactory);
            Map classKeyFactories = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            // No string keys are registered, so lookup goes by class only.
            Map stringKeyFactories = Collections.emptyMap();
            // A new injector is built on every call. The activity and each fragment injected from
            // this component each hold their own instance over the same factories.
            return DispatchingAndroidInjector_Factory.newInstance(classKeyFactories, stringKeyFactories);
        }

        /**
         * buildLookup is static, so it reaches the application component's providers through this
         * accessor on the component passed to it.
         */
        private AppComponent appComponent() {
            return AppComponent.this;
        }

        /**
         * Injector for TransactionFilterFragment. The fragment passed to the constructor is not
         * stored; inject works only on the instance it is given.
         */
        public final class TransactionFilterSubComponentImpl implements AndroidInjector {
            public TransactionFilterSubComponentImpl(TransactionFilterFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransactionFilterFragment fragment = (TransactionFilterFragment) instance;
                // The fragment gets the same injector map as the activity, so fragments nested
                // inside it resolve through the same 39 entries.
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                // A fresh ViewModelFactory is built for each injection, backed by the providers
                // this component holds.
                fragment.factory = ProfileSettingsComponent.buildLookup(ProfileSettingsComponent.this);
            }
        }

        /**
         * Creates one TransactionFilterSubComponentImpl per call. The access argument is not used
         * in its body.
         */
        public final class TransactionFilterSubComponentBuilder implements AndroidInjector.Factory {
            public TransactionFilterSubComponentBuilder(SyntheticAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransactionFilterFragment fragment = (TransactionFilterFragment) instance;
                // A null instance passes the cast. This check is what makes create(null) fail with
                // NullPointerException before any injector is built.
                Objects.requireNonNull(fragment);
                return new TransactionFilterSubComponentImpl(fragment);
            }
        }

        /**
         * Injector for NewsDetailFragment, despite its name. It does the same wiring as
         * TransactionFilterSubComponentImpl: the shared injector map plus a new view model lookup.
         */
        public final class DetailListSubComponentImpl implements AndroidInjector {
            public DetailListSubComponentImpl(NewsDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                NewsDetailFragment fragment = (NewsDetailFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.buildLookup(ProfileSettingsComponent.this);
            }
        }

        /**
         * Creates a DetailListSubComponentImpl for each NewsDetailFragment it is given.
         */
        public final class NewsDetailSubComponentBuilder implements AndroidInjector.Factory {
            public NewsDetailSubComponentBuilder(SyntheticAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                NewsDetailFragment fragment = (NewsDetailFragment) instance;
                // As in TransactionFilterSubComponentBuilder, a null instance gets through the
                // cast and is stopped here with NullPointerException.
                Objects.requireNonNull(fragment);
                return new DetailListSubComponentImpl(fragment);
            }
        }
    }
}
