package app.obrabex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.ui.fragments.CropImageFragment;
import app.obrabex.ui.fragments.LocationPickerFragment;
import app.obrabex.ui.fragments.ServiceSelectionFragment;
import app.obrabex.ui.fragments.ViewImageFragment;
import app.base.vm.ImageCacheViewModel;
import app.base.vm.PlacesViewModel;
import app.base.vm.ReportViewModel;
import app.base.vm.SelectionViewModel;
import app.base.vm.ServiceSelectionViewModel;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.AuthApi2;
import app.obrabex.api.CategoryApi2;
import app.obrabex.data.remote.ChatRemoteSource;
import app.obrabex.api.DisputeApi;
import app.obrabex.api.JobAlertApi2;
import app.obrabex.api.JobApi2;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.OfferApi;
import app.obrabex.api.PaymentMethodApi2;
import app.obrabex.api.PortfolioApi2;
import app.obrabex.api.ProfileApi;
import app.obrabex.api.WalletApi2;
import app.obrabex.api.WithdrawalMethodApi;
import app.obrabex.repository.LocationViewModel;
import app.obrabex.repository.NotificationChannelManager;
import app.obrabex.repository.NotificationRepository;
import app.obrabex.repository.ReportSubmitter;
import app.obrabex.repository.ServiceApi;
import app.obrabex.repository.UserApi2;
import app.obrabex.di.auth.AuthModule;
import app.obrabex.di.home.ChatModule;
import app.obrabex.di.home.HomeModule;
import app.di.modules.ComponentModule;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.db.dao.ConversationDao;
import app.obrabex.platform.local.dao.MessageDao;
import app.api.interceptors.ParamInterceptor;
import app.api.interceptors.ParamInterceptor2;
import app.obrabex.storage.SessionPrefs;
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
import app.obrabex.repositories.services.ChatService;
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
import com.app.aydo.fcm.PushNotificationWorker;
import java.util.Objects;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Root component. Its factories and injectors are inner classes, not static ones, because they
 * read the component's state through AppComponent.this. None of them can be created without a
 * component instance.
 */
public final class AppComponent implements AydoApplicationInjector {

    /**
     * The Object is cast first, so an instance of the wrong type fails with ClassCastException. A
     * null passes the cast and is stopped by requireNonNull before any injector is created.
     */
    public final class ChatServiceFactory implements AndroidInjector.Factory {
        /**
         * The marker argument is never read. The same holds for every factory constructor below.
         */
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
            // The injector map is assigned before the view-model factory. Neither assignment reads
            // the other, so swapping them changes nothing here.
            fragment.injectorMap = AppComponent.this.activityInjectorMap();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    public final class LocationPickerInjectorFactory implements AndroidInjector.Factory {
        public LocationPickerInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Same cast-then-null-check rule as the ChatService factory: wrong type gives
            // ClassCastException, null gives NullPointerException.
            LocationPickerFragment fragment = (LocationPickerFragment) instance;
            Objects.requireNonNull(fragment);
            return new LocationPickerInjector(fragment);
        }
    }

    /**
     * Only the injector map is set. ViewImageFragment receives no view-model factory from this
     * component.
     */
    public final class ActivityInjector implements AndroidInjector {
        public ActivityInjector(ViewImageFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((ViewImageFragment) instance).injectorMap = AppComponent.this.activityInjectorMap();
        }
    }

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
     * Like the ViewImageFragment injector, this writes only the injector map and no view-model
     * factory.
     */
    public final class CropImageFragmentInjector implements AndroidInjector {
        public CropImageFragmentInjector(CropImageFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((CropImageFragment) instance).injectorMap = AppComponent.this.activityInjectorMap();
        }
    }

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
     * Targets ServiceSelectionFragment and writes the same two fields as the
     * LocationPickerFragment injector.
     */
    public final class ChatInjector implements AndroidInjector {
        public ChatInjector(ServiceSelectionFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            fragment.injectorMap = AppComponent.this.activityInjectorMap();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    public final class ChatInjectorFactory implements AndroidInjector.Factory {
        public ChatInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new ChatInjector(fragment);
        }
    }

