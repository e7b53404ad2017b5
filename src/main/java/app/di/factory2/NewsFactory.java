/*
 * Returns a new NewsInstance on every get call, built from the component's self field and null.
 */
package app.di.factory2;

import javax.inject.Provider;

public class NewsFactory implements Provider<Object> {
   public final AppComponent component;

   public NewsFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new NewsInstance(this.component.self, null);
   }
}
