package app.enet.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class EnetLogger implements q.s0.a_2.b {
    public final EnetRetrofitConfig owner;

    public EnetLogger(EnetRetrofitConfig enetRetrofitConfig) {
        this.owner = enetRetrofitConfig;
    }

    @Override
    public final void a(String str) {
        EnetRetrofitConfig enetRetrofitConfig = this.owner;
        Intrinsics.f(enetRetrofitConfig, "this$0");
        Intrinsics.f(str, "message");
        // Every message is logged under the fixed tag "Enet"; a null message fails the check
        // before logging.
        enetRetrofitConfig.debugLogger.log("Enet", str);
    }
}
