/*
 * Builds the app's dependency graph by hand for Dagger's Android injection. The AppComponent
 * constructor assigns application-wide providers in dependency order: preferences, Gson, two HTTP
 * chains, Retrofit APIs, the database, repositories, worker factories and view models.
 * inject(AydoApplication) then gives the application its dispatcher, session store, language
 * interceptor and worker factory map. Each target is injected by looking up its class in a
 * DispatchingAndroidInjector map; the factory found there returns an injector that writes the
 * target's fields. Six activity subcomponents add their own fragments and view model providers to
 * the 13 application keys. The constructor must finish before any injector runs.
 */
package app.obrabex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import app.account.ui.IdVerificationFragment;
import app.account.ui.AdditionalInformationFragment;
import app.account.ui.AskSecretQuestionFragment;
import app.account.ui.ChangeEmailFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.ChangePhoneFragment;
import app.account.ui.CountryPickerFragment;
import app.account.ui.ForgotPasswordFragment;
import app.account.ui.LanguageListFragment;
import app.account.ui.LearnMoreFragment;
import app.account.ui.LinkedInFragment;
import app.account.ui.LinkedInFragment2;
import app.account.ui.LoginFragment;
import app.account.ui.NationalityListFragment;
import app.core.auth.fragments.IdBadgesFragment;
import app.account.ui.PoliceVerificationFragment;
import app.account.ui.ChangeSecretQuestionFragment;
import app.account.ui.QuestionVerificationFragment;
import app.account.ui.ResetPasswordFragment;
import app.account.ui.SecretQuestionFragment;
import app.account.ui.SignupFragment;
import app.account.ui.SelectQuestionFragment;
import app.account.ui.TermsFragment;
import app.account.ui.UpdateProfileFragment;
import app.account.ui.VerificationFragment;
import app.api.interceptors.AuthInterceptorProvider;
import app.api.interceptors.ParamInterceptor;
import app.api.interceptors.ParamInterceptor2;
import app.api.interceptors.SocketClient;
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
import app.base.vm.ViewModelFactory;
import app.di.providers.AuthParseErrorsFactory;
import app.di.providers.AuthPreferencesParseErrorsFactory;
import app.di.providers.AuthPreferencesUsecaseParseErrorsFactory;
import app.di.providers.AuthRepoPreferencesFactory;
import app.di.providers.AuthUsecaseParseErrorsFactory;
import app.di.providers.ChangeQuestionsUsecaseFactory;
import app.di.providers.CountryListUsecaseFactory;
import app.di.providers.InstagramModelFactory;
import app.di.providers.LanguageListUsecaseFactory;
import app.di.providers.LinkedInModelFactory;
import app.di.providers.NationalityListUsecaseFactory;
import app.di.providers.RepoParseErrorsFactory;
import app.di.providers.RepoPreferencesParseFactory;
import app.di.providers.RepoUsecasePreferencesParseFactory;
import app.di.providers.RepoWorkManagerParseErrorsFactory;
import app.di.providers.ResetPasswordUsecaseFactory;
import app.di.providers.SecretQuestionUsecaseFactory;
import app.di.providers.SelectQuestionsListUsecaseFactory;
import app.di.providers.TermsUsecaseFactory;
import app.di.providers.UserWorkManagerPreferencesParseErrorsFactory;
import app.di.providers.WorkManagerParseErrorsFactory;
import app.obrabex.authentication.vm.AnsweredQuestionViewModel_Factory;
import app.obrabex.authentication.vm.AuthVerificationViewModel_Factory;
import app.obrabex.authentication.vm.ChangePasswordViewModelFactory;
import app.obrabex.authentication.vm.ChangePasswordViewModelFactory2;
import app.obrabex.authentication.vm.CountryListViewModelFactory;
import app.obrabex.authentication.vm.FlagViewModelFactory;
import app.obrabex.authentication.vm.IdBadgesViewModelFactory;
import app.obrabex.authentication.vm.InstagramViewModelFactory;
import app.obrabex.authentication.vm.LanguageListViewModelFactory;
import app.obrabex.authentication.vm.LoginViewModelFactory;
import app.obrabex.authentication.vm.PhoneNumberViewModelFactory;
import app.obrabex.authentication.vm.QuestionsViewModelFactory;
import app.obrabex.authentication.vm.SecretQuestionViewModel3Factory;
import app.obrabex.authentication.vm.SecretQuestionViewModelFactory;
import app.obrabex.authentication.vm.SecretQuestionViewModel_Factory;
import app.obrabex.authentication.vm.TextViewModelFactory;
import app.obrabex.authentication.vm.TransportationViewModelFactory;
import app.obrabex.authentication.vm.UpdateProfileViewModelFactory;
import app.obrabex.authentication.vm.UsecaseViewModelFactory1;
import app.obrabex.authentication.vm.UsecaseViewModelFactory2;
import app.db.dao.ConversationDao;
import app.di.factory.AuthWorkManagerMessagesFactory;
import app.di.factory.CategoryWorkerFactory;
import app.di.factory.CommonParseFactory;
import app.di.factory.CommonWorkerFactory;
import app.di.factory.DisputeReportWorkerFactory;
import app.di.factory.DisputesSyncWorkerFactory;
import app.di.factory.DisputesWorkerFactory;
import app.di.factory.FactoryModule;
import app.di.factory.JobAlertsSyncWorkerFactory;
import app.di.factory.JobAlertsWorkerFactory;
import app.di.factory.JobCommonPrefsParseFactory;
import app.di.factory.JobParseFactory;
import app.di.factory.JobUserCommonPrefsParseFactory;
import app.di.factory.MessageProcessorFactory;
import app.di.factory.MessagesSyncWorkerFactory;
import app.di.factory.OffersWorkerFactory;
import app.di.factory.SyncWorkerFactory;
import app.di.factory.UserJobWorkerFactory;
import app.di.factory.UserWorkerFactory;
import app.di.factory.WorkManagerSyncWorkerFactory;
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
import app.di.modules.JobUseCaseProvider;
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
import app.di.modules.RetrofitWalletApiProvider;
import app.di.modules.ReviewRepositoryProvider;
import app.di.modules.SecretQuestionApiProvider;
import app.di.modules.UserApiProvider;
import app.di.modules.UserUseCaseProvider;
import app.di.modules.WalletUseCaseProvider;
import app.di.modules.WithdrawalApiProvider;
import app.di.modules.WithdrawalUseCaseProvider;
import app.di.prefs.PrefsModule;
import app.di.prefs.PrefsParseFactory;
import app.di.repository.CommonErrorParseFactory;
import app.di.repository.PortfolioAltParseFactory;
import app.di.repository.PortfolioParseFactory;
import app.di.repository.PortfolioWorkParseFactory;
import app.di.repository.RepositoryModule;
import app.di.repository.UserErrorOnlyFactory;
import app.di.repository.UserErrorParseFactory;
import app.di.repository.UserParseErrorFactory;
import app.di.repository.UserPrefsWorkParseFactory;
import app.di.repository.UserWorkParseFactory;
import app.jobs.ui.AddDisputeFragment;
import app.jobs.ui.AddDisputeResponseFragment;
import app.jobs.ui.AddReplyFragment;
import app.jobs.ui.AddUpdateAlertFragment;
import app.jobs.ui.AddUpdateJobFragment;
import app.jobs.ui.AddUpdateOfferFragment;
import app.jobs.ui.AddUpdateQuestionFragment;
import app.jobs.ui.AllJobsMapFragment;
import app.jobs.ui.CategoryListFragment;
import app.jobs.ui.CertificationRequiredFragment;
import app.jobs.ui.ConversationListFragment;
import app.jobs.ui.DashboardFragment;
import app.jobs.ui.DisputeDetailFragment;
import app.jobs.ui.DisputesFragment;
import app.jobs.ui.DisputesListFragment;
import app.jobs.ui.DocumentsFragment;
import app.jobs.ui.FavoritesFragment;
import app.jobs.ui.JobAlertsFragment;
import app.jobs.ui.JobDetailFragment;
import app.jobs.ui.JobDetailFragment2;
import app.jobs.ui.JobFilterFragment;
import app.jobs.ui.JobsListFragment;
import app.jobs.ui.MessageListFragment;
import app.jobs.ui.MyJobsFragment;
import app.jobs.ui.NotificationsFragment;
import app.jobs.ui.OfferTypeFragment;
import app.jobs.ui.SelectableListFragment;
import app.jobs.ui.ServicesListFragment;
import app.jobs.ui.TipDialogFragment;
import app.obrabex.api.AuthApi2;
import app.obrabex.api.CategoryApi2;
import app.obrabex.api.DisputeApi;
import app.obrabex.api.JobAlertApi2;
import app.obrabex.api.JobApi2;
import app.obrabex.api.MessageDao;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.OfferApi;
import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.PortfolioApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.api.WalletApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.authentication.vm.AnsweredQuestionViewModel;
import app.obrabex.authentication.vm.AuthVerificationViewModel;
import app.obrabex.authentication.vm.ChangePasswordViewModel;
import app.obrabex.authentication.vm.ChangePasswordViewModel2;
import app.obrabex.authentication.vm.ChangePasswordViewModel3;
import app.obrabex.authentication.vm.CountryListViewModel;
import app.obrabex.authentication.vm.FlagViewModel;
import app.obrabex.authentication.vm.ForgotPasswordViewModel;
import app.obrabex.authentication.vm.ForgotPasswordViewModel_Factory;
import app.obrabex.authentication.vm.IDBadgesViewModel;
import app.obrabex.authentication.vm.InstagramViewModel;
import app.obrabex.authentication.vm.LanguageListViewModel;
import app.obrabex.authentication.vm.LinkedInViewModel;
import app.obrabex.authentication.vm.LinkedInViewModel_Factory;
import app.obrabex.authentication.vm.SignInViewModel;
import app.obrabex.authentication.vm.NationalityListViewModel;
import app.obrabex.authentication.vm.PhoneNumberViewModel;
import app.obrabex.authentication.vm.PoliceVerificationViewModel;
import app.obrabex.authentication.vm.QuestionsViewModel;
import app.obrabex.authentication.vm.SecretQuestionViewModel;
import app.obrabex.authentication.vm.SecretQuestionViewModel2;
import app.obrabex.authentication.vm.SecretQuestionViewModel3;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.authentication.vm.SignupViewModel_Factory;
import app.obrabex.authentication.vm.SupportViewModel;
import app.obrabex.authentication.vm.SupportViewModel_Factory;
import app.obrabex.authentication.vm.TextViewModel;
import app.obrabex.authentication.vm.TransportationViewModel;
import app.obrabex.authentication.vm.UpdateProfileViewModel;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.datainterfaces.models.InstagramModel;
import app.obrabex.datainterfaces.models.LinkedInModel;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.home.vm.AddUpdateJobViewModel;
import app.obrabex.home.vm.AttachmentProvider;
import app.obrabex.home.vm.AttachmentViewModel;
import app.obrabex.home.vm.AttachmentViewModelFactory;
import app.obrabex.home.vm.ConversationListViewModel;
import app.obrabex.home.vm.ConversationViewModelFactory;
import app.obrabex.home.vm.CountViewModel;
import app.obrabex.home.vm.CountViewModelFactory;
import app.obrabex.home.vm.DashboardViewModel;
import app.obrabex.home.vm.DashboardViewModelFactory;
import app.obrabex.home.vm.DisputeDetailProvider;
import app.obrabex.home.vm.DisputeDetailViewModel;
import app.obrabex.home.vm.DisputeListViewModel;
import app.obrabex.home.vm.DisputeViewModel;
import app.obrabex.home.vm.FormViewModel;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.home.vm.HomeViewModelFactory;
import app.obrabex.home.vm.HomeViewModelFactory2;
import app.obrabex.home.vm.JobAlertListViewModel;
import app.obrabex.home.vm.JobAlertListViewModelFactory;
import app.obrabex.home.vm.JobAttachmentProvider;
import app.obrabex.home.vm.JobAttachmentViewModel;
import app.obrabex.home.vm.JobDetailViewModel;
import app.obrabex.home.vm.JobFilterViewModel;
import app.obrabex.home.vm.JobInquiryViewModel4;
import app.obrabex.home.vm.JobInquiryViewModelFactory;
import app.obrabex.home.vm.JobListViewModel;
import app.obrabex.home.vm.JobListViewModel2;
import app.obrabex.home.vm.LoadingViewModel;
import app.obrabex.home.vm.LocationViewModelFactory;
import app.obrabex.home.vm.MapViewModel;
import app.obrabex.home.vm.MenuListProvider;
import app.obrabex.home.vm.MenuListViewModel;
import app.obrabex.home.vm.MessageListViewModel;
import app.obrabex.home.vm.MessageListViewModelFactory;
import app.obrabex.home.vm.NotificationListProvider;
import app.obrabex.home.vm.NotificationListViewModel;
import app.obrabex.home.vm.OfferEditViewModel;
import app.obrabex.home.vm.PostJobViewModel;
import app.obrabex.home.vm.PostJobViewModelFactory;
import app.obrabex.home.vm.ResponseViewModelProvider;
import app.obrabex.home.vm.ServiceSearchViewModel;
import app.obrabex.home.vm.ServiceSearchViewModelFactory;
import app.obrabex.home.vm.SessionViewModelFactory;
import app.obrabex.home.vm.SettingsViewModel;
import app.obrabex.home.vm.SettingsViewModelFactory;
import app.obrabex.home.vm.UserListViewModel;
import app.obrabex.home.vm.WalletProvider;
import app.obrabex.launch.SplashModule;
import app.obrabex.launch.SplashRepositoryFactory;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.onboarding.ui.OnboardingFragment;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.profilesettings.vm.AddBankAccountViewModel;
import app.obrabex.profilesettings.vm.AddBankAccountViewModelFactory;
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel;
import app.obrabex.profilesettings.vm.CatalogViewModelFactory;
import app.obrabex.profilesettings.vm.DateRangeViewModel;
import app.obrabex.profilesettings.vm.DateRangeViewModelFactory;
import app.obrabex.profilesettings.vm.HelpViewModel;
import app.obrabex.profilesettings.vm.HelpViewModel_Factory;
import app.obrabex.profilesettings.vm.NewsDetailViewModel;
import app.obrabex.profilesettings.vm.NewsDetailViewModelFactory;
import app.obrabex.profilesettings.vm.NewsListViewModel;
import app.obrabex.profilesettings.vm.NewsListViewModelFactory;
import app.obrabex.profilesettings.vm.NotificationSettingsViewModel;
import app.obrabex.profilesettings.vm.NotificationViewModel;
import app.obrabex.profilesettings.vm.NotificationViewModel_Factory;
import app.obrabex.profilesettings.vm.PaymentInfoViewModel;
import app.obrabex.profilesettings.vm.PaymentInfoViewModelFactory;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel;
import app.obrabex.profilesettings.vm.PaymentMethodsViewModel_Factory;
import app.obrabex.profilesettings.vm.PaymentViewModelFactory;
import app.obrabex.profilesettings.vm.PaypalAccountViewModel;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel;
import app.obrabex.profilesettings.vm.PaypalEmailViewModel_Factory;
import app.obrabex.profilesettings.vm.PortfolioItemViewModel;
import app.obrabex.profilesettings.vm.PortfolioItemViewModelFactory;
import app.obrabex.profilesettings.vm.PortfolioListViewModel;
import app.obrabex.profilesettings.vm.PortfolioListViewModelFactory;
import app.obrabex.profilesettings.vm.PortfolioViewModel;
import app.obrabex.profilesettings.vm.PortfolioViewModelFactory;
import app.obrabex.profilesettings.vm.ProfileMenuViewModel;
import app.obrabex.profilesettings.vm.ProfileMenuViewModelFactory;
import app.obrabex.profilesettings.vm.ProfileViewModel;
import app.obrabex.profilesettings.vm.ProfileViewModel_Factory;
import app.obrabex.profilesettings.vm.ReferralViewModelFactory;
import app.obrabex.profilesettings.vm.ReviewListViewModel;
import app.obrabex.profilesettings.vm.ReviewListViewModelFactory;
import app.obrabex.profilesettings.vm.SkillListViewModel;
import app.obrabex.profilesettings.vm.SupportQuestionsViewModel;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel_Factory;
import app.obrabex.profilesettings.vm.WalletMenuViewModel;
import app.obrabex.profilesettings.vm.WalletMenuViewModel_Factory;
import app.obrabex.profilesettings.vm.WalletViewModel;
import app.obrabex.profilesettings.vm.WalletViewModelFactory;
import app.obrabex.profilesettings.vm.WithdrawalAmountViewModel;
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel;
import app.obrabex.profilesettings.vm.WithdrawalMethodsViewModel_Factory;
import app.obrabex.repositories.factory.AddDisputeResponseWorkerFactory;
import app.obrabex.repositories.factory.AddDisputeWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateJobWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateOfferWorkerFactory;
import app.obrabex.repositories.factory.AddUpdatePortfolioWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateQuestionWorkerFactory;
import app.obrabex.repositories.factory.AddUpdateSkillWorkerFactory;
import app.obrabex.repositories.factory.CleanupWorkerFactory;
import app.obrabex.repositories.factory.CompressImageWorkerFactory;
import app.obrabex.repositories.factory.DaggerWorkerFactory;
import app.obrabex.repositories.factory.EmiratesIdWorkerFactory;
import app.obrabex.repositories.factory.RegisterDeviceWorkerFactory;
import app.obrabex.repositories.factory.SendChatMessageWorkerFactory;
import app.obrabex.repositories.factory.UpdateUserDocsWorkerFactory;
import app.obrabex.repositories.factory.UpdateUserPhotoWorkerFactory;
import app.obrabex.repositories.factory.UploadCVWorkerFactory;
import app.obrabex.repositories.factory.UploadDocumentWorkerFactory;
import app.obrabex.repositories.factory.UploadPoliceCertificateWorkerFactory;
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
import app.obrabex.repositories.remote.impl.MessagesRepositoryImp;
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
import app.obrabex.repository.AuthStateApi;
import app.obrabex.repository.ConversationApi;
import app.obrabex.repository.ConversationViewModel;
import app.obrabex.repository.DocumentUploadViewModel;
import app.obrabex.repository.JobAlertViewModel;
import app.obrabex.repository.LocationViewModel;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.NotificationListApi;
import app.obrabex.repository.NotificationRepository;
import app.obrabex.repository.PhotoUploadViewModel;
import app.obrabex.repository.PortfolioSortViewModel;
import app.obrabex.repository.PortfolioUploadViewModel;
import app.obrabex.repository.PreferenceViewModel;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.ReviewSubmitter;
import app.obrabex.repository.ServiceApi;
import app.obrabex.repository.SocialRepository;
import app.obrabex.repository.UserApi2;
import app.obrabex.splash.ui.SplashActivity;
import app.obrabex.splash.viewmodel.SplashViewModel;
import app.obrabex.splash.viewmodel.SplashViewModel_Factory;
import app.obrabex.storage.SessionPrefs;
import app.obrabex.ui.fragments.CropImageFragment;
import app.obrabex.ui.fragments.LocationPickerFragment;
import app.obrabex.ui.fragments.ReportFragment;
import app.obrabex.ui.fragments.ServiceSelectionFragment;
import app.obrabex.ui.fragments.ViewImageFragment;
import app.onboarding.viewmodel.OnboardingViewModel;
import app.onboarding.viewmodel.OnboardingViewModel_Factory;
import app.splash.ui.SplashFragment;
import app.ui.fragments.AddUpdateSkillFragment;
import app.ui.fragments.BankAccountFragment;
import app.ui.fragments.PaypalAccountFragment;
import app.ui.fragments.ChangeNotificationFragment;
import app.ui.fragments.ContactUsFragment;
import app.ui.fragments.CvListFragment;
import app.ui.fragments.HelpFragment;
import app.ui.fragments.ItemListFragment;
import app.ui.fragments.MethodListFragment;
import app.ui.fragments.MyPortfolioListFragment;
import app.ui.fragments.NavigationFragment;
import app.ui.fragments.NewsDetailFragment;
import app.ui.fragments.PagedListFragment;
import app.ui.fragments.PaymentInformationFragment;
import app.ui.fragments.PaymentMethodsFragment;
import app.ui.fragments.PortfolioItemFragment;
import app.ui.fragments.PortfolioListFragment;
import app.ui.fragments.ProfileFragment;
import app.ui.fragments.RequestWithdrawalFragment;
import app.ui.fragments.ReviewListFragment;
import app.ui.fragments.SearchListFragment;
import app.ui.fragments.ShareFragment;
import app.ui.fragments.SupportAnswerFragment;
import app.ui.fragments.TransactionFilterFragment;
import app.ui.fragments.TransactionHistoryFragment;
import app.ui.fragments.WithdrawalMethodFragment;
import com.app.aydo.AydoApplication;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.app.aydo.fcm.PushNotificationWorker;
import app.di.repository.WalletParseFactory;
import app.di.repository.UserParseFactory;
import com.app.aydo.modules.ProvidePaymentInfoUseCaseFactory;
import com.app.aydo.modules.ProvidePaymentMethodsUseCaseFactory;
import app.di.repository.FullProfileFactory;
import app.di.repository.UserWorkPrefsParseFactory;
import app.di.repository.WalletWithdrawalParseFactory;
import com.app.aydo.modules.ProvideWalletMenuUseCaseFactory;
import app.obrabex.profilesettings.vm.PaymentMethodViewModelFactory;
import app.obrabex.profilesettings.vm.AccountViewModelFactory;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import core.di.app.component.AuthInjectorProvider;
import core.di.app.component.CategoryInjectorProvider;
import core.di.app.component.ChatInjectorProvider;
import core.di.app.component.CommonInjectorProvider;
import core.di.app.component.DocumentInjectorProvider;
import core.di.app.component.EmailInjectorProvider;
import core.di.app.component.FeedInjectorProvider;
import core.di.app.component.HomeChatInjectorProvider;
import core.di.app.component.HomeInjectorProvider;
import core.di.app.component.LinkInjectorProvider;
import core.di.app.component.ListInjectorProvider;
import core.di.app.component.NotificationInjectorProvider;
import core.di.app.component.OfferInjectorProvider;
import core.di.app.component.PasswordInjectorProvider;
import core.di.app.component.PhotoInjectorProvider;
import core.di.app.component.ProfileActivityInjectorFactoryProvider;
import core.di.app.component.ProfileInjectorProvider;
import core.di.app.component.ProfileSettingsInjectorProvider;
import core.di.app.component.ScannerInjectorProvider;
import core.di.app.component.SessionInjectorProvider;
import core.di.app.component.SettingsInjectorProvider;
import core.di.app.component.ViewModelInjectorProvider;
import core.di.app.component.WalletInjectorProvider;
import core.di.app.component.WithdrawalInjectorProvider;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Every nested factory and injector pair follows one pattern. create() casts and null-checks the
 * target and returns a new injector, and inject() casts the object it receives and assigns its
 * fields. Dagger's dispatcher calls create() and then inject() with the same target, so the
 * injector constructors that take the target ignore it. The subcomponents are inner classes, so
 * they read this component's provider fields through AppComponent.this at the moment they run, not
 * when they were declared.
 */
