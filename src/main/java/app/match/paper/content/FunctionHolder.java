package app.match.paper.content;

import m.c0.b.s_2;

/**
 * Holds an s_2 function reference without calling it.
 */
public final class FunctionHolder {
    public final s_2 function;

    public FunctionHolder(s_2 function) {
        this.function = function;
    }
}
