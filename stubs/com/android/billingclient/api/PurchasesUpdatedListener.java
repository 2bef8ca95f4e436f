package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener; the stand-in client reports no purchases.
 */
public interface PurchasesUpdatedListener {
}
