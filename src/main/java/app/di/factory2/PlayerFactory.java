/*
 * Every get call builds a fresh PlayerInstance from the component's self field and a null second
 * argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class PlayerFactory implements Provider<Object> {
   public final AppComponent component;

   public PlayerFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new PlayerInstance(this.component.self, null);
   }
}
