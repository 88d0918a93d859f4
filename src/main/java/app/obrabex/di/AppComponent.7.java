/*
 * Wires Android activities and fragments to their dependencies by giving each screen class an
 * AndroidInjector.Factory that builds an injector for one instance. The activity factories (auth,
 * home, profile settings) each create a per-activity subcomponent from a newly constructed module.
 * The fragment factories create small injectors whose inject(Object) casts the instance and writes
 * its androidInjector, and for some also its viewModelFactory. Use follows a fixed order:
 * create(instance) first, which rejects null, then inject(instance) on the returned injector with
 * the same object, because the injector constructors discard their argument. Fragments under
 * HomeSubcomponent take their injector and factory from that subcomponent, while the base-fragment
 * injectors take them from AppComponent itself.
 */
package app.obrabex.di;

import android.app.Application;

import app.obrabex.authentication.ui.AuthActivity;
import app.obrabex.datainterfaces.models.InstagramModel;
import app.obrabex.datainterfaces.models.LinkedInModel;
import app.obrabex.home.ui.HomeActivity;
import app.obrabex.profilesettings.ui.ProfileSettingsActivity;
import app.core.auth.viewmodel.AccountCheckViewModel;
import app.core.auth.viewmodel.AccountCheckViewModel_Factory;
import app.core.auth.viewmodel.AnswerQuestionsViewModel;
import app.core.auth.viewmodel.AnswerQuestionsViewModel_Factory;
import app.obrabex.authentication.vm.ChangePasswordViewModel;
import app.core.auth.viewmodel.ChangePasswordViewModel_Factory;
import app.core.auth.viewmodel.CompleteProfileViewModel;
import app.core.auth.viewmodel.CompleteProfileViewModel_Factory;
import app.obrabex.authentication.vm.CountryListViewModel;
import app.core.auth.viewmodel.CountryListViewModel_Factory;
import app.core.auth.viewmodel.DocumentUploadViewModel;
import app.core.auth.viewmodel.DocumentUploadViewModel_Factory;
import app.core.auth.viewmodel.ForgotPasswordViewModel;
import app.obrabex.authentication.vm.ForgotPasswordViewModel_Factory;
import app.obrabex.authentication.vm.InstagramViewModel;
import app.core.auth.viewmodel.InstagramViewModel_Factory;
import app.obrabex.authentication.vm.LanguageListViewModel;
import app.core.auth.viewmodel.LanguageListViewModel_Factory;
import app.obrabex.authentication.vm.LinkedInViewModel;
import app.obrabex.authentication.vm.LinkedInViewModel_Factory;
import app.obrabex.authentication.vm.LoginViewModel;
import app.core.auth.viewmodel.LoginViewModel_Factory;
import app.obrabex.authentication.vm.NationalityListViewModel;
import app.core.auth.viewmodel.NationalityListViewModel_Factory;
import app.core.auth.viewmodel.OtpViewModel;
import app.core.auth.viewmodel.OtpViewModel_Factory;
import app.obrabex.authentication.vm.PhoneNumberViewModel;
import app.core.auth.viewmodel.PhoneNumberViewModel_Factory;
import app.obrabex.repository.PhotoUploadViewModel;
import app.core.auth.viewmodel.PhotoUploadViewModel_Factory;
import app.core.auth.viewmodel.ProfilePhotoViewModel;
import app.core.auth.viewmodel.ProfilePhotoViewModel_Factory;
import app.core.auth.viewmodel.ResendCodeViewModel;
import app.core.auth.viewmodel.ResendCodeViewModel_Factory;
import app.core.auth.viewmodel.ResetPasswordViewModel;
import app.core.auth.viewmodel.ResetPasswordViewModel_Factory;
import app.core.auth.viewmodel.SecretQuestionsViewModel;
import app.core.auth.viewmodel.SecretQuestionsViewModel_Factory;
import app.obrabex.authentication.vm.SignupViewModel;
import app.obrabex.authentication.vm.SignupViewModel_Factory;
import app.obrabex.authentication.vm.SupportViewModel;
import app.obrabex.authentication.vm.SupportViewModel_Factory;
import app.core.auth.viewmodel.TermsViewModel;
import app.core.auth.viewmodel.TermsViewModel_Factory;
import app.obrabex.authentication.vm.UpdateProfileViewModel;
import app.core.auth.viewmodel.UpdateProfileViewModel_Factory;
import app.core.auth.viewmodel.UserDetailsViewModel;
import app.core.auth.viewmodel.UserDetailsViewModel_Factory;
import app.core.auth.viewmodel.WelcomeViewModel;
import app.core.auth.viewmodel.WelcomeViewModel_Factory;
import app.core.base.ui.BaseBottomSheetFragment;
import app.obrabex.ui.fragments.BaseFragment;
import app.core.base.ui.BaseViewModelFragment;
import app.core.data.repository.ConfigRepository;
import app.core.data.usecase.ChangePasswordUseCase;
import app.core.data.usecase.CheckAccountUseCase;
import app.core.data.usecase.CompleteProfileUseCase;
import app.core.data.usecase.CountriesUseCase;
import app.core.data.usecase.FetchUserUseCase;
import app.core.data.usecase.ForgotPasswordUseCase;
import app.core.data.usecase.LanguagesUseCase;
import app.core.data.usecase.LoginUseCase;
import app.core.data.usecase.NationalitiesUseCase;
import app.core.data.usecase.ResendCodeUseCase;
import app.core.data.usecase.ResetPasswordUseCase;
import app.core.data.usecase.SecretQuestionsUseCase;
import app.core.data.usecase.SessionUseCase;
import app.core.data.usecase.SignupUseCase;
import app.core.data.usecase.SupportUseCase;
import app.core.data.usecase.UpdatePhoneUseCase;
import app.core.data.usecase.UpdateProfileUseCase;
import app.core.data.usecase.UploadDocumentUseCase;
import app.core.data.usecase.UploadPhotoUseCase;
import app.core.data.usecase.VerifyOtpUseCase;
import app.jobs.ui.AddDisputeFragment;
import app.jobs.ui.AddDisputeResponseFragment;
import app.jobs.ui.AddUpdateAlertFragment;
import app.jobs.ui.AddUpdateJobFragment;
import app.jobs.ui.CategoryListFragment;
import app.jobs.ui.DashboardFragment;
import app.jobs.ui.DocumentsFragment;
import app.jobs.ui.OfferTypeFragment;
import app.jobs.ui.SelectableListFragment;
import app.jobs.ui.ServicesListFragment;
import app.core.home.viewmodel.HomeViewModel;
import app.core.home.viewmodel.MapViewModel;
import app.core.home.viewmodel.MapViewModel_Factory;
import app.core.home.viewmodel.NotificationsViewModel;
import app.di.graph.auth.AuthModule;
import app.di.graph.auth.AuthModule_ProvideChangePasswordUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideCheckAccountUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideCompleteProfileUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideCountriesUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideFetchUserUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideForgotPasswordUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideInstagramModelFactory;
import app.di.graph.auth.AuthModule_ProvideLanguagesUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideLinkedInModelFactory;
import app.di.graph.auth.AuthModule_ProvideLoginUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideNationalitiesUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideResendCodeUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideResetPasswordUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideSecretQuestionsUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideSignupUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideSupportUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideUpdatePhoneUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideUpdateProfileUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideUploadDocumentUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideUploadPhotoUseCaseFactory;
import app.di.graph.auth.AuthModule_ProvideVerifyOtpUseCaseFactory;
import app.di.graph.home.HomeModule;
import app.di.graph.profilesettings.ProfileSettingsModule;
import java.util.Objects;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;

