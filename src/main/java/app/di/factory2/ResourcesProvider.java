/*
 * A Dagger factory that returns the Android Resources of the Application supplied by its provider,
 * asking the application again on each get call.
 */
package app.di.factory2;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;

import javax.inject.Provider;
import java.util.Objects;

public final class ResourcesProvider implements Factory {
   public final ApplicationModule module;
   public final Provider<Application> applicationProvider;

   public ResourcesProvider(ApplicationModule applicationModule, Provider<Application> applicationProvider) {
      this.module = applicationModule;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public Object get() {
      ApplicationModule applicationModule = this.module;
      Application application = this.applicationProvider.get();
      // Both checks run before getResources, so a null module or application throws instead of
      // reaching that call.
      Objects.requireNonNull(applicationModule);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
      Resources resources = application.getResources();
      // This guards against a null return from getResources, so get never yields null.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "application.resources");
      return resources;
   }
}
