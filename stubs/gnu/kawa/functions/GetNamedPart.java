// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: only the members that the reward1 screen calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * Looks up the named parts of objects.
 */
public class GetNamedPart {
  /**
   * (getNamedPart object name) is a procedure that calls the object's public method of that name
   * with the arguments it is given.
   */
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object apply2(Object object, Object name) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          return Invoke.invoke(Invoke.findMethod(object, name, args.length), object, args);
        }
      };
    }
  };
}
