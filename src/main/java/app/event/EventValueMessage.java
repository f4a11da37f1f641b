/*
 * Event payload that pairs an int code with one generic value. The one-argument constructor leaves
 * data null, so callers of getData must handle events that carry only a code.
 */
package app.event;

/**
 * 带泛型事件
 *
 *
 */
public class EventValueMessage<T> {
    public int code;
    public T data;

    public EventValueMessage(int code) {
        this.code = code;
    }

    public EventValueMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
