/*
 * Lets an Rx map step run a Kotlin function; apply invokes it and casts the result to List, so any
 * other result type throws.
 */
package app.tutorial.competition;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFunction implements io.reactivex.functions.Function {
   public final Function1 function;

   @Override
   public final Object apply(Object o) {
      Function1 function = this.function;
      return (List) function.invoke(o);
   }

   public ListFunction(Function1 function) {
      this.function = function;
   }
}
