/*
 * Provider that creates a new AddUpdateSkillViewModel on each get() from a ConversationRepository
 * and the application, taken from two injected providers.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import app.obrabex.repository.ConversationRepository;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider<AddUpdateSkillViewModel> {
    public final Provider<ConversationRepository> conversationRepositoryProvider;
    public final Provider<Application> applicationProvider;

    public ProfileViewModelFactory(Provider<ConversationRepository> conversationRepositoryProvider, Provider<Application> applicationProvider) {
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddUpdateSkillViewModel get() {
        // The repository is fetched before the application, matching the constructor's parameter
        // order of repository then application, which is the reverse of the other factories in
        // this package.
        ConversationRepository conversationRepository = this.conversationRepositoryProvider.get();
        Application application = this.applicationProvider.get();
        return new AddUpdateSkillViewModel(conversationRepository, application);
    }
}
