package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for Play Billing's BillingClient. It reaches no store and nothing is ever paid:
 * starting a connection only reports setup finished to the listener, on the main thread.
 */
public class BillingClient {

    private final Context context;

    private BillingClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        new Handler(this.context.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult()));
    }

    public static class Builder {

        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this.context);
        }
    }
}
