// Stand-in for Kawa 1.x's gnu.lists.Consumer: only the members that the reward1 screen calls.
package gnu.lists;

/**
 * Where a procedure writes its results.
 */
public interface Consumer {
  void writeObject(Object value);
}
