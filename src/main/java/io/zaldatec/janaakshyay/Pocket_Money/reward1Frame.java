/*
 * Routes Scheme calls on reward1's ModuleMethods back to Java. A call first goes through the
 * matchN method for its arity, which checks argument types by selector, stores the arguments in
 * the CallContext and records the argument count in pc; the applyN method for the same arity then
 * switches on the selector and calls the owning reward1 instance or one of its static thunks.
 * Selectors not handled here fall through to ModuleBody.
 */
package io.zaldatec.janaakshyay.Pocket_Money;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame class for procedures and parameters in the form reward1.
 */
public class reward1Frame extends ModuleBody {
  /**
   * The form whose instance methods the apply methods call; the reward1 constructor sets it right
   * after creating this frame.
   */
  reward1 owner;

  /**
   * Selectors 17 to 27 take no arguments and always match, with pc set to 0.
   */
  @Override
  public int match0(ModuleMethod $this, CallContext $ctx) {
    switch ($this.selector) {
      case 17:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 18:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 19:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 20:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 21:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 22:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 23:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 24:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 25:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 26:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
      case 27:
        $ctx.proc = $this;
        $ctx.pc = 0;
        return 0;
    }
    return super.match0($this, $ctx);
  }

  @Override
  public int match1(ModuleMethod $this, Object $arg1, CallContext $ctx) {
    // Selectors 4 and 6 require a Symbol first argument; on a mismatch a negative code is returned
    // before anything is stored in the context.
    switch ($this.selector) {
      case 2:
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 1:
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 6:
        if (!($arg1 instanceof Symbol)) return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 4:
        if (!($arg1 instanceof Symbol)) return -786431;
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 13:
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 12:
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
      case 11:
        $ctx.value1 = $arg1;
        $ctx.proc = $this;
        $ctx.pc = 1;
        return 0;
    }
    return super.match1($this, $arg1, $ctx);
  }

  @Override
  public int match2(ModuleMethod $this, Object $arg1, Object $arg2, CallContext $ctx) {
    // Selector 4 is accepted here too because lookup-in-form-environment also takes a default
    // value as a second argument; selectors 3, 4 and 7 need a Symbol first argument.
    switch ($this.selector) {
      case 16:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
      case 10:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
      case 8:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
      case 7:
        if (!($arg1 instanceof Symbol)) return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
      case 4:
        if (!($arg1 instanceof Symbol)) return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
      case 3:
        if (!($arg1 instanceof Symbol)) return -786431;
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.proc = $this;
        $ctx.pc = 2;
        return 0;
    }
    return super.match2($this, $arg1, $arg2, $ctx);
  }

  @Override
  public int match4(ModuleMethod $this, Object $arg1, Object $arg2, Object $arg3, Object $arg4, CallContext $ctx) {
    // For the two dispatch selectors each argument is checked in turn, and a failed check returns
    // a different negative code for each position.
    switch ($this.selector) {
      case 15:
        if (!($arg1 instanceof Component)) return -786431;
        $ctx.value1 = $arg1;
        if (!($arg2 instanceof String)) return -786430;
        $ctx.value2 = $arg2;
        // The generic dispatch's third argument is accepted whatever its type; apply4 turns it
        // into a boolean by comparing it with Boolean.FALSE.
        if (!(true)) return -786429;
        $ctx.value3 = $arg3;
        if (!($arg4 instanceof Object[])) return -786428;
        $ctx.value4 = $arg4;
        $ctx.proc = $this;
        $ctx.pc = 4;
        return 0;
      case 14:
        if (!($arg1 instanceof Component)) return -786431;
        $ctx.value1 = $arg1;
        if (!($arg2 instanceof String)) return -786430;
        $ctx.value2 = $arg2;
        if (!($arg3 instanceof String)) return -786429;
        $ctx.value3 = $arg3;
        if (!($arg4 instanceof Object[])) return -786428;
        $ctx.value4 = $arg4;
        $ctx.proc = $this;
        $ctx.pc = 4;
        return 0;
      // add-to-components accepts any four values.
      case 9:
        $ctx.value1 = $arg1;
        $ctx.value2 = $arg2;
        $ctx.value3 = $arg3;
        $ctx.value4 = $arg4;
        $ctx.proc = $this;
        $ctx.pc = 4;
        return 0;
    }
    return super.match4($this, $arg1, $arg2, $arg3, $arg4, $ctx);
  }

