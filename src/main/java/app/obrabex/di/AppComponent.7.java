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

/**
 * Application-level graph. The nested injectors and factories are inner classes, so each reaches
 * these providers through AppComponent.this and cannot exist without a component instance.
 */
public final class AppComponent implements ApplicationInjector {
    public p.a.a<?> injectorFactoryProvider;
    public p.a.a<?> injectorFactoryProvider2;
    public p.a.a<?> injectorFactoryProvider3;
    public p.a.a<?> injectorFactoryProvider4;
    public p.a.a<Application> applicationProvider;
    public p.a.a<w.b0> clientProvider;
    public p.a.a<ConfigRepository> configRepositoryProvider;
    public p.a.a<SessionUseCase> sessionUseCaseProvider;

    /**
     * Injects a BaseViewModelFragment from the application-level graph. Both the Android injector
     * and the view-model factory come from AppComponent, not from an activity subcomponent. The
     * constructor argument is ignored, and the fragment arrives again through a(Object).
     */
    public final class BaseViewModelFragmentInjector implements o.a.a {
        public BaseViewModelFragmentInjector(BaseViewModelFragment baseViewModelFragment) {}

        @Override
        public void a(Object instance) {
            // Any instance that is not a BaseViewModelFragment throws ClassCastException here,
            // before any field is set.
            BaseViewModelFragment fragment = (BaseViewModelFragment) instance;
            fragment.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            fragment.viewModelFactory = AppComponent.viewModelFactory(AppComponent.this);
        }
    }

