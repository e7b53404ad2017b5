/*
 * Shared Kotlin callback taking a string that ignores its argument and just returns Unit.
 */
package app.navigation.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringAction implements Function1<String, Unit> {

    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    @Override
    public Unit invoke(String p1) {
        return Unit.INSTANCE;
    }
}