  @Override
  public Object apply0(ModuleMethod $this) throws Throwable {
    // Selector 18 runs $define and returns Values.empty; 17, 19 and 21 to 26 call static thunks,
    // while 20 and 27 call the owner's event handlers.
    switch ($this.selector) {
      case 17:
        return reward1.nullThunk();
      case 18:
        owner.$define();
        return Values.empty;
      case 19:
        return reward1.setFormProperties();
      case 20:
        return owner.reward1$Initialize();
      case 21:
        return reward1.setHorizontalArrangementWidth1();
      case 22:
        return reward1.setHorizontalArrangementWidth2();
      case 23:
        return reward1.setSpaceHeight1();
      case 24:
        return reward1.setSpaceHeight2();
      case 25:
        return reward1.setAdUnitId1();
      case 26:
        return reward1.setAdUnitId2();
      case 27:
        return owner.AdMob_RewardedVideo1$AdLoaded();
    }
    return super.apply0($this);
  }

  @Override
  public Object apply1(ModuleMethod $this, Object $arg1) {
    try {
      // Methods returning void give Values.empty, and isBoundInFormEnvironment's boolean becomes
      // Boolean.TRUE or Boolean.FALSE.
      switch ($this.selector) {
        case 2:
          owner.androidLogForm($arg1);
          return Values.empty;
        case 1:
          return owner.getSimpleName($arg1);
        case 6:
          return owner.isBoundInFormEnvironment((Symbol)$arg1) ? Boolean.TRUE : Boolean.FALSE;
        case 4:
          return owner.lookupInFormEnvironment((Symbol)$arg1);
        case 13:
          owner.processException($arg1);
          return Values.empty;
        case 12:
          owner.sendError($arg1);
          return Values.empty;
        case 11:
          owner.addToFormDoAfterCreation($arg1);
          return Values.empty;
      }
      return super.apply1($this, $arg1);
    }
    catch (Throwable undeclared) {
      // Any throwable from a called method is rethrown unchanged and undeclared.
      throw rethrow(undeclared);
    }
  }

  @Override
  public Object apply2(ModuleMethod $this, Object $arg1, Object $arg2) {
    try {
      // The Symbol casts rely on match2 having checked the first argument for selectors 3, 4 and
      // 7.
      switch ($this.selector) {
        case 16:
          return owner.lookupHandler($arg1, $arg2);
        case 10:
          owner.addToGlobalVars($arg1, $arg2);
          return Values.empty;
        case 8:
          owner.addToEvents($arg1, $arg2);
          return Values.empty;
        case 7:
          owner.addToGlobalVarEnvironment((Symbol)$arg1, $arg2);
          return Values.empty;
        case 4:
          return owner.lookupInFormEnvironment((Symbol)$arg1, $arg2);
        case 3:
          owner.addToFormEnvironment((Symbol)$arg1, $arg2);
          return Values.empty;
      }
      return super.apply2($this, $arg1, $arg2);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public Object apply4(ModuleMethod $this, Object $arg1, Object $arg2, Object $arg3, Object $arg4) {
    try {
      // dispatchEvent's boolean result is boxed as Boolean.TRUE or Boolean.FALSE;
      // dispatchGenericEvent and addToComponents return Values.empty.
      switch ($this.selector) {
        case 15:
          owner.dispatchGenericEvent((Component)$arg1, (String)$arg2, $arg3 != Boolean.FALSE, (Object[])$arg4);
          return Values.empty;
        case 14:
          return owner.dispatchEvent((Component)$arg1, (String)$arg2, (String)$arg3, (Object[])$arg4) ? Boolean.TRUE : Boolean.FALSE;
        case 9:
          owner.addToComponents($arg1, $arg2, $arg3, $arg4);
          return Values.empty;
      }
      return super.apply4($this, $arg1, $arg2, $arg3, $arg4);
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