    /**
     * Builds one injector per fragment instance on every call. The marker argument is ignored.
     */
    public final class BaseBottomSheetFragmentInjectorFactory implements o.a.a.a_2 {
        public BaseBottomSheetFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            BaseBottomSheetFragment fragment = (BaseBottomSheetFragment) instance;
            // Casting null succeeds, so this call is what rejects a null instance, with
            // NullPointerException, before an injector is created.
            Objects.requireNonNull(fragment);
            return new BaseBottomSheetFragmentInjector(fragment);
        }
    }

    /**
     * Sets only androidInjector. A BaseFragment injected this way gets no view-model factory.
     */
    public final class BaseFragmentInjector implements o.a.a {
        public BaseFragmentInjector(BaseFragment baseFragment) {}

        @Override
        public void a(Object instance) {
            ((BaseFragment) instance).androidInjector = AppComponent.this.dispatchingAndroidInjector();
        }
    }

    /**
     * Same pattern as the bottom-sheet factory: cast, reject null, then wrap the fragment in a new
     * injector.
     */
    public final class BaseFragmentInjectorFactory implements o.a.a.a_2 {
        public BaseFragmentInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            BaseFragment fragment = (BaseFragment) instance;
            Objects.requireNonNull(fragment);
            return new BaseFragmentInjector(fragment);
        }
    }

    /**
     * Each ProfileSettingsActivity gets its own component built on a new ProfileSettingsModule, so
     * module state is not shared between two activity instances.
     */
    public final class ProfileSettingsProviderFactory implements o.a.a.a_2 {
        public ProfileSettingsProviderFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            ProfileSettingsActivity profileSettingsActivity = (ProfileSettingsActivity) instance;
            Objects.requireNonNull(profileSettingsActivity);
            // The third argument is the marker, passed as null.
            return new ProfileSettingsComponent(new ProfileSettingsModule(), profileSettingsActivity, null);
        }
    }

    /**
     * Each AuthActivity gets a new AuthModule and a new ActivitySubcomponent. All the per-activity
     * wiring runs in that constructor on every call.
     */
    public final class AuthActivityInjectorFactory implements o.a.a.a_2 {
        public AuthActivityInjectorFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            AuthActivity authActivity = (AuthActivity) instance;
            Objects.requireNonNull(authActivity);
            // The third argument is the marker, passed as null.
            return new ActivitySubcomponent(new AuthModule(), authActivity, null);
        }
    }

    /**
     * Injector for one HomeActivity and the parent of its fragment injectors. Fragments injected
     * here take the view-model factory of this subcomponent, not the one from AppComponent.
     */
    public final class HomeSubcomponent implements o.a.a {
        /**
         * Field initializers run before any constructor body. While these seven providers are
         * built, homeViewModelProvider and notificationsViewModelProvider are still null.
         */
        public p.a.a<?> fragmentInjectorFactoryProvider = new HomeFragmentInjectorFactoryProvider(this);
        public p.a.a<?> fragmentInjectorFactoryProvider2 = new HomeFragmentInjectorFactoryProvider2(this);
        public p.a.a<?> fragmentInjectorFactoryProvider3 = new HomeFragmentInjectorFactoryProvider3(this);
        public p.a.a<?> fragmentInjectorFactoryProvider4 = new HomeFragmentInjectorFactoryProvider4(this);
        public p.a.a<?> fragmentInjectorFactoryProvider5 = new HomeFragmentInjectorFactoryProvider5(this);
        public p.a.a<?> fragmentInjectorFactoryProvider6 = new HomeFragmentInjectorFactoryProvider6(this);
        public p.a.a<?> fragmentInjectorFactoryProvider7 = new HomeFragmentInjectorFactoryProvider7(this);
        public p.a.a<HomeViewModel> homeViewModelProvider;
        public p.a.a<NotificationsViewModel> notificationsViewModelProvider;

        /**
         * Every fragment injector under HomeSubcomponent follows this pattern: cast the instance,
         * then set androidInjector and viewModelFactory from the enclosing subcomponent.
         */
        public final class ServicesListFragmentInjector implements o.a.a {
            public ServicesListFragmentInjector(ServicesListFragment servicesListFragment) {}

            @Override
            public void a(Object instance) {
                // A wrong fragment type fails here with ClassCastException, before either field is
                // written.
                ServicesListFragment fragment = (ServicesListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class DocumentsFragmentInjector implements o.a.a {
            public DocumentsFragmentInjector(DocumentsFragment documentsFragment) {}

            @Override
            public void a(Object instance) {
                DocumentsFragment fragment = (DocumentsFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        /**
         * Each fragment factory here casts the instance and rejects null before building the
         * injector. The marker argument is ignored.
         */
        public final class DocumentsFragmentInjectorFactory implements o.a.a.a_2 {
            public DocumentsFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                DocumentsFragment fragment = (DocumentsFragment) instance;
                Objects.requireNonNull(fragment);
                return new DocumentsFragmentInjector(fragment);
            }
        }

        public final class AddDisputeResponseFragmentInjector implements o.a.a {
            public AddDisputeResponseFragmentInjector(AddDisputeResponseFragment addDisputeResponseFragment) {}

            @Override
            public void a(Object instance) {
                AddDisputeResponseFragment fragment = (AddDisputeResponseFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class AddUpdateAlertFragmentInjectorFactory implements o.a.a.a_2 {
            public AddUpdateAlertFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                AddUpdateAlertFragment fragment = (AddUpdateAlertFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddUpdateAlertFragmentInjector(fragment);
            }
        }

        public final class SelectableListFragmentInjector implements o.a.a {
            public SelectableListFragmentInjector(SelectableListFragment selectableListFragment) {}

            @Override
            public void a(Object instance) {
                SelectableListFragment fragment = (SelectableListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class SelectableListFragmentInjectorFactory implements o.a.a.a_2 {
            public SelectableListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                SelectableListFragment fragment = (SelectableListFragment) instance;
                Objects.requireNonNull(fragment);
                return new SelectableListFragmentInjector(fragment);
            }
        }

        public final class CategoryListFragmentInjector implements o.a.a {
            public CategoryListFragmentInjector(CategoryListFragment categoryListFragment) {}

            @Override
            public void a(Object instance) {
                CategoryListFragment fragment = (CategoryListFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class CategoryListFragmentInjectorFactory implements o.a.a.a_2 {
            public CategoryListFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                CategoryListFragment fragment = (CategoryListFragment) instance;
                Objects.requireNonNull(fragment);
                return new CategoryListFragmentInjector(fragment);
            }
        }

        public final class OfferTypeFragmentInjector implements o.a.a {
            public OfferTypeFragmentInjector(OfferTypeFragment offerTypeFragment) {}

            @Override
            public void a(Object instance) {
                OfferTypeFragment fragment = (OfferTypeFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class OfferTypeFragmentInjectorFactory implements o.a.a.a_2 {
            public OfferTypeFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                OfferTypeFragment fragment = (OfferTypeFragment) instance;
                Objects.requireNonNull(fragment);
                return new OfferTypeFragmentInjector(fragment);
            }
        }

        public final class DashboardFragmentInjector implements o.a.a {
            public DashboardFragmentInjector(DashboardFragment dashboardFragment) {}

            @Override
            public void a(Object instance) {
                DashboardFragment fragment = (DashboardFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class DashboardFragmentInjectorFactory implements o.a.a.a_2 {
            public DashboardFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                DashboardFragment fragment = (DashboardFragment) instance;
                Objects.requireNonNull(fragment);
                return new DashboardFragmentInjector(fragment);
            }
        }

        public final class AddUpdateJobFragmentInjector implements o.a.a {
            public AddUpdateJobFragmentInjector(AddUpdateJobFragment addUpdateJobFragment) {}

            @Override
            public void a(Object instance) {
                AddUpdateJobFragment fragment = (AddUpdateJobFragment) instance;
                fragment.androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
                fragment.viewModelFactory = HomeSubcomponent.this.viewModelFactory();
            }
        }

        public final class AddUpdateJobFragmentInjectorFactory implements o.a.a.a_2 {
            public AddUpdateJobFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                AddUpdateJobFragment fragment = (AddUpdateJobFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddUpdateJobFragmentInjector(fragment);
            }
        }

        /**
         * Sets only androidInjector. Unlike the other fragment injectors under HomeSubcomponent,
         * it leaves viewModelFactory untouched.
         */
        public final class AddDisputeFragmentInjector implements o.a.a {
            public AddDisputeFragmentInjector(AddDisputeFragment addDisputeFragment) {}

            @Override
            public void a(Object instance) {
                ((AddDisputeFragment) instance).androidInjector = HomeSubcomponent.this.dispatchingAndroidInjector();
            }
        }

        public final class AddDisputeFragmentInjectorFactory implements o.a.a.a_2 {
            public AddDisputeFragmentInjectorFactory(ConstructorMarker marker) {}

            @Override
            public o.a.a a(Object instance) {
                AddDisputeFragment fragment = (AddDisputeFragment) instance;
                Objects.requireNonNull(fragment);
                return new AddDisputeFragmentInjector(fragment);
            }
        }
    }

    /**
     * Each HomeActivity gets a new HomeModule and its own HomeSubcomponent, so home-level
     * providers are not shared between two HomeActivity instances.
     */
    public final class HomeActivityFactory implements o.a.a.a_2 {
        public HomeActivityFactory(ConstructorMarker marker) {}

        @Override
        public o.a.a a(Object instance) {
            HomeActivity homeActivity = (HomeActivity) instance;
            Objects.requireNonNull(homeActivity);
            // The third argument is the marker, passed as null.
            return new HomeSubcomponent(new HomeModule(), homeActivity, null);
        }
    }

    public final class ActivitySubcomponent implements o.a.a {
        /**
         * These 25 providers are created in declaration order before the constructor body runs. At
         * that point every use-case and view-model field declared below is still null.
         */
        public p.a.a<?> fragmentInjectorFactoryProvider = new AuthFragmentInjectorFactoryProvider(this);
        public p.a.a<?> fragmentInjectorFactoryProvider2 = new AuthFragmentInjectorFactoryProvider2(this);
        public p.a.a<?> fragmentInjectorFactoryProvider3 = new AuthFragmentInjectorFactoryProvider3(this);
        public p.a.a<?> fragmentInjectorFactoryProvider4 = new AuthFragmentInjectorFactoryProvider4(this);
        public p.a.a<?> fragmentInjectorFactoryProvider5 = new AuthFragmentInjectorFactoryProvider5(this);
        public p.a.a<?> fragmentInjectorFactoryProvider6 = new AuthFragmentInjectorFactoryProvider6(this);
        public p.a.a<?> fragmentInjectorFactoryProvider7 = new AuthFragmentInjectorFactoryProvider7(this);
        public p.a.a<?> fragmentInjectorFactoryProvider8 = new AuthFragmentInjectorFactoryProvider8(this);
        public p.a.a<?> fragmentInjectorFactoryProvider9 = new AuthFragmentInjectorFactoryProvider9(this);
        public p.a.a<?> fragmentInjectorFactoryProvider10 = new AuthFragmentInjectorFactoryProvider10(this);
        public p.a.a<?> fragmentInjectorFactoryProvider11 = new AuthFragmentInjectorFactoryProvider11(this);
        public p.a.a<?> fragmentInjectorFactoryProvider12 = new AuthFragmentInjectorFactoryProvider12(this);
        public p.a.a<?> fragmentInjectorFactoryProvider13 = new AuthFragmentInjectorFactoryProvider13(this);
        public p.a.a<?> fragmentInjectorFactoryProvider14 = new AuthFragmentInjectorFactoryProvider14(this);
        public p.a.a<?> fragmentInjectorFactoryProvider15 = new AuthFragmentInjectorFactoryProvider15(this);
        public p.a.a<?> fragmentInjectorFactoryProvider16 = new AuthFragmentInjectorFactoryProvider16(this);
        public p.a.a<?> fragmentInjectorFactoryProvider17 = new AuthFragmentInjectorFactoryProvider17(this);
        public p.a.a<?> fragmentInjectorFactoryProvider18 = new AuthFragmentInjectorFactoryProvider18(this);
        public p.a.a<?> fragmentInjectorFactoryProvider19 = new AuthFragmentInjectorFactoryProvider19(this);
        public p.a.a<?> fragmentInjectorFactoryProvider20 = new AuthFragmentInjectorFactoryProvider20(this);
        public p.a.a<?> fragmentInjectorFactoryProvider21 = new AuthFragmentInjectorFactoryProvider21(this);
        public p.a.a<?> fragmentInjectorFactoryProvider22 = new AuthFragmentInjectorFactoryProvider22(this);
        public p.a.a<?> fragmentInjectorFactoryProvider23 = new AuthFragmentInjectorFactoryProvider23(this);
        public p.a.a<?> fragmentInjectorFactoryProvider24 = new AuthFragmentInjectorFactoryProvider24(this);
        public p.a.a<?> fragmentInjectorFactoryProvider25 = new AuthFragmentInjectorFactoryProvider25(this);
        public p.a.a<FetchUserUseCase> fetchUserUseCaseProvider;
        public p.a.a<LoginUseCase> loginUseCaseProvider;
        public p.a.a<LoginViewModel> loginViewModelProvider;
        public p.a.a<SignupUseCase> signupUseCaseProvider;
        public p.a.a<SignupViewModel> signupViewModelProvider;
        public p.a.a<VerifyOtpUseCase> verifyOtpUseCaseProvider;
        public p.a.a<OtpViewModel> otpViewModelProvider;
        public p.a.a<CheckAccountUseCase> checkAccountUseCaseProvider;
        public p.a.a<AccountCheckViewModel> accountCheckViewModelProvider;
        public p.a.a<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;
        public p.a.a<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
        public p.a.a<MapViewModel> mapViewModelProvider;
        public p.a.a<UserDetailsViewModel> userDetailsViewModelProvider;
        public p.a.a<CompleteProfileUseCase> completeProfileUseCaseProvider;
        public p.a.a<CompleteProfileViewModel> completeProfileViewModelProvider;
        public p.a.a<ProfilePhotoViewModel> profilePhotoViewModelProvider;
        public p.a.a<CountriesUseCase> countriesUseCaseProvider;
        public p.a.a<CountryListViewModel> countryListViewModelProvider;
        public p.a.a<ChangePasswordUseCase> changePasswordUseCaseProvider;
        public p.a.a<ChangePasswordViewModel> changePasswordViewModelProvider;
        public p.a.a<ResetPasswordUseCase> resetPasswordUseCaseProvider;
        public p.a.a<ResetPasswordViewModel> resetPasswordViewModelProvider;
        public p.a.a<ResendCodeUseCase> resendCodeUseCaseProvider;
        public p.a.a<ResendCodeViewModel> resendCodeViewModelProvider;
        public p.a.a<SecretQuestionsUseCase> secretQuestionsUseCaseProvider;
        public p.a.a<SecretQuestionsViewModel> secretQuestionsViewModelProvider;
        public p.a.a<LanguagesUseCase> languagesUseCaseProvider;
        public p.a.a<LanguageListViewModel> languageListViewModelProvider;
        public p.a.a<NationalitiesUseCase> nationalitiesUseCaseProvider;
        public p.a.a<NationalityListViewModel> nationalityListViewModelProvider;
        public p.a.a<AnswerQuestionsViewModel> answerQuestionsViewModelProvider;
        public p.a.a<UpdatePhoneUseCase> updatePhoneUseCaseProvider;
        public p.a.a<PhoneNumberViewModel> phoneNumberViewModelProvider;
        public p.a.a<TermsViewModel> termsViewModelProvider;
        public p.a.a<UpdateProfileUseCase> updateProfileUseCaseProvider;
        public p.a.a<UpdateProfileViewModel> updateProfileViewModelProvider;
        public p.a.a<UploadDocumentUseCase> uploadDocumentUseCaseProvider;
        public p.a.a<DocumentUploadViewModel> documentUploadViewModelProvider;
        public p.a.a<UploadPhotoUseCase> uploadPhotoUseCaseProvider;
        public p.a.a<PhotoUploadViewModel> photoUploadViewModelProvider;
        public p.a.a<SupportUseCase> supportUseCaseProvider;
        public p.a.a<SupportViewModel> supportViewModelProvider;
        public p.a.a<LinkedInModel> linkedInModelProvider;
        public p.a.a<LinkedInViewModel> linkedInViewModelProvider;
        public p.a.a<InstagramModel> instagramModelProvider;
        public p.a.a<InstagramViewModel> instagramViewModelProvider;
        public p.a.a<WelcomeViewModel> welcomeViewModelProvider;

        /**
         * Each call builds a fresh graph for one AuthActivity, so the wrapping below happens per
         * activity instance. Two AuthActivity instances each get their own fetch-user, verify-OTP,
         * countries and languages providers.
         */
        public ActivitySubcomponent(AuthModule authModule, AuthActivity authActivity, ConstructorMarker marker) {
            p.a.a fetchUserUseCase = new AuthModule_ProvideFetchUserUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            Object uninitialized = o.b.a.a;
            // Scoped providers are wrapped once so every dependant shares one instance.
            if (!(fetchUserUseCase instanceof o.b.a)) {
                fetchUserUseCase = new o.b.a<>(fetchUserUseCase);
            }
            // This field must be assigned before any factory below reads it. Login, check-account,
            // user-details and update-profile all take fetchUserUseCaseProvider, and moving their
            // lines above this one would hand them null.
            fetchUserUseCaseProvider = fetchUserUseCase;
            // Login and sign-up use cases are passed on as built, without the wrapping that
            // fetch-user gets above.
            AuthModule_ProvideLoginUseCaseFactory loginUseCaseFactory = new AuthModule_ProvideLoginUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.preferencesProvider, fetchUserUseCaseProvider, AppComponent.this.errorParserProvider);
            loginUseCaseProvider = loginUseCaseFactory;
            // Uses the local factory, which is the same object just stored in
            // loginUseCaseProvider.
            loginViewModelProvider = new LoginViewModel_Factory(AppComponent.this.applicationProvider, loginUseCaseFactory);
            AuthModule_ProvideSignupUseCaseFactory signupUseCaseFactory = new AuthModule_ProvideSignupUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            signupUseCaseProvider = signupUseCaseFactory;
            signupViewModelProvider = new SignupViewModel_Factory(AppComponent.this.applicationProvider, signupUseCaseFactory);
            p.a.a verifyOtpUseCase = new AuthModule_ProvideVerifyOtpUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            if (!(verifyOtpUseCase instanceof o.b.a)) {
                verifyOtpUseCase = new o.b.a<>(verifyOtpUseCase);
            }
            // OtpViewModel_Factory reads this field on the next line, so the assignment must come
            // first. It receives the wrapped provider, not the raw factory.
            verifyOtpUseCaseProvider = verifyOtpUseCase;
            otpViewModelProvider = new OtpViewModel_Factory(AppComponent.this.applicationProvider, verifyOtpUseCaseProvider);
            // The check-account use case takes fetchUserUseCaseProvider as well as the account
            // repository, so it relies on the assignment made above.
            checkAccountUseCaseProvider = new AuthModule_ProvideCheckAccountUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, fetchUserUseCaseProvider, AppComponent.this.errorParserProvider);
            accountCheckViewModelProvider = new AccountCheckViewModel_Factory(AppComponent.this.applicationProvider, checkAccountUseCaseProvider);
            forgotPasswordUseCaseProvider = new AuthModule_ProvideForgotPasswordUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(AppComponent.this.applicationProvider, forgotPasswordUseCaseProvider);
            // The map view model takes only the application, and no use case is passed to it.
            mapViewModelProvider = new MapViewModel_Factory(AppComponent.this.applicationProvider);
            // The user-details view model takes the wrapped fetch-user provider directly, with no
            // use case of its own.
            userDetailsViewModelProvider = new UserDetailsViewModel_Factory(AppComponent.this.applicationProvider, fetchUserUseCaseProvider);
            // Complete-profile needs the user repository and the work manager, not the account
            // repository used by most auth use cases.
            completeProfileUseCaseProvider = new AuthModule_ProvideCompleteProfileUseCaseFactory(authModule, AppComponent.this.userRepositoryProvider, AppComponent.this.workManagerProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            // The complete-profile and profile-photo view models both take this same unwrapped
            // provider, so a change to it affects both screens.
            completeProfileViewModelProvider = new CompleteProfileViewModel_Factory(AppComponent.this.applicationProvider, completeProfileUseCaseProvider);
            profilePhotoViewModelProvider = new ProfilePhotoViewModel_Factory(AppComponent.this.applicationProvider, completeProfileUseCaseProvider);
            p.a.a countriesUseCase = new AuthModule_ProvideCountriesUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            if (!(countriesUseCase instanceof o.b.a)) {
                countriesUseCase = new o.b.a<>(countriesUseCase);
            }
            // The country-list factory reads this field, so it has to be set first, and it gets
            // the wrapped provider.
            countriesUseCaseProvider = countriesUseCase;
            countryListViewModelProvider = new CountryListViewModel_Factory(AppComponent.this.applicationProvider, countriesUseCaseProvider);
            // Change-password is the only use case here that takes both the account and the user
            // repositories.
            changePasswordUseCaseProvider = new AuthModule_ProvideChangePasswordUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.userRepositoryProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            changePasswordViewModelProvider = new ChangePasswordViewModel_Factory(AppComponent.this.applicationProvider, changePasswordUseCaseProvider);
            resetPasswordUseCaseProvider = new AuthModule_ProvideResetPasswordUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            resetPasswordViewModelProvider = new ResetPasswordViewModel_Factory(AppComponent.this.applicationProvider, resetPasswordUseCaseProvider);
            resendCodeUseCaseProvider = new AuthModule_ProvideResendCodeUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            resendCodeViewModelProvider = new ResendCodeViewModel_Factory(AppComponent.this.applicationProvider, resendCodeUseCaseProvider);
            secretQuestionsUseCaseProvider = new AuthModule_ProvideSecretQuestionsUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            secretQuestionsViewModelProvider = new SecretQuestionsViewModel_Factory(AppComponent.this.applicationProvider, secretQuestionsUseCaseProvider);
            p.a.a languagesUseCase = new AuthModule_ProvideLanguagesUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            if (!(languagesUseCase instanceof o.b.a)) {
                languagesUseCase = new o.b.a<>(languagesUseCase);
            }
            // The language-list factory reads this field, so it has to be set first, and it gets
            // the wrapped provider.
            languagesUseCaseProvider = languagesUseCase;
            languageListViewModelProvider = new LanguageListViewModel_Factory(AppComponent.this.applicationProvider, languagesUseCaseProvider);
            nationalitiesUseCaseProvider = new AuthModule_ProvideNationalitiesUseCaseFactory(authModule, AppComponent.this.accountRepositoryProvider, AppComponent.this.errorParserProvider);
            nationalityListViewModelProvider = new NationalityListViewModel_Factory(AppComponent.this.applicationProvider, nationalitiesUseCaseProvider);
            // Reuses secretQuestionsUseCaseProvider from the secret-questions screen, so this line
            // depends on that field being assigned first and must stay below it.
            answerQuestionsViewModelProvider = new AnswerQuestionsViewModel_Factory(AppComponent.this.applicationProvider, secretQuestionsUseCaseProvider);
            updatePhoneUseCaseProvider = new AuthModule_ProvideUpdatePhoneUseCaseFactory(authModule, AppComponent.this.userRepositoryProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            phoneNumberViewModelProvider = new PhoneNumberViewModel_Factory(AppComponent.this.applicationProvider, updatePhoneUseCaseProvider);
            // Takes only the application, like the map view model.
            termsViewModelProvider = new TermsViewModel_Factory(AppComponent.this.applicationProvider);
            // Update-profile takes fetchUserUseCaseProvider, so this line must stay below its
            // assignment.
            updateProfileUseCaseProvider = new AuthModule_ProvideUpdateProfileUseCaseFactory(authModule, AppComponent.this.userRepositoryProvider, fetchUserUseCaseProvider, AppComponent.this.preferencesProvider, AppComponent.this.errorParserProvider);
            updateProfileViewModelProvider = new UpdateProfileViewModel_Factory(AppComponent.this.applicationProvider, updateProfileUseCaseProvider);
            // Document upload needs both the user repository and the work manager.
            uploadDocumentUseCaseProvider = new AuthModule_ProvideUploadDocumentUseCaseFactory(authModule, AppComponent.this.userRepositoryProvider, AppComponent.this.workManagerProvider, AppComponent.this.errorParserProvider);
            documentUploadViewModelProvider = new DocumentUploadViewModel_Factory(AppComponent.this.applicationProvider, uploadDocumentUseCaseProvider);
            // The photo-upload use case takes no repository, only the work manager and the error
            // parser.
            uploadPhotoUseCaseProvider = new AuthModule_ProvideUploadPhotoUseCaseFactory(authModule, AppComponent.this.workManagerProvider, AppComponent.this.errorParserProvider);
            photoUploadViewModelProvider = new PhotoUploadViewModel_Factory(AppComponent.this.applicationProvider, uploadPhotoUseCaseProvider);
            supportUseCaseProvider = new AuthModule_ProvideSupportUseCaseFactory(authModule, AppComponent.this.userRepositoryProvider, AppComponent.this.errorParserProvider);
            supportViewModelProvider = new SupportViewModel_Factory(AppComponent.this.applicationProvider, supportUseCaseProvider);
            // The LinkedIn and Instagram models are built from the context provider, not from the
            // application provider that the view models receive.
            AuthModule_ProvideLinkedInModelFactory linkedInModelFactory = new AuthModule_ProvideLinkedInModelFactory(authModule, AppComponent.this.contextProvider);
            linkedInModelProvider = linkedInModelFactory;
            // The argument order here is model first and application second, the reverse of the
            // other view-model factories. Keep it matching the constructor.
            linkedInViewModelProvider = new LinkedInViewModel_Factory(linkedInModelFactory, AppComponent.this.applicationProvider);
            AuthModule_ProvideInstagramModelFactory instagramModelFactory = new AuthModule_ProvideInstagramModelFactory(authModule, AppComponent.this.contextProvider);
            instagramModelProvider = instagramModelFactory;
            // Same order as the LinkedIn factory: model first, application second.
            instagramViewModelProvider = new InstagramViewModel_Factory(instagramModelFactory, AppComponent.this.applicationProvider);
            // Takes only the application, like the map and terms view models.
            welcomeViewModelProvider = new WelcomeViewModel_Factory(AppComponent.this.applicationProvider);
        }
    }
}
