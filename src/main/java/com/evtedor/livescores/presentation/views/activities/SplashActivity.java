package com.evtedor.livescores.presentation.views.activities;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.nakko.android.voetbalzone.R;

import app.consent.ConsentFeature;
import app.consent.model.ConsentEntryPoint;
import app.consent.navigation.ConsentStartingPoint;
import app.launch.LaunchRecorder;
import app.matchdetail.screen.DetailScreenView;
import app.navigation2.ActivityNavigator;
import app.session.EmptySocketMapper;
import app.session.EmptyStringMapper;
import app.session.FirstLaunchPresenter;
import app.session.NoOpAction;
import app.session.RetryDialogClickListener;
import app.session.SplashConfigConsumer;
import app.session.SplashErrorConsumer;
import app.session.SplashFinishAction;
import app.session.SplashInitErrorConsumer;
import app.session.StartupPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import network.ConnectionChecker;

/**
 * The launcher screen. It asks the feed for the start-up config (the device token and the
 * live-score socket address) and the geo-IP service for the country, starts the consent platform,
 * and then opens the onboarding on a first launch or the main screen otherwise.
 */
public class SplashActivity extends StartupPresenter implements DetailScreenView {
    /**
     * Decides between a first launch (showSummary) and a returning user (showTitle).
     */
    public FirstLaunchPresenter presenter;
    public ActivityNavigator navigator;
    public ConnectionChecker networkMonitor;
    public ConsentFeature consentManager;
    /**
     * Counts the app's launches (the rating prompt reads them).
     */
    public LaunchRecorder launchRecorder;
    /**
     * True when the onboarding has to be shown before the main screen.
     */
    public boolean firstRun;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every onCreate counts as a launch, so a recreated splash is counted again.
        launchRecorder.recordLaunch();
        // firstRun stays false until the presenter calls showSummary, so an answer that comes
        // after finishSplash counts as a returning user.
        presenter.attachView(this);
        presenter.refresh();

        // The device is registered under the app's package and the device's own id.
        tokenRequest.key = adNetwork.getPackageName();
        tokenRequest.secret = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The socket address and the country fall back to empty answers, so only a failed token
        // request ends the config step early (SplashErrorConsumer goes on with the start-up).
        Observable config = Observable.zip(tokenRequest.execute(),
                socketRequest.execute().onErrorReturn(EmptySocketMapper.INSTANCE),
                tabsProvider.getCurrentLocation().onErrorReturn(EmptyStringMapper.INSTANCE),
                NoOpAction.INSTANCE);
        // The requests run on the io scheduler and the consumers run on the main thread, because
        // they show dialogs and open screens. The subscription is cleared in onDestroy, so a
        // result that arrives after the screen is gone is not delivered.
        subscriptions.add(config.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashConfigConsumer(this), new SplashErrorConsumer(this)));
    }

    @Override
    protected void onDestroy() {
        // clear disposes the running requests and the consent subscription but keeps the container
        // usable.
        subscriptions.clear();
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * The config step is over: without a network the retry dialog is shown, otherwise the consent
     * platform is started (finishSplash when it is ready, SplashInitErrorConsumer when it fails or
     * times out).
     */
    public void proceedStartup() {
        // The connection is checked again after the config step, so an offline start whose
        // requests fell back to empty answers still ends at the retry dialog. The dialog cannot be
        // cancelled; the only way on is the retry button.
        if (!networkMonitor.isConnected()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.splash_no_connection_title)
                    .setMessage(R.string.splash_no_connection_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.splash_retry, new RetryDialogClickListener(this))
                    .show();
            return;
        }
        subscriptions.add(consentManager.initialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashFinishAction(this), new SplashInitErrorConsumer(this)));
    }

    /**
     * The consent platform is ready: its banner is shown when it has to be (the banner screen goes
     * on to the main screen or the onboarding itself), otherwise the start-up goes on here.
     */
    public void finishSplash() {
        // The consent screen takes priority over both the onboarding and the main screen. The
        // splash finishes there, so back does not return to it.
        if (consentManager.canLaunch(ConsentEntryPoint.NORMAL)) {
            consentManager.showConsentScreen(this, ConsentStartingPoint.APP_START_UP);
            finish();
        } else if (firstRun) {
            startFirstRun();
        } else {
            continueStartup();
        }
    }

    /**
     * Opens the main screen; from now on the app counts as launched.
     */
    public void continueStartup() {
        // The flag is set before navigating, so it is already stored when the main screen opens.
        dataManager.setHasBeenLaunched(true);
        navigator.openMain(this);
    }

    /**
     * Opens the onboarding of a first launch; from now on the app counts as launched (the
     * onboarding's Dismiss and Done only go on to the main screen).
     */
    public void startFirstRun() {
        // The flag is set here rather than when the onboarding ends, so leaving the onboarding
        // early still counts as launched.
        dataManager.setHasBeenLaunched(true);
        navigator.openOnboarding(this);
    }

    /**
     * A returning user: no onboarding.
     */
    @Override
    public void showTitle() {
        firstRun = false;
    }

    /**
     * A first launch: the onboarding comes first.
     */
    @Override
    public void showSummary() {
        firstRun = true;
    }

    /**
     * Shows the country the consent is forced to (a debug setting).
     */
    @Override
    public void showError(String label) {
        Toast.makeText(this, label, Toast.LENGTH_SHORT).show();
    }
}
