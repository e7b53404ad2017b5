package app.match.paper.content;

import kotlin.jvm.functions.Function5;

/**
 * Holds a Function5 function reference without calling it.
 */
public final class FunctionHolder {
    public final Function5 function;

    public FunctionHolder(Function5 function) {
        this.function = function;
    }
}
