package app.match.paper.content;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to the Consumer interface, ignoring its return value.
 */
public final class DataConsumer implements Consumer {
    public final Function1 consumer;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function1 consumer = this.consumer;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(obj);
    }

    public DataConsumer(Function1 consumer) {
        this.consumer = consumer;
    }
}
