/*
 * Lets a Kotlin Function1 run where an RxJava Function is expected. If the wrapped function
 * returns something other than PlayerPageContent, apply throws ClassCastException.
 */
package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 function as Function, casting its result to PlayerPageContent.
 */
public final class PlayerPageFunction implements Function {
    public final Function1 mapFunction;

    public PlayerPageFunction(Function1 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        return (PlayerPageContent) this.mapFunction.invoke(p1);
    }

}
