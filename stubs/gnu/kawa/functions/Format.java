// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: only the members that the reward1 screen calls.
package gnu.kawa.functions;

/**
 * Formats text.
 */
public class Format {
  /**
   * args holds the format, then its arguments: each ~A in the format shows the next argument.
   */
  public static String formatToString(int column, Object[] args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.charAt(i) == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
        out.append(args[next++]);
        i++;
      }
      else out.append(format.charAt(i));
    }
    return out.toString();
  }
}
