/*
 * Holds lifecycle callback methods indexed both ways and invokes them by reflection. The
 * constructor keeps the given method-to-event map and builds the reverse event-to-list map from
 * it, so methods sharing an event land in one list in the map's iteration order. invokeCallbacks
 * then runs one such list against a target object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverRegistry {
    public final HashMap eventToObservers;
    public final HashMap observerToEvent;

    public LifecycleObserverRegistry(HashMap handlerEvents) {
        this.observerToEvent = handlerEvents;
        this.eventToObservers = new HashMap();
        for (Map.Entry<CallbackMethod, LifecycleEvent> entry : (Set<Map.Entry<CallbackMethod, LifecycleEvent>>) handlerEvents.entrySet()) {
            LifecycleEvent event = entry.getValue();
            List<CallbackMethod> observers = (List<CallbackMethod>) this.eventToObservers.computeIfAbsent(event, k -> new ArrayList<>());
            observers.add(entry.getKey());
        }
    }

    /**
     * Walks the list from last to first. callType 2 passes source and event, 1 passes only source,
     * 0 passes no arguments, and any other value skips that method; a null list does nothing.
     */
    public static void invokeCallbacks(List<CallbackMethod> list, ep5 source, LifecycleEvent event, Object target) {
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                CallbackMethod observer = list.get(size);
                Method method = observer.method;
                try {
                    switch (observer.callType) {
                        case 2: {
                            method.invoke(target, source, event);
                            break;
                        }
                        case 1: {
                            method.invoke(target, source);
                            break;
                        }
                        case 0: {
                            method.invoke(target, null);
                        }
                    }
                } catch (InvocationTargetException e) {
                    // A callback's own exception is passed on by its cause and an access failure
                    // is reported. Either way the method returns, so entries earlier in the list
                    // are not called.
                    ErrorThrower.raise("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    ErrorReporter.report(e);
                    return;
                }
            }
        }
    }
}
