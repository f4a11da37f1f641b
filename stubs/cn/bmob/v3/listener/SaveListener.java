// Stand-in for Bmob's SaveListener (cn.bmob.v3.listener.SaveListener): done(objectId, null) after a save,
// done(null, exception) when it failed.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T result, BmobException e);
}
