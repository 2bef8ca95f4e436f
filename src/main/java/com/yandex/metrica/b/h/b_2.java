package com.yandex.metrica.b.h;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Purchases listener given to the billing client.
 */
public class b_2 implements PurchasesUpdatedListener {
}
