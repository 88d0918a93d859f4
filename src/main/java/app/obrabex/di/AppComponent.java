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
    public final class ChatServiceFactory implements o.a.a.a_2 {
        /**
         * The marker argument is never read. The same holds for every factory constructor below.
         */
        public ChatServiceFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            ChatService service = (ChatService) instance;
            Objects.requireNonNull(service);
            return new ChatServiceInjector(service);
        }
    }

    /**
     * The fragment given to the constructor is ignored. Only the instance handed to a() has its
     * fields written, and a null there fails on the first assignment.
     */
    public final class LocationPickerInjector implements o.a.a {
        public LocationPickerInjector(LocationPickerFragment fragment) {}

        @Override
        public void a(Object instance) {
            LocationPickerFragment fragment = (LocationPickerFragment) instance;
            // The injector map is assigned before the view-model factory. Neither assignment reads
            // the other, so swapping them changes nothing here.
            fragment.injectorMap = AppComponent.this.activityInjectorMap();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    public final class LocationPickerInjectorFactory implements o.a.a.a_2 {
        public LocationPickerInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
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
    public final class ActivityInjector implements o.a.a {
        public ActivityInjector(ViewImageFragment fragment) {}

        @Override
        public void a(Object instance) {
            ((ViewImageFragment) instance).injectorMap = AppComponent.this.activityInjectorMap();
        }
    }

    public final class ActivityInjectorFactory2 implements o.a.a.a_2 {
        public ActivityInjectorFactory2(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            ViewImageFragment fragment = (ViewImageFragment) instance;
            Objects.requireNonNull(fragment);
            return new ActivityInjector(fragment);
        }
    }

    /**
     * Like the ViewImageFragment injector, this writes only the injector map and no view-model
     * factory.
     */
    public final class CropImageFragmentInjector implements o.a.a {
        public CropImageFragmentInjector(CropImageFragment fragment) {}

        @Override
        public void a(Object instance) {
            ((CropImageFragment) instance).injectorMap = AppComponent.this.activityInjectorMap();
        }
    }

    public final class ActivityInjectorFactory implements o.a.a.a_2 {
        public ActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            CropImageFragment fragment = (CropImageFragment) instance;
            Objects.requireNonNull(fragment);
            return new CropImageFragmentInjector(fragment);
        }
    }

    /**
     * Targets ServiceSelectionFragment and writes the same two fields as the
     * LocationPickerFragment injector.
     */
    public final class ChatInjector implements o.a.a {
        public ChatInjector(ServiceSelectionFragment fragment) {}

        @Override
        public void a(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            fragment.injectorMap = AppComponent.this.activityInjectorMap();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    public final class ChatInjectorFactory implements o.a.a.a_2 {
        public ChatInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new ChatInjector(fragment);
        }
    }

    public final class ChatActivityFactory implements o.a.a.a_2 {
        public ChatActivityFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            // Each call creates a fresh ChatModule and a new subcomponent, so nothing held by that
            // subcomponent is shared between two ChatActivity instances.
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            return new ChatActivitySubcomponent(new ChatModule(), activity, null);
        }
    }

    public final class HomeActivityFactory implements o.a.a.a_2 {
        public HomeActivityFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            // As with ChatActivity, every HomeActivity gets its own HomeModule and subcomponent.
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            return new HomeSubcomponent(new HomeModule(), activity, null);
        }
    }

    public final class AuthActivityInjectorFactory implements o.a.a.a_2 {
        public AuthActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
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
    public p.a.a<?> chatServiceSubcomponentBuilder;
    public p.a.a<?> chatActivitySubcomponentBuilder;
    public p.a.a<?> authActivityFactory;
    public p.a.a<?> homeActivityInjector;
    public p.a.a<?> chatActivityInjector;
    public p.a.a<?> chatMembersInjectorFactory;
    public p.a.a<?> activityInjector;
    public p.a.a<?> analyticsProvider;
    public p.a.a<?> membersInjectorFactory;
    public p.a.a<?> chatRepositoryProvider2;
    public p.a.a<?> fragmentInjector;
    public p.a.a<?> messagingServiceInjector;
    public p.a.a<?> chatServiceInjector;
    /**
     * From here on, each holder's element type is fixed. Go by that type rather than the field
     * name when wiring, because several names do not match what they hold.
     */
    public p.a.a<Application> application;
    public p.a.a<Context> context;
    public p.a.a<SharedPreferences> sharedPreferences;
    public p.a.a<n.i.d.k_2> gson;
    public p.a.a<SessionPrefs> chatRepositoryProvider3;
    public p.a.a<ParamInterceptor2> authInterceptor;
    public p.a.a<s.s0.b> httpClientBuilder;
    /**
     * Same element type as profileSettingsProvider but a separate holder. Wiring must go by field,
     * since the type alone doesn't tell the two apart.
     */
    public p.a.a<ParamInterceptor> okHttpProvider;
    /**
     * Same element type as httpClient, kept in its own holder. Don't merge the two fields.
     */
    public p.a.a<s.c0> okHttpClient;
    /**
     * Same element type as sessionConverterProvider, kept in its own holder. Don't merge the two
     * fields.
     */
    public p.a.a<w.b0> jsonConverterProvider;
    public p.a.a<CommonApi> commonApi;
    public p.a.a<ParamInterceptor> profileSettingsProvider;
    public p.a.a<s.c0> httpClient;
    public p.a.a<w.b0> sessionConverterProvider;
    public p.a.a<GoogleApi> googleApi;
    public p.a.a<NotificationApi> chatRepositoryProvider;
    public p.a.a<ParseErrors> authRepository2;
    public p.a.a<UploadDocumentWorker.Factory> uploadDocumentWorkerFactory;
    public p.a.a<UserApi> userApi;
    public p.a.a<ProfileApi> userApi2;
    public p.a.a<UpdateUserPhotoWorker.Factory> updateUserPhotoWorkerFactory;
    public p.a.a<PortfolioApi> portfolioApi;
    public p.a.a<PortfolioApi2> portfolioRepository;
    public p.a.a<AddUpdatePortfolioWorker.Factory> addUpdatePortfolioWorkerFactory;
    public p.a.a<UploadCVWorker.Factory> uploadCvWorkerFactory;
    public p.a.a<AddUpdateSkillWorker.Factory> addUpdateSkillWorkerFactory;
    public p.a.a<JobApi> jobApi;
    public p.a.a<JobApi2> jobRemoteProvider;
    public p.a.a<AddUpdateJobWorker.AddUpdateJobWorkerFactory> addUpdateJobWorkerFactory;
    public p.a.a<OffersAndQuestionsApi> offersAndQuestionsApi;
    public p.a.a<OfferApi> jobRepositoryProvider;
    public p.a.a<AddUpdateOfferWorker.AddUpdateOfferWorkerFactory> addUpdateOfferWorkerFactory;
    public p.a.a<AddUpdateQuestionWorker.Factory> addUpdateQuestionWorkerFactory;
    public p.a.a<UploadPoliceCertificateWorker.Factory> uploadPoliceCertificateWorkerFactory;
    public p.a.a<DisputesApi> disputesApi;
    public p.a.a<DisputeApi> disputeRepository;
    public p.a.a<AddDisputeWorker.AddDisputeWorkerFactory> addDisputeWorkerFactory;
    public p.a.a<AddDisputeResponseWorker.AddDisputeResponseWorkerFactory> addDisputeResponseWorkerFactory;
    public p.a.a<MessagesApi> messagesApi;
    public p.a.a<AydoDB> appDatabase;
    public p.a.a<MessageDao> chatDao;
    public p.a.a<ConversationDao> chatLocalDaoProvider;
    public p.a.a<ChatRemoteSource> chatRemoteSourceProvider;
    public p.a.a<SendChatMessageWorker.Factory> sendChatMessageWorkerFactory;
    public p.a.a<UserApi2> notificationsProvider;
    public p.a.a<PushNotificationWorker.WorkerFactory2> pushNotificationWorkerFactory;
    public p.a.a<EmiratesIdWorker.Factory> emiratesIdWorkerFactory;
    public p.a.a<UpdateUserDocsWorker.Factory> updateUserDocsWorkerFactory;
    public p.a.a<NotificationChannelManager> disputeRepositoryProvider;
    public p.a.a<NotificationRepository> walletRepositoryProvider;
    public p.a.a<HomeViewModel2> authViewModelProvider;
    public p.a.a<HomeViewModel> authRepositoryProvider;
    public p.a.a<SelectionViewModel> homeViewModelProvider;
    public p.a.a<ImageCacheViewModel> chatViewModelProvider;
    public p.a.a<LocationViewModel> categorySourceProvider;
    public p.a.a<PlacesViewModel> accountRepositoryProvider;
    public p.a.a<ReportSubmitter> categoryRepositoryProvider;
    public p.a.a<ReportViewModel> categoryUseCase;
    public p.a.a<CategoryApi> categoryApi;
    public p.a.a<CategoryApi2> alertRepositoryProvider;
    public p.a.a<ServiceApi> loginRepository;
    public p.a.a<ServiceSelectionViewModel> cacheRepositoryProvider;
    public p.a.a<AuthApi> authApi;
    public p.a.a<SecretQuestionApi> secretQuestionApi;
    public p.a.a<AuthApi2> authRepository;
    public p.a.a<n.i.a.c.b.c_2> firebaseProvider;
    public p.a.a<n.i.a.c.b.h> analytics;
    public p.a.a<n.h.h0.m> alarmManagerProvider;
    public p.a.a<WorkManager> workManagerProvider;
    public p.a.a<JobAlertApi> jobAlertApi;
    public p.a.a<JobAlertApi2> jobAlertRepository;
    public p.a.a<WithdrawalApi> withdrawalApi;
    public p.a.a<WithdrawalMethodApi> fileRepositoryProvider;
    public p.a.a<PaymentMethodApi> paymentMethodApi;
    public p.a.a<PaymentMethodApi2> paymentMethodRepository;
    public p.a.a<WalletApi> walletApi;
    public p.a.a<WalletApi2> chatRemoteProvider;
}
