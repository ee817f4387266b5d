// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: only the members that the reward1 screen calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Writes public fields.
 */
public class SlotSet {
  /**
   * (set-field! object name value) sets the object's public field of that name to value.
   */
  public static final Procedure set$Mnfield$Ex = new Procedure() {
    @Override
    public Object apply3(Object object, Object name, Object value) {
      try {
        object.getClass().getField(name.toString()).set(object, value);
        return null;
      }
      catch (ReflectiveOperationException exception) {
        throw new IllegalArgumentException(exception);
      }
    }
  };
}
