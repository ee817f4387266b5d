// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.Component).
package com.google.appinventor.components.runtime;

/**
 * A component of a screen: what raises events.
 */
public interface Component {
}
