/*
 * Each get call builds a new CompetitionInstance from the component's self field and a null second
 * argument, with nothing cached.
 */
package app.di.factory2;

import javax.inject.Provider;

public class CompetitionFactory implements Provider<Object> {
   public final AppComponent component;

   public CompetitionFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new CompetitionInstance(this.component.self, null);
   }
}
