package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import app.ble.BatteryWriteTask;
import app.ble.BleController;
import app.ble.BleScanState;

import com.priletro.sbl.view.MainActivity;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app from its start (MainActivity, IndexAct, the scan) on the BLE stand-in's batteries. Static state that
 * outlives a test in Robolectric's sandbox (the event bus, the BLE stand-in's links, the battery files read) is reset
 * before each test; BleController's 1-s timer is stopped after the start, a test runs its BatteryWriteTask itself.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Reflection clears EventBus's default instance, so subscribers from an earlier test's screens
     * receive no events.
     */
    @Before
    public void resetStatics() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        c.g.a.a_2 ble = c.g.a.a_2.i();
        ble.scanFound = null;
        ble.scanCallback = null;
        ble.connected.clear();
        ble.files.clear();
        // "" rather than null, since the tests compare getConnectedMac with "".
        BleController.connectedMac = "";
        BleController.connectedBean = null;
        BleController.currentWrite = null;
        BleController.detailInfo = null;
        BleController.voltageInfo = null;
        BleController.responseData = null;
        BleController.searchCountdown = 60;
        BleScanState.changeNameBean = null;
        BleScanState.nameFilters = null;
        // Clears the property so one test's battery file does not carry into the next.
        System.clearProperty("ble.devices");
    }

    @After
    public void stopTimer() {
        // timer stays null in a test that never called startApp.
        if (BleController.timer != null) {
            BleController.timer.cancel();
        }
    }

    /** Points the BLE stand-in at a battery file of the test resources. */
    public static void useBatteries(String resource) {
        // A missing resource makes getResource return null, and getPath then throws
        // NullPointerException.
        System.setProperty("ble.devices", AppTestBase.class.getResource(resource).getPath());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the given one started, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The index that startApp opened, to take it through the pause and resume around another screen. */
    public static ActivityController<IndexAct> indexController;

    /** The user allows the permissions and starts the app: the splash opens IndexAct, whose scan runs. */
    public static IndexAct startApp() {
        // Providers start before the splash, as on a device.
        startProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1100);
        indexController = nextController(splash, IndexAct.class);
        IndexAct index = indexController.get();
        // With the timer stopped, queries run only when a test calls query(). The 100 ms lets the
        // scan's first results arrive.
        BleController.timer.cancel();
        idle(100);
        return index;
    }

    /** Android starts the content providers of the manifest with the app; Robolectric 4.18.1 leaves them out. */
    @SuppressWarnings("unchecked")
    static void startProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                // The class of every manifest provider is loaded by name. Any failure aborts the
                // test.
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FmBatteryConnect batteryList(IndexAct index) {
        // Assumes the battery list is the first fragment of IndexAct.
        return (FmBatteryConnect) index.getFragmentManager().getFragments().get(0);
    }

    /** Taps the battery at that position of the list (the scan has found it) and lets the connection open. */
    public static void tapBattery(IndexAct index, int position) {
        FmBatteryConnect list = batteryList(index);
        list.mRecy.measure(0, 0);
        // Layout creates the view holders that findViewHolderForAdapterPosition returns.
        list.mRecy.layout(0, 0, 720, 1280);
        list.mRecy.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
    }

    /** One round of the 5-s queries of BleController's timer, answered. */
    public static void query() {
        BleController.searchCountdown = 5;
        // The task runs on the test thread. The idle second lets its answers arrive.
        new BatteryWriteTask().run();
        idle(1000);
    }
}
