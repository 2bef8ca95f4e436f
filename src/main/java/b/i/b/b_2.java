package b.i.b;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The wallet, kept as strings in the SharedPreferences "main".
 */
public class b_2 {

    public static final BigDecimal BITCOIN_DAILY_RATE = new BigDecimal("0.00012");
    public static final BigDecimal ETHEREUM_DAILY_RATE = new BigDecimal("0.0035");

    public static SharedPreferences m_2;

    /**
     * Returns {bitcoin sum, ethereum sum, day count}, "0" for what is not stored yet.
     */
    public static String[] E(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        return new String[]{preferences.getString("bitcoin", "0"), preferences.getString("ethereum", "0"), preferences.getString("days", "0")};
    }

    public static void l0(String key, String value) {
        m_2.edit().putString(key, value).apply();
    }

    // Marks today's notification as sent under the key the receiver compares with.
    public static void Z(Context context) {
        m_2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        l0("data", String.valueOf(LocalDate.now().getDayOfMonth()));
    }

    // The daily update: one more day, and each sum grows by its coin's daily rate.
    public static void k0(Context context) {
        String[] wallet = E(context);
        m_2 = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        l0("bitcoin", new BigDecimal(wallet[0]).add(BITCOIN_DAILY_RATE).toPlainString());
        l0("ethereum", new BigDecimal(wallet[1]).add(ETHEREUM_DAILY_RATE).toPlainString());
        l0("days", String.valueOf(Integer.parseInt(wallet[2]) + 1));
    }
}
