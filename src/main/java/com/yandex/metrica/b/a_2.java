/*
 * Holds one billing record: type (an e), sku, purchase token, purchase time and send time, all
 * given to the constructor. toString writes them all after a "BillingInfo{" prefix.
 */
package com.yandex.metrica.b;

public class a_2 {
    public final String c_4;
    public final long d;
    /**
     * The only field that is not final, so the send time can be reassigned after construction.
     */
    public long e;
    public final e a;
    public final String b;


    public a_2(e type, String sku, String purchaseToken, long purchaseTime, long sendTime) {
        this.a = type;
        this.b = sku;
        this.c_4 = purchaseToken;
        this.d = purchaseTime;
        this.e = sendTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BillingInfo{type=");
        builder.append(this.a);
        builder.append("sku='");
        builder.append(this.b);
        builder.append("'purchaseToken='");
        builder.append(this.c_4);
        builder.append("'purchaseTime=");
        builder.append(this.d);
        builder.append("sendTime=");
        builder.append(this.e);
        builder.append("}");
        return builder.toString();
    }
}
