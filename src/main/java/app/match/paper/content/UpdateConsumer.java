package app.match.paper.content;

import k.a.b0.c;
import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to the consumer interface c, ignoring its return value.
 */
public final class UpdateConsumer implements c {
    public final l_2 consumer;

    @Override // k.a.b0.c
    public final void accept(Object obj) {
        l_2 consumer = this.consumer;
        k_2.f(consumer, "$tmp0");
        consumer.invoke(obj);
    }

    public UpdateConsumer(l_2 consumer) {
        this.consumer = consumer;
    }
}
