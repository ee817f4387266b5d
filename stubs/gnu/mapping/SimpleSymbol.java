// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: only the members that the reward1 screen calls.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol that readResolve interns, so that one name maps to one symbol object.
 */
public class SimpleSymbol extends Symbol {
  private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  public Object readResolve() {
    return interned.computeIfAbsent(toString(), name -> this);
  }
}
