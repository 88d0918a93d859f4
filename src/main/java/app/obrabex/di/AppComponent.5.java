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
import client.core.common.viewmodel.ViewModelFactory;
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
     * These fields are public and non-final. The ChatActivity subcomponent reads several of them
     * whenever it builds its maps, so each must be set before the first injection that depends on
     * it.
     */
    public Provider<?> authActivityFactory;
    public Provider<?> homeActivityInjector;
    public Provider<?> chatActivityInjector;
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

    /**
     * Builds the injector for ChatService. The access argument is not kept.
     */
    public final class ChatServiceFactory implements AndroidInjector.Factory {
        public ChatServiceFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            // The cast throws ClassCastException for any other type. A null passes the cast and is
            // then rejected by requireNonNull with NullPointerException. The same holds for every
            // factory in this file.
            ChatService service = (ChatService) instance;
            Objects.requireNonNull(service);
            return new ChatServiceInjector(service);
        }
    }

    /**
     * Builds the injector for ServiceSelectionFragment. The access argument is not kept.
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

    /**
     * Builds the HomeActivity subcomponent. The access argument is not kept.
     */
    public final class HomeActivityFactory implements AndroidInjector.Factory {
        public HomeActivityFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity activity = (HomeActivity) instance;
            Objects.requireNonNull(activity);
            // A new RepositoryModule and HomeSubcomponent are made for each HomeActivity, and the
            // third argument is passed as null.
            return new HomeSubcomponent(new RepositoryModule(), activity, null);
        }
    }

    /**
     * Builds the AuthActivity subcomponent. The access argument is not kept.
     */
    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthActivity activity = (AuthActivity) instance;
            Objects.requireNonNull(activity);
            // Same per-instance rule: each AuthActivity gets a new AuthModule and its own
            // subcomponent.
            return new ActivitySubcomponent(new AuthModule(), activity, null);
        }
    }

    /**
     * Subcomponent for ProfileSettingsActivity. Each nested injector is paired with a factory and
     * fills one fragment type with this component's dispatching injector and, for most types, its
     * view model factory.
     */
    public final class ProfileSettingsComponent implements AndroidInjector {
        /**
         * These initializers run before any constructor body, while the view model provider fields
         * below are still null. Each provider receives only this component.
         */
        public Provider<?> firstInjectorProvider = new FirstFragmentInjectorProvider(this);
        public Provider<?> secondInjectorProvider = new SecondFragmentInjectorProvider(this);
        public Provider<?> thirdInjectorProvider = new ThirdFragmentInjectorProvider(this);
        public Provider<?> fourthInjectorProvider = new FourthFragmentInjectorProvider(this);
        public Provider<?> fifthInjectorProvider = new ConfigProvider(this);
        public Provider<?> sixthInjectorProvider = new RouteProvider(this);
        public Provider<TitleSubtitleViewModel> presenterProvider;
        public Provider<WalletApi2> dialogPresenterProvider;
        public Provider<NewsListViewModel> cameraPresenterProvider;
        public Provider<NewsApi> photoPresenterProvider;
        public Provider<DateRangeViewModel> cropPresenterProvider;

        /**
         * Fills PagedListFragment. The constructor argument is not kept, so inject acts on the
         * instance it is given, which must be a PagedListFragment. PagedListFragment takes its
         * view model factory through the field named factory.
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
         * Like every factory below, this one casts, null-checks and returns a new injector per
         * fragment instance.
         */
        public final class ProfileMenuFactory implements AndroidInjector.Factory {
            public ProfileMenuFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PagedListFragment fragment = (PagedListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileMenuInjector(fragment);
            }
        }

        /**
         * Fills RequestWithdrawalFragment, whose view model factory goes into viewModelFactory.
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

        public final class ProfileEditFactory implements AndroidInjector.Factory {
            public ProfileEditFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                RequestWithdrawalFragment fragment = (RequestWithdrawalFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileEditInjector(fragment);
            }
        }

        /**
         * Fills TransactionHistoryFragment, whose view model factory goes into factory.
         */
        public final class ProfilePhotoInjector implements AndroidInjector {
            public ProfilePhotoInjector(TransactionHistoryFragment fragment) {}

            @Override
            public void inject(Object instance) {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfilePhotoFactory implements AndroidInjector.Factory {
            public ProfilePhotoFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfilePhotoInjector(fragment);
            }
        }

        /**
         * Fills SupportAnswerFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileSecurityInjector implements AndroidInjector {
            public ProfileSecurityInjector(SupportAnswerFragment fragment) {}

            @Override
            public void inject(Object instance) {
                SupportAnswerFragment fragment = (SupportAnswerFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileSecurityFactory implements AndroidInjector.Factory {
            public ProfileSecurityFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                SupportAnswerFragment fragment = (SupportAnswerFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileSecurityInjector(fragment);
            }
        }

        /**
         * Fills SearchListFragment, whose view model factory goes into factory.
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

        public final class ProfileNotificationFactory implements AndroidInjector.Factory {
            public ProfileNotificationFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                SearchListFragment fragment = (SearchListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileNotificationInjector(fragment);
            }
        }

        /**
         * ContactUsFragment receives only the dispatching injector; no view model factory is set
         * on it.
         */
        public final class ProfileHeaderInjector implements AndroidInjector {
            public ProfileHeaderInjector(ContactUsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ((ContactUsFragment) instance).androidInjector = ProfileSettingsComponent.this.injectorMap();
            }
        }

        public final class ProfileHeaderFactory implements AndroidInjector.Factory {
            public ProfileHeaderFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileHeaderInjector(fragment);
            }
        }

        /**
         * Fills HelpFragment, whose view model factory goes into viewModelFactory.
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

        public final class ProfileDetailsFactory implements AndroidInjector.Factory {
            public ProfileDetailsFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                HelpFragment fragment = (HelpFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileDetailsInjector(fragment);
            }
        }

        /**
         * Fills ReviewListFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileAddressInjector implements AndroidInjector {
            public ProfileAddressInjector(ReviewListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ReviewListFragment fragment = (ReviewListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileAddressFactory implements AndroidInjector.Factory {
            public ProfileAddressFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ReviewListFragment fragment = (ReviewListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileAddressInjector(fragment);
            }
        }

        /**
         * Fills ProfileFragment, whose view model factory goes into viewModelFactory.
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

        public final class ProfileBillingFactory implements AndroidInjector.Factory {
            public ProfileBillingFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileBillingInjector(fragment);
            }
        }

        /**
         * Fills AddUpdateSkillFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileLanguageInjector implements AndroidInjector {
            public ProfileLanguageInjector(AddUpdateSkillFragment fragment) {}

            @Override
            public void inject(Object instance) {
                AddUpdateSkillFragment fragment = (AddUpdateSkillFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileLanguageFactory implements AndroidInjector.Factory {
            public ProfileLanguageFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                AddUpdateSkillFragment fragment = (AddUpdateSkillFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLanguageInjector(fragment);
            }
        }

        /**
         * Fills CvListFragment, whose view model factory goes into factory.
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

        public final class ProfileThemeFactory implements AndroidInjector.Factory {
            public ProfileThemeFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                CvListFragment fragment = (CvListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileThemeInjector(fragment);
            }
        }

        /**
         * Fills PaypalAccountFragment, whose view model factory goes into factory.
         */
        public final class ProfileHelpInjector implements AndroidInjector {
            public ProfileHelpInjector(PaypalAccountFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PaypalAccountFragment fragment = (PaypalAccountFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.factory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileHelpFactory implements AndroidInjector.Factory {
            public ProfileHelpFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaypalAccountFragment fragment = (PaypalAccountFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileHelpInjector(fragment);
            }
        }

        /**
         * Fills PaymentInformationFragment, whose view model factory goes into factory.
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

        public final class ProfileAboutFactory implements AndroidInjector.Factory {
            public ProfileAboutFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaymentInformationFragment fragment = (PaymentInformationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileAboutInjector(fragment);
            }
        }

        /**
         * Fills BankAccountFragment, whose view model factory goes into factory.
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

        public final class ProfileLegalFactory implements AndroidInjector.Factory {
            public ProfileLegalFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                BankAccountFragment fragment = (BankAccountFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLegalInjector(fragment);
            }
        }

        /**
         * Fills PaymentMethodsFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileTermsInjector implements AndroidInjector {
            public ProfileTermsInjector(PaymentMethodsFragment fragment) {}

            @Override
            public void inject(Object instance) {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileTermsFactory implements AndroidInjector.Factory {
            public ProfileTermsFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileTermsInjector(fragment);
            }
        }

        /**
         * Fills WithdrawalMethodFragment, whose view model factory goes into factory.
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

        public final class ProfilePrivacyFactory implements AndroidInjector.Factory {
            public ProfilePrivacyFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                WithdrawalMethodFragment fragment = (WithdrawalMethodFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfilePrivacyInjector(fragment);
            }
        }

        /**
         * Fills MethodListFragment, whose view model factory goes into factory.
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

        public final class ProfileSupportFactory implements AndroidInjector.Factory {
            public ProfileSupportFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MethodListFragment fragment = (MethodListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileSupportInjector(fragment);
            }
        }

        /**
         * Fills ChangeNotificationFragment, whose view model factory goes into factory.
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

        public final class ProfileFaqFactory implements AndroidInjector.Factory {
            public ProfileFaqFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ChangeNotificationFragment fragment = (ChangeNotificationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFaqInjector(fragment);
            }
        }

        /**
         * Fills ItemListFragment, whose view model factory goes into factory.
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

        public final class ProfileContactFactory implements AndroidInjector.Factory {
            public ProfileContactFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ItemListFragment fragment = (ItemListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileContactInjector(fragment);
            }
        }

        /**
         * Fills PortfolioItemFragment, whose view model factory goes into factory.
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

        public final class ProfileReportFactory implements AndroidInjector.Factory {
            public ProfileReportFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                PortfolioItemFragment fragment = (PortfolioItemFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileReportInjector(fragment);
            }
        }

        /**
         * Fills ShareFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileFeedbackInjector implements AndroidInjector {
            public ProfileFeedbackInjector(ShareFragment fragment) {}

            @Override
            public void inject(Object instance) {
                ShareFragment fragment = (ShareFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileFeedbackFactory implements AndroidInjector.Factory {
            public ProfileFeedbackFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                ShareFragment fragment = (ShareFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileFeedbackInjector(fragment);
            }
        }

        /**
         * Fills MyPortfolioListFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileLogoutInjector implements AndroidInjector {
            public ProfileLogoutInjector(MyPortfolioListFragment fragment) {}

            @Override
            public void inject(Object instance) {
                MyPortfolioListFragment fragment = (MyPortfolioListFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileLogoutFactory implements AndroidInjector.Factory {
            public ProfileLogoutFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MyPortfolioListFragment fragment = (MyPortfolioListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileLogoutInjector(fragment);
            }
        }

        /**
         * Fills RatingFragment, whose view model factory goes into viewModelFactory.
         */
        public final class ProfileRatingInjector implements AndroidInjector {
            public ProfileRatingInjector(RatingFragment fragment) {}

            @Override
            public void inject(Object instance) {
                RatingFragment fragment = (RatingFragment) instance;
                fragment.androidInjector = ProfileSettingsComponent.this.injectorMap();
                fragment.viewModelFactory = ProfileSettingsComponent.repositoryMap(ProfileSettingsComponent.this);
            }
        }

        public final class ProfileRatingFactory implements AndroidInjector.Factory {
            public ProfileRatingFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                RatingFragment fragment = (RatingFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileRatingInjector(fragment);
            }
        }

        /**
         * Fills NavigationFragment, whose view model factory goes into factory.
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

        public final class ProfileDeleteFactory implements AndroidInjector.Factory {
            public ProfileDeleteFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                NavigationFragment fragment = (NavigationFragment) instance;
                Objects.requireNonNull(fragment);
                return new ProfileDeleteInjector(fragment);
            }
        }
    }

    /**
     * Builds ProfileSettingsComponent for ProfileSettingsActivity. The access argument is not
     * kept.
     */
    public final class ProfileSettingsProviderFactory implements AndroidInjector.Factory {
        public ProfileSettingsProviderFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileSettingsActivity activity = (ProfileSettingsActivity) instance;
            Objects.requireNonNull(activity);
            // Each ProfileSettingsActivity gets its own ProfileSettingsModule and
            // ProfileSettingsComponent. The fragment injectors nested in that component therefore
            // work against the activity's own graph.
            return new ProfileSettingsComponent(new ProfileSettingsModule(), activity, null);
        }
    }

    /**
     * Subcomponent for ChatActivity. Besides the app-wide bindings, it adds the
     * MessageListFragment injector and the MessageListViewModel provider.
     */
    public final class ChatActivitySubcomponent implements AndroidInjector {
        /**
         * Field initializers run before the constructor body, so this provider is created while
         * chatViewModelProvider and chatStoreProvider are still null. It receives only the
         * reference to this subcomponent.
         */
        public Provider<?> viewModelInjectorProvider = new MessageListInjectorProvider(this);
        public Provider<ConversationApi> chatViewModelProvider;
        public Provider<MessageListViewModel> chatStoreProvider;

        /**
         * ChatActivityFactory passes in the module, with one new AppModule per activity. The
         * activity and access arguments are not stored.
         */
        public ChatActivitySubcomponent(AppModule module, ChatActivity activity, ComponentAccess access) {
            // The enclosing component's providers are copied into locals once, at construction. If
            // those outer fields are reassigned later, this subcomponent keeps the earlier
            // references.
            Provider<MessageDao> messageDaoProvider = AppComponent.this.chatRemoteSourceProvider;
            Provider<SessionPrefs> sessionPrefsProvider = AppComponent.this.chatRepositoryProvider3;
            Provider<ParseErrors> parseErrorsProvider = AppComponent.this.authRepository2;
            // The one MessageProcessorFactory instance is stored in chatViewModelProvider and also
            // passed to MessageListViewModelFactory below, so the ConversationApi binding and the
            // view model share it. It has to be built before chatStoreProvider, which takes it as
            // an argument.
            MessageProcessorFactory processorFactory = (MessageProcessorFactory) (chatViewModelProvider =
                    new MessageProcessorFactory(module, messageDaoProvider, sessionPrefsProvider, parseErrorsProvider));
            Provider<Application> applicationProvider = AppComponent.this.application;
            // This needs the processor factory built just above. The application provider comes
            // from the enclosing component.
            chatStoreProvider = new MessageListViewModelFactory(applicationProvider, processorFactory);
        }

        @Override
        public void inject(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            // Both fields are assigned on every inject call, replacing earlier values, so the
            // activity always ends up with injectors built from this subcomponent.
            activity.androidInjector = injectorMap();
            activity.viewModelFactory = repositoryMap();
        }

        public final DispatchingAndroidInjector<Object> injectorMap() {
            // A new map and a new dispatching injector are built on every call, so each injected
            // activity or fragment gets its own instance. The fourteen puts below use distinct
            // class keys; a repeated key would replace the earlier factory.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
            // In contrast, injectorMap reads the enclosing component's fields on every call, so
            // the map reflects their current values. A field that is still null at that moment is
            // passed to put as null.
            map.put(SplashActivity.class, AppComponent.this.chatServiceSubcomponentBuilder);
            map.put(OnboardingActivity.class, AppComponent.this.chatActivitySubcomponentBuilder);
            map.put(AuthActivity.class, AppComponent.this.authActivityFactory);
            map.put(HomeActivity.class, AppComponent.this.homeActivityInjector);
            map.put(ChatActivity.class, AppComponent.this.chatActivityInjector);
            map.put(ProfileSettingsActivity.class, AppComponent.this.profileSettingsActivityInjector);
            map.put(LocationPickerFragment.class, AppComponent.this.locationPickerInjector);
            map.put(CropImageFragment.class, AppComponent.this.cropImageInjector);
            map.put(ViewImageFragment.class, AppComponent.this.viewImageInjector);
            map.put(ReportFragment.class, AppComponent.this.reportInjector);
            map.put(ServiceSelectionFragment.class, AppComponent.this.serviceSelectionInjector);
            map.put(MyFirebaseMessagingService.class, AppComponent.this.messagingServiceInjector);
            map.put(ChatService.class, AppComponent.this.chatServiceInjector);
            // The other entries point at providers on the enclosing component, but this one points
            // at this subcomponent's provider. MessageListFragment therefore resolves against the
            // ChatActivity graph and gets MessageListViewModel from it.
            map.put(MessageListFragment.class, viewModelInjectorProvider);
            // With the entries above, the map is never empty. The check keeps the shared empty map
            // if every entry is removed. Otherwise the bindings are wrapped read-only, so they
            // cannot be changed through the returned injector.
            Map classKeyedFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // No bindings are keyed by class name, so lookups go through the class-keyed map
            // alone.
            Map stringKeyedFactories = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
        }

        /**
         * Like injectorMap, this is rebuilt on every call. It maps each view model class to the
         * provider that creates it. MessageListViewModel is the only entry taken from this
         * subcomponent rather than from the enclosing component.
         */
        public final ViewModelFactory repositoryMap() {
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
            map.put(HomeViewModel2.class, AppComponent.this.authViewModelProvider);
            map.put(HomeViewModel.class, AppComponent.this.homeViewModelProvider);
            map.put(SelectionViewModel.class, AppComponent.this.selectionViewModelProvider);
            map.put(ImageCacheViewModel.class, AppComponent.this.imageCacheViewModelProvider);
            map.put(PlacesViewModel.class, AppComponent.this.placesViewModelProvider);
            map.put(ReportViewModel.class, AppComponent.this.reportViewModelProvider);
            map.put(ServiceSelectionViewModel.class, AppComponent.this.serviceSelectionViewModelProvider);
            map.put(MessageListViewModel.class, chatStoreProvider);
            // Same emptiness rule as the injector map. Eight entries are always put above, so the
            // read-only wrapper is the branch taken.
            Map viewModelProviders = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            return new ViewModelFactory(viewModelProviders);
        }

        /**
         * Fills MessageListFragment from this subcomponent, so the fragment sees the same bindings
         * as its ChatActivity. The constructor argument is not kept.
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
         * Returns one injector per MessageListFragment instance; the cast and null check fail as
         * in the other factories.
         */
        public final class ChatViewModelFactory implements AndroidInjector.Factory {
            public ChatViewModelFactory(ComponentAccess access) {}

            @Override
            public AndroidInjector create(Object instance) {
                MessageListFragment fragment = (MessageListFragment) instance;
                Objects.requireNonNull(fragment);
                return new ChatViewModelInjector(fragment);
            }
        }
    }

    /**
     * Builds ChatActivitySubcomponent for ChatActivity. The access argument is not kept.
     */
    public final class ChatActivityFactory implements AndroidInjector.Factory {
        public ChatActivityFactory(ComponentAccess access) {}

        @Override
        public AndroidInjector create(Object instance) {
            ChatActivity activity = (ChatActivity) instance;
            Objects.requireNonNull(activity);
            // Each ChatActivity gets a fresh AppModule and subcomponent, so the message processor
            // factory and the view model provider are not shared between two activity instances.
            return new ChatActivitySubcomponent(new AppModule(), activity, null);
        }
    }

    /**
     * Subcomponent for HomeActivity. Its provider field receives this during field initialization,
     * before any constructor body runs.
     */
    public final class HomeSubcomponent implements AndroidInjector {
        public Provider<?> fragmentInjectorProvider = new SessionProvider(this);
    }
}
