package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ChatInjectorProvider implements Provider
{
   public final AppComponent owner;

   public ChatInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new ChatInjectorFactory bound to owner, passing null.
      return owner.new ChatInjectorFactory(null);
   }
}
