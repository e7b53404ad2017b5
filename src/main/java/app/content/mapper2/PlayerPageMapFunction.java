package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import k.a.b0.e_2;
import m.c0.b.l_2;

/**
 * Same as PlayerPageFunction: adapts l_2 to e_2 with a PlayerPageContent cast on the result.
 */
public final class PlayerPageMapFunction implements e_2 {
    public final l_2 mapFunction;

    public PlayerPageMapFunction(l_2 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        // Any other result type fails the cast at call time.
        return (PlayerPageContent) this.mapFunction.invoke(p1);
    }

}
