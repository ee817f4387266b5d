// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet: only the members that the reward1 screen calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Reads public fields.
 */
public class SlotGet {
  /**
   * (field object name) is the value of the object's public field of that name.
   */
  public static final Procedure field = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) {
      try {
        return object.getClass().getField(name.toString()).get(object);
      }
      catch (ReflectiveOperationException exception) {
        throw new IllegalArgumentException(exception);
      }
    }
  };
}
