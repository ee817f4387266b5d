// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): only the members that the
// reward1 screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * What a screen's compiled blocks call: the current form, and setting properties and calling
 * methods of its components by name. Each property set and method call prints one line.
 */
public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /**
   * Anything but #f while the live-testing companion runs a screen's code on its running form.
   */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Form $Stthis$Mnform$St;

  @Override
  public void run() {
    // The module's definitions are this class's static fields, so running its body has nothing
    // left to do.
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    $Stthis$Mnform$St.addToFormEnvironment(name, value);
  }

  /**
   * Creates a component of the named type in its container on the current form, binds it there
   * under name, and runs its init thunk.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk) {
    Object component = Invoke.make.apply2(componentType, component(containerName));
    addToCurrentFormEnvironment((Symbol)componentName, component);
    if (initThunk != Boolean.FALSE) ((Procedure)initThunk).apply0();
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
    call(component, property, new Object[]{value}, new Object[]{type}, true);
    return Values.empty;
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) {
    return call(component, method, args.toArray(), types.toArray(), false);
  }

  // calls the component's public method of that name with args coerced to their types
  private static Object call(Object component, Symbol name, Object[] args, Object[] types, boolean property) {
    Object target = component(component);
    Method method = Invoke.findMethod(target, name, args.length);
    Object[] values = new Object[args.length];
    for (int i = 0; i < args.length; i++) values[i] = coerce(args[i], types[i].toString(), method.getParameterTypes()[i]);
    String shown = Arrays.stream(values).map(String::valueOf).collect(Collectors.joining(", "));
    System.out.println(component + "." + name + (property ? " = " + shown : "(" + shown + ")"));
    return Invoke.invoke(method, target, values);
  }

  // a component given as a symbol is the one bound to it on the current form
  private static Object component(Object component) {
    if (!(component instanceof Symbol)) return component;
    Object bound = $Stthis$Mnform$St.lookupInFormEnvironment((Symbol)component);
    if (bound == Boolean.FALSE) throw new YailRuntimeError("No component named " + component + " on this form", "Runtime Error");
    return bound;
  }

  private static Object coerce(Object value, String type, Class<?> parameterType) {
    if (type.equals("number") && value instanceof Number) return parameterType == int.class ? ((Number)value).intValue() : value;
    if (type.equals("text") && value != null) return value.toString();
    if (type.equals("boolean") && value instanceof Boolean) return value;
    throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Runtime Error");
  }
}
