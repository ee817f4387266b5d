// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: only the members that the reward1 screen calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The body of a module, which runs its ModuleMethods by selector. A module overrides matchK to
 * accept the calls that it serves (0 accepts, any other code refuses) and applyK to run them; by
 * default every call is refused.
 */
public abstract class ModuleBody {
  static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw proc.wrongArguments(NO_MATCH);
  }

  public Object apply1(ModuleMethod proc, Object arg1) {
    throw proc.wrongArguments(NO_MATCH);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    throw proc.wrongArguments(NO_MATCH);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw proc.wrongArguments(NO_MATCH);
  }

  /**
   * Ends a module's run: puts the consumer saved before it back, then rethrows its failure, if any.
   */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
    ctx.consumer = saved;
    if (failure != null) throw rethrow(failure);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
