/*
 * Holds the application's object graph as a set of javax.inject.Provider fields, one per
 * dependency, covering the HTTP and Retrofit clients, the API interfaces, the repositories, the
 * Room-style database and its DAOs, the use cases, the view models and the WorkManager worker
 * factories. Code that needs a dependency reads the matching field and calls get() on it, so this
 * class is the single place where those instances are reached. Its nested ProfileSettingsComponent
 * is an inner class, so each one is bound to one AppComponent and can read these same fields.
 */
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
import app.base.vm.ViewModelFactory;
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
 * Final, so the set of providers cannot be widened by subclassing. It is used through the
 * AydoApplicationInjector interface. Every field is public and not final, so any code holding the
 * component can swap a provider, and later get() calls then see the replacement.
 */
public final class AppComponent implements AydoApplicationInjector {
    /**
     * The four injector factory providers use a wildcard type, so get() returns Object and a
     * caller must cast the result to the factory type it expects. A wrong cast fails only at run
     * time with a ClassCastException, not at compile time.
     */
    public Provider<?> onboardingActivityInjectorFactory;
    public Provider<?> authActivityInjectorFactory;
    public Provider<?> chatActivityInjectorFactory;
    public Provider<?> reportFragmentInjectorFactory;
    /**
     * The Application provider gives graph members access to the process-wide context without
     * holding an Activity.
     */
    public Provider<Application> application;
    /**
     * Gson is exposed under the name jsonMapper, so a caller looking for a Gson dependency has to
     * look for this field name rather than the type name.
     */
    public Provider<Gson> jsonMapper;
    public Provider<SessionPrefs> sessionPrefs;
    /**
     * Two OkHttpClient providers and two Retrofit providers share the same types. Only the field
     * names tell the general pair (httpClient, restClient) apart from the Google pair
     * (googleHttpClient, googleRestClient), so a caller that mixes them up still compiles but ends
     * up with the wrong client configuration.
     */
    public Provider<OkHttpClient> httpClient;
    public Provider<Retrofit> restClient;
    /**
     * ParamInterceptor sits between the general and Google client fields and is typed as an OkHttp
     * interceptor class. Which client it is added to is decided where the providers are built, not
     * here.
     */
    public Provider<ParamInterceptor> paramInterceptor;
    public Provider<OkHttpClient> googleHttpClient;
    public Provider<Retrofit> googleRestClient;
    /**
     * GoogleApi is declared after googleRestClient, alongside the Google client pair, and is kept
     * separate from the other API interfaces that follow.
     */
    public Provider<GoogleApi> googleApi;
    public Provider<ContentRepository> contentRepository;
    /**
     * ErrorParser is a shared dependency that repositories and workers can take to turn failed
     * responses into app errors.
     */
    public Provider<ErrorParser> errorParser;
    /**
     * Each worker is reached through a Provider of its nested Factory type rather than a Provider
     * of the worker itself. The caller gets a factory from get() and then asks that factory for a
     * worker instance.
     */
    public Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;
    /**
     * Most features follow the same pattern of an API provider followed by its repository provider
     * (UserApi and UserRepository, PortfolioApi and PortfolioRepository, JobApi and JobRepository,
     * and so on), with the worker factories for that feature declared after them.
     */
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
    /**
     * OffersAndQuestionsRepository sits behind two worker factories, one for offers and one for
     * questions.
     */
    public Provider<OffersAndQuestionsApi> offersAndQuestionsApi;
    public Provider<OffersAndQuestionsRepository> offersAndQuestionsRepository;
    public Provider<AddUpdateOfferWorker.Factory> addUpdateOfferWorkerFactory;
    public Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
    public Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;
    /**
     * The disputes group likewise pairs one API and one repository with two worker factories, one
     * for adding a dispute and one for adding a response to it.
     */
    public Provider<DisputesApi> disputesApi;
    public Provider<DisputesRepository> disputesRepository;
    public Provider<AddDisputeWorker.Factory> addDisputeWorkerFactory;
    public Provider<AddDisputeResponseWorker.Factory> addDisputeResponseWorkerFactory;
    /**
     * The chat group is the only one here that combines a remote API (MessagesApi) with local
     * storage: the database provider, two DAOs and ChatRepository, followed by a send-message
     * worker factory and a ChatUseCase.
     */
    public Provider<MessagesApi> messagesApi;
    /**
     * The database is held behind a Provider like every other dependency. Whether get() returns
     * one shared instance or a new one depends on the provider assigned to this field, which
     * matters for a database handle.
     */
    public Provider<AydoDB> database;
    /**
     * MessageDao and ConversationDao come from different packages (app.obrabex.common.db.dao and
     * app.db.dao), so imports for the two have to be kept apart when either is moved.
     */
    public Provider<MessageDao> messageDao;
    public Provider<ConversationDao> conversationDao;
    public Provider<ChatRepository> chatRepository;
    public Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;
    public Provider<ChatUseCase> chatUseCase;
    /**
     * PushNotificationWorker.Factory comes from the com.app.aydo.fcm package, unlike the other
     * worker factories, which all come from app.obrabex.repositories.worker.
     */
    public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactory;
    public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
    public Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    /**
     * The home screen is fed by two use cases, one for jobs and one for the user. Two separate
     * view model types, HomeViewModel and HomeViewModel2, each have their own provider.
     */
    public Provider<HomeJobsUseCase> homeJobsUseCase;
    public Provider<HomeUserUseCase> homeUserUseCase;
    public Provider<HomeViewModel2> homeViewModel2Provider;
    public Provider<HomeViewModel> homeViewModelProvider;
    /**
     * The view model providers here (selection, image cache, service selection) are held
     * individually. ServiceSelectionViewModel has its own ServicesUseCase provider declared just
     * before it.
     */
    public Provider<SelectionViewModel> selectionViewModelProvider;
    public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
    public Provider<ServicesUseCase> servicesUseCase;
    public Provider<ServiceSelectionViewModel> serviceSelectionViewModelProvider;
    /**
     * AuthApi is declared apart from the other API interfaces and has no repository field paired
     * with it in this class.
     */
    public Provider<AuthApi> authApi;
    /**
     * WorkManager is the androidx.work scheduler that enqueues worker requests. The worker factory
     * providers above are what build the worker instances it runs.
     */
    public Provider<WorkManager> workManager;
    /**
     * The wallet, withdrawal and transaction repositories have no API provider listed beside them.
     * WithdrawalRepository is imported from app.obrabex.repository, a different package from the
     * other repositories in app.obrabex.repositories.impl.
     */
    public Provider<WalletRepository> walletRepository;
    public Provider<WithdrawalRepository> withdrawalRepository;
    public Provider<TransactionRepository> transactionRepository;

    /**
     * A non-static inner class, so an instance can only be made from an existing AppComponent
     * (outer.new ProfileSettingsComponent()). It can read the outer provider fields directly,
     * which lets the profile settings screens share this component's dependencies instead of
     * building their own.
     */
    public final class ProfileSettingsComponent implements AndroidInjector {

    }
}
