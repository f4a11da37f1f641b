/*
 * Deletes everything inside the app's cache and files folders, depth first.
 */
package app.shared.core.tool;

import android.content.Context;

import java.io.File;

public class DataCleaner {

    // Empties the app's cache and files folders; the folders themselves stay.
    public static void clear(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getFilesDir());
    }

    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or an I/O error, and then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Emptied first, because File.delete fails on a non-empty directory.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
