package app.tool;

import app.event.EventListMessage;
import app.event.EventValueMessage;

import i.a.b.e_2;

public class EventBusHelper {

    public static void register(Object object) {
        e_2 bus = e_2.a();
        if (!bus.a(object)) {
            bus.c(object);
        }
    }

    public static void unregister(Object object) {
        e_2 bus = e_2.a();
        if (bus.a(object)) {
            bus.d(object);
        }
    }

    public static void register(EventValueMessage message) {
        e_2.a().b(message);
    }

    public static void register(EventListMessage message) {
        e_2.a().b(message);
    }
}
