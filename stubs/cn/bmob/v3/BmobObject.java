// Stand-in for Bmob's BmobObject (cn.bmob.v3.BmobObject), a row of a Bmob server table: with no server, save
// appends the object's fields (Gson) as one JSON line to files/bmob/<SimpleClassName>.jsonl of the context given
// to Bmob.initialize, and reports on the calling thread.
package cn.bmob.v3;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

public class BmobObject {
    // Saves come from the main thread and from timer threads: one append at a time.
    static final Object lock = new Object();

    public String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void save(SaveListener<String> listener) {
        if (Bmob.context == null) {
            listener.done(null, new BmobException("Bmob is not initialized"));
            return;
        }
        objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String line = new Gson().toJson(this) + "\n";
        File dir = new File(Bmob.context.getFilesDir(), "bmob");
        File file = new File(dir, getClass().getSimpleName() + ".jsonl");
        try {
            synchronized (lock) {
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file, true)) {
                    out.write(line.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            objectId = null;
            listener.done(null, new BmobException(e.getMessage()));
            return;
        }
        listener.done(objectId, null);
    }
}
