/*
 * Receives the outcome of a Bmob save and logs it through DebugLog. A success message is written
 * when no exception is given; otherwise a failure message is written with the exception's message.
 */
package app.util.upload;

import app.tool.DebugLog;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

public final class ConnectTestSaveListener extends SaveListener<String> {
    @Override
    public void done(String s, BmobException e) {
        if (e != null) {
            DebugLog.log("arr--连接问题测试-->创建数据失败：" + e.getMessage());
        } else {
            DebugLog.log("arr--连接问题测试-->创建数据成功");
        }
    }
}
