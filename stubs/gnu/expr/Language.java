// Stand-in for Kawa 1.x's gnu.expr.Language: only the members that the reward1 screen calls.
package gnu.expr;

/**
 * A language that code runs in; setDefaults makes one the default.
 */
public class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
