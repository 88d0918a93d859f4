package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class AuthInjectorProvider implements Provider
{
   public final AppComponent owner;

   public AuthInjectorProvider(AppComponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // Each call creates a new AuthActivityInjectorFactory bound to owner, passing null.
      return owner.new AuthActivityInjectorFactory(null);
   }
}
