// Stand-in for Kawa 1.x's gnu.mapping.Procedure: only the members that the reward1 screen calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A procedure. Each fixed-count apply hands its arguments on to applyN, which a procedure overrides
 * where it takes any count; the default refuses.
 */
public abstract class Procedure {
  private final Map<Object, Object> properties = new HashMap<>();

  public Object apply0() {
    return applyN(new Object[]{});
  }

  public Object apply1(Object arg1) {
    return applyN(new Object[]{arg1});
  }

  public Object apply2(Object arg1, Object arg2) {
    return applyN(new Object[]{arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) {
    return applyN(new Object[]{arg1, arg2, arg3});
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) {
    return applyN(new Object[]{arg1, arg2, arg3, arg4});
  }

  public Object applyN(Object[] args) {
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ")");
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }
}
