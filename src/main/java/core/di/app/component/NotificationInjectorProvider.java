package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class NotificationInjectorProvider implements Provider
{
   public final AppComponent owner;

   public NotificationInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new MessagingServiceInjectorFactory bound to owner, passing null.
      return owner.new MessagingServiceInjectorFactory(null);
   }
}
