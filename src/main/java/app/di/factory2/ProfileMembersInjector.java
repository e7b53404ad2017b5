/*
 * Sets five fields of a ProfileFragment, each from a provider on the AppComponent, without
 * constructing any object locally. The cast in inject throws ClassCastException for any other
 * type.
 */
package app.di.factory2;

import app.shared.config.profile.ui.ProfileFragment;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public ProfileMembersInjector(AppComponent component, ProfileFragment profileFragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      ProfileFragment profileFragment = (ProfileFragment) instance;
      profileFragment.editorialFactory = this.component.imageProvider.get();
      profileFragment.news = this.component.analyticsTrackerProvider2.get();
      profileFragment.mediaController = this.component.eventObservableProvider.get();
      // schedulerProvider2 and adsRequestProvider are the same sources the home matches injector
      // draws from.
      profileFragment.schedulerProvider = this.component.schedulerProvider2.get();
      profileFragment.adsRequest = this.component.adsRequestProvider.get();
   }
}
