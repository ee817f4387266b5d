// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: only the members that the reward1 screen calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * A procedure of a module, known to it by its selector. Each call asks the module to match the
 * arguments first, and runs only when it accepts them.
 */
public class ModuleMethod extends Procedure {
  public final int selector;
  private final ModuleBody module;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  @Override
  public Object apply0() {
    accept(module.match0(this, CallContext.getInstance()));
    try {
      return module.apply0(this);
    }
    catch (Throwable undeclared) {
      throw ModuleBody.rethrow(undeclared);
    }
  }

  @Override
  public Object apply1(Object arg1) {
    accept(module.match1(this, arg1, CallContext.getInstance()));
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) {
    accept(module.match2(this, arg1, arg2, CallContext.getInstance()));
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) {
    accept(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()));
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
    }
    throw wrongArguments(ModuleBody.NO_MATCH);
  }

  private void accept(int matchCode) {
    if (matchCode != 0) throw wrongArguments(matchCode);
  }

  IllegalArgumentException wrongArguments(int matchCode) {
    return new IllegalArgumentException("wrong arguments to " + name + " (match code " + matchCode + ")");
  }
}
