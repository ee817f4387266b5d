// Stand-in for Kawa 1.x's kawa.lib.misc: only the members that the reward1 screen calls.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's symbol and promise procedures.
 */
public class misc {
  public static String symbol$To$String(Symbol symbol) {
    return symbol.toString();
  }

  /**
   * The one interned symbol of that name.
   */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
  }

  /**
   * A promise's value, forcing it if need be; any other value is its own.
   */
  public static Object force(Object value) {
    return value instanceof Promise ? ((Promise)value).force() : value;
  }
}
