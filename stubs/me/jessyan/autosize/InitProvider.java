// Stand-in for AndroidAutoSize (me.jessyan.autosize), the screen-adaptation library the app was built with, in its
// mm sub-units: started by its provider entry in AndroidManifest.xml, it makes 1 mm of every activity's resources a
// fixed fraction of the screen width, width / 360 px (a design 360 units wide), so that sizes that the app gives in
// TypedValue.COMPLEX_UNIT_MM scale with the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class InitProvider extends ContentProvider implements Application.ActivityLifecycleCallbacks {
    public static final float DESIGN_WIDTH = 360;

    @Override
    public boolean onCreate() {
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(this);
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // TypedValue: 1 mm = xdpi / 25.4 px
        metrics.xdpi = metrics.widthPixels / DESIGN_WIDTH * 25.4f;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