/**
 * Root graph of the application. Its Provider fields hold graph-wide objects, and its inner
 * classes are the factories and injectors for individual screens. Those inner classes are
 * non-static, so each one reaches AppComponent.this for the dispatching injector and view-model
 * factory instead of keeping its own copies.
 */
public final class AppComponent implements ApplicationInjector {
    /**
     * Four application-level injector-factory providers, declared with a wildcard type, so this
     * declaration does not fix which kind of factory each one yields.
     */
    public javax.inject.Provider<?> injectorFactoryProvider;
    public javax.inject.Provider<?> injectorFactoryProvider2;
    public javax.inject.Provider<?> injectorFactoryProvider3;
    public javax.inject.Provider<?> injectorFactoryProvider4;
    /**
     * Providers for graph-wide objects: the Application, the Retrofit client, the ConfigRepository
     * and the SessionUseCase. Consumers hold a provider and call get() when they need the object.
     * Whether repeated calls return one shared instance depends on how the provider was built, for
     * example when it is wrapped in DoubleCheck.
     */
    public javax.inject.Provider<Application> applicationProvider;
    public javax.inject.Provider<Retrofit> clientProvider;
    public javax.inject.Provider<ConfigRepository> configRepositoryProvider;
    public javax.inject.Provider<SessionUseCase> sessionUseCaseProvider;