public final class AppComponent implements AydoApplicationInjector {

    /**
     * Wraps a ChatService in a ChatServiceInjector. The cast fails with ClassCastException for any
     * other type, and the null check makes create() throw NullPointerException before an injector
     * exists, so this path never builds an injector for a null service.
     */
    public final class ChatServiceFactory implements AndroidInjector.Factory {
        public ChatServiceFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ChatService service = (ChatService) instance;
            Objects.requireNonNull(service);
            return new ChatServiceInjector(service);
        }
    }

    /**
     * The fragment given to the constructor is ignored. Only the instance handed to inject() has its
     * fields written, and a null there fails on the first assignment.
     */
    public final class LocationPickerInjector implements AndroidInjector {
        public LocationPickerInjector(LocationPickerFragment fragment) {}

        @Override
        public void inject(Object instance) {
            LocationPickerFragment fragment = (LocationPickerFragment) instance;
            // A new application-level dispatcher is built for each injection, so this fragment's
            // androidInjector resolves only the 13 application keys, never the fragments of an
            // activity subcomponent.
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            // Gets the seven-entry application factory. This fragment's field is named
            // viewModelFactory, while ServiceSelectionFragment and ReportFragment receive the same
            // kind of factory in a field named factory.
            fragment.viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
        }
    }

    /**
     * Casts first, then null-checks. A wrong type surfaces as ClassCastException and a null as
     * NullPointerException, and neither case produces an injector.
     */
    public final class LocationPickerInjectorFactory implements AndroidInjector.Factory {
        public LocationPickerInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            LocationPickerFragment fragment = (LocationPickerFragment) instance;
            Objects.requireNonNull(fragment);
            return new LocationPickerInjector(fragment);
        }
    }

    /**
     * Injects ViewImageFragment and writes only its androidInjector, a freshly built
     * application-level dispatcher. No view model factory is assigned to this fragment anywhere in
     * this component.
     */
    public final class ActivityInjector implements AndroidInjector {
        public ActivityInjector(ViewImageFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((ViewImageFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
        }
    }

    /**
     * Builds the ViewImageFragment injector. A target of any other type fails at the cast with
     * ClassCastException before the null check is reached.
     */
    public final class ActivityInjectorFactory2 implements AndroidInjector.Factory {
        public ActivityInjectorFactory2(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ViewImageFragment fragment = (ViewImageFragment) instance;
            Objects.requireNonNull(fragment);
            return new ActivityInjector(fragment);
        }
    }

    /**
     * Like the ViewImageFragment injector, writes only the Android injector field.
     * CropImageFragment receives no view model factory from this file.
     */
    public final class CropImageFragmentInjector implements AndroidInjector {
        public CropImageFragmentInjector(CropImageFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((CropImageFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
        }
    }

    /**
     * Accepts only CropImageFragment. The cast rejects any other target, activities included, with
     * ClassCastException, so the class name does not widen what it serves.
     */
    public final class ActivityInjectorFactory implements AndroidInjector.Factory {
        public ActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            CropImageFragment fragment = (CropImageFragment) instance;
            Objects.requireNonNull(fragment);
            return new CropImageFragmentInjector(fragment);
        }
    }

    /**
     * Serves ServiceSelectionFragment. It writes the application dispatcher and the seven-entry
     * view model factory, which includes the app.base.vm ServiceSelectionViewModel built over the
     * scoped ServiceApi.
     */
    public final class ChatInjector implements AndroidInjector {
        public ChatInjector(ServiceSelectionFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.factory = AppComponent.createViewModelFactory(AppComponent.this);
        }
    }

    /**
     * Returns the ServiceSelectionFragment injector. A null target fails in requireNonNull before
     * anything is built.
     */
    public final class ChatInjectorFactory implements AndroidInjector.Factory {
        public ChatInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new ChatInjector(fragment);
        }
    }

    /**
     * The fragment factories above return stateless injectors. This one instead builds a whole
     * ChatActivitySubcomponent, with its own providers, for each activity it receives.
     */
    public final class ChatActivityFactory implements AndroidInjector.Factory {
        public ChatActivityFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Each call creates a fresh AppModule and a new subcomponent, so nothing held by that
            // subcomponent is shared between two ChatActivity instances.
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            // The subcomponent builds its MessageProcessorFactory from this new AppModule. Each
            // chat activity's MessageListViewModel provider therefore sits on a module object
            // created only for it.
            return new ChatActivitySubcomponent(new app.di.factory.AppModule(), activity, null);
        }
    }

    /**
     * Builds HomeSubcomponent, the largest graph in the file, once for each HomeActivity it is
     * handed.
     */
    public final class HomeActivityFactory implements AndroidInjector.Factory {
        public HomeActivityFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // As with ChatActivity, every HomeActivity gets its own modules and subcomponent.
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            // Three distinct classes named RepositoryModule appear in this file; HomeActivity gets
            // the one in app.di.factory. FactoryModule feeds the settings, jobs list, job detail,
            // review, notification and inquiry use cases, and RepositoryModule feeds the rest.
            return new HomeSubcomponent(new app.di.factory.RepositoryModule(), new FactoryModule(), activity, null);
        }
    }

    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Every AuthActivity gets its own RepositoryModule and subcomponent.
            AuthActivity activity = (AuthActivity) instance;
            Objects.requireNonNull(activity);
            // This RepositoryModule is the app.di.providers class, separate from the home and
            // profile-settings modules of the same simple name. Every auth use-case factory in
            // ActivitySubcomponent takes it as its first argument.
            return new ActivitySubcomponent(new app.di.providers.RepositoryModule(), activity, null);
        }
    }
    /**
     * Passed to every API and repository provider in the constructor. ChatServiceInjector only
     * null-checks it, because it creates MessagesApi straight from Retrofit.
     */
    public final ComponentModule interceptorSet;
    /**
     * Kept for ChatServiceInjector, which null-checks it before building the socket client. The
     * constructor itself uses its parameter directly for every AppModule-based provider.
     */
    public final AppModule appModule;
    /**
     * The next 13 fields are the injector-factory providers keyed in dispatchingAndroidInjector()
     * and copied into every subcomponent map. The key each one is stored under decides its target:
     * chatServiceSubcomponentBuilder serves SplashActivity, chatActivitySubcomponentBuilder
     * OnboardingActivity, and chatServiceInjector ChatService.
     */
    public javax.inject.Provider<?> chatServiceSubcomponentBuilder;
    public javax.inject.Provider<?> chatActivitySubcomponentBuilder;
    public javax.inject.Provider<?> authActivityFactory;
    public javax.inject.Provider<?> homeActivityInjector;
    public javax.inject.Provider<?> chatActivityInjector;
    public javax.inject.Provider<?> chatMembersInjectorFactory;
    public javax.inject.Provider<?> activityInjector;
    /**
     * analyticsProvider is keyed to CropImageFragment in every map, just as activityInjector is
     * keyed to LocationPickerFragment and membersInjectorFactory to ViewImageFragment.
     */
    public javax.inject.Provider<?> analyticsProvider;
    public javax.inject.Provider<?> membersInjectorFactory;
    /**
     * chatRepositoryProvider2 is keyed to ReportFragment, fragmentInjector to
     * ServiceSelectionFragment and messagingServiceInjector to MyFirebaseMessagingService.
     */
    public javax.inject.Provider<?> chatRepositoryProvider2;
    public javax.inject.Provider<?> fragmentInjector;
    public javax.inject.Provider<?> messagingServiceInjector;
    public javax.inject.Provider<?> chatServiceInjector;
    /**
     * Provider of the Application given to the constructor. Almost every view model factory in the
     * file takes it, along with the context provider.
     */
    public javax.inject.Provider<Application> application;
    /**
     * Context from appModule by way of the application provider, and not scoped. The database,
     * analytics, event logger, work manager and the LinkedIn and Instagram models are built from
     * it.
     */
    public javax.inject.Provider<Context> context;
    /**
     * Scoped SharedPreferences. In this file only the SessionPrefs provider reads it.
     */
    public javax.inject.Provider<SharedPreferences> sharedPreferences;
    /**
     * Scoped Gson shared by the session store, both Retrofit instances, the error parser and the
     * socket client of ChatService.
     */
    public javax.inject.Provider<Gson> gson;
    /**
     * Holds the scoped SessionPrefs built from shared preferences and Gson. It is the session
     * store read by inject(AydoApplication), ChatServiceInjector, the messaging service and many
     * use cases.
     */
    public javax.inject.Provider<SessionPrefs> chatRepositoryProvider3;
    /**
     * Language interceptor, scoped. The main OkHttp client and the application's
     * languageInterceptor field receive the same instance.
     */
    public javax.inject.Provider<ParamInterceptor2> authInterceptor;
    /**
     * Scoped logging interceptor, the one interceptor shared by both OkHttp clients.
     */
    public javax.inject.Provider<HttpLoggingInterceptor> httpClientBuilder;
    /**
     * Scoped interceptor from ApiKeyHeaderProvider. Only the main API client is built with it.
     */
    public javax.inject.Provider<ParamInterceptor> okHttpProvider;
    /**
     * Main API client: logging, header, auth and language interceptors. The Retrofit in
     * jsonConverterProvider is built on it.
     */
    public javax.inject.Provider<OkHttpClient> okHttpClient;
    /**
     * Main Retrofit. Every API service in the constructor except GoogleApi is created from it.
     */
    public javax.inject.Provider<Retrofit> jsonConverterProvider;
    /**
     * Scoped common API service. It is combined with googleApi into the NotificationApi.
     */
    public javax.inject.Provider<CommonApi> commonApi;
    /**
     * Scoped interceptor from ApiKeyQueryProvider. Only the second client, httpClient, uses it.
     */
    public javax.inject.Provider<ParamInterceptor> profileSettingsProvider;
    /**
     * Second OkHttp client, built only from logging and the query interceptor.
     */
    public javax.inject.Provider<OkHttpClient> httpClient;
    /**
     * Retrofit built by MapsRetrofitProvider on the second client and the shared Gson.
     */
    public javax.inject.Provider<Retrofit> sessionConverterProvider;
    /**
     * GoogleApi, the only service created from the second Retrofit.
     */
    public javax.inject.Provider<GoogleApi> googleApi;
    /**
     * Scoped NotificationApi from CommonUseCaseProvider over commonApi and googleApi. The
     * messaging service's notificationHelper and many use cases draw on it.
     */
    public javax.inject.Provider<NotificationApi> chatRepositoryProvider;
    /**
     * Scoped ParseErrors built from Gson. Every worker factory constructed here takes it as its
     * last argument. So does each repository or use-case factory on ParseModuleHolder or on an
     * activity module, except the LinkedIn and Instagram model factories.
     */
    public javax.inject.Provider<ParseErrors> authRepository2;
    /**
     * The worker factory providers are not wrapped in DoubleCheck. inject(AydoApplication) puts
     * them, keyed by worker class, into the map handed to DaggerWorkerFactory.
     */
    public javax.inject.Provider<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;
    /**
     * Raw user service from the main Retrofit, scoped. Only UserUseCaseProvider reads it.
     */
    public javax.inject.Provider<UserApi> userApi;
    /**
     * Scoped ProfileApi over userApi. It is the user repository for the photo, CV, skill,
     * police-certificate, Emirates ID and documents workers and for many use cases.
     */
    public javax.inject.Provider<ProfileApi> userApi2;
    public javax.inject.Provider<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;
    /**
     * Portfolio service and repository. The repository feeds the portfolio worker and the
     * profile-settings portfolio use cases.
     */
    public javax.inject.Provider<PortfolioApi> portfolioApi;
    public javax.inject.Provider<PortfolioApi2> portfolioRepository;
    public javax.inject.Provider<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;
    public javax.inject.Provider<UploadCVWorker.Factory> uploadCvWorkerFactory;
    public javax.inject.Provider<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;
    /**
     * Job service and repository. jobRemoteProvider reaches the job worker, the notification use
     * case and several home and profile-settings use cases.
     */
    public javax.inject.Provider<JobApi> jobApi;
    public javax.inject.Provider<JobApi2> jobRemoteProvider;
    public javax.inject.Provider<AddUpdateJobWorker.AddUpdateJobWorkerFactory> addUpdateJobWorkerFactory;
    public javax.inject.Provider<OffersAndQuestionsApi> offersAndQuestionsApi;
    /**
     * OfferApi from OffersRemoteProvider. The offer and question workers share it, and the home
     * reply and inquiry use cases read it too.
     */
    public javax.inject.Provider<OfferApi> jobRepositoryProvider;
    public javax.inject.Provider<AddUpdateOfferWorker.AddUpdateOfferWorkerFactory> addUpdateOfferWorkerFactory;
    public javax.inject.Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
    public javax.inject.Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;
    public javax.inject.Provider<DisputesApi> disputesApi;
    /**
     * Dispute repository over disputesApi. It serves both dispute workers, the notification use
     * case and the dispute use cases of the home subcomponent.
     */
    public javax.inject.Provider<DisputeApi> disputeRepository;
    public javax.inject.Provider<AddDisputeWorker.AddDisputeWorkerFactory> addDisputeWorkerFactory;
    public javax.inject.Provider<AddDisputeResponseWorker.AddDisputeResponseWorkerFactory> addDisputeResponseWorkerFactory;
    /**
     * Messages service for MessagesRemoteProvider. ChatServiceInjector builds its own MessagesApi
     * from Retrofit instead of reading this field.
     */
    public javax.inject.Provider<MessagesApi> messagesApi;
    /**
     * Scoped database built from the context. Both DAOs below come from this one instance.
     */
    public javax.inject.Provider<AydoDB> appDatabase;
    /**
     * app.db.dao.MessageDao, scoped. It differs from the app.obrabex.api MessageDao type held by
     * chatRemoteSourceProvider.
     */
    public javax.inject.Provider<app.db.dao.MessageDao> chatDao;
    public javax.inject.Provider<ConversationDao> chatLocalDaoProvider;
    /**
     * The app.obrabex.api MessageDao repository. It combines the messages API with both scoped
     * DAOs and feeds the chat worker, the notification use case and the chat and conversation use
     * cases.
     */
    public javax.inject.Provider<MessageDao> chatRemoteSourceProvider;
    public javax.inject.Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;
    /**
     * Scoped UserApi2 from JobUseCaseProvider. In this file only the push-notification worker
     * factory reads it.
     */
    public javax.inject.Provider<UserApi2> notificationsProvider;
    public javax.inject.Provider<PushNotificationWorker.WorkerFactory2> pushNotificationWorkerFactory;
    public javax.inject.Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
    public javax.inject.Provider<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    /**
     * Channel manager from ParseErrorsRepositoryProvider. Its one reader here is the notification
     * repository on the next field.
     */
    public javax.inject.Provider<NotificationChannelManager> disputeRepositoryProvider;
    /**
     * NotificationRepository built from six inputs. Both Home view model factories take it as
     * their second argument.
     */
    public javax.inject.Provider<NotificationRepository> walletRepositoryProvider;
    /**
     * authViewModelProvider, authRepositoryProvider, homeViewModelProvider, chatViewModelProvider,
     * accountRepositoryProvider, categoryUseCase and cacheRepositoryProvider provide
     * HomeViewModel2, HomeViewModel, SelectionViewModel, ImageCacheViewModel, PlacesViewModel,
     * ReportViewModel and the app.base.vm ServiceSelectionViewModel. These seven keys appear in
     * every ViewModelFactory built in this file.
     */
    public javax.inject.Provider<HomeViewModel2> authViewModelProvider;
    public javax.inject.Provider<HomeViewModel> authRepositoryProvider;
    public javax.inject.Provider<SelectionViewModel> homeViewModelProvider;
    public javax.inject.Provider<ImageCacheViewModel> chatViewModelProvider;
    /**
     * A repository type from app.obrabex.repository that backs the PlacesViewModel provider.
     */
    public javax.inject.Provider<LocationViewModel> categorySourceProvider;
    public javax.inject.Provider<PlacesViewModel> accountRepositoryProvider;
    /**
     * ReportSubmitter from ReviewRepositoryProvider. It backs the ReportViewModel provider held in
     * categoryUseCase.
     */
    public javax.inject.Provider<ReportSubmitter> categoryRepositoryProvider;
    public javax.inject.Provider<ReportViewModel> categoryUseCase;
    public javax.inject.Provider<CategoryApi> categoryApi;
    /**
     * Category repository over categoryApi. The scoped ServiceApi and the home category use case
     * are both built on it.
     */
    public javax.inject.Provider<CategoryApi2> alertRepositoryProvider;
    /**
     * Scoped ServiceApi over the category repository. Every ServiceSelectionViewModel made through
     * cacheRepositoryProvider shares this one instance.
     */
    public javax.inject.Provider<ServiceApi> loginRepository;
    public javax.inject.Provider<ServiceSelectionViewModel> cacheRepositoryProvider;
    public javax.inject.Provider<AuthApi> authApi;
    public javax.inject.Provider<SecretQuestionApi> secretQuestionApi;
    /**
     * AuthApi2 over the auth and secret-question services. The splash repository, the home
     * settings use case and all the auth use cases read it.
     */
    public javax.inject.Provider<AuthApi2> authRepository;
    /**
     * Scoped GoogleAnalytics from the context. The scoped Tracker in analytics is built from it.
     */
    public javax.inject.Provider<GoogleAnalytics> firebaseProvider;
    /**
     * The scoped Tracker is handed as tracker to HomeActivity, AuthActivity,
     * ProfileSettingsActivity and JobDetailFragment, so all of them share one object.
     */
    public javax.inject.Provider<Tracker> analytics;
    /**
     * Scoped AppEventsLogger from the context. It is injected as logger wherever tracker is.
     */
    public javax.inject.Provider<AppEventsLogger> alarmManagerProvider;
    /**
     * Scoped WorkManager. ChatService, the messaging service and the work-based use cases all get
     * this same instance.
     */
    public javax.inject.Provider<WorkManager> workManagerProvider;
    public javax.inject.Provider<JobAlertApi> jobAlertApi;
    /**
     * Job alert repository, read only by the home subcomponent's alert use cases.
     */
    public javax.inject.Provider<JobAlertApi2> jobAlertRepository;
    public javax.inject.Provider<WithdrawalApi> withdrawalApi;
    /**
     * Withdrawal method repository. The profile-settings wallet menu, payment methods and payment
     * info use cases read it.
     */
    public javax.inject.Provider<WithdrawalMethodApi> fileRepositoryProvider;
    public javax.inject.Provider<PaymentMethodApi> paymentMethodApi;
    /**
     * Payment method repository. The full-profile and payment info use cases of profile settings
     * read it.
     */
    public javax.inject.Provider<PaymentMethodApi2> paymentMethodRepository;
    public javax.inject.Provider<WalletApi> walletApi;
    /**
     * WalletApi2 over walletApi. The wallet, full-profile and withdrawal amount use cases read it.
     */
    public javax.inject.Provider<WalletApi2> chatRemoteProvider;

    /**
     * Stands for the synthetic argument of the generated factory and subcomponent constructors.
     * Every caller passes null, and no constructor reads it.
     */
    public static final class ConstructorMarker {
        /**
         * Private, so no marker instance exists outside this class; callers can only pass null.
         */
        private ConstructorMarker() {}
    }

  /**
   * The parse module holder is not stored; only the providers built here keep it. Fields are
   * assigned in dependency order because each provider captures the current value of the fields it
   * receives. A provider built before a field it needs is assigned would keep null for good, since
   * a later assignment does not reach it.
   */
  public AppComponent(
      AppModule appModuleParam,
      ParseModuleHolder parseModuleHolderParam,
      ComponentModule interceptorSetParam,
      Application applicationParam) {
    this.interceptorSet = interceptorSetParam;
    this.appModule = appModuleParam;
    // These 13 injector-factory providers take only this component and none of the binding fields,
    // so they can be created first.
    this.chatServiceSubcomponentBuilder = new BindingAlphaZeroProvider(this);
    this.chatActivitySubcomponentBuilder = new BindingBetaZeroProvider(this);
    this.authActivityFactory = new AuthInjectorProvider(this);
    this.homeActivityInjector = new BindingGammaZeroProvider(this);
    this.chatActivityInjector = new BindingDeltaZeroProvider(this);
    this.chatMembersInjectorFactory = new ProfileInjectorProvider(this);
    this.activityInjector = new BindingEpsilonZeroProvider(this);
    this.analyticsProvider = new BindingZetaZeroProvider(this);
    this.membersInjectorFactory = new BindingEtaZeroProvider(this);
    this.chatRepositoryProvider2 = new CategoryInjectorProvider(this);
    this.fragmentInjector = new ChatInjectorProvider(this);
    this.messagingServiceInjector = new NotificationInjectorProvider(this);
    this.chatServiceInjector = new ViewModelInjectorProvider(this);
    // A null application throws NullPointerException with the message "instance cannot be null"
    // before any binding is built.
    Objects.requireNonNull(applicationParam, "instance cannot be null");
    this.application = InstanceFactory.create(applicationParam);
    // Context is not scoped. Everything that needs one is created after this line.
    this.context = new ApplicationContextProvider(appModuleParam, this.application);
    // Scoped bindings are wrapped once so that each instance is created only on first use.
    javax.inject.Provider sharedPreferencesProvider = new PrefsProvider(appModuleParam, this.context);
    // DoubleCheck.provider keeps a provider that is already a DoubleCheck from being wrapped a
    // second time. The same pattern repeats for every wrapped binding below. Bindings assigned without it
    // are passed through exactly as their provider class yields them.
    this.sharedPreferences = DoubleCheck.provider(sharedPreferencesProvider);
    javax.inject.Provider gsonProvider = new GsonProvider(appModuleParam);
    this.gson = DoubleCheck.provider(gsonProvider);
    // SessionPrefs needs both the scoped SharedPreferences and Gson, so it can only be built after
    // both.
    javax.inject.Provider sessionPrefsProvider = new SharedPreferencesStore(appModuleParam, this.sharedPreferences, this.gson);
    this.chatRepositoryProvider3 = DoubleCheck.provider(sessionPrefsProvider);
    // Each interceptor is scoped on its own; the logging interceptor is the one shared by both
    // OkHttp clients.
    javax.inject.Provider languageInterceptorProvider = new LanguageInterceptorProvider(appModuleParam);
    this.authInterceptor = DoubleCheck.provider(languageInterceptorProvider);
    javax.inject.Provider loggingInterceptorProvider = new LoggingInterceptorProvider(appModuleParam);
    this.httpClientBuilder = DoubleCheck.provider(loggingInterceptorProvider);
    javax.inject.Provider apiKeyHeaderProvider = new ApiKeyHeaderProvider(appModuleParam);
    this.okHttpProvider = DoubleCheck.provider(apiKeyHeaderProvider);
    // AuthInterceptorProvider is a holder singleton rather than a field of this component, and it
    // goes straight into the main client provider.
    AuthInterceptorProvider authInterceptorProvider = AuthInterceptorProvider.Holder.INSTANCE;
    // The main client takes four interceptors: logging, header, auth and language. The second
    // client further down takes only logging and the query interceptor.
    javax.inject.Provider okHttpClientProvider = new OkHttpClientProvider(appModuleParam, this.httpClientBuilder, this.okHttpProvider, authInterceptorProvider, this.authInterceptor);
    this.okHttpClient = DoubleCheck.provider(okHttpClientProvider);
    // Main Retrofit on the scoped main client and Gson. All the API services after this point,
    // except GoogleApi, are created from it.
    javax.inject.Provider retrofitProvider = new RetrofitProvider(appModuleParam, this.gson, this.okHttpClient);
    this.jsonConverterProvider = DoubleCheck.provider(retrofitProvider);
    javax.inject.Provider commonApiProvider = new CommonApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.commonApi = DoubleCheck.provider(commonApiProvider);
    // A second, separate chain follows: query interceptor, its own client and Retrofit, then
    // GoogleApi. Google requests therefore do not pass through the main client's header, auth and
    // language interceptors.
    javax.inject.Provider apiKeyQueryProvider = new ApiKeyQueryProvider(appModuleParam);
    this.profileSettingsProvider = DoubleCheck.provider(apiKeyQueryProvider);
    javax.inject.Provider httpClientProvider = new HttpClientProvider(appModuleParam, this.httpClientBuilder, this.profileSettingsProvider);
    this.httpClient = DoubleCheck.provider(httpClientProvider);
    javax.inject.Provider mapsRetrofitProvider = new MapsRetrofitProvider(appModuleParam, this.gson, this.httpClient);
    this.sessionConverterProvider = DoubleCheck.provider(mapsRetrofitProvider);
    javax.inject.Provider googleApiProvider = new GoogleApiProvider(interceptorSetParam, this.sessionConverterProvider);
    this.googleApi = DoubleCheck.provider(googleApiProvider);
    // The NotificationApi depends on both chains, so it is built only after each has been
    // completed.
    javax.inject.Provider commonUseCaseProvider = new CommonUseCaseProvider(interceptorSetParam, this.commonApi, this.googleApi);
    this.chatRepositoryProvider = DoubleCheck.provider(commonUseCaseProvider);
    // The error parser needs only Gson, yet it must come before every worker factory, since each
    // one takes it.
    javax.inject.Provider parseErrorsProvider = new GsonProvider2(appModuleParam, this.gson);
    this.authRepository2 = DoubleCheck.provider(parseErrorsProvider);
    // Worker factory providers are plain constructions. Each takes the repositories its worker
    // needs plus the error parser.
    this.uploadDocumentWorkerFactory = new UploadDocumentWorkerFactory(this.chatRepositoryProvider, this.authRepository2);
    javax.inject.Provider userApiProvider = new UserApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.userApi = DoubleCheck.provider(userApiProvider);
    javax.inject.Provider userUseCaseProvider = new UserUseCaseProvider(interceptorSetParam, this.userApi);
    this.userApi2 = DoubleCheck.provider(userUseCaseProvider);
    // The photo, CV and documents workers also take the session store; the skill,
    // police-certificate and Emirates ID workers do not.
    this.updateUserPhotoWorkerFactory = new UpdateUserPhotoWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    // The portfolio, job, offer, dispute and message chains are built the same way: an API from
    // the main Retrofit, a repository over it, then the worker factories over that repository.
    this.portfolioApi = new PortfolioApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.portfolioRepository = new PortfolioRemoteProvider(interceptorSetParam, this.portfolioApi);
    this.addUpdatePortfolioWorkerFactory = new AddUpdatePortfolioWorkerFactory(this.portfolioRepository, this.authRepository2);
    this.uploadCvWorkerFactory = new UploadCVWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    this.addUpdateSkillWorkerFactory = new AddUpdateSkillWorkerFactory(this.userApi2, this.authRepository2);
    this.jobApi = new JobApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.jobRemoteProvider = new JobRemoteProvider(interceptorSetParam, this.jobApi);
    this.addUpdateJobWorkerFactory = new AddUpdateJobWorkerFactory(this.jobRemoteProvider, this.authRepository2);
    this.offersAndQuestionsApi = new OffersAndQuestionsApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.jobRepositoryProvider = new OffersRemoteProvider(interceptorSetParam, this.offersAndQuestionsApi);
    // The offer and question workers share the one offer repository provider.
    this.addUpdateOfferWorkerFactory = new AddUpdateOfferWorkerFactory(this.jobRepositoryProvider, this.authRepository2);
    this.addUpdateQuestionWorkerFactory = new AddUpdateQuestionWorkerFactory(this.jobRepositoryProvider, this.authRepository2);
    this.uploadPoliceCertificateWorkerFactory = new UploadPoliceCertificateWorkerFactory(this.userApi2, this.authRepository2);
    this.disputesApi = new DisputesApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.disputeRepository = new DisputesUseCaseProvider(interceptorSetParam, this.disputesApi);
    this.addDisputeWorkerFactory = new AddDisputeWorkerFactory(this.disputeRepository, this.authRepository2);
    this.addDisputeResponseWorkerFactory = new AddDisputeResponseWorkerFactory(this.disputeRepository, this.authRepository2);
    this.messagesApi = new MessagesApiProvider(interceptorSetParam, this.jsonConverterProvider);
    // Scoped database, then two scoped DAOs read from that single instance.
    javax.inject.Provider appDatabaseProvider = new AydoDatabaseProvider(appModuleParam, this.context);
    this.appDatabase = DoubleCheck.provider(appDatabaseProvider);
    javax.inject.Provider chatDaoProvider = new AydoDbDaoProvider(interceptorSetParam, this.appDatabase);
    this.chatDao = DoubleCheck.provider(chatDaoProvider);
    javax.inject.Provider conversationDaoProvider = new AydoDbCacheProvider(interceptorSetParam, this.appDatabase);
    this.chatLocalDaoProvider = DoubleCheck.provider(conversationDaoProvider);
    // The message repository needs the API and both DAOs, so it follows them.
    this.chatRemoteSourceProvider = new MessagesRemoteProvider(interceptorSetParam, this.messagesApi, this.chatDao, this.chatLocalDaoProvider);
    this.sendChatMessageWorkerFactory = new SendChatMessageWorkerFactory(this.chatRemoteSourceProvider, this.authRepository2);
    // The notification use case needs the user, job, dispute and message repositories plus the
    // session store and parser, so it comes after all of them. It is scoped, so the push worker
    // factory reuses one instance.
    javax.inject.Provider pushNotificationUseCaseProvider = new JobUseCaseProvider(parseModuleHolderParam, this.userApi2, this.jobRemoteProvider, this.disputeRepository, this.chatRemoteSourceProvider, this.chatRepositoryProvider3, this.authRepository2);
    this.notificationsProvider = DoubleCheck.provider(pushNotificationUseCaseProvider);
    this.pushNotificationWorkerFactory = new PushNotificationWorkerFactory(this.notificationsProvider, this.authRepository2);
    this.emiratesIdWorkerFactory = new EmiratesIdWorkerFactory(this.userApi2, this.authRepository2);
    this.updateUserDocsWorkerFactory = new UpdateUserDocsWorkerFactory(this.userApi2, this.chatRepositoryProvider3, this.authRepository2);
    // The channel manager made here is an input to the notification repository on the following
    // line.
    this.disputeRepositoryProvider = new ParseErrorsRepositoryProvider(parseModuleHolderParam, this.authRepository2);
    this.walletRepositoryProvider = new ChatViewModelProvider(parseModuleHolderParam, this.userApi2, this.chatRemoteSourceProvider, this.chatRepositoryProvider, this.chatRepositoryProvider3, this.disputeRepositoryProvider, this.authRepository2);
    // Both Home view model factories share walletRepositoryProvider and differ only in the class
    // they produce.
    this.authViewModelProvider = new HomeViewModelFactory2(this.application, this.walletRepositoryProvider);
    this.authRepositoryProvider = new HomeViewModelFactory(this.application, this.walletRepositoryProvider);
    // The selection and image-cache view models take only the application.
    this.homeViewModelProvider = new SelectionViewModelFactory(this.application);
    this.chatViewModelProvider = new ImageCacheViewModelFactory(this.application);
    // PlacesViewModel is built over the LocationViewModel repository from
    // CommonRepositoryProvider.
    this.categorySourceProvider = new CommonRepositoryProvider(parseModuleHolderParam, this.chatRepositoryProvider, this.authRepository2);
    this.accountRepositoryProvider = new PlacesViewModelFactory(this.application, this.categorySourceProvider);
    this.categoryRepositoryProvider = new ReviewRepositoryProvider(parseModuleHolderParam, this.chatRepositoryProvider, this.authRepository2);
    this.categoryUseCase = new ReportViewModelFactory(this.categoryRepositoryProvider, this.application);
    // Category chain: API, repository, then the scoped ServiceApi that DataViewModelFactory needs.
    this.categoryApi = new CategoryApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.alertRepositoryProvider = new CategoryUseCaseProvider(interceptorSetParam, this.categoryApi);
    javax.inject.Provider serviceApiProvider = new CategoryRepositoryProvider(parseModuleHolderParam, this.alertRepositoryProvider, this.authRepository2);
    this.loginRepository = DoubleCheck.provider(serviceApiProvider);
    this.cacheRepositoryProvider = new DataViewModelFactory(this.application, this.loginRepository);
    // The auth service and the secret-question service are combined into the single AuthApi2
    // repository.
    this.authApi = new AuthApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.secretQuestionApi = new SecretQuestionApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.authRepository = new AuthUseCaseProvider(interceptorSetParam, this.authApi, this.secretQuestionApi);
    // Analytics chain: the scoped GoogleAnalytics first, then the scoped Tracker built from it.
    javax.inject.Provider googleAnalyticsProvider = new GoogleAnalyticsProvider(appModuleParam, this.context);
    this.firebaseProvider = DoubleCheck.provider(googleAnalyticsProvider);
    javax.inject.Provider trackerProvider = new GlobalTrackerProvider(appModuleParam, this.firebaseProvider);
    this.analytics = DoubleCheck.provider(trackerProvider);
    javax.inject.Provider appEventsLoggerProvider = new AppEventsLoggerProvider(appModuleParam, this.context);
    this.alarmManagerProvider = DoubleCheck.provider(appEventsLoggerProvider);
    // The scoped WorkManager must be ready before any subcomponent runs, since many work-based use
    // cases take it.
    javax.inject.Provider workManagerFactory = new WorkManagerProvider(appModuleParam, this.context);
    this.workManagerProvider = DoubleCheck.provider(workManagerFactory);
    // The last four chains (job alerts, withdrawal, payment methods and wallet) are read only by
    // the activity subcomponents, never by the application-level injectors.
    this.jobAlertApi = new JobAlertApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.jobAlertRepository = new JobAlertUseCaseProvider(interceptorSetParam, this.jobAlertApi);
    this.withdrawalApi = new WithdrawalApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.fileRepositoryProvider = new WithdrawalUseCaseProvider(interceptorSetParam, this.withdrawalApi);
    this.paymentMethodApi = new PaymentMethodApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.paymentMethodRepository = new PaymentMethodRemoteProvider(interceptorSetParam, this.paymentMethodApi);
    this.walletApi = new RetrofitWalletApiProvider(interceptorSetParam, this.jsonConverterProvider);
    this.chatRemoteProvider = new WalletUseCaseProvider(interceptorSetParam, this.walletApi);
  }

  /**
   * Static, taking the component explicitly. Each call returns a new ViewModelFactory over the
   * seven application-level view model providers, which also appear in every other view model map
   * in this file.
   */
  public static ViewModelFactory createViewModelFactory(AppComponent component) {
    // A null component fails here with NullPointerException rather than at the first field read.
    Objects.requireNonNull(component);
    Map providers = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
    providers.put(PlacesViewModel.class, component.accountRepositoryProvider);
    providers.put(ImageCacheViewModel.class, component.chatViewModelProvider);
    providers.put(ServiceSelectionViewModel.class, component.cacheRepositoryProvider);
    providers.put(ReportViewModel.class, component.categoryUseCase);
    providers.put(SelectionViewModel.class, component.homeViewModelProvider);
    providers.put(HomeViewModel2.class, component.authViewModelProvider);
    providers.put(HomeViewModel.class, component.authRepositoryProvider);
    // The map was filled just above, so the unmodifiable view is the branch taken; the factory
    // cannot change its keys.
    Map viewModelProviders = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
    return new ViewModelFactory(viewModelProviders);
  }

  /**
   * This builds a fresh injector on every call from the current provider fields. Only the 13
   * classes keyed below can be injected through it. Dagger's dispatching injector throws
   * IllegalArgumentException for any other class, including the fragment types whose factories
   * live in the activity subcomponents.
   */
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Each value is the provider field itself, read at call time, so this must run after the
    // constructor has set all 13 fields.
    Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(13);
    injectorFactories.put(SplashActivity.class, chatServiceSubcomponentBuilder);
    injectorFactories.put(OnboardingActivity.class, chatActivitySubcomponentBuilder);
    injectorFactories.put(AuthActivity.class, authActivityFactory);
    injectorFactories.put(HomeActivity.class, homeActivityInjector);
    injectorFactories.put(ChatActivity.class, chatActivityInjector);
    injectorFactories.put(ProfileSettingsActivity.class, chatMembersInjectorFactory);
    injectorFactories.put(CropImageFragment.class, analyticsProvider);
    injectorFactories.put(LocationPickerFragment.class, activityInjector);
    injectorFactories.put(ViewImageFragment.class, membersInjectorFactory);
    injectorFactories.put(ServiceSelectionFragment.class, fragmentInjector);
    injectorFactories.put(ReportFragment.class, chatRepositoryProvider2);
    injectorFactories.put(MyFirebaseMessagingService.class, messagingServiceInjector);
    injectorFactories.put(ChatService.class, chatServiceInjector);
    // Always non-empty here, so the unmodifiable view is used and no holder of the dispatcher can
    // add or remove keys.
    Map classKeyedFactories = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
    // The string-keyed map is empty, so only the class keys above decide which factory serves a
    // target.
    Map stringKeyedFactories = Collections.emptyMap();
    // Builds the dispatcher straight from the two maps, with no caching, so each caller gets its
    // own dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
  }

  @Override
  public void inject(AydoApplication application) {
    // Fields are assigned in this order: the Android injector, the session preferences, the
    // language interceptor, then the worker factory.
    DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
    // Each get() runs at inject time, so chatRepositoryProvider3 and authInterceptor
    // must already be set when this runs.
    application.helper = chatRepositoryProvider3.get();
    // The same scoped instance the main OkHttp client was built with.
    application.languageInterceptor = authInterceptor.get();
    // A fresh map on every call, sized for the 18 worker classes put below. Adding a worker means
    // adding both its provider field in the constructor and its entry here.
    Map workerFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(18);
    // The map is raw, so the compiler does not check the values. CompressImageWorker,
    // CleanupWorker and RegisterDeviceWorker map to Holder.INSTANCE objects, and every other worker maps
    // to a Provider field of this component.
    workerFactories.put(CompressImageWorker.class, CompressImageWorkerFactory.Holder.INSTANCE);
    workerFactories.put(UploadDocumentWorker.class, uploadDocumentWorkerFactory);
    workerFactories.put(CleanupWorker.class, CleanupWorkerFactory.Holder.INSTANCE);
    workerFactories.put(UpdateUserPhotoWorker.class, updateUserPhotoWorkerFactory);
    workerFactories.put(AddUpdatePortfolioWorker.class, addUpdatePortfolioWorkerFactory);
    workerFactories.put(RegisterDeviceWorker.class, RegisterDeviceWorkerFactory.Holder.INSTANCE);
    workerFactories.put(UploadCVWorker.class, uploadCvWorkerFactory);
    workerFactories.put(AddUpdateSkillWorker.class, addUpdateSkillWorkerFactory);
    workerFactories.put(AddUpdateJobWorker.class, addUpdateJobWorkerFactory);
    workerFactories.put(AddUpdateOfferWorker.class, addUpdateOfferWorkerFactory);
    workerFactories.put(AddUpdateQuestionWorker.class, addUpdateQuestionWorkerFactory);
    workerFactories.put(UploadPoliceCertificateWorker.class, uploadPoliceCertificateWorkerFactory);
    workerFactories.put(AddDisputeWorker.class, addDisputeWorkerFactory);
    workerFactories.put(AddDisputeResponseWorker.class, addDisputeResponseWorkerFactory);
    workerFactories.put(SendChatMessageWorker.class, sendChatMessageWorkerFactory);
    workerFactories.put(PushNotificationWorker.class, pushNotificationWorkerFactory);
    workerFactories.put(EmiratesIdWorker.class, emiratesIdWorkerFactory);
    workerFactories.put(UpdateUserDocsWorker.class, updateUserDocsWorkerFactory);
    Map workerFactoryProviders = workerFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(workerFactories);
    // DaggerWorkerFactory receives the read-only map keyed by worker class. The application's
    // worker factory is only usable after this inject call.
    application.workerFactory = new DaggerWorkerFactory(workerFactoryProviders);
  }

  /**
   * Unlike the other injectors, builds its service's collaborators inline: a socket client, the
   * work manager, and a message repository assembled from a Retrofit-created MessagesApi and the
   * two scoped DAOs.
   */
  public final class ChatServiceInjector implements AndroidInjector {
    public ChatServiceInjector(ChatService service) {}

    @Override
    public void inject(Object instance) {
      ChatService service = (ChatService) instance;
      AppComponent component = AppComponent.this;
      AppModule module = component.appModule;
      // Scoped Gson, handed to the socket client for its messages.
      Gson gson = component.gson.get();
      // Read once here for the token. Because SessionPrefs is scoped, the later read for the
      // service field returns the same object.
      SessionPrefs preferencesHelper = component.chatRepositoryProvider3.get();
      Objects.requireNonNull(module);
      // A missing header, or a header with no token, both leave storedToken null.
      String storedToken = preferencesHelper.authHeader.get() == null ? null : preferencesHelper.authHeader.get().getStoken();
      // The header then carries an empty token rather than null, so the map built next never holds
      // a null value.
      String token = storedToken == null ? "" : storedToken;
      // Collections.singletonMap gives a one-entry, read-only map whose only key is "token".
      Map headers = Collections.singletonMap("token", token);
      // The cable address comes from the system property aydo.cable.url when it is set, and
      // otherwise from the built-in default string.
      service.actionCable = new SocketClient(gson, System.getProperty("aydo.cable.url", "wss://stg-api.service.example/cable?"), headers);
      // Scoped WorkManager, the same instance the other injectors receive.
      service.workManager = AppComponent.this.workManagerProvider.get();
      AppComponent outer = AppComponent.this;
      // The main Retrofit, so the MessagesApi created below uses the same client and interceptors
      // as every other main-API service.
      Retrofit retrofit = outer.jsonConverterProvider.get();
      // As with appModule above, interceptorSet is only null-checked. MessagesApi comes straight from
      // the Retrofit instance below.
      Objects.requireNonNull(outer.interceptorSet);
      // retrofit.create makes a new MessagesApi service object for each injected ChatService.
      MessagesApi messagesApi = retrofit.create(MessagesApi.class);
      // Both DAOs come from scoped providers over the one database, so every ChatService shares
      // them.
      app.db.dao.MessageDao messagesDao = outer.chatDao.get();
      ConversationDao conversationDao = outer.chatLocalDaoProvider.get();
      // Each injected ChatService gets its own MessagesRepositoryImp. The DAOs inside it come from
      // the component's providers, so their sharing depends on those providers' scope.
      service.repository = new MessagesRepositoryImp(messagesApi, messagesDao, conversationDao);
      // Assigned last: the same scoped SessionPrefs already read for the token.
      service.preferencesHelper = AppComponent.this.chatRepositoryProvider3.get();
    }
  }

  /**
   * Gives ReportFragment the application-level dispatcher and the seven-entry factory;
   * ReportViewModel, built over the ReportSubmitter, is among those seven.
   */
  public final class ReportFragmentSubcomponentImpl implements AndroidInjector {
    public ReportFragmentSubcomponentImpl(ReportFragment fragment) {}

    @Override
    public void inject(Object instance) {
      ReportFragment fragment = (ReportFragment) instance;
      fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
      fragment.factory = AppComponent.createViewModelFactory(AppComponent.this);
    }
  }

  /**
   * Returns the ReportFragment injector. The fragment is checked but not kept.
   */
  public final class ReportFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public ReportFragmentSubcomponentFactory(ConstructorMarker accessor) {}

    @Override
    public AndroidInjector create(Object instance) {
      ReportFragment fragment = (ReportFragment) instance;
      Objects.requireNonNull(fragment);
      return new ReportFragmentSubcomponentImpl(fragment);
    }
  }

    /**
     * Fills the Firebase messaging service with the scoped NotificationApi and the scoped session
     * store. Like the other application-level injectors, it runs only after the component is fully
     * built.
     */
    public final class MessagingServiceInjector implements AndroidInjector {
        public MessagingServiceInjector(MyFirebaseMessagingService instance) {
        }

        @Override
        public void inject(Object instance) {
            MyFirebaseMessagingService service = (MyFirebaseMessagingService) instance;
            // notificationHelper is the NotificationApi whose provider joins the common and Google
            // API chains.
            service.notificationHelper = AppComponent.this.chatRepositoryProvider.get();
            service.sessionHelper = AppComponent.this.chatRepositoryProvider3.get();
            WorkManager workManager = AppComponent.this.workManagerProvider.get();
        }
    }

    /**
     * Casts before the null check, so a wrong type fails with ClassCastException and a null with
     * NullPointerException.
     */
    public final class MessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public MessagingServiceInjectorFactory(ConstructorMarker token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((MyFirebaseMessagingService) instance);
            return new MessagingServiceInjector((MyFirebaseMessagingService) instance);
        }
    }

    /**
     * Per-OnboardingActivity graph. Its constructor builds a scoped onboarding repository and the
     * OnboardingViewModel provider over it, and createInjectorMap adds OnboardingFragment to the
     * 13 application keys.
     */
    public final class OnboardingActivityInjector implements AndroidInjector {
        /**
         * Field initializers run before the constructor body, so this provider exists before
         * createInjectorMap can read it.
         */
        public Provider<?> onboardingFragmentInjectorFactory = new BindingLambdaTwoProvider(this);
        /**
         * Scoped within this subcomponent only; a new onboarding activity builds a new repository.
         */
        public Provider<PreferenceViewModel> onboardingRepositoryProvider;
        /**
         * Provider for the one view model only this activity's graph offers. The fragment map adds
         * it to the seven application entries.
         */
        public Provider<OnboardingViewModel> onboardingViewModelProvider;

        public OnboardingActivityInjector(PrefsModule builderModule, OnboardingActivity view, ConstructorMarker token) {
            // PrefsParseFactory combines the session store and the error parser. The DoubleCheck
            // wrapping that follows makes one repository per activity.
            Provider onboardingRepositoryFactory = new PrefsParseFactory(builderModule, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            onboardingRepositoryFactory = DoubleCheck.provider(onboardingRepositoryFactory);
            this.onboardingRepositoryProvider = onboardingRepositoryFactory;
            // The view model provider gets the wrapped factory, so every OnboardingViewModel made
            // for this activity shares that repository.
            this.onboardingViewModelProvider = new OnboardingViewModel_Factory(AppComponent.this.application, onboardingRepositoryFactory);
        }

        /**
         * The activity gets only its dispatcher; the view model factory goes to
         * OnboardingFragment.
         */
        @Override
        public void inject(Object instance) {
            ((OnboardingActivity) instance).androidInjector = createInjectorMap();
        }

        /**
         * 14 entries: the 13 application keys, in a different order from
         * dispatchingAndroidInjector(), then OnboardingFragment. Order does not affect lookup; the
         * keys only need to stay unique.
         */
        public final DispatchingAndroidInjector<Object> createInjectorMap() {
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            injectorFactories.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
            injectorFactories.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // The only key this map adds. OnboardingFragment cannot be injected through the
            // application-level dispatcher.
            injectorFactories.put(OnboardingFragment.class, onboardingFragmentInjectorFactory);
            Map injectorFactoriesWithClassKeys = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            Map injectorFactoriesWithStringKeys = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
        }

        /**
         * Writes the activity's dispatcher and an eight-entry factory: the seven application view
         * models plus OnboardingViewModel.
         */
        public final class OnboardingFragmentInjector implements AndroidInjector {
            public OnboardingFragmentInjector(OnboardingFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                OnboardingFragment fragment = (OnboardingFragment) instance;
                // A new copy of the activity's 14-entry map, so anything this fragment injects
                // resolves against this activity's graph.
                fragment.androidInjector = OnboardingActivityInjector.this.createInjectorMap();
                Map viewModels = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
                viewModels.put(HomeViewModel2.class, outer().authViewModelProvider);
                viewModels.put(HomeViewModel.class, outer().authRepositoryProvider);
                viewModels.put(SelectionViewModel.class, outer().homeViewModelProvider);
                viewModels.put(ImageCacheViewModel.class, outer().chatViewModelProvider);
                viewModels.put(PlacesViewModel.class, outer().accountRepositoryProvider);
                viewModels.put(ReportViewModel.class, outer().categoryUseCase);
                viewModels.put(ServiceSelectionViewModel.class, outer().cacheRepositoryProvider);
                viewModels.put(OnboardingViewModel.class, onboardingViewModelProvider);
                Map viewModelProviders = viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
                // OnboardingFragment's field is named factory, unlike SplashFragment's
                // viewModelFactory.
                fragment.factory = new ViewModelFactory(viewModelProviders);
            }
        }

        /**
         * Returns the OnboardingFragment injector after the cast and null check.
         */
        public final class OnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
            public OnboardingFragmentInjectorFactory(ConstructorMarker token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((OnboardingFragment) instance);
                return new OnboardingFragmentInjector((OnboardingFragment) instance);
            }
        }

        /**
         * Lets the nested fragment injector reach the application component's fields.
         */
        final AppComponent outer() {
            return AppComponent.this;
        }
    }

    /**
     * Creates a new PrefsModule and a new OnboardingActivityInjector on every call, so onboarding
     * state never spans two activities.
     */
    public final class OnboardingActivityInjectorFactory implements AndroidInjector.Factory {
        public OnboardingActivityInjectorFactory(ConstructorMarker token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((OnboardingActivity) instance);
            return new OnboardingActivityInjector(new PrefsModule(), (OnboardingActivity) instance, null);
        }
    }

    /**
     * Per-SplashActivity graph, built like the onboarding one: a scoped splash repository, the
     * SplashViewModel provider over it, and a map that adds SplashFragment.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        /**
         * Created before the constructor body runs, so the SplashFragment entry is never null.
         */
        public Provider<?> splashFragmentInjectorFactory = new BindingMuThreeProvider(this);
        /**
         * One repository per splash activity, kept by the DoubleCheck wrapping in the constructor.
         */
        public Provider<AuthStateApi> splashRepositoryProvider;
        public Provider<SplashViewModel> splashViewModelProvider;

        public SplashActivityInjector(SplashModule builderModule, SplashActivity view, ConstructorMarker token) {
            // The splash repository needs the auth repository, the session store and the error
            // parser, so it can only be built once the AppComponent constructor has run.
            Provider splashRepositoryFactory = new SplashRepositoryFactory(builderModule, AppComponent.this.authRepository, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            splashRepositoryFactory = DoubleCheck.provider(splashRepositoryFactory);
            this.splashRepositoryProvider = splashRepositoryFactory;
            // SplashViewModel_Factory takes the repository first and the application second, the
            // reverse of OnboardingViewModel_Factory.
            this.splashViewModelProvider = new SplashViewModel_Factory(splashRepositoryFactory, AppComponent.this.application);
        }

        /**
         * As with onboarding, the activity receives only its dispatcher.
         */
        @Override
        public void inject(Object instance) {
            ((SplashActivity) instance).androidInjector = createInjectorMap();
        }

        /**
         * 14 entries: the 13 application keys followed by SplashFragment.
         */
        public final DispatchingAndroidInjector<Object> createInjectorMap() {
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            injectorFactories.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
            injectorFactories.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // The only key beyond the application ones; SplashFragment resolves only through this
            // activity's map.
            injectorFactories.put(SplashFragment.class, splashFragmentInjectorFactory);
            Map injectorFactoriesWithClassKeys = injectorFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(injectorFactories);
            Map injectorFactoriesWithStringKeys = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
        }

        /**
         * Writes the 14-entry dispatcher and an eight-entry factory holding SplashViewModel beside
         * the seven application view models.
         */
        public final class SplashFragmentInjector implements AndroidInjector {
            public SplashFragmentInjector(SplashFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                SplashFragment fragment = (SplashFragment) instance;
                // A new dispatcher per injection, built from this subcomponent's map.
                fragment.androidInjector = SplashActivityInjector.this.createInjectorMap();
                Map viewModels = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
                viewModels.put(HomeViewModel2.class, outer().authViewModelProvider);
                viewModels.put(HomeViewModel.class, outer().authRepositoryProvider);
                viewModels.put(SelectionViewModel.class, outer().homeViewModelProvider);
                viewModels.put(ImageCacheViewModel.class, outer().chatViewModelProvider);
                viewModels.put(PlacesViewModel.class, outer().accountRepositoryProvider);
                viewModels.put(ReportViewModel.class, outer().categoryUseCase);
                viewModels.put(ServiceSelectionViewModel.class, outer().cacheRepositoryProvider);
                // The splash view model provider of this activity, sharing its scoped repository.
                viewModels.put(SplashViewModel.class, splashViewModelProvider);
                Map viewModelProviders = viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
                // SplashFragment's field is viewModelFactory, where OnboardingFragment's is
                // factory.
                fragment.viewModelFactory = new ViewModelFactory(viewModelProviders);
            }
        }

        /**
         * Returns the SplashFragment injector. The cast runs before the null check.
         */
        public final class SplashFragmentInjectorFactory implements AndroidInjector.Factory {
            public SplashFragmentInjectorFactory(ConstructorMarker token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((SplashFragment) instance);
                return new SplashFragmentInjector((SplashFragment) instance);
            }
        }

        /**
         * Gives the nested fragment injector access to the application component's fields.
         */
        final AppComponent outer() {
            return AppComponent.this;
        }
    }

    /**
     * Creates a new SplashModule and a new SplashActivityInjector for every call.
     */
    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(ConstructorMarker token) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            Objects.requireNonNull((SplashActivity) instance);
            return new SplashActivityInjector(new SplashModule(), (SplashActivity) instance, null);
        }
    }

    public final class ProfileSettingsProviderFactory implements AndroidInjector.Factory {
        public ProfileSettingsProviderFactory(ConstructorMarker access) {}

        @Override
        public AndroidInjector create(Object instance) {
            // A wrong type fails the cast with ClassCastException and a null fails the check below
            // it.
            ProfileSettingsActivity activity = (ProfileSettingsActivity) instance;
            Objects.requireNonNull(activity);
            // Each ProfileSettingsActivity gets its own RepositoryModule and
            // ProfileSettingsComponent. The fragment injectors nested in that component therefore
            // work against the activity's own graph.
            return new ProfileSettingsComponent(new RepositoryModule(), activity, null);
        }
    }

    /**
     * Per-ChatActivity graph with one fragment, MessageListFragment. Its constructor builds the
     * message processor and the MessageListViewModel provider. inject gives the activity both a
     * 14-entry dispatcher and an eight-entry view model factory, and the fragment gets fresh
     * copies of the same two.
     */
    public final class ChatActivitySubcomponent implements AndroidInjector {
        /**
         * Keyed to MessageListFragment in injectorMap(); it exists before the constructor body
         * runs.
         */
        public Provider<?> viewModelInjectorProvider = new BindingThetaOneProvider(this);
        /**
         * Holds the MessageProcessorFactory, assigned inside the cast expression in the
         * constructor.
         */
        public Provider<ConversationApi> chatViewModelProvider;
        /**
         * MessageListViewModel provider; the only entry repositoryMap() adds to the seven
         * application ones.
         */
        public Provider<MessageListViewModel> chatStoreProvider;

        public ChatActivitySubcomponent(app.di.factory.AppModule module, ChatActivity activity, ConstructorMarker access) {
            // These locals alias application fields and are read now, so those fields must already
            // be set, which holds once the AppComponent constructor has returned.
            Provider<MessageDao> messageDaoProvider = AppComponent.this.chatRemoteSourceProvider;
            Provider<SessionPrefs> sessionPrefsProvider = AppComponent.this.chatRepositoryProvider3;
            Provider<ParseErrors> parseErrorsProvider = AppComponent.this.authRepository2;
            // The assignment inside the cast stores the factory in chatViewModelProvider and also
            // yields a typed local for the next step.
            MessageProcessorFactory processorFactory = (MessageProcessorFactory) (chatViewModelProvider =
                    new MessageProcessorFactory(module, messageDaoProvider, sessionPrefsProvider, parseErrorsProvider));
            Provider<Application> applicationProvider = AppComponent.this.application;
            // Built on the processor factory without DoubleCheck, so whether view models share a
            // processor depends on MessageProcessorFactory itself.
            chatStoreProvider = new MessageListViewModelFactory(applicationProvider, processorFactory);
        }

        @Override
        public void inject(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            activity.androidInjector = injectorMap();
            // Unlike the onboarding and splash activities, the chat activity itself also receives
            // a view model factory.
            activity.factory = repositoryMap();
        }

        /**
         * 14 entries: the 13 application keys and MessageListFragment.
         */
        public final DispatchingAndroidInjector<Object> injectorMap() {
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            map.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            map.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            map.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            map.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            map.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
            map.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            map.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
            map.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            map.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
            map.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            map.put(ChatService.class, AppComponent.this.chatServiceInjector);
            map.put(MessageListFragment.class, viewModelInjectorProvider);
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map stringKeyedFactories = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Returns a ViewModelFactory, not a repository: the seven application entries plus
         * MessageListViewModel.
         */
        public final ViewModelFactory repositoryMap() {
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
            map.put(HomeViewModel2.class, AppComponent.this.authViewModelProvider);
            map.put(HomeViewModel.class, AppComponent.this.authRepositoryProvider);
            map.put(SelectionViewModel.class, AppComponent.this.homeViewModelProvider);
            map.put(ImageCacheViewModel.class, AppComponent.this.chatViewModelProvider);
            map.put(PlacesViewModel.class, AppComponent.this.accountRepositoryProvider);
            map.put(ReportViewModel.class, AppComponent.this.categoryUseCase);
            map.put(ServiceSelectionViewModel.class, AppComponent.this.cacheRepositoryProvider);
            map.put(MessageListViewModel.class, chatStoreProvider);
            Map viewModelProviders = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            return new ViewModelFactory(viewModelProviders);
        }

        /**
         * Both fields get new objects from this subcomponent, so the fragment and the activity
         * hold separate factories backed by the same providers.
         */
        public final class ChatViewModelInjector implements AndroidInjector {
            public ChatViewModelInjector(MessageListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MessageListFragment fragment = (MessageListFragment) instance;
                fragment.androidInjector = ChatActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ChatActivitySubcomponent.this.repositoryMap();
            }
        }

        /**
         * Returns the MessageListFragment injector once the fragment passes the cast and null
         * check.
         */
        public final class ChatViewModelFactory implements AndroidInjector.Factory {
            public ChatViewModelFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MessageListFragment fragment = (MessageListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChatViewModelInjector(fragment);
            }
        }
    }

  /**
   * Per-HomeActivity graph with 28 fragment injector providers and 33 further provider fields of
   * use cases and view models. Its constructor wires the use cases from the two home modules.
   * inject gives the activity a 41-entry dispatcher, tracker, event logger and view model factory,
   * and every fragment injector below reuses injectorMap() and viewModelFactory().
   */
  public final class HomeSubcomponent implements AndroidInjector {
    /**
     * One injector-factory provider per fragment keyed in injectorMap(). Field initializers run
     * before any constructor body, so each provider only keeps this subcomponent.
     */
    public Provider<?> notificationsFragmentInjectorFactory = new BindingAlphaTwoProvider(this);
    public Provider<?> conversationListFragmentInjectorFactory = new HomeChatInjectorProvider(this);
    public Provider<?> addDisputeResponseFragmentInjectorFactory = new BindingBetaTwoProvider(this);
    public Provider<?> addDisputeFragmentInjectorFactory = new BindingGammaTwoProvider(this);
    public Provider<?> disputeDetailFragmentInjectorFactory = new BindingDeltaTwoProvider(this);
    public Provider<?> disputesFragmentInjectorFactory = new BindingEpsilonTwoProvider(this);
    public Provider<?> disputesListFragmentInjectorFactory = new BindingZetaTwoProvider(this);
    public Provider<?> addUpdateAlertFragmentInjectorFactory = new BindingEtaTwoProvider(this);
    public Provider<?> jobAlertsFragmentInjectorFactory = new BindingThetaTwoProvider(this);
    public Provider<?> jobDetailFragmentInjectorFactory = new BindingIotaOneProvider(this);
    public Provider<?> tipDialogFragmentInjectorFactory = new BindingIotaTwoProvider(this);
    public Provider<?> dashboardFragmentInjectorFactory = new HomeInjectorProvider(this);
    public Provider<?> favoritesFragmentInjectorFactory = new BindingKappaOneProvider(this);
    public Provider<?> certificationRequiredFragmentInjectorFactory = new BindingKappaTwoProvider(this);
    public Provider<?> jobDetailFragment2InjectorFactory = new BindingLambdaOneProvider(this);
    public Provider<?> addReplyFragmentInjectorFactory = new BindingMuOneProvider(this);
    public Provider<?> addUpdateQuestionFragmentInjectorFactory = new BindingNuOneProvider(this);
    public Provider<?> addUpdateOfferFragmentInjectorFactory = new OfferInjectorProvider(this);
    public Provider<?> jobFilterFragmentInjectorFactory = new ApiRetrofitProvider(this);
    public Provider<?> allJobsMapFragmentInjectorFactory = new MapApiProvider(this);
    public Provider<?> myJobsFragmentInjectorFactory = new OrderApiProvider(this);
    public Provider<?> jobsListFragmentInjectorFactory = new FeedInjectorProvider(this);
    public Provider<?> addUpdateJobFragmentInjectorFactory = new CommonInjectorProvider(this);
    public Provider<?> servicesListFragmentInjectorFactory = new ApiServiceProvider(this);
    public Provider<?> documentsFragmentInjectorFactory = new ProfileApiProvider(this);
    public Provider<?> selectableListFragmentInjectorFactory = new TrackingProvider(this);
    /**
     * Fully qualified because app.di.modules.UserApiProvider is also imported; this one is the
     * class in the component's own package.
     */
    public Provider<?> categoryListFragmentInjectorFactory = new app.obrabex.di.UserApiProvider(this);
    public Provider<?> offerTypeFragmentInjectorFactory = new WithdrawalInjectorProvider(this);

    /**
     * Unlike the binding providers above, the view model providers from here down have no
     * initializer. They stay null until assigned, so they must be set before viewModelFactory()
     * reads them.
     */
    public Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Created by MenuListProvider from the application alone, with no use case.
     */
    public Provider<MenuListViewModel> menuListViewModelProvider;

    /**
     * Built over the category use case, which it shares with the home ServiceSelectionViewModel.
     */
    public Provider<PostJobViewModel> postJobViewModelProvider;

    public Provider<app.obrabex.home.vm.ServiceSelectionViewModel> serviceSelectionViewModelProvider;

    /**
     * The add/update job view model provider; its use case also feeds the job filter lambda.
     */
    public Provider<AddUpdateJobViewModel> addUpdateJobViewModelProvider;

    public Provider<JobListViewModel> jobListViewModelProvider;

    public Provider<CountViewModel> countViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<JobFilterViewModel> jobFilterViewModelProvider;

    public Provider<JobDetailViewModel> jobDetailViewModelProvider;

    public Provider<JobInquiryViewModel4> jobInquiryViewModelProvider;

    public Provider<JobAttachmentViewModel> jobAttachmentViewModelProvider;

    public Provider<FormViewModel> formViewModelProvider;

    public Provider<JobListViewModel2> jobListViewModel2Provider;

    /**
     * This field and dashboardViewModelProvider hold use-case providers from
     * app.obrabex.repository. They feed userListViewModelProvider and
     * dashboardHomeViewModelProvider and are not themselves keys in viewModelFactory().
     */
    public Provider<app.obrabex.repository.UserListViewModel> userListRepositoryViewModelProvider;

    public Provider<UserListViewModel> userListViewModelProvider;

    public Provider<app.obrabex.repository.DashboardViewModel> dashboardViewModelProvider;

    public Provider<DashboardViewModel> dashboardHomeViewModelProvider;

    /**
     * Feeds offerEditViewModelProvider and is not a key itself.
     */
    public Provider<ReviewSubmitter> reviewSubmitterProvider;

    public Provider<OfferEditViewModel> offerEditViewModelProvider;

    public Provider<JobAlertListViewModel> jobAlertListViewModelProvider;

    /**
     * A use case from JobAlertsWorkerFactory that feeds ServiceSearchViewModel. JobAlertViewModel
     * is not a key in viewModelFactory().
     */
    public Provider<JobAlertViewModel> jobAlertViewModelProvider;

    public Provider<ServiceSearchViewModel> serviceSearchViewModelProvider;

    public Provider<DisputeListViewModel> disputeListViewModelProvider;

    public Provider<LoadingViewModel> loadingViewModelProvider;

    /**
     * A dispute use case from DisputesSyncWorkerFactory, read at call time by the DisputeViewModel
     * lambda. PortfolioUploadViewModel is not a key.
     */
    public Provider<PortfolioUploadViewModel> portfolioUploadViewModelProvider;

    public Provider<DisputeViewModel> disputeViewModelProvider;

    /**
     * A dispute use case from DisputesWorkerFactory that feeds AttachmentViewModel through
     * AttachmentProvider; it is not a key itself.
     */
    public Provider<DocumentUploadViewModel> documentUploadViewModelProvider;

    public Provider<AttachmentViewModel> attachmentViewModelProvider;

    public Provider<DisputeDetailViewModel> disputeDetailViewModelProvider;

    /**
     * The message use case feeding ConversationListViewModel; ConversationViewModel itself is not
     * a key.
     */
    public Provider<ConversationViewModel> conversationViewModelProvider;

    public Provider<ConversationListViewModel> conversationListViewModelProvider;

    public Provider<NotificationListViewModel> notificationListViewModelProvider;

    /**
     * Built once per HomeActivity by HomeActivityFactory. Every use-case factory takes one of the
     * two home modules first and the error parser last; every view-model provider makes a new view
     * model on each get().
     */
    public HomeSubcomponent(app.di.factory.RepositoryModule repositoryModule, FactoryModule factoryModule, HomeActivity homeActivity, ConstructorMarker marker) {
      // The lambdas below capture this alias, so they read the application-level providers each
      // time they are called.
      AppComponent component = AppComponent.this;
      // Settings use case on FactoryModule, built from the auth repository, work manager, message
      // repository, session store and error parser.
      javax.inject.Provider settingsUseCase = new AuthWorkManagerMessagesFactory(factoryModule, component.authRepository, component.workManagerProvider, component.chatRemoteSourceProvider, component.chatRepositoryProvider3, component.authRepository2);
      settingsViewModelProvider = new SettingsViewModelFactory(component.application, settingsUseCase);
      // Takes only the application; the auth subcomponent builds a separate provider of the same
      // class.
      menuListViewModelProvider = new MenuListProvider(component.application);
      // Post-job and service selection share the category use case.
      javax.inject.Provider categoryUseCase = new CategoryWorkerFactory(repositoryModule, component.alertRepositoryProvider, component.authRepository2);
      postJobViewModelProvider = new PostJobViewModelFactory(component.application, categoryUseCase);
      serviceSelectionViewModelProvider = new app.obrabex.home.vm.ProfileViewModelFactory(component.application, categoryUseCase);
      // This use case is also handed to the job filter lambda further down, which casts its result
      // to JobViewModel.
      javax.inject.Provider addUpdateJobUseCase = new SyncWorkerFactory(repositoryModule, component.jobRemoteProvider, component.userApi2, component.chatRepositoryProvider, component.workManagerProvider, component.authRepository2);
      // Takes the job use case, then the application: AddUpdateJobViewModel's parameter order.
      addUpdateJobViewModelProvider = new AttachmentViewModelFactory(addUpdateJobUseCase, component.application);
      // The jobs list use case reads the job repository, NotificationApi, session store and
      // parser.
      javax.inject.Provider jobsListUseCase = new JobCommonPrefsParseFactory(factoryModule, component.jobRemoteProvider, component.chatRepositoryProvider, component.chatRepositoryProvider3, component.authRepository2);
      jobListViewModelProvider = new ConversationViewModelFactory(component.application, jobsListUseCase);
      countViewModelProvider = new CountViewModelFactory(component.application);
      // The job detail use case adds the user repository to the jobs list inputs.
      javax.inject.Provider jobDetailUseCase = new JobUserCommonPrefsParseFactory(factoryModule, component.jobRemoteProvider, component.userApi2, component.chatRepositoryProvider, component.chatRepositoryProvider3, component.authRepository2);
      // ResponseViewModelProvider takes the use case first, then the application.
      jobDetailViewModelProvider = new ResponseViewModelProvider(jobDetailUseCase, component.application);
      // This use case draws only on the work manager, NotificationApi and parser. It feeds
      // JobInquiryViewModel4 through WalletProvider.
      javax.inject.Provider offerUseCase = new CommonWorkerFactory(repositoryModule, component.workManagerProvider, component.chatRepositoryProvider, component.authRepository2);
      jobInquiryViewModelProvider = new WalletProvider(offerUseCase, component.application);
      // Built from the work manager and parser alone. It feeds JobAttachmentViewModel.
      javax.inject.Provider questionUseCase = new WorkManagerSyncWorkerFactory(repositoryModule, component.workManagerProvider, component.authRepository2);
      jobAttachmentViewModelProvider = new JobAttachmentProvider(questionUseCase, component.application);
      // Built on the OfferApi repository. It feeds FormViewModel through
      // JobInquiryViewModelFactory.
      javax.inject.Provider replyUseCase = new OffersWorkerFactory(repositoryModule, component.jobRepositoryProvider, component.authRepository2);
      formViewModelProvider = new JobInquiryViewModelFactory(replyUseCase, component.application);
      // User list use case over the job and user repositories, stored in a field and then wrapped
      // by LocationViewModelFactory.
      userListRepositoryViewModelProvider = new UserJobWorkerFactory(repositoryModule, component.jobRemoteProvider, component.userApi2, component.authRepository2);
      userListViewModelProvider = new LocationViewModelFactory(component.application, userListRepositoryViewModelProvider);
      // Dashboard use case over the user repository, wrapped by DashboardViewModelFactory on the
      // next line.
      dashboardViewModelProvider = new UserWorkerFactory(repositoryModule, component.userApi2, component.authRepository2);
      dashboardHomeViewModelProvider = new DashboardViewModelFactory(component.application, dashboardViewModelProvider);
      // Not wrapped in DoubleCheck, so the OfferEditViewModel lambda gets whatever JobParseFactory
      // yields on each call.
      reviewSubmitterProvider = new JobParseFactory(factoryModule, component.jobRemoteProvider, component.authRepository2);
      // The job alert list and service search use cases both sit on the one job alert repository.
      javax.inject.Provider jobAlertListUseCase = new JobAlertsSyncWorkerFactory(repositoryModule, component.jobAlertRepository, component.authRepository2);
      jobAlertListViewModelProvider = new JobAlertListViewModelFactory(component.application, jobAlertListUseCase);
      jobAlertViewModelProvider = new JobAlertsWorkerFactory(repositoryModule, component.jobAlertRepository, component.authRepository2);
      serviceSearchViewModelProvider = new ServiceSearchViewModelFactory(component.application, jobAlertViewModelProvider);
      // Two dispute use cases over the dispute repository and work manager; the second feeds
      // AttachmentViewModel.
      portfolioUploadViewModelProvider = new DisputesSyncWorkerFactory(repositoryModule, component.disputeRepository, component.workManagerProvider, component.authRepository2);
      documentUploadViewModelProvider = new DisputesWorkerFactory(repositoryModule, component.disputeRepository, component.workManagerProvider, component.authRepository2);
      attachmentViewModelProvider = new AttachmentProvider(documentUploadViewModelProvider, component.application);
      // The dispute detail use case needs no work manager, only the repository and parser.
      javax.inject.Provider disputeDetailUseCase = new DisputeReportWorkerFactory(repositoryModule, component.disputeRepository, component.authRepository2);
      disputeDetailViewModelProvider = new DisputeDetailProvider(disputeDetailUseCase, component.application);
      // The conversation use case reads the message repository and session store.
      conversationViewModelProvider = new MessagesSyncWorkerFactory(repositoryModule, component.chatRemoteSourceProvider, component.chatRepositoryProvider3, component.authRepository2);
      conversationListViewModelProvider = new SessionViewModelFactory(component.application, conversationViewModelProvider);
      // Notifications use case on FactoryModule over NotificationApi and the parser.
      javax.inject.Provider notificationsUseCase = new CommonParseFactory(factoryModule, component.chatRepositoryProvider, component.authRepository2);
      notificationListViewModelProvider = new NotificationListProvider(component.application, notificationsUseCase);
      // The map and the dispute screens' view models, which the factory's map named with no provider set.
      javax.inject.Provider mapUseCase = new app.di.factory.JobWorkerFactory(repositoryModule, component.jobRemoteProvider, component.authRepository2);
      // Lambda providers make a new view model on every get(), calling the use-case and
      // application providers each time. A cast to a repository type throws ClassCastException if
      // a factory yields another type.
      mapViewModelProvider = () -> new MapViewModel((app.obrabex.repository.JobListFetcher) mapUseCase.get(), component.application.get());
      javax.inject.Provider disputesUseCase = new app.di.factory.DisputeListWorkerFactory(repositoryModule, component.disputeRepository, component.authRepository2);
      // The use case is cast to app.obrabex.repository.DisputeListViewModel, a different class
      // from the home DisputeListViewModel being constructed.
      disputeListViewModelProvider = () -> new DisputeListViewModel(component.application.get(), (app.obrabex.repository.DisputeListViewModel) disputesUseCase.get());
      // Needs only the application.
      loadingViewModelProvider = () -> new LoadingViewModel(component.application.get());
      // Reads the portfolioUploadViewModelProvider field when called; it is assigned earlier in
      // this constructor, so it is already set by then.
      disputeViewModelProvider = () -> new DisputeViewModel(component.application.get(), portfolioUploadViewModelProvider.get());
      // The job filter, the job's inquiry list and the rate/tip form, also named by the factory's map with no provider.
      jobFilterViewModelProvider = () -> new JobFilterViewModel(component.application.get(), (app.obrabex.repository.JobViewModel) addUpdateJobUseCase.get());
      // The inquiries use case on FactoryModule reads the offer repository and session store.
      javax.inject.Provider inquiriesUseCase = new app.di.factory.OffersQuestionsPrefsParseFactory(factoryModule, component.jobRepositoryProvider, component.chatRepositoryProvider3, component.authRepository2);
      // Casts the inquiries use case to JobInquiryRepository before building the view model.
      jobListViewModel2Provider = () -> new JobListViewModel2(component.application.get(), (app.obrabex.repository.JobInquiryRepository) inquiriesUseCase.get());
      // Each OfferEditViewModel gets a fresh result of reviewSubmitterProvider.get().
      offerEditViewModelProvider = () -> new OfferEditViewModel(component.application.get(), reviewSubmitterProvider.get());
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for anything other than a HomeActivity.
      HomeActivity activity = (HomeActivity) instance;
      activity.androidInjector = injectorMap();
      // The tracker and logger are application-scoped, so the activity shares them with
      // AuthActivity, ProfileSettingsActivity and JobDetailFragment.
      activity.tracker = AppComponent.this.analytics.get();
      activity.logger = AppComponent.this.alarmManagerProvider.get();
      // The activity's factory and each fragment's factory are separate objects backed by the same
      // providers.
      activity.factory = viewModelFactory();
    }

    /**
     * Built anew on every call, like the injector maps of the other subcomponents: the
     * application-level entries read the enclosing component's fields, the fragment entries
     * this subcomponent's providers.
     */
    public final DispatchingAndroidInjector<Object> injectorMap() {
      // 41 entries: the 13 of the application component, then this subcomponent's fragments.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(41);
      // Application entries, copied from the enclosing component's fields at call time.
      map.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
      map.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
      map.put(AuthActivity.class, AppComponent.this.authActivityFactory);
      map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
      map.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
      map.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
      map.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
      map.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
      map.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
      map.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
      map.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
      map.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
      map.put(ChatService.class, AppComponent.this.chatServiceInjector);
      // The fragment entries start here. Each value is a field initialized with the subcomponent,
      // so none is null.
      map.put(NotificationsFragment.class, notificationsFragmentInjectorFactory);
      map.put(ConversationListFragment.class, conversationListFragmentInjectorFactory);
      map.put(AddDisputeResponseFragment.class, addDisputeResponseFragmentInjectorFactory);
      map.put(AddDisputeFragment.class, addDisputeFragmentInjectorFactory);
      map.put(DisputeDetailFragment.class, disputeDetailFragmentInjectorFactory);
      map.put(DisputesFragment.class, disputesFragmentInjectorFactory);
      map.put(DisputesListFragment.class, disputesListFragmentInjectorFactory);
      map.put(AddUpdateAlertFragment.class, addUpdateAlertFragmentInjectorFactory);
      map.put(JobAlertsFragment.class, jobAlertsFragmentInjectorFactory);
      map.put(JobDetailFragment.class, jobDetailFragmentInjectorFactory);
      map.put(TipDialogFragment.class, tipDialogFragmentInjectorFactory);
      map.put(DashboardFragment.class, dashboardFragmentInjectorFactory);
      map.put(FavoritesFragment.class, favoritesFragmentInjectorFactory);
      map.put(CertificationRequiredFragment.class, certificationRequiredFragmentInjectorFactory);
      map.put(JobDetailFragment2.class, jobDetailFragment2InjectorFactory);
      map.put(AddReplyFragment.class, addReplyFragmentInjectorFactory);
      map.put(AddUpdateQuestionFragment.class, addUpdateQuestionFragmentInjectorFactory);
      map.put(AddUpdateOfferFragment.class, addUpdateOfferFragmentInjectorFactory);
      map.put(JobFilterFragment.class, jobFilterFragmentInjectorFactory);
      map.put(AllJobsMapFragment.class, allJobsMapFragmentInjectorFactory);
      map.put(MyJobsFragment.class, myJobsFragmentInjectorFactory);
      map.put(JobsListFragment.class, jobsListFragmentInjectorFactory);
      map.put(AddUpdateJobFragment.class, addUpdateJobFragmentInjectorFactory);
      map.put(ServicesListFragment.class, servicesListFragmentInjectorFactory);
      map.put(DocumentsFragment.class, documentsFragmentInjectorFactory);
      map.put(SelectableListFragment.class, selectableListFragmentInjectorFactory);
      map.put(CategoryListFragment.class, categoryListFragmentInjectorFactory);
      map.put(OfferTypeFragment.class, offerTypeFragmentInjectorFactory);
      Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      Map stringKeyedFactories = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    // Builds a factory that maps each view model class to its provider.
    public final ViewModelFactory viewModelFactory() {
      // A fresh map and factory on every call, so each fragment gets its own ViewModelFactory
      // while the providers inside are shared.
      Map getResult = DaggerCollections.newLinkedHashMapWithExpectedSize(33);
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
      // The entries keyed on this subcomponent's own view models start here.
      getResult.put(SettingsViewModel.class, settingsViewModelProvider);
      getResult.put(MenuListViewModel.class, menuListViewModelProvider);
      getResult.put(PostJobViewModel.class, postJobViewModelProvider);
      getResult.put(app.obrabex.home.vm.ServiceSelectionViewModel.class, serviceSelectionViewModelProvider);
      getResult.put(AddUpdateJobViewModel.class, addUpdateJobViewModelProvider);
      getResult.put(JobListViewModel.class, jobListViewModelProvider);
      getResult.put(CountViewModel.class, countViewModelProvider);
      // MapViewModel and the other lambda-backed keys build a new view model each time their
      // provider is called.
      getResult.put(MapViewModel.class, mapViewModelProvider);
      getResult.put(JobFilterViewModel.class, jobFilterViewModelProvider);
      getResult.put(JobDetailViewModel.class, jobDetailViewModelProvider);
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
      Map providers = getResult.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(getResult);
      // Handed to the activity and to every fragment injector below; none of them holds a shared
      // copy.
      ViewModelFactory factory = new ViewModelFactory(providers);
      return factory;
    }

    /**
     * Notifications fragment: the 41-entry dispatcher and the 33-entry factory, stored in its
     * factory field. NotificationListViewModel, built on the FactoryModule notifications use case,
     * is one of the keys.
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
     * Returns the NotificationsFragment injector. A null target fails in requireNonNull.
     */
    public final class NotificationsFragmentInjectorFactory implements AndroidInjector.Factory {

      public NotificationsFragmentInjectorFactory(ConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        NotificationsFragment impl = (NotificationsFragment) instance;
        Objects.requireNonNull(impl);

        return new NotificationsFragmentInjector(impl);
      }
    }

    /**
     * ConversationListFragment's field is viewModelFactory, unlike NotificationsFragment's
     * factory. ConversationListViewModel, over the message use case, is keyed in that factory.
     */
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

    /**
     * Returns the ConversationListFragment injector after the cast and null check.
     */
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

    /**
     * Writes the dispatcher and the factory field. DisputeViewModel and AttachmentViewModel, both
     * over dispute use cases, are among the keys.
     */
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

    /**
     * Returns the AddDisputeResponseFragment injector; a wrong type fails at the cast.
     */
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

    /**
     * Same two fields as the response fragment: the 41-entry dispatcher and a new 33-entry
     * factory.
     */
    public final class AddDisputeFragmentInjector implements AndroidInjector {

      public AddDisputeFragmentInjector(AddDisputeFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddDisputeFragment impl = (AddDisputeFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the AddDisputeFragment injector once the fragment passes both checks.
     */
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

    /**
     * DisputeDetailViewModel, from DisputeDetailProvider with the use case first, is among the
     * keys of the factory written here.
     */
    public final class DisputeDetailFragmentInjector implements AndroidInjector {

      public DisputeDetailFragmentInjector(DisputeDetailFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DisputeDetailFragment impl = (DisputeDetailFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the DisputeDetailFragment injector.
     */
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

    /**
     * Writes the fragment's androidInjector and factory. Child fragments it injects resolve
     * against the full home map.
     */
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

    /**
     * Returns the DisputesFragment injector after the cast and null check.
     */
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

    /**
     * DisputeListViewModel in the factory comes from a lambda, so each request builds a fresh one
     * over the dispute-list use case.
     */
    public final class DisputesListFragmentInjector implements AndroidInjector {

      public DisputesListFragmentInjector(DisputesListFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        DisputesListFragment impl = (DisputesListFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the DisputesListFragment injector.
     */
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

    /**
     * Writes the dispatcher and factory. JobAlertListViewModel and ServiceSearchViewModel, both on
     * the job alert repository, are keys.
     */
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

    /**
     * Returns the AddUpdateAlertFragment injector; a null fragment stops at requireNonNull.
     */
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

    /**
     * Same pair of fields as the alert editor, fed from this subcomponent's two builders.
     */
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

    /**
     * Returns the JobAlertsFragment injector.
     */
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

    /**
     * The only fragment here that also receives the application-scoped tracker and event logger,
     * the same instances HomeActivity holds.
     */
    public final class JobDetailFragmentInjector implements AndroidInjector {

      public JobDetailFragmentInjector(JobDetailFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        JobDetailFragment impl = (JobDetailFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.tracker = AppComponent.this.analytics.get();
        impl.logger = AppComponent.this.alarmManagerProvider.get();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the JobDetailFragment injector after the cast and null check.
     */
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

    /**
     * A dialog fragment: its Android injector is written through Dagger's DaggerDialogFragment
     * members injector rather than a direct field, and the view model factory goes into the field
     * named v4.
     */
    public final class TipDialogFragmentInjector implements AndroidInjector {

      public TipDialogFragmentInjector(TipDialogFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        TipDialogFragment impl = (TipDialogFragment) instance;
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(impl, HomeSubcomponent.this.injectorMap());
        impl.v4 = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the TipDialogFragment injector.
     */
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

    /**
     * Field named viewModelFactory. DashboardViewModel, the home.vm class over the user dashboard
     * use case, is keyed in it.
     */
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

    /**
     * Returns the DashboardFragment injector once the fragment passes both checks.
     */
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

    /**
     * Writes the 41-entry dispatcher and the 33-entry factory into the favorites fragment.
     */
    public final class FavoritesFragmentInjector implements AndroidInjector {

      public FavoritesFragmentInjector(FavoritesFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        FavoritesFragment impl = (FavoritesFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the FavoritesFragment injector.
     */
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
     * Writes only androidInjector; CertificationRequiredFragment gets no view model factory.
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

    /**
     * Returns the CertificationRequiredFragment injector.
     */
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

    /**
     * JobDetailFragment2 uses viewModelFactory and, unlike JobDetailFragment, receives no tracker
     * or logger.
     */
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

    /**
     * Returns the JobDetailFragment2 injector after the cast and null check.
     */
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

    /**
     * FormViewModel, built on the OfferApi reply use case, is one of the keys in the factory
     * written here.
     */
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

    /**
     * Returns the AddReplyFragment injector.
     */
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

    /**
     * JobAttachmentViewModel, on the work-manager question use case, is among the keys this
     * fragment's factory holds.
     */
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

    /**
     * Returns the AddUpdateQuestionFragment injector; a wrong type fails at the cast.
     */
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

    /**
     * JobInquiryViewModel4 and OfferEditViewModel are among the keys of the factory this fragment
     * receives.
     */
    public final class AddUpdateOfferFragmentInjector implements AndroidInjector {

      public AddUpdateOfferFragmentInjector(AddUpdateOfferFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateOfferFragment impl = (AddUpdateOfferFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

    /**
     * Returns the AddUpdateOfferFragment injector.
     */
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

    /**
     * Returns the JobFilterFragment injector. The factory is declared before its injector, which
     * Java allows for nested classes.
     */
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

    /**
     * Field named viewModelFactory. JobFilterViewModel in it comes from a lambda that casts the
     * add/update job use case to JobViewModel.
     */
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

    /**
     * Returns the AllJobsMapFragment injector after the cast and null check.
     */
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

    /**
     * MapViewModel in the factory is lambda-built over the job use case from JobWorkerFactory, a
     * new one per request.
     */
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

    /**
     * Returns the MyJobsFragment injector.
     */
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

    /**
     * Writes the dispatcher and the factory field for the user's own jobs screen.
     */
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

    /**
     * Returns the JobsListFragment injector; a null fragment stops at requireNonNull.
     */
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

    /**
     * JobListViewModel, built by ConversationViewModelFactory over the jobs list use case, is one
     * of the keys here.
     */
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
     * AddUpdateJobViewModel, from AttachmentViewModelFactory with the use case first, is keyed in
     * the factory written here.
     */
    public final class AddUpdateJobFragmentInjector implements AndroidInjector {

      public AddUpdateJobFragmentInjector(AddUpdateJobFragment impl) {
      }

      @Override
      public void inject(Object instance) {
        AddUpdateJobFragment impl = (AddUpdateJobFragment) instance;
        impl.androidInjector = HomeSubcomponent.this.injectorMap();
        impl.factory = HomeSubcomponent.this.viewModelFactory();
      }
    }

        /**
         * Field named viewModelFactory. The home ServiceSelectionViewModel and the app.base.vm
         * class of the same name are separate keys in it.
         */
        public final class ServicesListFragmentInjector implements AndroidInjector {
            public ServicesListFragmentInjector(ServicesListFragment servicesListFragment) {}

            @Override
            public void inject(Object instance) {
                ServicesListFragment fragment = (ServicesListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.injectorMap();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Returns the ServicesListFragment injector after the cast and null check.
         */
        public final class ServicesListFragmentInjectorFactory implements AndroidInjector.Factory {
            public ServicesListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ServicesListFragment fragment = (ServicesListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ServicesListFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and the viewModelFactory field of the documents fragment.
         */
        public final class DocumentsFragmentInjector implements AndroidInjector {
            public DocumentsFragmentInjector(DocumentsFragment documentsFragment) {}

            @Override
            public void inject(Object instance) {
                DocumentsFragment fragment = (DocumentsFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.injectorMap();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Returns the DocumentsFragment injector.
         */
        public final class DocumentsFragmentInjectorFactory implements AndroidInjector.Factory {
            public DocumentsFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                DocumentsFragment fragment = (DocumentsFragment) instance;
                Objects.requireNonNull(fragment);
                return new DocumentsFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and factory; PostJobViewModel, over the category use case, is
         * among the keys.
         */
        public final class SelectableListFragmentInjector implements AndroidInjector {
            public SelectableListFragmentInjector(SelectableListFragment selectableListFragment) {}

            @Override
            public void inject(Object instance) {
                SelectableListFragment fragment = (SelectableListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.injectorMap();
                fragment.factory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Returns the SelectableListFragment injector.
         */
        public final class SelectableListFragmentInjectorFactory implements AndroidInjector.Factory {
            public SelectableListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SelectableListFragment fragment = (SelectableListFragment) instance;
                Objects.requireNonNull(fragment);
                return new SelectableListFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and factory. The category use case behind PostJobViewModel also
         * backs the home ServiceSelectionViewModel.
         */
        public final class CategoryListFragmentInjector implements AndroidInjector {
            public CategoryListFragmentInjector(CategoryListFragment categoryListFragment) {}

            @Override
            public void inject(Object instance) {
                CategoryListFragment fragment = (CategoryListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.injectorMap();
                fragment.factory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Returns the CategoryListFragment injector; a wrong type fails at the cast.
         */
        public final class CategoryListFragmentInjectorFactory implements AndroidInjector.Factory {
            public CategoryListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CategoryListFragment fragment = (CategoryListFragment) instance;
                Objects.requireNonNull(fragment);
                return new CategoryListFragmentInjector(fragment);
            }
        }

        /**
         * Writes the 41-entry dispatcher and the 33-entry factory into the offer type fragment.
         */
        public final class OfferTypeFragmentInjector implements AndroidInjector {
            public OfferTypeFragmentInjector(OfferTypeFragment offerTypeFragment) {}

            @Override
            public void inject(Object instance) {
                OfferTypeFragment fragment = (OfferTypeFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.injectorMap();
                fragment.factory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Returns the OfferTypeFragment injector.
         */
        public final class OfferTypeFragmentInjectorFactory implements AndroidInjector.Factory {
            public OfferTypeFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                OfferTypeFragment fragment = (OfferTypeFragment) instance;
                Objects.requireNonNull(fragment);
                return new OfferTypeFragmentInjector(fragment);
            }
        }

        /**
         * Declared after the other home factories but keyed like them in injectorMap() through
         * addUpdateJobFragmentInjectorFactory's provider.
         */
        public final class AddUpdateJobFragmentInjectorFactory implements AndroidInjector.Factory {
            public AddUpdateJobFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AddUpdateJobFragment fragment = (AddUpdateJobFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddUpdateJobFragmentInjector(fragment);
            }
        }
  }

    /**
     * Per-AuthActivity graph with 26 fragment injector providers, one of them an inline lambda for
     * WelcomeFragment, and 28 view model or repository providers. Only the fragments receive a
     * view model factory; the activity gets its dispatcher, tracker and logger.
     */
    public final class ActivitySubcomponent implements AndroidInjector {
        /**
         * These providers are built when the subcomponent is constructed, in declaration
         * order, and each one captures this subcomponent, one for every fragment read in
         * injectorMap.
         */
        public Provider<?> secretQuestionInjector = new BindingBetaOneProvider(this);
        /**
         * Keyed to ChangePhoneFragment in injectorMap().
         */
        public Provider<?> phoneInjector = new BindingGammaOneProvider(this);
        public Provider<?> updateProfileInjector = new BindingIotaZeroProvider(this);
        public Provider<?> nationalityListInjector = new BindingKappaZeroProvider(this);
        public Provider<?> accountInjector = new BindingMuZeroProvider(this);
        public Provider<?> questionVerificationInjector = new LoggerProvider(this);
        /**
         * Keyed to AdditionalInformationFragment.
         */
        public Provider<?> profileInjector = new ProfileActivityInjectorFactoryProvider(this);
        public Provider<?> countryListInjector = new ListInjectorProvider(this);
        public Provider<?> resetPasswordInjector = new BindingDeltaOneProvider(this);
        public Provider<?> privacyInjector = new BindingEtaOneProvider(this);
        public Provider<?> signupInjector = new AuthProvider(this);
        public Provider<?> verificationInjector = new ScannerInjectorProvider(this);
        public Provider<?> supportInjector = new BindingLambdaZeroProvider(this);
        /**
         * Keyed to IdBadgesFragment.
         */
        public Provider<?> otpInjector = new BindingNuZeroProvider(this);
        public Provider<?> askSecretQuestionInjector = new ClockProvider(this);
        public Provider<?> changeEmailInjector = new BindingAlphaOneProvider(this);
        public Provider<?> changePasswordInjector = new BindingEpsilonOneProvider(this);
        public Provider<?> languageListInjector = new ContextProvider(this);
        public Provider<?> loginInjector = new SessionInjectorProvider(this);
        /**
         * Keyed to PoliceVerificationFragment.
         */
        public Provider<?> photoInjector = new DocumentInjectorProvider(this);
        /** The welcome screen has no view model: its injector hands it only the fragment injector. */
        public Provider<?> welcomeInjector = () -> (AndroidInjector.Factory) instance -> target ->
                ((app.core.auth.fragments.WelcomeFragment) target).androidInjector = ActivitySubcomponent.this.injectorMap();
        /**
         * These last five serve ForgotPasswordFragment, LinkedInFragment2, LinkedInFragment,
         * LearnMoreFragment and TermsFragment.
         */
        public Provider<?> forgotPasswordInjector = new ScopeProvider(this);
        public Provider<?> linkedIn2Injector = new SessionProvider(this);
        public Provider<?> linkedInInjector = new BindingZetaOneProvider(this);
        public Provider<?> learnMoreInjector = new WalletInjectorProvider(this);
        public Provider<?> termsInjector = new WorkerProvider(this);
        /**
         * View model providers, assigned in the constructor. buildViewModelFactory reads them, so
         * it must not run before construction ends.
         */
        public Provider<SignupViewModel> signupViewModelProvider;
        public Provider<SignInViewModel> loginViewModelProvider;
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
        /**
         * SocialRepository from RepoParseErrorsFactory, feeding IDBadgesViewModel; it is not a key
         * itself.
         */
        public Provider<SocialRepository> socialRepositoryProvider;
        public Provider<IDBadgesViewModel> idBadgesViewModelProvider;
        /**
         * The LinkedIn model feeding LinkedInViewModel; it is not a key itself.
         */
        public Provider<LinkedInModel> linkedInModelProvider;
        public Provider<LinkedInViewModel> linkedInViewModelProvider;
        public Provider<InstagramViewModel> instagramViewModelProvider;
        public Provider<TextViewModel> textViewModelProvider;
        /**
         * Each call builds a fresh graph for one AuthActivity, so the wrapping below happens per
         * activity instance. Two AuthActivity instances each get their own countries and
         * languages providers.
         */
        public ActivitySubcomponent(app.di.providers.RepositoryModule authModule, AuthActivity authActivity, ConstructorMarker marker) {
            // The country list use case is scoped and shared by sign-up, forgot-password and
            // change-phone as well as the country list.
            javax.inject.Provider countryListUsecase = DoubleCheck.provider(new CountryListUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            // The sign-up use case takes the scoped country list use case between the session
            // store and the parser.
            signupViewModelProvider = new SignupViewModel_Factory(AppComponent.this.application, new AuthPreferencesUsecaseParseErrorsFactory(authModule, AppComponent.this.authRepository, AppComponent.this.chatRepositoryProvider3, countryListUsecase, AppComponent.this.authRepository2));
            // The login use case reads the auth repository, session store and parser.
            // LoginViewModelFactory fills the SignInViewModel key.
            loginViewModelProvider = new LoginViewModelFactory(AppComponent.this.application, new AuthPreferencesParseErrorsFactory(authModule, AppComponent.this.authRepository, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2));
            // SupportViewModel is built over TermsUsecaseFactory.
            supportViewModelProvider = new SupportViewModel_Factory(AppComponent.this.application, new TermsUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2));
            // Forgot-password also reads the scoped country list, so its countries are the same
            // instance sign-up uses.
            forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(AppComponent.this.application, new AuthUsecaseParseErrorsFactory(authModule, AppComponent.this.authRepository, countryListUsecase, AppComponent.this.authRepository2));
            // Fully qualified: the authentication package's ProfileViewModelFactory, not the
            // home.vm or profilesettings.vm classes used elsewhere. It builds
            // ChangePasswordViewModel2 over the reset-password use case.
            changePasswordViewModel2Provider = new app.obrabex.authentication.vm.ProfileViewModelFactory(AppComponent.this.application, new ResetPasswordUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            // A separate provider object from the home subcomponent's, though made by the same
            // class.
            menuListViewModelProvider = new MenuListProvider(AppComponent.this.application);
            // Country list view model over the scoped use case.
            countryListViewModelProvider = new CountryListViewModelFactory(AppComponent.this.application, countryListUsecase);
            // Update-profile and transportation share one use case on the user repository and the
            // work manager.
            javax.inject.Provider updateProfileUsecase = new UserWorkManagerPreferencesParseErrorsFactory(authModule, AppComponent.this.userApi2, AppComponent.this.workManagerProvider, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            updateProfileViewModelProvider = new UpdateProfileViewModelFactory(AppComponent.this.application, updateProfileUsecase);
            transportationViewModelProvider = new TransportationViewModelFactory(AppComponent.this.application, updateProfileUsecase);
            // NationalityListViewModel comes from UsecaseViewModelFactory1.
            nationalityListViewModelProvider = new UsecaseViewModelFactory1(AppComponent.this.application, new NationalityListUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            // Verification reads both the auth and user repositories plus the session store.
            authVerificationViewModelProvider = new AuthVerificationViewModel_Factory(AppComponent.this.application, new AuthRepoPreferencesFactory(authModule, AppComponent.this.authRepository, AppComponent.this.userApi2, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2));
            // The question list and the change-questions use case both sit on the auth repository.
            questionsViewModelProvider = new QuestionsViewModelFactory(AppComponent.this.application, new SelectQuestionsListUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            secretQuestionViewModelProvider = new SecretQuestionViewModelFactory(AppComponent.this.application, new ChangeQuestionsUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            // The secret-question use case feeds both SecretQuestionViewModel3 and ChangePasswordViewModel.
            javax.inject.Provider secretQuestionUsecase = new SecretQuestionUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2);
            secretQuestionViewModel3Provider = new SecretQuestionViewModel3Factory(AppComponent.this.application, secretQuestionUsecase);
            // Scoped inline, so only this view model's provider holds the language list use case;
            // every LanguageListViewModel of one activity shares it.
            languageListViewModelProvider = new LanguageListViewModelFactory(AppComponent.this.application, DoubleCheck.provider(new LanguageListUsecaseFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2)));
            // ChangePasswordViewModel3 gets its own use case from AuthParseErrorsFactory.
            changePasswordViewModel3Provider = new ChangePasswordViewModelFactory2(AppComponent.this.application, new AuthParseErrorsFactory(authModule, AppComponent.this.authRepository, AppComponent.this.authRepository2));
            changePasswordViewModelProvider = new ChangePasswordViewModelFactory(AppComponent.this.application, secretQuestionUsecase);
            // The answered-question view model reads the user repository and session store.
            answeredQuestionViewModelProvider = new AnsweredQuestionViewModel_Factory(AppComponent.this.application, new RepoPreferencesParseFactory(authModule, AppComponent.this.userApi2, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2));
            // Takes only the application, yet fills the SecretQuestionViewModel2 key; the
            // SecretQuestionViewModel key is served by SecretQuestionViewModelFactory.
            secretQuestionViewModel2Provider = new SecretQuestionViewModel_Factory(AppComponent.this.application);
            // The phone number use case also reads the scoped country list.
            phoneNumberViewModelProvider = new PhoneNumberViewModelFactory(AppComponent.this.application, new RepoUsecasePreferencesParseFactory(authModule, AppComponent.this.userApi2, countryListUsecase, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2));
            // FlagViewModel's use case reads the user repository and work manager.
            flagViewModelProvider = new FlagViewModelFactory(AppComponent.this.application, new RepoWorkManagerParseErrorsFactory(authModule, AppComponent.this.userApi2, AppComponent.this.workManagerProvider, AppComponent.this.authRepository2));
            // The police verification use case needs only the work manager and the parser.
            policeVerificationViewModelProvider = new UsecaseViewModelFactory2(AppComponent.this.application, new WorkManagerParseErrorsFactory(authModule, AppComponent.this.workManagerProvider, AppComponent.this.authRepository2));
            socialRepositoryProvider = new RepoParseErrorsFactory(authModule, AppComponent.this.userApi2, AppComponent.this.authRepository2);
            // IDBadgesViewModel over the social repository.
            idBadgesViewModelProvider = new IdBadgesViewModelFactory(AppComponent.this.application, socialRepositoryProvider);
            // The LinkedIn and Instagram models are built from the context provider. Their
            // view-model factories take the model first and the application second.
            linkedInModelProvider = new LinkedInModelFactory(authModule, AppComponent.this.context);
            // LinkedInViewModel_Factory takes the model first.
            linkedInViewModelProvider = new LinkedInViewModel_Factory(linkedInModelProvider, AppComponent.this.application);
            javax.inject.Provider instagramModelProvider = new InstagramModelFactory(authModule, AppComponent.this.context);
            instagramViewModelProvider = new InstagramViewModelFactory(instagramModelProvider, AppComponent.this.application);
            // TextViewModel needs only the application.
            textViewModelProvider = new TextViewModelFactory(AppComponent.this.application);
        }


        // Maps each view model class to the provider that creates it.
        public static ViewModelFactory buildViewModelFactory(ActivitySubcomponent instance) {
            // Static, so it reads application fields through getAppComponent() on the instance
            // passed in. A null instance fails here, and every fragment injector below calls this
            // anew.
            Objects.requireNonNull(instance);
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(33);
            map.put(HomeViewModel2.class, instance.getAppComponent().authViewModelProvider);
            map.put(HomeViewModel.class, instance.getAppComponent().authRepositoryProvider);
            map.put(SelectionViewModel.class, instance.getAppComponent().homeViewModelProvider);
            map.put(ImageCacheViewModel.class, instance.getAppComponent().chatViewModelProvider);
            map.put(PlacesViewModel.class, instance.getAppComponent().accountRepositoryProvider);
            map.put(ReportViewModel.class, instance.getAppComponent().categoryUseCase);
            map.put(ServiceSelectionViewModel.class, instance.getAppComponent().cacheRepositoryProvider);
            // The entries keyed on this activity's own view models start here.
            map.put(SignupViewModel.class, instance.signupViewModelProvider);
            map.put(SignInViewModel.class, instance.loginViewModelProvider);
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
            map.put(IDBadgesViewModel.class, instance.idBadgesViewModelProvider);
            map.put(LinkedInViewModel.class, instance.linkedInViewModelProvider);
            map.put(InstagramViewModel.class, instance.instagramViewModelProvider);
            map.put(TextViewModel.class, instance.textViewModelProvider);
            // Never empty at this point, so fragments get the read-only view.
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            return new ViewModelFactory(map1);
        }

        /**
         * The activity gets no view model factory of its own; only its fragments do, through
         * buildViewModelFactory.
         */
        @Override
        public void inject(Object instance) {
            AuthActivity activity = (AuthActivity) instance;
            activity.androidInjector = injectorMap();
            activity.tracker = AppComponent.this.analytics.get();
            activity.logger = AppComponent.this.alarmManagerProvider.get();
        }

        public final DispatchingAndroidInjector<Object> injectorMap() {
            // The argument 39 equals the number of entries put below. Keep it in step when entries
            // are added or removed.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(39);
            map.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            map.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            map.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            map.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            map.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
            map.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            map.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
            map.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            map.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
            map.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            map.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // The auth fragment keys start here. Some fragments are paired with providers named
            // after other screens, such as IdBadgesFragment with otpInjector; the key decides
            // which injector is used.
            map.put(AdditionalInformationFragment.class, profileInjector);
            map.put(CountryPickerFragment.class, countryListInjector);
            map.put(SecretQuestionFragment.class, secretQuestionInjector);
            map.put(ChangePhoneFragment.class, phoneInjector);
            map.put(ResetPasswordFragment.class, resetPasswordInjector);
            map.put(ChangeSecretQuestionFragment.class, privacyInjector);
            map.put(UpdateProfileFragment.class, updateProfileInjector);
            map.put(SignupFragment.class, signupInjector);
            map.put(NationalityListFragment.class, nationalityListInjector);
            map.put(VerificationFragment.class, verificationInjector);
            map.put(SelectQuestionFragment.class, supportInjector);
            map.put(IdVerificationFragment.class, accountInjector);
            map.put(IdBadgesFragment.class, otpInjector);
            map.put(AskSecretQuestionFragment.class, askSecretQuestionInjector);
            map.put(ChangeEmailFragment.class, changeEmailInjector);
            map.put(ChangePasswordFragment.class, changePasswordInjector);
            map.put(LanguageListFragment.class, languageListInjector);
            map.put(QuestionVerificationFragment.class, questionVerificationInjector);
            map.put(LoginFragment.class, loginInjector);
            map.put(PoliceVerificationFragment.class, photoInjector);
            // The inline welcome provider: WelcomeFragment gets only this map.
            map.put(app.core.auth.fragments.WelcomeFragment.class, welcomeInjector);
            map.put(ForgotPasswordFragment.class, forgotPasswordInjector);
            map.put(LinkedInFragment2.class, linkedIn2Injector);
            map.put(LinkedInFragment.class, linkedInInjector);
            map.put(LearnMoreFragment.class, learnMoreInjector);
            map.put(TermsFragment.class, termsInjector);
            Map map1 = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * buildViewModelFactory is static and uses this to reach the application component's
         * fields.
         */
        private AppComponent getAppComponent() {
            return AppComponent.this;
        }

        /**
         * TermsFragment gets the 39-entry dispatcher and a new 33-entry factory.
         */
        public final class TermsFragmentInjector implements AndroidInjector {
            public TermsFragmentInjector(TermsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TermsFragment fragment = (TermsFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the TermsFragment injector after the cast and null check.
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

        /**
         * Same two fields as the terms fragment, each built anew for this injection.
         */
        public final class LearnMoreFragmentInjector implements AndroidInjector {
            public LearnMoreFragmentInjector(LearnMoreFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LearnMoreFragment fragment = (LearnMoreFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the LearnMoreFragment injector.
         */
        public final class LearnMoreFragmentInjectorFactory implements AndroidInjector.Factory {
            public LearnMoreFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LearnMoreFragment fragment = (LearnMoreFragment) instance;
                Objects.requireNonNull(fragment);
                return new LearnMoreFragmentInjector(fragment);
            }
        }

        /**
         * The factory includes LinkedInViewModel, built over the context-based LinkedIn model.
         */
        public final class LinkedInFragmentInjector implements AndroidInjector {
            public LinkedInFragmentInjector(LinkedInFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LinkedInFragment fragment = (LinkedInFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the LinkedInFragment injector; a wrong type fails at the cast.
         */
        public final class LinkedInFragmentInjectorFactory implements AndroidInjector.Factory {
            public LinkedInFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkedInFragment fragment = (LinkedInFragment) instance;
                Objects.requireNonNull(fragment);
                return new LinkedInFragmentInjector(fragment);
            }
        }

        /**
         * Keyed separately from LinkedInFragment; it gets the same kind of dispatcher and factory.
         */
        public final class LinkedInFragment2Injector implements AndroidInjector {
            public LinkedInFragment2Injector(LinkedInFragment2 fragment) {}

            @Override
            public void inject(Object instance) {
                LinkedInFragment2 fragment = (LinkedInFragment2) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the LinkedInFragment2 injector.
         */
        public final class LinkedInFragment2InjectorFactory implements AndroidInjector.Factory {
            public LinkedInFragment2InjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LinkedInFragment2 fragment = (LinkedInFragment2) instance;
                Objects.requireNonNull(fragment);
                return new LinkedInFragment2Injector(fragment);
            }
        }

        /**
         * ForgotPasswordViewModel in the factory shares the scoped country list with sign-up.
         */
        public final class ForgotPasswordFragmentInjector implements AndroidInjector {
            public ForgotPasswordFragmentInjector(ForgotPasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the ForgotPasswordFragment injector after the cast and null check.
         */
        public final class ForgotPasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public ForgotPasswordFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new ForgotPasswordFragmentInjector(fragment);
            }
        }

        /**
         * Serves PoliceVerificationFragment; PoliceVerificationViewModel is keyed in its factory.
         */
        public final class PhotoFragmentInjector implements AndroidInjector {
            public PhotoFragmentInjector(PoliceVerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PoliceVerificationFragment fragment = (PoliceVerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Accepts only PoliceVerificationFragment, matching the key that maps to photoInjector.
         */
        public final class PhotoFragmentInjectorFactory implements AndroidInjector.Factory {
            public PhotoFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                PoliceVerificationFragment fragment = (PoliceVerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new PhotoFragmentInjector(fragment);
            }
        }

        /**
         * SignInViewModel, from LoginViewModelFactory, is among the keys of the factory written
         * here.
         */
        public final class LoginFragmentInjector implements AndroidInjector {
            public LoginFragmentInjector(LoginFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the LoginFragment injector.
         */
        public final class LoginFragmentInjectorFactory implements AndroidInjector.Factory {
            public LoginFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                Objects.requireNonNull(fragment);
                return new LoginFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and factory for the question verification screen.
         */
        public final class QuestionVerificationFragmentInjector implements AndroidInjector {
            public QuestionVerificationFragmentInjector(QuestionVerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                QuestionVerificationFragment fragment = (QuestionVerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the QuestionVerificationFragment injector.
         */
        public final class QuestionVerificationFragmentInjectorFactory implements AndroidInjector.Factory {
            public QuestionVerificationFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                QuestionVerificationFragment fragment = (QuestionVerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new QuestionVerificationFragmentInjector(fragment);
            }
        }

        /**
         * LanguageListViewModel in the factory uses the activity's scoped language list use case.
         */
        public final class LanguageListFragmentInjector implements AndroidInjector {
            public LanguageListFragmentInjector(LanguageListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                LanguageListFragment fragment = (LanguageListFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the LanguageListFragment injector after the cast and null check.
         */
        public final class LanguageListFragmentInjectorFactory implements AndroidInjector.Factory {
            public LanguageListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                LanguageListFragment fragment = (LanguageListFragment) instance;
                Objects.requireNonNull(fragment);
                return new LanguageListFragmentInjector(fragment);
            }
        }

        /**
         * ChangePasswordViewModel and ChangePasswordViewModel3 are separate keys with separate use
         * cases.
         */
        public final class ChangePasswordFragmentInjector implements AndroidInjector {
            public ChangePasswordFragmentInjector(ChangePasswordFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the ChangePasswordFragment injector.
         */
        public final class ChangePasswordFragmentInjectorFactory implements AndroidInjector.Factory {
            public ChangePasswordFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangePasswordFragment fragment = (ChangePasswordFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChangePasswordFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and factory for the email change screen.
         */
        public final class ChangeEmailFragmentInjector implements AndroidInjector {
            public ChangeEmailFragmentInjector(ChangeEmailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the ChangeEmailFragment injector; a null fragment stops at requireNonNull.
         */
        public final class ChangeEmailFragmentInjectorFactory implements AndroidInjector.Factory {
            public ChangeEmailFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeEmailFragment fragment = (ChangeEmailFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChangeEmailFragmentInjector(fragment);
            }
        }

        /**
         * Writes the same two fields for the ask-secret-question screen.
         */
        public final class AskSecretQuestionFragmentInjector implements AndroidInjector {
            public AskSecretQuestionFragmentInjector(AskSecretQuestionFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AskSecretQuestionFragment fragment = (AskSecretQuestionFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the AskSecretQuestionFragment injector.
         */
        public final class AskSecretQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
            public AskSecretQuestionFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AskSecretQuestionFragment fragment = (AskSecretQuestionFragment) instance;
                Objects.requireNonNull(fragment);
                return new AskSecretQuestionFragmentInjector(fragment);
            }
        }

        /**
         * Serves IdBadgesFragment, whose field is viewModelFactory rather than factory.
         */
        public final class OtpFragmentInjector implements AndroidInjector {
            public OtpFragmentInjector(IdBadgesFragment fragment) {}

            @Override
            public void inject(Object instance) {
                IdBadgesFragment fragment = (IdBadgesFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.viewModelFactory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Accepts only IdBadgesFragment, the class keyed to otpInjector.
         */
        public final class OtpFragmentInjectorFactory implements AndroidInjector.Factory {
            public OtpFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdBadgesFragment fragment = (IdBadgesFragment) instance;
                Objects.requireNonNull(fragment);
                return new OtpFragmentInjector(fragment);
            }
        }

        /**
         * Serves IdVerificationFragment, keyed to accountInjector.
         */
        public final class AccountFragmentInjector implements AndroidInjector {
            public AccountFragmentInjector(IdVerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                IdVerificationFragment fragment = (IdVerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the IdVerificationFragment injector after the cast and null check.
         */
        public final class AccountFragmentInjectorFactory implements AndroidInjector.Factory {
            public AccountFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                IdVerificationFragment fragment = (IdVerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new AccountFragmentInjector(fragment);
            }
        }

        /**
         * Serves SelectQuestionFragment, keyed to supportInjector.
         */
        public final class SupportFragmentInjector implements AndroidInjector {
            public SupportFragmentInjector(SelectQuestionFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SelectQuestionFragment fragment = (SelectQuestionFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Accepts only SelectQuestionFragment.
         */
        public final class SupportFragmentInjectorFactory implements AndroidInjector.Factory {
            public SupportFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SelectQuestionFragment fragment = (SelectQuestionFragment) instance;
                Objects.requireNonNull(fragment);
                return new SupportFragmentInjector(fragment);
            }
        }

        /**
         * Writes the dispatcher and factory; AuthVerificationViewModel is among the keys.
         */
        public final class VerificationFragmentInjector implements AndroidInjector {
            public VerificationFragmentInjector(VerificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                VerificationFragment fragment = (VerificationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the VerificationFragment injector.
         */
        public final class VerificationFragmentInjectorFactory implements AndroidInjector.Factory {
            public VerificationFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                VerificationFragment fragment = (VerificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new VerificationFragmentInjector(fragment);
            }
        }

        /**
         * NationalityListViewModel is in the factory written here.
         */
        public final class NationalityListFragmentInjector implements AndroidInjector {
            public NationalityListFragmentInjector(NationalityListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                NationalityListFragment fragment = (NationalityListFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the NationalityListFragment injector.
         */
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
         * SignupViewModel in the factory uses the sign-up use case with the scoped country list.
         */
        public final class SignupFragmentInjector implements AndroidInjector {
            public SignupFragmentInjector(SignupFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SignupFragment fragment = (SignupFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the SignupFragment injector after the cast and null check.
         */
        public final class SignupFragmentInjectorFactory implements AndroidInjector.Factory {
            public SignupFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SignupFragment fragment = (SignupFragment) instance;
                Objects.requireNonNull(fragment);
                return new SignupFragmentInjector(fragment);
            }
        }

        /**
         * Serves UpdateProfileFragment; UpdateProfileViewModel and TransportationViewModel share
         * one use case.
         */
        public final class AuthProfileInjector implements AndroidInjector {
            public AuthProfileInjector(UpdateProfileFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                UpdateProfileFragment fragment = (UpdateProfileFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Builds the UpdateProfileFragment injector; it casts before the null check.
         */
        public final class ActivityInjectorD implements AndroidInjector.Factory {
            public ActivityInjectorD(ConstructorMarker token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((UpdateProfileFragment) instance);
                return new AuthProfileInjector((UpdateProfileFragment) instance);
            }
        }

        /**
         * Serves ResetPasswordFragment, keyed to resetPasswordInjector.
         */
        public final class AuthVerifyInjector implements AndroidInjector {
            public AuthVerifyInjector(ResetPasswordFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ResetPasswordFragment fragment = (ResetPasswordFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Builds the ResetPasswordFragment injector.
         */
        public final class ActivityInjectorF implements AndroidInjector.Factory {
            public ActivityInjectorF(ConstructorMarker token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ResetPasswordFragment) instance);
                return new AuthVerifyInjector((ResetPasswordFragment) instance);
            }
        }

        /**
         * Serves ChangeSecretQuestionFragment, keyed to privacyInjector.
         */
        public final class AuthPrivacyInjector implements AndroidInjector {
            public AuthPrivacyInjector(ChangeSecretQuestionFragment instance) {
            }

            @Override
            public void inject(Object instance) {
                ChangeSecretQuestionFragment fragment = (ChangeSecretQuestionFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Builds the ChangeSecretQuestionFragment injector.
         */
        public final class ActivityInjectorJ implements AndroidInjector.Factory {
            public ActivityInjectorJ(ConstructorMarker token) {
            }

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((ChangeSecretQuestionFragment) instance);
                return new AuthPrivacyInjector((ChangeSecretQuestionFragment) instance);
            }
        }

        /**
         * Writes the dispatcher and factory for SecretQuestionFragment.
         */
        public final class SecretQuestionFragmentInjector implements AndroidInjector {
            public SecretQuestionFragmentInjector(SecretQuestionFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SecretQuestionFragment fragment = (SecretQuestionFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the SecretQuestionFragment injector.
         */
        public final class SecretQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
            public SecretQuestionFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                SecretQuestionFragment fragment = (SecretQuestionFragment) instance;
                Objects.requireNonNull(fragment);
                return new SecretQuestionFragmentInjector(fragment);
            }
        }

        /**
         * CountryListViewModel in the factory reads the scoped country list use case.
         */
        public final class CountryPickerFragmentInjector implements AndroidInjector {
            public CountryPickerFragmentInjector(CountryPickerFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CountryPickerFragment fragment = (CountryPickerFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the CountryPickerFragment injector after the cast and null check.
         */
        public final class CountryPickerFragmentInjectorFactory implements AndroidInjector.Factory {
            public CountryPickerFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                CountryPickerFragment fragment = (CountryPickerFragment) instance;
                Objects.requireNonNull(fragment);
                return new CountryPickerFragmentInjector(fragment);
            }
        }

        /**
         * PhoneNumberViewModel in the factory also reads the scoped country list.
         */
        public final class ChangePhoneFragmentInjector implements AndroidInjector {
            public ChangePhoneFragmentInjector(ChangePhoneFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangePhoneFragment fragment = (ChangePhoneFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the ChangePhoneFragment injector.
         */
        public final class ChangePhoneFragmentInjectorFactory implements AndroidInjector.Factory {
            public ChangePhoneFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangePhoneFragment fragment = (ChangePhoneFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChangePhoneFragmentInjector(fragment);
            }
        }

        /**
         * Serves AdditionalInformationFragment, keyed to profileInjector.
         */
        public final class AdditionalInformationFragmentInjector implements AndroidInjector {
            public AdditionalInformationFragmentInjector(AdditionalInformationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AdditionalInformationFragment fragment = (AdditionalInformationFragment) instance;
                fragment.androidInjector = ActivitySubcomponent.this.injectorMap();
                fragment.factory = ActivitySubcomponent.buildViewModelFactory(ActivitySubcomponent.this);
            }
        }

        /**
         * Returns the AdditionalInformationFragment injector; a wrong type fails at the cast.
         */
        public final class AdditionalInformationFragmentInjectorFactory implements AndroidInjector.Factory {
            public AdditionalInformationFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AdditionalInformationFragment fragment = (AdditionalInformationFragment) instance;
                Objects.requireNonNull(fragment);
                return new AdditionalInformationFragmentInjector(fragment);
            }
        }
    }

    /**
     * Per-ProfileSettingsActivity graph with 26 fragment injector providers and the use cases and
     * view models of the profile, portfolio, wallet, payment and support screens. Fragments get
     * the 39-entry dispatcher from injectorMap() and a new ViewModelFactory from the static
     * repositoryMap(component).
     */
    public final class ProfileSettingsComponent implements AndroidInjector {
        public Provider<?> myPortfolioListFragmentInjectorFactory = new BindingAlphaThreeProvider(this);
        public Provider<?> settingsFragmentInjectorFactory = new SettingsInjectorProvider(this);
        public Provider<?> shareFragmentInjectorFactory = new LinkInjectorProvider(this);
        public Provider<?> portfolioItemFragmentInjectorFactory = new PhotoInjectorProvider(this);
        public Provider<?> changeNotificationFragmentInjectorFactory = new NotificationProvider(this);
        public Provider<?> methodListFragmentInjectorFactory = new BindingGammaThreeProvider(this);
        public Provider<?> withdrawalMethodFragmentInjectorFactory = new BindingDeltaThreeProvider(this);
        public Provider<?> paymentMethodsFragmentInjectorFactory = new BindingEpsilonThreeProvider(this);
        public Provider<?> addUpdateSkillFragmentInjectorFactory = new BindingKappaThreeProvider(this);
        public Provider<?> profileFragmentInjectorFactory = new ProfileSettingsInjectorProvider(this);
        public Provider<?> contactUsFragmentInjectorFactory = new EmailInjectorProvider(this);
        public Provider<?> searchListFragmentInjectorFactory = new BindingNuTwoProvider(this);
        public Provider<?> pagedListFragmentInjectorFactory = new PreferenceProvider(this);
        public Provider<?> newsDetailFragmentInjectorFactory = new ResourceProvider(this);
        /**
         * View model providers, all assigned by the constructor before any injection can happen.
         */
        public Provider<ProfileMenuViewModel> profileMenuViewModelProvider;
        public Provider<PortfolioSortViewModel> portfolioListUseCaseProvider;
        public Provider<PortfolioListViewModel> portfolioListViewModel2Provider;
        public Provider<PortfolioListViewModel> portfolioListViewModelProvider;
        /**
         * Raw Provider fields like this one hold use cases that are only passed to view model
         * factories in the constructor.
         */
        public Provider portfolioUseCaseProvider;
        public Provider<PortfolioViewModel> portfolioViewModelProvider;
        public Provider portfolioItemUseCaseProvider;
        public Provider<PortfolioItemViewModel> portfolioItemViewModelProvider;
        public Provider walletUseCaseProvider;
        public Provider<WalletViewModel> walletViewModelProvider;
        public Provider<NotificationListApi> notificationSettingsUseCaseProvider;
        public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;
        public Provider<NotificationViewModel> notificationViewModelProvider;
        public Provider walletMenuUseCaseProvider;
        public Provider<WalletMenuViewModel> walletMenuViewModelProvider;
        public Provider withdrawalMethodsUseCaseProvider;
        public Provider<WithdrawalMethodsViewModel> withdrawalMethodsViewModelProvider;
        public Provider paymentMethodsUseCaseProvider;
        public Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
        /**
         * Field initializers run in declaration order before the constructor body, so all 26
         * fragment providers exist before any view model provider is assigned.
         */
        public Provider<?> navigationFragmentInjectorFactory = new RouteProvider(this);
        public Provider<?> itemListFragmentInjectorFactory = new BindingBetaThreeProvider(this);
        public Provider<?> bankAccountFragmentInjectorFactory = new BindingZetaThreeProvider(this);
        public Provider<?> paypalAccountFragmentInjectorFactory = new BindingThetaThreeProvider(this);
        public Provider<?> paymentInformationFragmentInjectorFactory = new BindingEtaThreeProvider(this);
        public Provider<?> cvListFragmentInjectorFactory = new BindingIotaThreeProvider(this);
        public Provider<?> reviewListFragmentInjectorFactory = new BindingLambdaThreeProvider(this);
        public Provider<?> helpFragmentInjectorFactory = new BindingMuTwoProvider(this);
        public Provider<?> supportAnswerFragmentInjectorFactory = new ConfigProvider(this);
        public Provider<?> transactionHistoryFragmentInjectorFactory = new DatabaseProvider(this);
        public Provider<?> requestWithdrawalFragmentInjectorFactory = new PasswordInjectorProvider(this);
        public Provider<?> transactionFilterFragmentInjectorFactory = new TokenProvider(this);
        public Provider<AddBankAccountViewModel> addBankAccountViewModelProvider;
        public Provider<AddUpdateSkillViewModel> addUpdateSkillViewModelProvider;
        public Provider<SkillListViewModel> skillListViewModelProvider;
        public Provider<DateRangeViewModel> dateRangeViewModelProvider;
        public Provider<HelpViewModel> helpViewModelProvider;
        public Provider<NewsListViewModel> newsListViewModelProvider;
        public Provider<NewsDetailViewModel> newsDetailViewModelProvider;
        public Provider<PaymentInfoViewModel> paymentInfoViewModelProvider;
        public Provider<PaypalEmailViewModel> paypalEmailViewModelProvider;
        public Provider<ProfileViewModel> profileViewModelProvider;
        public Provider<ReviewListViewModel> reviewListViewModelProvider;
        public Provider<SupportQuestionsViewModel> supportQuestionsViewModelProvider;
        public Provider<TitleSubtitleViewModel> titleSubtitleViewModelProvider;
        public Provider<WithdrawalAmountViewModel> withdrawalAmountViewModelProvider;

        /**
         * Use cases the constructor builds and hands to the view model factories; each is read only
         * there.
         */
        public Provider paymentInfoUseCaseProvider;
        /**
         * These use-case fields are written once in the constructor and only read there.
         */
        public Provider skillListUseCaseProvider;
        public Provider addUpdateSkillUseCaseProvider;
        public Provider profileUseCaseProvider;
        public Provider withdrawalAmountUseCaseProvider;
        public Provider newsListUseCaseProvider;
        public Provider newsDetailUseCaseProvider;

        public ProfileSettingsComponent(RepositoryModule repositoryModule, ProfileSettingsActivity profileSettingsActivity, ConstructorMarker access) {
            // This takes only the application, with no use case. The wallet menu, PayPal email, help,
            // title and date range view models are built the same way.
            profileMenuViewModelProvider = new ProfileMenuViewModelFactory(AppComponent.this.application);
            // Every use-case factory in this constructor takes repositoryModule as its first
            // argument, followed by application-level providers. authRepository2 comes last in each.
            portfolioListUseCaseProvider = new PortfolioAltParseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.authRepository2);
            // Two view model providers are built over the same portfolio list use case.
            portfolioListViewModel2Provider = new WalletViewModelFactory(AppComponent.this.application, portfolioListUseCaseProvider);
            portfolioListViewModelProvider = new PortfolioListViewModelFactory(AppComponent.this.application, portfolioListUseCaseProvider);
            // The portfolio use case also needs the work manager.
            portfolioUseCaseProvider = new PortfolioWorkParseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.workManagerProvider, AppComponent.this.authRepository2);
            portfolioViewModelProvider = new PortfolioViewModelFactory(AppComponent.this.application, portfolioUseCaseProvider);
            // The portfolio item use case reads only the repository and parser.
            portfolioItemUseCaseProvider = new PortfolioParseFactory(repositoryModule, AppComponent.this.portfolioRepository, AppComponent.this.authRepository2);
            portfolioItemViewModelProvider = new PortfolioItemViewModelFactory(AppComponent.this.application, portfolioItemUseCaseProvider);
            // The wallet use case sits on the wallet repository held in chatRemoteProvider.
            walletUseCaseProvider = new WalletParseFactory(repositoryModule, AppComponent.this.chatRemoteProvider, AppComponent.this.authRepository2);
            // PaymentMethodViewModelFactory builds the provider stored for WalletViewModel.
            walletViewModelProvider = new PaymentMethodViewModelFactory(AppComponent.this.application, walletUseCaseProvider);
            // The notification settings use case reads the user repository.
            // ReferralViewModelFactory wraps it for NotificationSettingsViewModel.
            notificationSettingsUseCaseProvider = new UserErrorParseFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.authRepository2);
            notificationSettingsViewModelProvider = new ReferralViewModelFactory(AppComponent.this.application, notificationSettingsUseCaseProvider);
            // NotificationViewModel gets its own inline use case over the user repository.
            notificationViewModelProvider = new NotificationViewModel_Factory(AppComponent.this.application, new UserParseFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.authRepository2));
            // This wallet menu use case is not given to WalletMenuViewModel_Factory. It feeds the
            // withdrawal methods view model and the withdrawal amount use case.
            walletMenuUseCaseProvider = new ProvideWalletMenuUseCaseFactory(repositoryModule, AppComponent.this.fileRepositoryProvider, AppComponent.this.userApi2, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            walletMenuViewModelProvider = new WalletMenuViewModel_Factory(AppComponent.this.application);
            // This draws on seven application-level providers: paymentMethodRepository,
            // userApi2, chatRepositoryProvider3, jobRemoteProvider, chatRepositoryProvider,
            // chatRemoteProvider and authRepository2. All seven must already be assigned when this
            // constructor runs.
            withdrawalMethodsUseCaseProvider = new FullProfileFactory(repositoryModule, AppComponent.this.paymentMethodRepository, AppComponent.this.userApi2, AppComponent.this.chatRepositoryProvider3, AppComponent.this.jobRemoteProvider, AppComponent.this.chatRepositoryProvider, AppComponent.this.chatRemoteProvider, AppComponent.this.authRepository2);
            // Argument order follows this factory: the use case comes first, then the application.
            // The add/update skill and news detail factories below use the same order. The rest
            // take the application first.
            withdrawalMethodsViewModelProvider = new WithdrawalMethodsViewModel_Factory(walletMenuUseCaseProvider, AppComponent.this.application);
            // The payment methods use case reads the withdrawal repository and feeds the bank
            // account and PayPal email view models.
            paymentMethodsUseCaseProvider = new ProvidePaymentMethodsUseCaseFactory(repositoryModule, AppComponent.this.fileRepositoryProvider, AppComponent.this.authRepository2);
            // PaymentMethodsViewModel is fed the FullProfileFactory use case stored in
            // withdrawalMethodsUseCaseProvider.
            paymentMethodsViewModelProvider = new PaymentMethodsViewModel_Factory(AppComponent.this.application, withdrawalMethodsUseCaseProvider);
            addBankAccountViewModelProvider = new AddBankAccountViewModelFactory(AppComponent.this.application, paymentMethodsUseCaseProvider);
            // Payment info reads both the withdrawal and the payment method repositories.
            paymentInfoUseCaseProvider = new ProvidePaymentInfoUseCaseFactory(repositoryModule, AppComponent.this.fileRepositoryProvider, AppComponent.this.paymentMethodRepository, AppComponent.this.authRepository2);
            paymentInfoViewModelProvider = new PaymentInfoViewModelFactory(AppComponent.this.application, paymentInfoUseCaseProvider);
            // Shares the payment methods use case with the bank account view model; its key in
            // repositoryMap is PaypalAccountViewModel.
            paypalEmailViewModelProvider = new PaypalEmailViewModel_Factory(AppComponent.this.application, paymentMethodsUseCaseProvider);
            // The skill list use case reads the user repository, session store and work manager.
            skillListUseCaseProvider = new UserPrefsWorkParseFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.chatRepositoryProvider3, AppComponent.this.workManagerProvider, AppComponent.this.authRepository2);
            skillListViewModelProvider = new CatalogViewModelFactory(AppComponent.this.application, skillListUseCaseProvider);
            addUpdateSkillUseCaseProvider = new UserWorkParseFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.workManagerProvider, AppComponent.this.authRepository2);
            // Fully qualified: the profilesettings.vm ProfileViewModelFactory. It builds
            // AddUpdateSkillViewModel, taking the use case first.
            addUpdateSkillViewModelProvider = new app.obrabex.profilesettings.vm.ProfileViewModelFactory(addUpdateSkillUseCaseProvider, AppComponent.this.application);
            // The profile use case reads the user repository, work manager and session store.
            profileUseCaseProvider = new UserWorkPrefsParseFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.workManagerProvider, AppComponent.this.chatRepositoryProvider3, AppComponent.this.authRepository2);
            profileViewModelProvider = new ProfileViewModel_Factory(AppComponent.this.application, profileUseCaseProvider);
            // ReviewListViewModel gets an inline use case over the user repository.
            reviewListViewModelProvider = new ReviewListViewModelFactory(AppComponent.this.application, new UserErrorOnlyFactory(repositoryModule, AppComponent.this.userApi2, AppComponent.this.authRepository2));
            helpViewModelProvider = new HelpViewModel_Factory(AppComponent.this.application);
            // Support questions are built over NotificationApi through UserParseErrorFactory.
            supportQuestionsViewModelProvider = new PaymentViewModelFactory(AppComponent.this.application, new UserParseErrorFactory(repositoryModule, AppComponent.this.chatRepositoryProvider, AppComponent.this.authRepository2));
            titleSubtitleViewModelProvider = new TitleSubtitleViewModel_Factory(AppComponent.this.application);
            // Withdrawal amount combines the wallet repository with the wallet menu use case.
            withdrawalAmountUseCaseProvider = new WalletWithdrawalParseFactory(repositoryModule, AppComponent.this.chatRemoteProvider, walletMenuUseCaseProvider, AppComponent.this.authRepository2);
            withdrawalAmountViewModelProvider = new AccountViewModelFactory(AppComponent.this.application, withdrawalAmountUseCaseProvider);
            // The news list and news detail use cases both read only NotificationApi and the
            // parser.
            newsListUseCaseProvider = new CommonErrorParseFactory(repositoryModule, AppComponent.this.chatRepositoryProvider, AppComponent.this.authRepository2);
            newsListViewModelProvider = new NewsListViewModelFactory(AppComponent.this.application, newsListUseCaseProvider);
            // Fully qualified because app.di.factory.CommonParseFactory is also imported; this is
            // the app.di.repository class.
            newsDetailUseCaseProvider = new app.di.repository.CommonParseFactory(repositoryModule, AppComponent.this.chatRepositoryProvider, AppComponent.this.authRepository2);
            newsDetailViewModelProvider = new NewsDetailViewModelFactory(newsDetailUseCaseProvider, AppComponent.this.application);
            // DateRangeViewModel needs only the application.
            dateRangeViewModelProvider = new DateRangeViewModelFactory(AppComponent.this.application);
        }

        // View model providers keyed by view model class, for the screens of this component.
        public static ViewModelFactory repositoryMap(ProfileSettingsComponent component) {
            // Static; every fragment injector in this component calls it with its own component
            // and gets a new factory each time.
            Map providers = DaggerCollections.newLinkedHashMapWithExpectedSize(32);
            providers.put(HomeViewModel2.class, component.appComponent().authViewModelProvider);
            providers.put(HomeViewModel.class, component.appComponent().authRepositoryProvider);
            providers.put(SelectionViewModel.class, component.appComponent().homeViewModelProvider);
            providers.put(ImageCacheViewModel.class, component.appComponent().chatViewModelProvider);
            providers.put(PlacesViewModel.class, component.appComponent().accountRepositoryProvider);
            providers.put(ReportViewModel.class, component.appComponent().categoryUseCase);
            providers.put(ServiceSelectionViewModel.class, component.appComponent().cacheRepositoryProvider);
            // The entries keyed on this activity's own view models start here.
            providers.put(ProfileMenuViewModel.class, component.profileMenuViewModelProvider);
            providers.put(PortfolioListViewModel.class, component.portfolioListViewModel2Provider);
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
            // PaypalAccountViewModel is keyed to the PayPal email view model provider.
            providers.put(PaypalAccountViewModel.class, component.paypalEmailViewModelProvider);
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
            Map viewModelProviders = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
            return new ViewModelFactory(viewModelProviders);
        }

        /**
         * The activity receives its dispatcher, tracker and logger but no view model factory.
         */
        @Override
        public void inject(Object instance) {
            ProfileSettingsActivity activity = (ProfileSettingsActivity) instance;
            activity.androidInjector = injectorMap();
            activity.tracker = AppComponent.this.analytics.get();
            activity.logger = AppComponent.this.alarmManagerProvider.get();
        }

        // Injector factories for every activity, service and fragment reachable from this component.
        public final DispatchingAndroidInjector<Object> injectorMap() {
            // 39 entries: the 13 application keys plus 26 fragments.
            Map injectorFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(39);
            injectorFactories.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            injectorFactories.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            injectorFactories.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            injectorFactories.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            injectorFactories.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            injectorFactories.put(ProfileSettingsActivity.class, AppComponent.this.chatMembersInjectorFactory);
            injectorFactories.put(LocationPickerFragment.class, AppComponent.this.activityInjector);
            injectorFactories.put(CropImageFragment.class, AppComponent.this.analyticsProvider);
            injectorFactories.put(ViewImageFragment.class, AppComponent.this.membersInjectorFactory);
            injectorFactories.put(ReportFragment.class, AppComponent.this.chatRepositoryProvider2);
            injectorFactories.put(ServiceSelectionFragment.class, AppComponent.this.fragmentInjector);
            injectorFactories.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            injectorFactories.put(ChatService.class, AppComponent.this.chatServiceInjector);
            injectorFactories.put(NavigationFragment.class, navigationFragmentInjectorFactory);
            injectorFactories.put(MyPortfolioListFragment.class, myPortfolioListFragmentInjectorFactory);
            // PortfolioListFragment is served by settingsFragmentInjectorFactory; the key decides
            // the target, not the field name.
            injectorFactories.put(PortfolioListFragment.class, settingsFragmentInjectorFactory);
            injectorFactories.put(ShareFragment.class, shareFragmentInjectorFactory);
            injectorFactories.put(PortfolioItemFragment.class, portfolioItemFragmentInjectorFactory);
            injectorFactories.put(ItemListFragment.class, itemListFragmentInjectorFactory);
            injectorFactories.put(ChangeNotificationFragment.class, changeNotificationFragmentInjectorFactory);
            injectorFactories.put(MethodListFragment.class, methodListFragmentInjectorFactory);
            injectorFactories.put(WithdrawalMethodFragment.class, withdrawalMethodFragmentInjectorFactory);
            injectorFactories.put(PaymentMethodsFragment.class, paymentMethodsFragmentInjectorFactory);
            injectorFactories.put(BankAccountFragment.class, bankAccountFragmentInjectorFactory);
            injectorFactories.put(PaypalAccountFragment.class, paypalAccountFragmentInjectorFactory);
            injectorFactories.put(PaymentInformationFragment.class, paymentInformationFragmentInjectorFactory);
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
            Map stringKeyFactories = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyFactories, stringKeyFactories);
        }

        /**
         * repositoryMap is static, so it reaches the application component's providers through this
         * accessor on the component passed to it.
         */
        private AppComponent appComponent() {
            return AppComponent.this;
        }


        /**
         * Serves PagedListFragment, writing its dispatcher and factory.
         */
        public final class ProfileMenuInjector implements AndroidInjector {
            public ProfileMenuInjector(PagedListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PagedListFragment fragment = (PagedListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the PagedListFragment injector after the cast and null check.
         */
        public final class ProfileMenuFactory implements AndroidInjector.Factory {
            public ProfileMenuFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PagedListFragment fragment = (PagedListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileMenuInjector(fragment);
            }
        }

        /**
         * Serves RequestWithdrawalFragment, whose field is viewModelFactory.
         */
        public final class ProfileEditInjector implements AndroidInjector {
            public ProfileEditInjector(RequestWithdrawalFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RequestWithdrawalFragment fragment = (RequestWithdrawalFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the RequestWithdrawalFragment injector.
         */
        public final class ProfileEditFactory implements AndroidInjector.Factory {
            public ProfileEditFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                RequestWithdrawalFragment fragment = (RequestWithdrawalFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileEditInjector(fragment);
            }
        }

        /**
         * Serves TransactionHistoryFragment, field viewModelFactory.
         */
        public final class ProfilePhotoInjector implements AndroidInjector {
            public ProfilePhotoInjector(TransactionHistoryFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the TransactionHistoryFragment injector.
         */
        public final class ProfilePhotoFactory implements AndroidInjector.Factory {
            public ProfilePhotoFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfilePhotoInjector(fragment);
            }
        }

        /**
         * Serves SupportAnswerFragment; SupportQuestionsViewModel is among the keys.
         */
        public final class ProfileSecurityInjector implements AndroidInjector {
            public ProfileSecurityInjector(SupportAnswerFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SupportAnswerFragment fragment = (SupportAnswerFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the SupportAnswerFragment injector.
         */
        public final class ProfileSecurityFactory implements AndroidInjector.Factory {
            public ProfileSecurityFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                SupportAnswerFragment fragment = (SupportAnswerFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileSecurityInjector(fragment);
            }
        }

        /**
         * Serves SearchListFragment with the dispatcher and factory.
         */
        public final class ProfileNotificationInjector implements AndroidInjector {
            public ProfileNotificationInjector(SearchListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SearchListFragment fragment = (SearchListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the SearchListFragment injector; a wrong type fails at the cast.
         */
        public final class ProfileNotificationFactory implements AndroidInjector.Factory {
            public ProfileNotificationFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                SearchListFragment fragment = (SearchListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileNotificationInjector(fragment);
            }
        }

        /**
         * Serves ContactUsFragment and writes only its androidInjector, with no view model
         * factory.
         */
        public final class ProfileHeaderInjector implements AndroidInjector {
            public ProfileHeaderInjector(ContactUsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((ContactUsFragment) instance).androidInjector = ProfileSettingsComponent.this.injectorMap();
            }
        }

        /**
         * Builds the ContactUsFragment injector.
         */
        public final class ProfileHeaderFactory implements AndroidInjector.Factory {
            public ProfileHeaderFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileHeaderInjector(fragment);
            }
        }

        /**
         * Serves HelpFragment, field viewModelFactory; HelpViewModel needs only the application.
         */
        public final class ProfileDetailsInjector implements AndroidInjector {
            public ProfileDetailsInjector(HelpFragment fragment) {}

            @Override
            public void inject(Object instance) {
                HelpFragment fragment = (HelpFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the HelpFragment injector.
         */
        public final class ProfileDetailsFactory implements AndroidInjector.Factory {
            public ProfileDetailsFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                HelpFragment fragment = (HelpFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileDetailsInjector(fragment);
            }
        }

        /**
         * Serves ReviewListFragment; ReviewListViewModel is among the keys.
         */
        public final class ProfileAddressInjector implements AndroidInjector {
            public ProfileAddressInjector(ReviewListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ReviewListFragment fragment = (ReviewListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the ReviewListFragment injector.
         */
        public final class ProfileAddressFactory implements AndroidInjector.Factory {
            public ProfileAddressFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ReviewListFragment fragment = (ReviewListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileAddressInjector(fragment);
            }
        }

        /**
         * Serves ProfileFragment, field viewModelFactory; ProfileViewModel is among the keys.
         */
        public final class ProfileBillingInjector implements AndroidInjector {
            public ProfileBillingInjector(ProfileFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the ProfileFragment injector after the cast and null check.
         */
        public final class ProfileBillingFactory implements AndroidInjector.Factory {
            public ProfileBillingFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileBillingInjector(fragment);
            }
        }

        /**
         * Serves AddUpdateSkillFragment; AddUpdateSkillViewModel is among the keys.
         */
        public final class ProfileLanguageInjector implements AndroidInjector {
            public ProfileLanguageInjector(AddUpdateSkillFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AddUpdateSkillFragment fragment = (AddUpdateSkillFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the AddUpdateSkillFragment injector.
         */
        public final class ProfileLanguageFactory implements AndroidInjector.Factory {
            public ProfileLanguageFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                AddUpdateSkillFragment fragment = (AddUpdateSkillFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLanguageInjector(fragment);
            }
        }

        /**
         * Serves CvListFragment with the dispatcher and factory.
         */
        public final class ProfileThemeInjector implements AndroidInjector {
            public ProfileThemeInjector(CvListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                CvListFragment fragment = (CvListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the CvListFragment injector.
         */
        public final class ProfileThemeFactory implements AndroidInjector.Factory {
            public ProfileThemeFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                CvListFragment fragment = (CvListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileThemeInjector(fragment);
            }
        }

        /**
         * Serves PaymentInformationFragment; PaymentInfoViewModel is among the keys.
         */
        public final class ProfileAboutInjector implements AndroidInjector {
            public ProfileAboutInjector(PaymentInformationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PaymentInformationFragment fragment = (PaymentInformationFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the PaymentInformationFragment injector.
         */
        public final class ProfileAboutFactory implements AndroidInjector.Factory {
            public ProfileAboutFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaymentInformationFragment fragment = (PaymentInformationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileAboutInjector(fragment);
            }
        }

        /**
         * Serves BankAccountFragment; AddBankAccountViewModel is among the keys.
         */
        public final class ProfileLegalInjector implements AndroidInjector {
            public ProfileLegalInjector(BankAccountFragment fragment) {}

            @Override
            public void inject(Object instance) {
                BankAccountFragment fragment = (BankAccountFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the BankAccountFragment injector.
         */
        public final class ProfileLegalFactory implements AndroidInjector.Factory {
            public ProfileLegalFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                BankAccountFragment fragment = (BankAccountFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLegalInjector(fragment);
            }
        }

        /**
         * Serves PaypalAccountFragment. It has no constructor of its own, so the factory builds it
         * with no argument.
         */
        public final class ProfileHelpInjector implements AndroidInjector {
            @Override
            public void inject(Object instance) {
                PaypalAccountFragment fragment = (PaypalAccountFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Checks the fragment but does not pass it on.
         */
        public final class ProfileHelpFactory implements AndroidInjector.Factory {
            public ProfileHelpFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                Objects.requireNonNull((PaypalAccountFragment) instance);
                return new ProfileHelpInjector();
            }
        }

        /**
         * Serves PaymentMethodsFragment with the dispatcher and factory.
         */
        public final class ProfileTermsInjector implements AndroidInjector {
            public ProfileTermsInjector(PaymentMethodsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the PaymentMethodsFragment injector.
         */
        public final class ProfileTermsFactory implements AndroidInjector.Factory {
            public ProfileTermsFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileTermsInjector(fragment);
            }
        }

        /**
         * Serves WithdrawalMethodFragment; WithdrawalMethodsViewModel is among the keys.
         */
        public final class ProfilePrivacyInjector implements AndroidInjector {
            public ProfilePrivacyInjector(WithdrawalMethodFragment fragment) {}

            @Override
            public void inject(Object instance) {
                WithdrawalMethodFragment fragment = (WithdrawalMethodFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the WithdrawalMethodFragment injector.
         */
        public final class ProfilePrivacyFactory implements AndroidInjector.Factory {
            public ProfilePrivacyFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                WithdrawalMethodFragment fragment = (WithdrawalMethodFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfilePrivacyInjector(fragment);
            }
        }

        /**
         * Serves MethodListFragment with the dispatcher and factory.
         */
        public final class ProfileSupportInjector implements AndroidInjector {
            public ProfileSupportInjector(MethodListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MethodListFragment fragment = (MethodListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the MethodListFragment injector.
         */
        public final class ProfileSupportFactory implements AndroidInjector.Factory {
            public ProfileSupportFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MethodListFragment fragment = (MethodListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileSupportInjector(fragment);
            }
        }

        /**
         * Serves ChangeNotificationFragment; NotificationViewModel is among the keys.
         */
        public final class ProfileFaqInjector implements AndroidInjector {
            public ProfileFaqInjector(ChangeNotificationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ChangeNotificationFragment fragment = (ChangeNotificationFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the ChangeNotificationFragment injector.
         */
        public final class ProfileFaqFactory implements AndroidInjector.Factory {
            public ProfileFaqFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeNotificationFragment fragment = (ChangeNotificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFaqInjector(fragment);
            }
        }

        /**
         * Serves ItemListFragment with the dispatcher and factory.
         */
        public final class ProfileContactInjector implements AndroidInjector {
            public ProfileContactInjector(ItemListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ItemListFragment fragment = (ItemListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the ItemListFragment injector.
         */
        public final class ProfileContactFactory implements AndroidInjector.Factory {
            public ProfileContactFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ItemListFragment fragment = (ItemListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileContactInjector(fragment);
            }
        }

        /**
         * Serves PortfolioItemFragment; PortfolioItemViewModel is among the keys.
         */
        public final class ProfileReportInjector implements AndroidInjector {
            public ProfileReportInjector(PortfolioItemFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PortfolioItemFragment fragment = (PortfolioItemFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the PortfolioItemFragment injector.
         */
        public final class ProfileReportFactory implements AndroidInjector.Factory {
            public ProfileReportFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PortfolioItemFragment fragment = (PortfolioItemFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileReportInjector(fragment);
            }
        }

        /**
         * Serves ShareFragment with the dispatcher and factory.
         */
        public final class ProfileFeedbackInjector implements AndroidInjector {
            public ProfileFeedbackInjector(ShareFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ShareFragment fragment = (ShareFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the ShareFragment injector.
         */
        public final class ProfileFeedbackFactory implements AndroidInjector.Factory {
            public ProfileFeedbackFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ShareFragment fragment = (ShareFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFeedbackInjector(fragment);
            }
        }

        /**
         * Serves MyPortfolioListFragment with the dispatcher and factory.
         */
        public final class ProfileLogoutInjector implements AndroidInjector {
            public ProfileLogoutInjector(MyPortfolioListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MyPortfolioListFragment fragment = (MyPortfolioListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the MyPortfolioListFragment injector.
         */
        public final class ProfileLogoutFactory implements AndroidInjector.Factory {
            public ProfileLogoutFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MyPortfolioListFragment fragment = (MyPortfolioListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLogoutInjector(fragment);
            }
        }

        /**
         * Fills PortfolioListFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileRatingInjector implements AndroidInjector {
            public ProfileRatingInjector(PortfolioListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PortfolioListFragment fragment = (PortfolioListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                // The field assigned here is the fragment's factory.
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the PortfolioListFragment injector.
         */
        public final class ProfileRatingFactory implements AndroidInjector.Factory {
            public ProfileRatingFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PortfolioListFragment fragment = (PortfolioListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileRatingInjector(fragment);
            }
        }

        /**
         * Serves NavigationFragment with the dispatcher and factory.
         */
        public final class ProfileDeleteInjector implements AndroidInjector {
            public ProfileDeleteInjector(NavigationFragment fragment) {}

            @Override
            public void inject(Object instance) {
                NavigationFragment fragment = (NavigationFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the NavigationFragment injector.
         */
        public final class ProfileDeleteFactory implements AndroidInjector.Factory {
            public ProfileDeleteFactory(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                NavigationFragment fragment = (NavigationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileDeleteInjector(fragment);
            }
        }

        /**
         * Serves TransactionFilterFragment with the dispatcher and factory.
         */
        public final class TransactionFilterSubComponentImpl implements AndroidInjector {
            public TransactionFilterSubComponentImpl(TransactionFilterFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransactionFilterFragment fragment = (TransactionFilterFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the TransactionFilterFragment injector after the cast and null check.
         */
        public final class TransactionFilterSubComponentBuilder implements AndroidInjector.Factory {
            public TransactionFilterSubComponentBuilder(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransactionFilterFragment fragment = (TransactionFilterFragment) instance;
                Objects.requireNonNull(fragment);
                return new TransactionFilterSubComponentImpl(fragment);
            }
        }

        /**
         * Serves NewsDetailFragment; NewsDetailViewModel is among the keys.
         */
        public final class DetailListSubComponentImpl implements AndroidInjector {
            public DetailListSubComponentImpl(NewsDetailFragment fragment) {}

            @Override
            public void inject(Object instance) {
                NewsDetailFragment fragment = (NewsDetailFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        /**
         * Builds the NewsDetailFragment injector.
         */
        public final class NewsDetailSubComponentBuilder implements AndroidInjector.Factory {
            public NewsDetailSubComponentBuilder(ConstructorMarker access) {}

            @Override
            public AndroidInjector create(Object instance) {
                NewsDetailFragment fragment = (NewsDetailFragment) instance;
                Objects.requireNonNull(fragment);
                return new DetailListSubComponentImpl(fragment);
            }
        }
    }
}
