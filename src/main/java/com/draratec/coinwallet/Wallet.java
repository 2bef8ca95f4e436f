package com.draratec.coinwallet;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The wallet, kept as strings in the SharedPreferences "main".
 */
public class Wallet {

    public static final BigDecimal BITCOIN_DAILY_RATE = new BigDecimal("0.00012");
    public static final BigDecimal ETHEREUM_DAILY_RATE = new BigDecimal("0.0035");

    public static SharedPreferences preferences;

    /**
     * Returns {bitcoin sum, ethereum sum, day count}, "0" for what is not stored yet.
     */
    public static String[] read(Context context) {
        SharedPreferences stored = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        return new String[]{stored.getString("bitcoin", "0"), stored.getString("ethereum", "0"), stored.getString("days", "0")};
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // Marks today's notification as sent under the key the receiver compares with.
    public static void markNotified(Context context) {
        preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        put("data", String.valueOf(LocalDate.now().getDayOfMonth()));
    }

    // The daily update: one more day, and each sum grows by its coin's daily rate.
    public static void update(Context context) {
        String[] wallet = read(context);
        preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        put("bitcoin", new BigDecimal(wallet[0]).add(BITCOIN_DAILY_RATE).toPlainString());
        put("ethereum", new BigDecimal(wallet[1]).add(ETHEREUM_DAILY_RATE).toPlainString());
        put("days", String.valueOf(Integer.parseInt(wallet[2]) + 1));
    }
}
