/*
 * Assembles a HomeUsecaseImp from six dependencies: a ProfileApi, a MessageDao, a NotificationApi,
 * SessionPrefs, a NotificationChannelManager and ParseErrors. The constructor only stores the
 * providers. get resolves each one in turn and passes the values to a newly created use case, so
 * every call yields a distinct HomeUsecaseImp.
 */
package app.di.modules;

import app.obrabex.storage.SessionPrefs;
import app.obrabex.repositories.usecases.HomeUsecaseImp;
import app.obrabex.data.paging.ParseErrors;
import app.obrabex.api.MessageDao;
import app.obrabex.api.NotificationApi;
import app.obrabex.api.ProfileApi;
import app.obrabex.repository.NotificationChannelManager;

import javax.inject.Provider;

public final class ChatViewModelProvider implements Provider {
  public final ParseModuleHolder module;

  /**
   * Supplies the ProfileApi that becomes the first constructor argument.
   */
  public final Provider<ProfileApi> userRepositoryProvider;

  /**
   * Supplies the MessageDao passed second.
   */
  public final Provider<MessageDao> messagesRepositoryProvider;

  public final Provider<NotificationApi> commonRepositoryProvider;

  public final Provider<SessionPrefs> preferencesHelperProvider;

  /**
   * Supplies the NotificationChannelManager given as the fifth constructor argument.
   */
  public final Provider<NotificationChannelManager> chatUsecaseProvider;

  public final Provider<ParseErrors> parseErrorsProvider;

  public ChatViewModelProvider(ParseModuleHolder module,
      Provider<ProfileApi> userRepositoryProvider,
      Provider<MessageDao> messagesRepositoryProvider,
      Provider<NotificationApi> commonRepositoryProvider,
      Provider<SessionPrefs> preferencesHelperProvider,
      Provider<NotificationChannelManager> chatUsecaseProvider,
      Provider<ParseErrors> parseErrorsProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.chatUsecaseProvider = chatUsecaseProvider;
    this.parseErrorsProvider = parseErrorsProvider;
  }

  @Override
  public Object get() {
    // Dependencies are fetched in argument order. If any provider throws, the later ones are never
    // queried and no use case is built.
    ProfileApi userRepository = userRepositoryProvider.get();
    MessageDao messagesRepository = messagesRepositoryProvider.get();
    NotificationApi commonRepository = commonRepositoryProvider.get();
    SessionPrefs preferencesHelper = preferencesHelperProvider.get();
    NotificationChannelManager chatUsecase = chatUsecaseProvider.get();
    ParseErrors parseErrors = parseErrorsProvider.get();
    return new HomeUsecaseImp(userRepository, messagesRepository, commonRepository, preferencesHelper, chatUsecase, parseErrors);
  }
}
