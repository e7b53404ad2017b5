/*
 * Rx consumer that receives a country string and stores it as the presenter's current location.
 */
package app.session;

import app.datetime.InputUtils;
import io.reactivex.functions.Consumer;

public final class NonEmptyStringConsumer implements Consumer {
    public final StartupPresenter presenter;

    public NonEmptyStringConsumer(StartupPresenter startupPresenter) {
        this.presenter = startupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StartupPresenter startupPresenter = this.presenter;
        String country = (String) obj;
        // Only strings that pass InputUtils.isNotEmptyString are stored; any other value leaves
        // the current location untouched.
        if (InputUtils.isNotEmptyString(country)) {
            startupPresenter.countryProvider.setCurrentLocation(country);
        }
    }
}
