/*
 * Keeps the latest billing config set through a(boolean, l) and, when a() is called, builds and
 * connects a BillingClient on the UI executor. a() does nothing while the config is null, so it
 * takes effect only after a(true, config). The connection listener is an a_2 given the config,
 * both executors, the new client and this object.
 */
package com.yandex.metrica.b.h;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.billing.f;
import com.yandex.metrica.impl.ob.l;
import com.yandex.metrica.impl.ob.n;
import com.yandex.metrica.impl.ob.r;
import com.yandex.metrica.impl.ob.u;
import com.yandex.metrica.impl.ob.w;

import java.util.concurrent.Executor;

public class c_2 implements n, d {

    public final Context a;
    public final Executor b;
    public final Executor c;
    public final r d;
    public final w e;
    public final u f;

    public l g;

    public c_2(Context context,
               Executor workerExecutor,
               Executor uiExecutor,
               r purchaseHistory,
               w billingState,
               u updatePolicy) {
        this.a = context;
        this.b = workerExecutor;
        this.c = uiExecutor;
        this.d = purchaseHistory;
        this.e = billingState;
        this.f = updatePolicy;
    }

    @Override
    public void a() {
        // Read once into a final local, so the queued task uses the config present at call time
        // even if a later a(false, ...) clears g.
        final l billingConfig = this.g;
        if (billingConfig != null) {
            Executor executor = this.c;
            f task = new f() {
                @Override
                public void a() {
                    // b_2 is registered as the client's purchases-updated listener.
                    BillingClient build = BillingClient.newBuilder(c_2.this.a).setListener(new b_2()).enablePendingPurchases().build();
                    build.startConnection(new a_2(billingConfig, c_2.this.b, c_2.this.c, build, c_2.this));
                }
            };
            // Runs on executor c, the UI executor passed to the constructor.
            executor.execute(task);
        }
    }

    @Override
    public synchronized void a(boolean enabled, l billingConfig) {
        // Disabling drops the config, so later a() calls return without connecting.
        if (enabled) {
            this.g = billingConfig;
        } else {
            this.g = null;
        }
    }
}
