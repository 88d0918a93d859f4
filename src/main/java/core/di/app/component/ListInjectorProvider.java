/*
 * Hands out CountryPickerFragmentInjectorFactory instances created through the
 * ActivitySubcomponent held in owner.
 */
package core.di.app.component;

import app.obrabex.di.AppComponent;

import javax.inject.Provider;

public class ListInjectorProvider implements Provider
{
   public final AppComponent.ActivitySubcomponent owner;

   public ListInjectorProvider(AppComponent.ActivitySubcomponent owner)
   {
      this.owner = owner;
   }

   @Override
   public Object get() {
      // A null owner makes this inner class creation throw NullPointerException.
      return owner.new CountryPickerFragmentInjectorFactory(null);
   }
}
