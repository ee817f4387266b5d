// Stand-in for Kawa 1.x's gnu.lists.LList: only the members that the reward1 screen calls.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A linked list: either Empty or a Pair whose cdr is the rest of the list.
 */
public class LList {
  public static final LList Empty = new LList();

  /**
   * Lists the values from offset on, in order.
   */
  public static LList makeList(Object[] values, int offset) {
    LList list = Empty;
    for (int i = values.length; --i >= offset; ) list = Pair.make(values[i], list);
    return list;
  }

  public static Pair list2(Object first, Object second) {
    return Pair.make(first, Pair.make(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return Pair.make(first, Pair.make(second, list2(third, fourth)));
  }

  /**
   * Reverses the list by turning its own pairs around, and returns the new head.
   */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair)list;
      list = pair.getCdr();
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray() {
    List<Object> values = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair)rest).getCdr()) values.add(((Pair)rest).getCar());
    return values.toArray();
  }
}
