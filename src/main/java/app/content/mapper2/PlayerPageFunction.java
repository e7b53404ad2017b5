package app.content.mapper2;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import k.a.b0.e_2;
import m.c0.b.l_2;

/**
 * Wraps an l_2 function as e_2, casting its result to PlayerPageContent.
 */
public final class PlayerPageFunction implements e_2 {
    public final l_2 mapFunction;

    public PlayerPageFunction(l_2 mapFunction2) {
        mapFunction = mapFunction2;
    }

    @Override
    public final Object apply(Object p1) {
        // A non-PlayerPageContent result from the wrapped function fails this cast.
        return (PlayerPageContent) this.mapFunction.invoke(p1);
    }

}
