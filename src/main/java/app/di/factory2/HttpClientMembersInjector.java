/*
 * Fills in three fields of a CategoryFragment: its presenter, its delegate adapter factory and its
 * navigator. inject takes scheduling, error handling, the consent manager, the data source,
 * logout, the event logger and storage from the app component. It takes the consent category state
 * and the navigator from the parent banner injector. Each call also builds a new converter,
 * categories model, consent work and identifier provider, and feeds them into a new
 * CategoryScreenPresenter. Two screens injected separately therefore share only what the providers
 * themselves share.
 */
package app.di.factory2;

import app.rx.RxSubscriptionBridge;
import app.setup.ErrorHandler;
import app.tables.presenter.ErrorReporter;
import app.di.simple.LogoutApi;
import app.consent.analytics.ConsentEventLogger;
import app.consent.data.ConsentDataSource;
import app.consent.data.storage.UserConsentDataStorageImpl;
import app.consent.ui.ConsentManager;
import app.modules.consent.domain.ConsentWork;
import app.consent.ui.category.ConsentCategoryState;
import app.consent.categories.DefaultCategoryIdentifierProvider;
import app.consent.navigation.ConsentNavigator;
import app.consent.presentation.CategoryFragment;
import app.consent.presentation.CategoryScreenPresenter;
import app.consent.category.adapter.CategoryPlaceholder;
import app.modules.consent.ui.category.model.CategoriesModel;
import app.consent.model.category.OneTrustCategoryConverter;

import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HttpClientMembersInjector implements AndroidInjector {

    public final AppComponent component;
    /**
     * The parent banner injector supplies the category state and the navigator, which the app
     * component does not provide.
     */
    public final OneTrustBannerInjector parentComponent;

    public HttpClientMembersInjector(AppComponent component, OneTrustBannerInjector parent, CategoryFragment categoryFragment) {
        this.component = component;
        this.parentComponent = parent;
    }

    @Override
    public void inject(Object obj) {
        // A target that is not a CategoryFragment throws ClassCastException before any field is
        // set.
        CategoryFragment categoryFragment = (CategoryFragment) obj;
        Object presenterCompanion = CategoryScreenPresenter.Companion;

        RxSubscriptionBridge rxSubscriptionBridge = component.schedulerProvider2.get();
        ErrorHandler errorHandler = component.appSettingsProvider.get();
        ConsentCategoryState consentCategoryState = parentComponent.presenterProvider.get();
        ConsentNavigator consentNavigator = parentComponent.viewModelProvider.get();
        ConsentManager consentManager = component.appInfoProvider.get();
        ConsentDataSource consentDataSource = component.dataProvider.get();

        Object modelCompanion = CategoriesModel.Companion;
        OneTrustBannerInjector parent = parentComponent;
        Objects.requireNonNull(parent);
        Object converterCompanion = OneTrustCategoryConverter.Companion;
        // The converter's ConsentManager is read through the parent's own component, not through
        // this injector's component field.
        ConsentManager converterConsentManager = parent.component.appInfoProvider.get();
        OneTrustCategoryConverter categoryConverter = new OneTrustCategoryConverter(converterConsentManager);
        CategoriesModel categoriesModel = new CategoriesModel(categoryConverter);

        LogoutApi logoutApi = component.loginHandlerProvider.get();
        AppComponent appComponent = component;
        DefaultCategoryIdentifierProvider identifierProvider = new DefaultCategoryIdentifierProvider();
        ErrorReporter errorReporter = appComponent.errorHandlerProvider.get();
        // ConsentWork is built from a new DefaultCategoryIdentifierProvider plus the app
        // component's error reporter.
        ConsentWork consentWork = new ConsentWork(identifierProvider, errorReporter);
        ConsentEventLogger consentEventLogger = AppComponent.createDataSource(component);
        UserConsentDataStorageImpl userConsentDataStorageImpl = component.userConsentDataStorage();

        // The constructor arguments are positional, so their order here must match the
        // CategoryScreenPresenter constructor exactly.
        categoryFragment.presenter = new CategoryScreenPresenter(
                rxSubscriptionBridge, errorHandler, consentCategoryState,
                consentNavigator, consentManager, consentDataSource, categoriesModel, logoutApi, consentWork, consentEventLogger, userConsentDataStorageImpl);

        categoryFragment.delegateAdapterFactory = new CategoryPlaceholder();

        // The navigator is fetched again from viewModelProvider instead of reusing
        // consentNavigator. The fragment and the presenter hold the same object only if that
        // provider returns a shared instance.
        categoryFragment.navigator = parentComponent.viewModelProvider.get();
    }
}
