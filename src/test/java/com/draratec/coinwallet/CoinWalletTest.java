/*
 * Robolectric tests that drive MainActivity, WalletsActivity and AlarmManagerBroadcastReceiver
 * through the SharedPreferences file "main" that Wallet reads and writes. Tests seed the wallet
 * with store, fire the receiver at a chosen local hour with alarmAt, then open the wallet screen
 * and check its texts and which step panel shows. alarmAt changes the JVM default time zone, which
 * restoreZone puts back after each test.
 */
package com.draratec.coinwallet;

import android.app.ActionBar;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.followgromsons.workwithstocks.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinWalletTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this holds the zone as it was before that
     * test's alarmAt calls.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void store(String bitcoin, String ethereum, String days) {
        // Writes the same keys and string form that Wallet.read returns; mode 0 is MODE_PRIVATE.
        app.getSharedPreferences("main", 0).edit().putString("bitcoin", bitcoin).putString("ethereum", ethereum).putString("days", days).apply();
    }

    private static String text(WalletsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Runs the alarm in a time zone where the local hour is the one given.
    private void alarmAt(int hour) {
        int utcHour = LocalTime.now(ZoneOffset.UTC).getHour();
        // The offset is the wanted hour minus the UTC hour, folded into -11 to +12 hours, inside
        // the range ZoneOffset accepts; adding 35 keeps the value non-negative before the second %
        // 24. For hour 10 at 14 UTC: (10 - 14) % 24 is -4, plus 35 is 31, % 24 is 7, minus 11
        // gives -4, and 14 - 4 is 10.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((hour - utcHour) % 24 + 35) % 24 - 11)));
        // The receiver is called directly with an empty Intent rather than through the scheduled
        // alarm.
        new AlarmManagerBroadcastReceiver().onReceive(app, new Intent());
    }

    @Test
    public void mainScreenSchedulesTheAlarmAndOpensTheWallet() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertEquals(AlarmManagerBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        main.findViewById(R.id.main_btn_wallet).performClick();
        // The click only records the started intent; no wallet screen is created.
        assertEquals(WalletsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyWalletShowsZerosAndStepOneAndTheUpArrowClosesIt() {
        WalletsActivity activity = Robolectric.setupActivity(WalletsActivity.class);
        assertEquals("0", text(activity, R.id.bitcoin_sum_textarea));
        assertEquals("0", text(activity, R.id.ethereum_sum_textarea));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liner_stap1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.liner_stap2).getVisibility());
        // The stubbed AppCompatActivity is a platform Activity, so title and up arrow are read
        // from the platform action bar.
        assertEquals(activity.getString(R.string.wallet_titile), activity.getActionBar().getTitle());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void from540DaysStepTwoOpensThePartnerLink() {
        // 540 days is the count at which step two is expected instead of step one.
        store("1.5", "20.25", "540");
        WalletsActivity activity = Robolectric.setupActivity(WalletsActivity.class);
        assertEquals("1.5", text(activity, R.id.bitcoin_sum_textarea));
        assertEquals("20.25", text(activity, R.id.ethereum_sum_textarea));
        assertEquals(View.GONE, activity.findViewById(R.id.liner_stap1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liner_stap2).getVisibility());
        activity.findViewById(R.id.liner_stap2_btn_yes).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.wallet_withdraw_shap_2_partner_1_link), link.getDataString());
    }

    @Test
    public void fromTenOneNotificationADayOpensTheMainScreen() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        alarmAt(10);
        Notification notification = notifications.getNotification(0);
        assertEquals(app.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Clearing the first notification means a size of 0 below shows the second alarm the same
        // day posted nothing.
        manager.cancelAll();
        alarmAt(10);
        assertEquals(0, notifications.size());
    }

    @Test
    public void fromTwoTheWalletMovesOnOnceADay() {
        // One day short of 540: the alarm at 1 leaves the sums alone and only one of the two at 2
        // may count. 1.5 + 0.00012 gives 1.50012, 20 + 0.0035 gives 20.0035, and 539 + 1 reaches
        // 540, showing step two.
        store("1.5", "20", "539");
        alarmAt(1);
        assertEquals("1.5", text(Robolectric.setupActivity(WalletsActivity.class), R.id.bitcoin_sum_textarea));
        alarmAt(2);
        alarmAt(2);
        WalletsActivity activity = Robolectric.setupActivity(WalletsActivity.class);
        assertEquals("1.50012", text(activity, R.id.bitcoin_sum_textarea));
        assertEquals("20.0035", text(activity, R.id.ethereum_sum_textarea));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liner_stap2).getVisibility());
    }
}
