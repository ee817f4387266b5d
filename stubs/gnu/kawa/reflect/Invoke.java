// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: only the members that the reward1 screen calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective construction and calls of Java code.
 */
public class Invoke {
  /**
   * (make class-name container) constructs the named class with the public one-argument constructor
   * that takes the container.
   */
  public static final Procedure make = new Procedure() {
    @Override
    public Object apply2(Object className, Object container) {
      try {
        for (Constructor<?> constructor : Class.forName(className.toString()).getConstructors()) {
          if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(container)) return constructor.newInstance(container);
        }
      }
      catch (InvocationTargetException exception) {
        throw rethrow(exception.getCause());
      }
      catch (ReflectiveOperationException exception) {
        throw new IllegalArgumentException(exception);
      }
      throw new IllegalArgumentException("no constructor of " + className + " takes " + container);
    }
  };

  /**
   * Finds the public method of target that has this name and number of parameters.
   */
  public static Method findMethod(Object target, Object name, int parameterCount) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name.toString()) && method.getParameterCount() == parameterCount) return method;
    }
    throw new IllegalArgumentException("no public method " + name + " of " + target.getClass().getName() + " takes " + parameterCount + " arguments");
  }

  /**
   * Calls method on target, and throws what the method throws.
   */
  public static Object invoke(Method method, Object target, Object[] args) {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException exception) {
      throw rethrow(exception.getCause());
    }
    catch (IllegalAccessException exception) {
      throw new IllegalArgumentException(exception);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