    /**
     * Injects a BaseViewModelFragment from the application-level graph. Both the Android injector
     * and the view-model factory come from AppComponent, not from an activity subcomponent. The
     * constructor argument is ignored, and the fragment arrives again through inject(Object).
     */
    public final class BaseViewModelFragmentInjector implements AndroidInjector {
        /**
         * Because nothing is stored, the injector keeps no link to a fragment between create and
         * inject. The object it fills is always the one later passed to inject(Object).
         */
        public BaseViewModelFragmentInjector(BaseViewModelFragment baseViewModelFragment) {}

        @Override
        public void inject(Object instance) {
            // Unchecked cast: an object that is not a BaseViewModelFragment throws
            // ClassCastException before either field is written, so a wrong type never leaves a
            // fragment half-injected.
            BaseViewModelFragment fragment = (BaseViewModelFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            // The static helper receives the enclosing component explicitly, so the component that
            // supplied the Android injector on the line above also supplies the view models.
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    /**
     * Builds the injector for bottom-sheet fragments. The ConstructorMarker parameter is not kept,
     * so instances of this factory differ only in their enclosing AppComponent.
     */
    public final class BaseBottomSheetFragmentInjectorFactory implements AndroidInjector.Factory {
        public BaseBottomSheetFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            BaseBottomSheetFragment fragment = (BaseBottomSheetFragment) instance;
            // A null instance passes the cast unchanged, so requireNonNull is what turns null into
            // an immediate NullPointerException instead of an injector that fails later. The other
            // create methods in this class repeat the same cast-then-check pair.
            Objects.requireNonNull(fragment);
            // The fragment reaches only the injector's constructor, which ignores it. The caller
            // must still call inject on the result with the same fragment before any field is set.
            return new BaseBottomSheetFragmentInjector(fragment);
        }
    }

    /**
     * Injector for plain BaseFragment instances. Unlike the view-model variant it writes only
     * androidInjector, and this class assigns no view-model factory to these fragments.
     */
    public final class BaseFragmentInjector implements AndroidInjector {
        public BaseFragmentInjector(BaseFragment baseFragment) {}

        /**
         * Cast and assignment happen in one statement. A wrong type throws ClassCastException, and
         * a null instance throws NullPointerException at the field write.
         */
        @Override
        public void inject(Object instance) {
            ((BaseFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
        }
    }

    /**
     * Same create-then-inject contract as the bottom-sheet factory, here producing a
     * BaseFragmentInjector.
     */
    public final class BaseFragmentInjectorFactory implements AndroidInjector.Factory {
        public BaseFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            BaseFragment fragment = (BaseFragment) instance;
            Objects.requireNonNull(fragment);
            return new BaseFragmentInjector(fragment);
        }
    }

    /**
     * Maps ProfileSettingsActivity to its own ProfileSettingsComponent. Each call constructs a new
     * ProfileSettingsModule, so two activity instances never share a module object.
     */
    public final class ProfileSettingsProviderFactory implements AndroidInjector.Factory {
        public ProfileSettingsProviderFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileSettingsActivity profileSettingsActivity = (ProfileSettingsActivity) instance;
            Objects.requireNonNull(profileSettingsActivity);
            // The activity is handed to the subcomponent together with the fresh module. The third
            // argument is passed as null, so the subcomponent receives nothing through it.
            return new ProfileSettingsComponent(new ProfileSettingsModule(), profileSettingsActivity, null);
        }
    }

    /**
     * Maps AuthActivity to an ActivitySubcomponent, the graph that holds the authentication
     * fragments' injector factories and view-model providers.
     */
    public final class AuthActivityInjectorFactory implements AndroidInjector.Factory {
        public AuthActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthActivity authActivity = (AuthActivity) instance;
            Objects.requireNonNull(authActivity);
            // Builds a fresh AuthModule on every call, following the same pattern as the home and
            // profile-settings factories.
            return new ActivitySubcomponent(new AuthModule(), authActivity, null);
        }
    }

