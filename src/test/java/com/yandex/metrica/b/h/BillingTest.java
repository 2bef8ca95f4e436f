/*
 * Robolectric tests: one follows which tasks c_2 passes to the collecting executor as a() is
 * called with and without a config, the other checks the exact toString text of an a_2.
 */
package com.yandex.metrica.b.h;

import android.os.Looper;

import com.yandex.metrica.b.a_2;
import com.yandex.metrica.b.e;
import com.yandex.metrica.impl.ob.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void monitorConnectsOnTheUiExecutorOnlyWhileAConfigIsSet() {
        List<Runnable> uiTasks = new ArrayList<>();
        // Runnable::run runs a task at once on the test thread; uiTasks::add only keeps it, so the
        // test runs it later by hand.
        c_2 monitor = new c_2(RuntimeEnvironment.getApplication(), Runnable::run, uiTasks::add, null, null, null);
        monitor.a(true, new l());
        monitor.a();
        assertEquals(1, uiTasks.size());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        uiTasks.get(0).run();
        // The started connection reports its setup on the main thread.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        monitor.a(false, null);
        monitor.a();
        // After a(false, null), a() queues no new task.
        assertEquals(1, uiTasks.size());
    }

    @Test
    public void recordDescribesEachField() {
        assertEquals("BillingInfo{type=SUBSsku='coins'purchaseToken='token'purchaseTime=1sendTime=2}",
                new a_2(e.SUBS, "coins", "token", 1, 2).toString());
    }
}
