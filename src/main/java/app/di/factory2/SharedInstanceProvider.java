/*
 * A Dagger factory whose get returns the PRODUCTION GartaRixEndpoint from the companion, after
 * checking that the stored parent component is non-null.
 */
package app.di.factory2;

import app.gartarix.GartaRixEndpoint;
import dagger.internal.Factory;

import java.util.Objects;

public final class SharedInstanceProvider implements Factory {
   public final ParentComponent module;

   public SharedInstanceProvider(ParentComponent parentComponent) {
      this.module = parentComponent;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      GartaRixEndpoint.Companion companion = GartaRixEndpoint.Companion;
      GartaRixEndpoint gartaRixEndpoint = GartaRixEndpoint.Companion.getPRODUCTION();
      // Follows Dagger's rule for non-nullable provides methods, so a null endpoint throws with
      // this message instead of being returned.
      Objects.requireNonNull(gartaRixEndpoint, "Cannot return null from a non-@Nullable @Provides method");
      return gartaRixEndpoint;
   }
}
