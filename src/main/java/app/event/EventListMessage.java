/*
 * Event payload that pairs an int code with a list of items. The constructor sets both fields, and
 * the getters read them back. toString labels the output EventMessage.
 */
package app.event;

import java.util.List;

/**
 * 化简事件列表处理
 *
 */
public class EventListMessage<T> {
    public int code;
    public List<T> data;

    public EventListMessage(int code, List<T> data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public List<T> getData() {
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