    /**
     * Per-HomeActivity graph. Its fragment injectors take both the dispatching injector and the
     * view-model factory from this subcomponent rather than from AppComponent, so home fragments
     * resolve through the graph of the activity that created them. The view-model providers below
     * are not assigned in their declarations.
     */
    public final class HomeSubcomponent implements AndroidInjector {
        /**
         * Field initializers run when the subcomponent is constructed, so all seven
         * fragment-injector-factory providers exist before any fragment is injected. Each one
         * receives this subcomponent, which ties it to one activity's graph.
         */
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider = new HomeFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider2 = new HomeFragmentInjectorFactoryProvider2(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider3 = new HomeFragmentInjectorFactoryProvider3(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider4 = new HomeFragmentInjectorFactoryProvider4(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider5 = new HomeFragmentInjectorFactoryProvider5(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider6 = new HomeFragmentInjectorFactoryProvider6(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider7 = new HomeFragmentInjectorFactoryProvider7(this);
        public javax.inject.Provider<HomeViewModel> homeViewModelProvider;
        public javax.inject.Provider<NotificationsViewModel> notificationsViewModelProvider;



        /**
         * Fills the dispute-response fragment from the home graph. Both fields come from
         * HomeSubcomponent.this, meaning the subcomponent whose factory created this injector.
         */
        public final class AddDisputeResponseFragmentInjector implements AndroidInjector {
            public AddDisputeResponseFragmentInjector(AddDisputeResponseFragment addDisputeResponseFragment) {}

            @Override
            public void inject(Object instance) {
                AddDisputeResponseFragment fragment = (AddDisputeResponseFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                // The factory is requested after the Android injector is set. If the factory call
                // throws, the fragment keeps its injector but has no factory.
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Factory for AddUpdateAlertFragment. As in the other create methods, the cast lets null
         * through and requireNonNull rejects it.
         */
        public final class AddUpdateAlertFragmentInjectorFactory implements AndroidInjector.Factory {
            public AddUpdateAlertFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AddUpdateAlertFragment fragment = (AddUpdateAlertFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddUpdateAlertFragmentInjector(fragment);
            }
        }


        /**
         * Sets the same two fields as the dispute-response injector. The constructor argument is
         * discarded, so the dashboard fragment to fill is the one passed to inject.
         */
        public final class DashboardFragmentInjector implements AndroidInjector {
            public DashboardFragmentInjector(DashboardFragment dashboardFragment) {}

            @Override
            public void inject(Object instance) {
                DashboardFragment fragment = (DashboardFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Pairs with DashboardFragmentInjector: create checks the type and null and returns a new
         * injector, and inject on that injector fills the fields.
         */
        public final class DashboardFragmentInjectorFactory implements AndroidInjector.Factory {
            public DashboardFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                DashboardFragment fragment = (DashboardFragment) instance;
                Objects.requireNonNull(fragment);
                return new DashboardFragmentInjector(fragment);
            }
        }

        /**
         * Gives the job add/update fragment both the home graph's dispatching injector and its
         * view-model factory, in that order.
         */
        public final class AddUpdateJobFragmentInjector implements AndroidInjector {
            public AddUpdateJobFragmentInjector(AddUpdateJobFragment addUpdateJobFragment) {}

            @Override
            public void inject(Object instance) {
                AddUpdateJobFragment fragment = (AddUpdateJobFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }


        /**
         * Writes only androidInjector. Unlike the dispute-response injector, this one gives
         * AddDisputeFragment no view-model factory.
         */
        public final class AddDisputeFragmentInjector implements AndroidInjector {
            public AddDisputeFragmentInjector(AddDisputeFragment addDisputeFragment) {}

            @Override
            public void inject(Object instance) {
                ((AddDisputeFragment) instance).androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
            }
        }

        /**
         * Validates a dispute fragment and wraps it in a new AddDisputeFragmentInjector. A new
         * injector object is returned on every call.
         */
        public final class AddDisputeFragmentInjectorFactory implements AndroidInjector.Factory {
            public AddDisputeFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public AndroidInjector create(Object instance) {
                AddDisputeFragment fragment = (AddDisputeFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddDisputeFragmentInjector(fragment);
            }
        }
    }

    /**
     * Maps HomeActivity to a new HomeSubcomponent built on a fresh HomeModule. Each HomeActivity
     * instance therefore gets its own set of fragment-injector providers and its own home graph.
     */
    public final class HomeActivityFactory implements AndroidInjector.Factory {
        public HomeActivityFactory(ConstructorMarker marker) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeActivity homeActivity = (HomeActivity) instance;
            Objects.requireNonNull(homeActivity);
            // The third constructor argument is passed as null, matching the other activity
            // factories.
            return new HomeSubcomponent(new HomeModule(), homeActivity, null);
        }
    }

    /**
     * Per-AuthActivity graph. Its 25 fragment-injector-factory providers are created in field
     * initializers, each one handed this subcomponent, so they exist as soon as the subcomponent
     * does. The fields that follow are providers for the authentication view models and for
     * LinkedInModel.
     */
    public final class ActivitySubcomponent implements AndroidInjector {
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider = new AuthFragmentInjectorFactoryProvider(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider2 = new AuthFragmentInjectorFactoryProvider2(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider3 = new AuthFragmentInjectorFactoryProvider3(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider4 = new AuthFragmentInjectorFactoryProvider4(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider5 = new AuthFragmentInjectorFactoryProvider5(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider6 = new AuthFragmentInjectorFactoryProvider6(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider7 = new AuthFragmentInjectorFactoryProvider7(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider8 = new AuthFragmentInjectorFactoryProvider8(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider9 = new AuthFragmentInjectorFactoryProvider9(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider10 = new AuthFragmentInjectorFactoryProvider10(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider11 = new AuthFragmentInjectorFactoryProvider11(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider12 = new AuthFragmentInjectorFactoryProvider12(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider13 = new AuthFragmentInjectorFactoryProvider13(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider14 = new AuthFragmentInjectorFactoryProvider14(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider15 = new AuthFragmentInjectorFactoryProvider15(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider16 = new AuthFragmentInjectorFactoryProvider16(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider17 = new AuthFragmentInjectorFactoryProvider17(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider18 = new AuthFragmentInjectorFactoryProvider18(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider19 = new AuthFragmentInjectorFactoryProvider19(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider20 = new AuthFragmentInjectorFactoryProvider20(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider21 = new AuthFragmentInjectorFactoryProvider21(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider22 = new AuthFragmentInjectorFactoryProvider22(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider23 = new AuthFragmentInjectorFactoryProvider23(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider24 = new AuthFragmentInjectorFactoryProvider24(this);
        public javax.inject.Provider<?> fragmentInjectorFactoryProvider25 = new AuthFragmentInjectorFactoryProvider25(this);
        /**
         * One provider per authentication view model. These declarations assign nothing, so each
         * field holds null until given a value.
         */
        public javax.inject.Provider<LoginViewModel> loginViewModelProvider;
        public javax.inject.Provider<SignupViewModel> signupViewModelProvider;
        public javax.inject.Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public javax.inject.Provider<CountryListViewModel> countryListViewModelProvider;
        public javax.inject.Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public javax.inject.Provider<LanguageListViewModel> languageListViewModelProvider;
        public javax.inject.Provider<NationalityListViewModel> nationalityListViewModelProvider;
        public javax.inject.Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
        public javax.inject.Provider<UpdateProfileViewModel> updateProfileViewModelProvider;
        public javax.inject.Provider<SupportViewModel> supportViewModelProvider;
        /**
         * A provider for the LinkedIn data model sits among the view-model providers, so this
         * graph can supply the model itself as well as the LinkedIn and Instagram view models
         * declared after it.
         */
        public javax.inject.Provider<LinkedInModel> linkedInModelProvider;
        public javax.inject.Provider<LinkedInViewModel> linkedInViewModelProvider;
        public javax.inject.Provider<InstagramViewModel> instagramViewModelProvider;

    }
}