    public final class ChatActivityFactory implements AndroidInjector.Factory {
        public ChatActivityFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Each call creates a fresh ChatModule and a new subcomponent, so nothing held by that
            // subcomponent is shared between two ChatActivity instances.
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            return new ChatActivitySubcomponent(new ChatModule(), activity, null);
        }
    }

    public final class HomeActivityFactory implements AndroidInjector.Factory {
        public HomeActivityFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // As with ChatActivity, every HomeActivity gets its own HomeModule and subcomponent.
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new HomeSubcomponent(new HomeModule(), activity, null);
        }
    }

    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Every AuthActivity gets its own AuthModule and subcomponent.
            AuthActivity activity = (AuthActivity) instance;
            Objects.requireNonNull(activity);
            return new ActivitySubcomponent(new AuthModule(), activity, null);
        }
    }
    /**
     * Final, so these are fixed once the component is constructed. Every holder below is a plain
     * mutable field.
     */
    public final ComponentModule interceptorSet;
    public final AppModule appModule;
    /**
     * These holders use a wildcard element type, so any code reading from them must cast to the
     * type it expects.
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
    public javax.inject.Provider<?> fragmentInjector;
    public javax.inject.Provider<?> messagingServiceInjector;
    public javax.inject.Provider<?> chatServiceInjector;
    /**
     * From here on, each holder's element type is fixed. Go by that type rather than the field
     * name when wiring, because several names do not match what they hold.
     */
    public javax.inject.Provider<Application> application;
    public javax.inject.Provider<Context> context;
    public javax.inject.Provider<SharedPreferences> sharedPreferences;
    public javax.inject.Provider<Gson> gson;
    public javax.inject.Provider<SessionPrefs> chatRepositoryProvider3;
    public javax.inject.Provider<ParamInterceptor2> authInterceptor;
    public javax.inject.Provider<HttpLoggingInterceptor> httpClientBuilder;
    /**
     * Same element type as profileSettingsProvider but a separate holder. Wiring must go by field,
     * since the type alone doesn't tell the two apart.
     */
    public javax.inject.Provider<ParamInterceptor> okHttpProvider;
    /**
     * Same element type as httpClient, kept in its own holder. Don't merge the two fields.
     */
    public javax.inject.Provider<OkHttpClient> okHttpClient;
    /**
     * Same element type as sessionConverterProvider, kept in its own holder. Don't merge the two
     * fields.
     */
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
    public javax.inject.Provider<AddUpdateJobWorker.AddUpdateJobWorkerFactory> addUpdateJobWorkerFactory;
    public javax.inject.Provider<OffersAndQuestionsApi> offersAndQuestionsApi;
    public javax.inject.Provider<OfferApi> jobRepositoryProvider;
    public javax.inject.Provider<AddUpdateOfferWorker.AddUpdateOfferWorkerFactory> addUpdateOfferWorkerFactory;
    public javax.inject.Provider<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
    public javax.inject.Provider<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;
    public javax.inject.Provider<DisputesApi> disputesApi;
    public javax.inject.Provider<DisputeApi> disputeRepository;
    public javax.inject.Provider<AddDisputeWorker.AddDisputeWorkerFactory> addDisputeWorkerFactory;
    public javax.inject.Provider<AddDisputeResponseWorker.AddDisputeResponseWorkerFactory> addDisputeResponseWorkerFactory;
    public javax.inject.Provider<MessagesApi> messagesApi;
    public javax.inject.Provider<AydoDB> appDatabase;
    public javax.inject.Provider<MessageDao> chatDao;
    public javax.inject.Provider<ConversationDao> chatLocalDaoProvider;
    public javax.inject.Provider<ChatRemoteSource> chatRemoteSourceProvider;
    public javax.inject.Provider<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;
    public javax.inject.Provider<UserApi2> notificationsProvider;
    public javax.inject.Provider<PushNotificationWorker.WorkerFactory2> pushNotificationWorkerFactory;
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
}
