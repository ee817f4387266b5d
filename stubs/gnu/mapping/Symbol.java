// Stand-in for Kawa 1.x's gnu.mapping.Symbol: only the members that the reward1 screen calls.
package gnu.mapping;

/**
 * A named symbol, shown as its name.
 */
public class Symbol {
  private final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
