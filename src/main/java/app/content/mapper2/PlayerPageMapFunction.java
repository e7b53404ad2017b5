package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Same as PlayerPageFunction: adapts Function1 to Function with a PlayerPageContent cast on the result.
 */
public final class PlayerPageMapFunction implements Function {
    public final Function1 mapFunction;

    public PlayerPageMapFunction(Function1 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        // Any other result type fails the cast at call time.
        return (PlayerPageContent) this.mapFunction.invoke(p1);
    }

}
