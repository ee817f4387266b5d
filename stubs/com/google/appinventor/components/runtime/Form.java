// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.Form): a screen.
package com.google.appinventor.components.runtime;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Symbol;

import java.lang.reflect.Method;

/**
 * A screen. A compiled screen defines its components and handlers in $define and keeps them in its
 * form environment.
 */
public abstract class Form implements Component, HandlesEventDispatching {
  private static Form activeForm;
  private int alignHorizontal;
  private String appId;
  private String appName;
  private int primaryColor;
  private boolean showOptionsMenu;
  private String title;

  public static Form getActiveForm() {
    return activeForm;
  }

  /**
   * What Android calls when the screen starts: makes it the active form, defines it, then raises its
   * Initialize event.
   */
  public void onCreate() {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  /**
   * Calls the component's public Initialize(), where it has one.
   */
  public void callInitialize(Object component) {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) Invoke.invoke(method, component, new Object[]{});
    }
  }

  /**
   * Raises the form's PermissionDenied event: component's function needed a permission not granted.
   */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void AlignHorizontal(int alignment) {
    alignHorizontal = alignment;
  }

  public int AlignHorizontal() {
    return alignHorizontal;
  }

  public void AppId(String id) {
    appId = id;
  }

  public String AppId() {
    return appId;
  }

  public void AppName(String name) {
    appName = name;
  }

  public String AppName() {
    return appName;
  }

  public void PrimaryColor(int color) {
    primaryColor = color;
  }

  public int PrimaryColor() {
    return primaryColor;
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public boolean ShowOptionsMenu() {
    return showOptionsMenu;
  }

  public void Title(String text) {
    title = text;
  }

  public String Title() {
    return title;
  }
}
