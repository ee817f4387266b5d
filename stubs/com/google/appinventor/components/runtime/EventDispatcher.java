// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.EventDispatcher).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Delivers the events that components raise to the dispatchers registered for them.
 */
public class EventDispatcher {
  private record Delegation(HandlesEventDispatching dispatcher, String componentName) {
  }

  private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

  /**
   * Registers dispatcher for the event of the component of that name; a second registration of the
   * same counts once.
   */
  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Delegation> registered = delegations.get(eventName);
    if (registered != null) registered.remove(new Delegation(dispatcher, componentName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each registration for it, then to the active form's generic handlers;
   * true when one of the registrations handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // over a copy, since a dispatcher may unregister while the event is delivered
    for (Delegation delegation : new ArrayList<>(delegations.getOrDefault(eventName, Set.of()))) {
      handled |= delegation.dispatcher().dispatchEvent(component, delegation.componentName(), eventName, args);
    }
    Form.getActiveForm().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
