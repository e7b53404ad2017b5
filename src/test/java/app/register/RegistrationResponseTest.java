/*
 * Feeds fixed answers from a fake RequestApi into RegistrationPresenter and records, in order,
 * what reaches the view in shown. Both schedulers are trampoline, so the Single runs on the
 * calling thread and shown is complete when register returns. register subscribes the repository's
 * request through the presenter's scheduler, with ResponseHandler for values and ErrorReference
 * for errors.
 */
package app.register;

import static org.junit.Assert.assertEquals;

import app.network.api2.RequestApi;

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.RegistrationRequest;
import app.main.rx.subscription.SubscriptionManager;

import org.junit.Test;

public class RegistrationResponseTest {
    private final List<String> shown = new ArrayList<>();

    private RegistrationPresenter presenter(Single<GeneralResponse> answer) {
        // Every request gets the same Single, whatever its fields.
        RequestApi registrations = request -> answer;
        // The error logger records logged, which lets the failure test check that logging comes
        // before the view calls.
        RegistrationPresenter presenter = new RegistrationPresenter(
                new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()), registrations,
                error -> shown.add("logged"));
        presenter.attachView(new RegisterView() {
            @Override
            public void hideLoading() {
                shown.add("hide loading");
            }

            @Override
            public void showFormError(String message) {
                shown.add("form error " + message);
            }

            // showLoading records nothing, so shown holds only what follows the answer.
            @Override
            public void showLoading() {
            }

            @Override
            public void showRegisterSuccess(String message) {
                shown.add("success " + message);
            }

            @Override
            public void showToastError() {
                shown.add("toast");
            }
        });
        return presenter;
    }

    private void register(RegistrationPresenter presenter) {
        presenter.scheduler.subscribeSingle(presenter, presenter.registrationRepository.sendRequest(new RegistrationRequest("jan", "pw", "Jan", "jan@example.org", "1", "01-02-2000")),
                new ResponseHandler(presenter), new ErrorReference(presenter));
    }

    @Test
    public void theServerFeedbackOfARegistrationIsShownAsSuccess() {
        register(presenter(Single.just(new GeneralResponse.FeedbackSuccess("Check je e-mail"))));

        assertEquals(Arrays.asList("hide loading", "success Check je e-mail"), shown);
    }

    @Test
    public void aRefusalIsShownOnTheForm() {
        register(presenter(Single.just(new GeneralResponse.FeedbackFailure("Gebruikersnaam bestaat al"))));

        assertEquals(Arrays.asList("hide loading", "form error Gebruikersnaam bestaat al"), shown);
    }

    @Test
    public void aFailureWithoutMessageIsLoggedAndShownAsToast() {
        register(presenter(Single.error(new RuntimeException())));

        // A failure with no message is logged first, then loading is hidden and a toast is shown
        // instead of a form error.
        assertEquals(Arrays.asList("logged", "hide loading", "toast"), shown);
    }
}
