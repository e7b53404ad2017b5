/*
 * Adapts a Kotlin Function1 to an RxJava Function by invoking it on each input and casting the
 * result to List; a result that is not a List throws ClassCastException.
 */
package app.competition.paper.video;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class TopTeamsMapFunction implements Function<Object, List> {
    public final Function1 mapper;

    public TopTeamsMapFunction(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final List apply(Object input) {
        Function1 mapper = this.mapper;
        return (List) mapper.invoke(input);
    }
}
