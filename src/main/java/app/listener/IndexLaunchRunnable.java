/*
 * Opens the index screen from the main activity it holds, then finishes that activity so the main
 * screen is gone once the index screen starts.
 */
package app.listener;

import com.priletro.sbl.view.MainActivity;
import com.priletro.sbl.view.activity.IndexAct;

public class IndexLaunchRunnable implements Runnable {
    public final MainActivity activity;

    public IndexLaunchRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override  // java.lang.Runnable
    public void run() {
        IndexAct.launch(MainActivity.getHostActivity(this.activity));
        this.activity.finish();
    }
}
