// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.HandlesEventDispatching).
package com.google.appinventor.components.runtime;

/**
 * What events are delegated to.
 */
public interface HandlesEventDispatching {
  /**
   * Offers an event that component raised to the handler for componentName; true when handled.
   */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  /**
   * Offers an event to the generic handler for all components of its class.
   */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
