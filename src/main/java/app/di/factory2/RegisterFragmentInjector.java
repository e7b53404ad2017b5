/*
 * Builds and assigns every dependency of a RegisterFragment when inject is called. A
 * RegistrationPresenter is assembled from three parts: the subscription bridge, the error handler,
 * and a RequestApi chosen by resolveSingle between a new RequestApiImpl and a one-off set holding
 * a RegistrationRepository. Then the shared base-ad fields, login helpers, callback holder and
 * analytics are filled. Only the component is stored, so one injector can serve any fragment
 * passed to inject, and every step reads its providers anew.
 */
package app.di.factory2;

import com.facebook.CallbackManager;
import com.google.common.collect.ImmutableSet;

import app.auth.facebook2.CallbackManagerHolder;
import app.auth.facebook2.FacebookLoginPermissions;
import app.data.feeds.remote.repository.RegistrationRepository;
import app.di.AppComponent;
import app.home.main.BaseAdFragment;
import app.network.service.RegisterService;
import app.network.util.ApiConstants;
import app.network.util.RegisterServiceProvider;
import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import h.n.navigation.NavigationExtensionsKt;
import app.network.api2.RequestApi;
import app.network.api2.RequestApiImpl;
import app.register.RegisterFragment;
import app.register.RegistrationPresenter;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Fills every injected field of a RegisterFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegisterFragmentInjector implements AndroidInjector {
    // The only state here; every provider read in inject goes through it.
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        // The argument must be a RegisterFragment; the fragment passed to the constructor is not
        // kept, so only this one is filled.
        RegisterFragment registerFragment = (RegisterFragment) object;
        RxSubscriptionBridge subscriptionBridge = this.component.subscriptionBridgeProvider.get();
        RequestApiImpl defaultRequestApi = new RequestApiImpl();
        // Sized for two entries: the shared defaults set plus the one RegistrationRepository added
        // below; more defaults only grow the builder.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
        ImmutableSet.Builder defaultsBuilder = builder.addAll(kotlin.collections.EmptySet.INSTANCE);
        // A new RegisterServiceProvider is made for each inject and read once. cardProvider2 is
        // passed as a provider, not as a value.
        RegisterService registerService = (RegisterService) new RegisterServiceProvider(new ApiConstants(), this.component.cardProvider2).get();
        // The set is built once per inject, so each fragment gets its own RegistrationRepository
        // wrapping the register service of the news portal client.
        ImmutableSet custom = defaultsBuilder.add(new RegistrationRepository(registerService)).build();
        // resolveSingle receives the default RequestApiImpl and the custom set; which one comes
        // back is decided inside resolveSingle.
        RequestApi requestApi = NavigationExtensionsKt.resolveSingle(defaultRequestApi, custom);
        // resolveSingle must not return null; a null here throws NullPointerException with this message
        // before any field is assigned.
        Objects.requireNonNull(requestApi, "Cannot return null from a non-@Nullable @Provides method");
        ErrorHandler errorHandler = this.component.errorReporterProvider.get();
        // The presenter is created new for each fragment, not taken from the component.
        ((BaseAdFragment) registerFragment).presenter = new RegistrationPresenter(subscriptionBridge, requestApi, errorHandler);
        // Runs after the cast-based presenter write above.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, registerFragment);
        registerFragment.facebookLoginHelper = this.component.socialMediaConsentProvider.get();
        CallbackManager callbackManager = this.component.callbackManagerProvider.get();
        // Each fragment gets its own holder around the shared CallbackManager from the provider.
        registerFragment.facebookSdkHolder = new CallbackManagerHolder(callbackManager);
        registerFragment.facebookManagerHolder = new FacebookLoginPermissions(this.component.loginManagerProvider.get());
        // Through the RegisterFragment type this names the presenter field visible on
        // RegisterFragment, while the earlier write went through BaseAdFragment. If
        // RegisterFragment declares its own presenter, Java treats the two as separate fields.
        registerFragment.presenter = this.component.facebookLoginPresenterProvider.get();
        registerFragment.analytics = this.component.analyticsMediatorProvider.get();
    }

    // The fragment parameter is accepted for the factory's call but not kept.
    public RegisterFragmentInjector(AppComponent appComponent, RegisterFragment registerFragment) {
        this.component = appComponent;
    }
}
