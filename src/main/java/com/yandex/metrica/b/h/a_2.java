/*
 * Serves as the state listener passed to BillingClient.startConnection. Both connection callbacks
 * have empty bodies, so neither a finished setup nor a disconnection triggers any work here.
 */
package com.yandex.metrica.b.h;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.l;

import java.util.concurrent.Executor;

public class a_2 implements BillingClientStateListener {

    /**
     * Worker executor from the constructor.
     */
    public final Executor a;
    /**
     * UI executor from the constructor.
     */
    public final Executor b;

    public a_2(l billingConfig,
               Executor workerExecutor,
               Executor uiExecutor,
               BillingClient client,
               d updateListener) {
        // Only the two executors are kept; the other constructor arguments are not stored.
        this.a = workerExecutor;
        this.b = uiExecutor;
    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

    }
}
