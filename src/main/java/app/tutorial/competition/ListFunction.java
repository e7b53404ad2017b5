package app.tutorial.competition;

import java.util.List;

import m.c0.b.l_2;

/**
 * Adapts a single-argument function into a stream mapping step whose result is cast to List.
 */
public final class ListFunction implements k.a.b0.e_2 {
   public final l_2 function;

   @Override
   public final Object apply(Object o) {
      l_2 function = this.function;
      return (List) function.invoke(o);
   }

   public ListFunction(l_2 function) {
      this.function = function;
   }
}
