/*
 * Wraps the default EventBus singleton for registering, unregistering and posting the two message
 * types to their subscribers.
 */
package app.tool;

import app.event.EventListMessage;
import app.event.EventValueMessage;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void register(Object object) {
        EventBus bus = EventBus.getDefault();
        // The check makes repeated registration a no-op instead of an EventBus error.
        if (!bus.isRegistered(object)) {
            bus.register(object);
        }
    }

    public static void unregister(Object object) {
        EventBus bus = EventBus.getDefault();
        // Skips objects that were never registered.
        if (bus.isRegistered(object)) {
            bus.unregister(object);
        }
    }

    public static void post(EventValueMessage message) {
        EventBus.getDefault().post(message);
    }

    public static void post(EventListMessage message) {
        EventBus.getDefault().post(message);
    }
}
