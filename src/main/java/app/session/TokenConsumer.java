/*
 * Rx consumer that stores a received Token's value through the presenter's data manager, along
 * with the current time in milliseconds.
 */
package app.session;

import com.evtedor.livescores.domain.capabilities.config.Token;

import java.util.Calendar;

import io.reactivex.functions.Consumer;

public final class TokenConsumer implements Consumer {
    public final StartupPresenter presenter;

    public TokenConsumer(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartupPresenter startupPresenter = this.presenter;
        Token token = (Token) obj;
        // A null token leaves both stored values unchanged; unlike SplashConfigConsumer, an empty
        // token value is still saved.
        if (token != null) {
            startupPresenter.dataManager.setRegisteredToken(token.tokenValue);
            startupPresenter.dataManager.setRegisteredTokenLastDate(Calendar.getInstance().getTimeInMillis());
        }
    }
}
