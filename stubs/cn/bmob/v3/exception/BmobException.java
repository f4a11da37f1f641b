// Stand-in for Bmob's BmobException (cn.bmob.v3.exception.BmobException): a failed save.
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    public BmobException(String message) {
        super(message);
    }
}
