/*
 * Collects the application's dependency graph as public Provider fields and nested
 * AndroidInjector.Factory classes. Each factory's create method follows the same path: it casts
 * the incoming Android object to one concrete type, rejects null, and wraps it in a new injector
 * or subcomponent. Subcomponent factories also build a fresh module for every call, so no module
 * instance is shared between two activities. HomeSubcomponent is the only subcomponent defined
 * here, and its only state is a provider bound to itself.
 */
package app.obrabex.di;

import android.app.Application;

import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.home.ui.ChatActivity;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.onboarding.ui.OnboardingActivity;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.obrabex.repositories.remote.api.AuthApi;
import app.obrabex.repositories.remote.api.CategoryApi;
import app.obrabex.repositories.services.ChatService;
import app.obrabex.repositories.worker.EmiratesIdWorker;
import app.obrabex.splash.ui.SplashActivity;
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
import app.obrabex.api.MessageDao;
import app.obrabex.data.paging.ParseErrors;
import client.core.data.repository.AccountRepository;
import client.core.data.repository.CategoryRepository;
import app.obrabex.repository.ConversationApi;
import app.obrabex.repository.NewsApi;
import app.obrabex.repository.WalletApi2;
import app.jobs.ui.MessageListFragment;
import app.obrabex.home.vm.HomeViewModel;
import app.obrabex.home.vm.HomeViewModel2;
import app.obrabex.home.vm.MessageListViewModel;
import app.obrabex.home.vm.MessageListViewModelFactory;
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
import client.core.profile.ui.PagedListFragment;
import app.ui.fragments.PaymentInformationFragment;
import app.ui.fragments.PaymentMethodsFragment;
import app.ui.fragments.PaypalAccountFragment;
import app.ui.fragments.PortfolioItemFragment;
import app.ui.fragments.ProfileFragment;
import client.core.profile.ui.RatingFragment;
import app.ui.fragments.RequestWithdrawalFragment;
import app.ui.fragments.ReviewListFragment;
import app.ui.fragments.SearchListFragment;
import app.ui.fragments.ShareFragment;
import app.ui.fragments.SupportAnswerFragment;
import app.ui.fragments.TransactionHistoryFragment;
import app.ui.fragments.WithdrawalMethodFragment;
import app.obrabex.profilesettings.vm.DateRangeViewModel;
import app.obrabex.profilesettings.vm.NewsListViewModel;
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel;
import com.app.aydo.fcm.MyFirebaseMessagingService;
import com.app.aydo.fcm.PushNotificationWorker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.graph.modules.auth.AuthModule;
import di.graph.modules.home.AppModule;
import app.di.factory.MessageProcessorFactory;
import di.graph.modules.home.RepositoryModule;
import di.graph.modules.profile.ProfileSettingsModule;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.DaggerCollections;

/**
 * Dependency graph of the application: injector factories and subcomponents for activities,
 * fragments and services, together with the providers they share.
 */
public final class AppComponent implements ApplicationInjector {
    /**
     * These are declared with a wildcard type, so get() yields Object and the caller must already
     * know which injector type to cast it to.
     */
    public Provider<?> authActivityFactory;
    public Provider<?> homeActivityInjector;
    public Provider<?> chatActivityInjector;
    /**
     * These fields and the others in this group have no initializer, so each stays null until
     * something assigns it through the public field.
     */
    public Provider<PushNotificationWorker.Factory> pushNotificationWorkerFactoryProvider;
    public Provider<EmiratesIdWorker.Factory> emiratesIdWorkerFactoryProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<SelectionViewModel> selectionViewModelProvider;
    public Provider<ImageCacheViewModel> imageCacheViewModelProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<ReportViewModel> reportViewModelProvider;
    public Provider<CategoryApi> categoryApiProvider;
    public Provider<CategoryRepository> categoryRepositoryProvider;
    public Provider<AuthApi> authApiProvider;

    public final class ChatServiceFactory implements AndroidInjector.Factory {
        /**
         * The access argument is neither stored nor read, so the factory holds no state and every
         * create call is independent of earlier ones.
         */
        public ChatServiceFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast runs before the null check. A wrong type throws ClassCastException at this
            // line. Null passes the cast and is then rejected by requireNonNull with a
            // NullPointerException. Every factory below uses the same order.
            ChatService service = (ChatService) instance;
            Objects.requireNonNull(service);
            // A new injector is returned for each service instance, so injectors are never reused
            // across instances.
            return new ChatServiceInjector(service);
        }
    }

    /**
     * This factory accepts a ServiceSelectionFragment and returns a ChatInjector for it, so
     * callers must register it under that fragment type for the cast to succeed.
     */
    public final class ChatInjectorFactory implements AndroidInjector.Factory {
        public ChatInjectorFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            ServiceSelectionFragment fragment = (ServiceSelectionFragment) instance;
            Objects.requireNonNull(fragment);
            return new ChatInjector(fragment);
        }
    }

    public final class HomeActivityFactory implements AndroidInjector.Factory {
        public HomeActivityFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            // A new RepositoryModule is built on every call, so two HomeActivity instances never
            // share module state. The third constructor argument is always null here.
            return new HomeSubcomponent(new RepositoryModule(), activity, null);
        }
    }

    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthActivity activity = (AuthActivity) instance;
            Objects.requireNonNull(activity);
            // As with HomeActivity, each AuthActivity gets its own AuthModule instance.
            return new ActivitySubcomponent(new AuthModule(), activity, null);
        }
    }

        /**
         * These initializers run in declaration order when the component is constructed, passing
         * the enclosing AppComponent. All six providers therefore exist before any factory or
         * caller can reach them.
         */
        public Provider<?> firstInjectorProvider = new FirstFragmentInjectorProvider(this);
        public Provider<?> secondInjectorProvider = new SecondFragmentInjectorProvider(this);
        public Provider<?> thirdInjectorProvider = new ThirdFragmentInjectorProvider(this);
        public Provider<?> fourthInjectorProvider = new FourthFragmentInjectorProvider(this);
        public Provider<?> fifthInjectorProvider = new ConfigProvider(this);
        public Provider<?> sixthInjectorProvider = new RouteProvider(this);
        /**
         * Unlike the six providers above, these five have no initializer and remain null until
         * assigned from outside.
         */
        public Provider<TitleSubtitleViewModel> presenterProvider;
        public Provider<WalletApi2> dialogPresenterProvider;
        public Provider<NewsListViewModel> cameraPresenterProvider;
        public Provider<NewsApi> photoPresenterProvider;
        public Provider<DateRangeViewModel> cropPresenterProvider;




    public final class ChatActivityFactory implements AndroidInjector.Factory {
        public ChatActivityFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            // Each ChatActivity receives its own AppModule, built fresh on every call, and a null
            // third argument, matching the other activity factories.
            return new ChatActivitySubcomponent(new AppModule(), activity, null);
        }
    }

    public final class HomeSubcomponent implements AndroidInjector {
        /**
         * SessionProvider receives this subcomponent rather than the outer component. Each
         * HomeActivity's subcomponent therefore owns a separate provider instance.
         */
        public Provider<?> fragmentInjectorProvider = new SessionProvider(this);

        /**
         * All three constructor arguments are discarded. The module and activity passed in by
         * HomeActivityFactory leave no trace in the subcomponent's state.
         */
        public HomeSubcomponent(RepositoryModule repositoryModule, HomeActivity activity, Object extra) {}
    }
}
