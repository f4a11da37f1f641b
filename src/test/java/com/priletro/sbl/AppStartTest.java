/*
 * Checks the splash screen: once 1.1 seconds of main-looper time pass, it starts IndexAct and
 * finishes itself. The test does not extend AppTestBase, so no statics are reset and no providers
 * or permissions are set up.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priletro.sbl.view.MainActivity;
import com.priletro.sbl.view.activity.IndexAct;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensIndexAct() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IndexAct.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
