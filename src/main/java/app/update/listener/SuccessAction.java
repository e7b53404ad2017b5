package app.update.listener;

import com.google.android.gms.tasks.OnSuccessListener;

import m.c0.b.l_2;
import m.c0.c.k_2;

/**
 * Adapts a one-argument function to OnSuccessListener, passing the success result straight
 * through.
 */
public final class SuccessAction implements OnSuccessListener {
    public final l_2 function;

    public SuccessAction(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        l_2 function1 = this.function;
        // Rejects a null function before invoking it.
        k_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
