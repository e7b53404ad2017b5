/*
 * Checks that SubscriptionManager hands each item of an Observable to its callback until the
 * subscription's tag is disposed, and that a failing Single reaches its error callback.
 */
package app.main.rx.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

import org.junit.Test;

public class SubscriptionManagerTest {

    /**
     * Trampoline on both schedulers delivers each item on the calling thread before onNext
     * returns, so the assertions need no waiting.
     */
    private final SubscriptionManager bridge = new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline());

    @Test
    public void itemsReachTheCallbackUntilTheirTagIsDisposed() {
        PublishSubject<String> source = PublishSubject.create();
        List<String> received = new ArrayList<>();
        Object tag = new Object();
        // The callback is a Kotlin function, so it has to return Unit.INSTANCE.
        bridge.subscribe(tag, source, item -> { received.add(item); return Unit.INSTANCE; });

        source.onNext("first");
        // Disposing by the tag ends this subscription, so "second" never reaches received.
        bridge.dispose(tag);
        source.onNext("second");

        assertEquals(1, received.size());
        assertEquals("first", received.get(0));
    }

    @Test
    public void aFailingSingleReportsItsErrorToOnError() {
        IllegalStateException failure = new IllegalStateException("no data");
        List<Throwable> errors = new ArrayList<>();
        // The test instance itself serves as the tag.
        bridge.subscribeSingle(this, Single.<String>error(failure),
                item -> Unit.INSTANCE,
                error -> { errors.add(error); return Unit.INSTANCE; });

        assertEquals(1, errors.size());
        assertSame(failure, errors.get(0));
    }
}
