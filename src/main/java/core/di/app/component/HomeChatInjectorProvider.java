package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class HomeChatInjectorProvider implements Provider
{
   public final AppComponent.HomeSubcomponent owner;

   public HomeChatInjectorProvider(AppComponent.HomeSubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new ConversationListFragmentInjectorFactory bound to owner, passing null.
      return owner.new ConversationListFragmentInjectorFactory(null);
   }
}
