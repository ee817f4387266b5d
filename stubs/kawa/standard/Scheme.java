// Stand-in for Kawa 1.x's kawa.standard.Scheme: only the members that the reward1 screen calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

/**
 * The Scheme language, and its procedures that apply other procedures.
 */
public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /**
   * (apply procedure list) calls the procedure with the list's elements as its arguments.
   */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object apply2(Object procedure, Object args) {
      return ((Procedure)procedure).applyN(((LList)args).toArray());
    }
  };

  /**
   * (procedure arg ...) calls its first argument with the others.
   */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return ((Procedure)args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
