package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult.
 */
public class BillingResult {
}
