/*
 * Tests a compiled screen, reward1, by starting it as Form.onCreate does: it makes the screen the
 * active form, runs $define, then raises Initialize. After that, each test raises events through
 * EventDispatcher or applies the screen's procedures through Scheme apply, and checks the
 * components, the form environment and the printed output. printed captures standard output, where
 * the runtime writes one line per property set or method call and each error alert. Handlers are
 * replaced or added by binding Procedures in the form environment under symbols such as
 * Component$Event or any$Type$Event. EventDispatcher keeps its delegations in a static map that
 * every screen started in the same JVM shares.
 */
package io.zaldatec.janaakshyay.Pocket_Money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.AdmobRewardedVideo;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;

import org.junit.Test;

/**
 * The jobs of the reward1 screen, each on a screen started as the launcher starts it.
 */
public class reward1Test {
  // runs action and gives what it printed
  static String printed(Runnable action) {
    // Keeps the real stream so that it can be put back even when action throws.
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush makes each println land in buffer before toString reads it.
    System.setOut(new PrintStream(buffer, true));
    try {
      action.run();
    }
    finally {
      // Without this restore, a failed assertion inside action would leave later tests printing
      // into a buffer nobody reads.
      System.setOut(out);
    }
    return buffer.toString();
  }

  static reward1 start() {
    reward1 screen = new reward1();
    // The output of the first Initialize is discarded, so tests that check the Initialize output
    // raise it again.
    printed(screen::onCreate);
    return screen;
  }

  // a handler that keeps the arguments of each call in calls
  static Procedure recorder(List<List<Object>> calls) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // Arrays.asList compares by contents, so assertions can state a call as a list such as
        // [component, true].
        calls.add(Arrays.asList(args));
        return Values.empty;
      }
    };
  }

  // a handler that throws failure
  static Procedure failing(RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The same exception object is thrown on every call.
        throw failure;
      }
    };
  }

  // applies a procedure of the form through Scheme's apply, as its callers do
  static Object call(ModuleMethod procedure, Object... args) {
    // LList.makeList(args, 0) turns the whole array into a Scheme list, and apply spreads it
    // again. The ModuleMethod therefore receives exactly these arguments: counts 0, 1, 2 and 4 go
    // to its matching applyK, any other count and any refused match throw
    // IllegalArgumentException.
    return Scheme.apply.apply2(procedure, LList.makeList(args, 0));
  }

  @Test
  public void openingTheScreenDefinesItsPropertiesAndComponents() {
    reward1 screen = start();
    // The static field names the screen started last.
    assertSame(screen, reward1.reward1);
    assertSame(screen.Horizontal_Arrangement1, screen.lookupInFormEnvironment(reward1.HORIZONTAL_ARRANGEMENT1));
    assertSame(screen.Space1, screen.lookupInFormEnvironment(reward1.SPACE1));
    assertSame(screen.AdMob_RewardedVideo1, screen.lookupInFormEnvironment(reward1.ADMOB_REWARDED_VIDEO1));
    assertEquals(Arrays.asList(3, "YOUR_APP_ID", "Pocket_Money", -834762, false, "reward1"), Arrays.asList(screen.AlignHorizontal(), screen.AppId(), screen.AppName(), screen.PrimaryColor(), screen.ShowOptionsMenu(), screen.Title()));
    assertEquals(-2, screen.Horizontal_Arrangement1.Width());
    assertEquals(-1002, screen.Space1.Height());
    assertEquals("YOUR_REWARDED_AD_UNIT_ID", screen.AdMob_RewardedVideo1.AdUnitId());
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(reward1.THE_NULL_VALUE));
  }

  @Test
  public void theScreensInitializeLoadsTheAd() {
    reward1 screen = start();
    // Starting from false shows that the Initialize handler's chain enabled the ad.
    screen.AdMob_RewardedVideo1.AdEnabled(false);
    // LoadAd prints its call, then raises AdLoaded synchronously. The AdLoaded handler then prints
    // the property set, which is why the two lines come in this order.
    assertEquals("AdMob_RewardedVideo1.LoadAd()\nAdMob_RewardedVideo1.AdEnabled = true\n", printed(() -> EventDispatcher.dispatchEvent(screen, "Initialize")));
    assertTrue(screen.AdMob_RewardedVideo1.AdEnabled());
  }

  @Test
  public void theLoadedAdIsEnabled() {
    reward1 screen = start();
    screen.AdMob_RewardedVideo1.AdEnabled(false);
    // dispatchEvent is true only when a registered dispatcher reported the event handled.
    printed(() -> assertTrue(EventDispatcher.dispatchEvent(screen.AdMob_RewardedVideo1, "AdLoaded")));
    assertTrue(screen.AdMob_RewardedVideo1.AdEnabled());
  }

  @Test
  public void aFailingHandlerIsAlertedAndLeavesTheEventUnhandled() {
    reward1 screen = start();
    List<List<Object>> generic = new ArrayList<>();
    // Rebinding the handler symbol replaces the screen's own AdLoaded handler.
    screen.addToFormEnvironment(reward1.AD_LOADED_HANDLER, failing(new IllegalStateException("no fill")));
    screen.addToFormEnvironment(misc.string$To$Symbol("any$AdmobRewardedVideo$AdLoaded"), recorder(generic));
    // The alert prints as "title: message [button]", and a handler that throws counts as not
    // handled, so dispatchEvent gives false.
    assertEquals("Runtime Error: no fill [End Application]\n", printed(() -> assertFalse(EventDispatcher.dispatchEvent(screen.AdMob_RewardedVideo1, "AdLoaded"))));
    // EventDispatcher passes !handled, so after the failure the generic handler sees true.
    assertEquals(Arrays.asList(Arrays.asList(screen.AdMob_RewardedVideo1, true)), generic);
  }

  @Test
  public void eventsReachOnlyTheirOwnComponentsHandlers() {
    reward1 screen = start();
    AdmobRewardedVideo ad = screen.AdMob_RewardedVideo1;
    ad.AdEnabled(false);
    // The component's name matches, but this is a new object, not the one bound under it. The
    // screen does not handle the event, and the bound ad stays disabled.
    assertFalse(screen.dispatchEvent(new AdmobRewardedVideo(screen), "AdMob_RewardedVideo1", "AdLoaded", new Object[]{}));
    assertFalse(ad.AdEnabled());
    // a name not bound on the form loses its delegation, so that binding it later brings no event
    List<List<Object>> ghost = new ArrayList<>();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "AdLoaded");
    printed(() -> EventDispatcher.dispatchEvent(ad, "AdLoaded"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), ad);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$AdLoaded"), recorder(ghost));
    printed(() -> EventDispatcher.dispatchEvent(ad, "AdLoaded"));
    assertEquals(0, ghost.size());
  }

  @Test
  public void failedPermissionsAndErrorTypes() {
    reward1 screen = start();
    AdmobRewardedVideo ad = screen.AdMob_RewardedVideo1;
    List<List<Object>> denied = new ArrayList<>();
    // The generic PermissionDenied handler gets the form, notAlreadyHandled, and then the three
    // arguments of PermissionDenied.
    screen.addToFormEnvironment(misc.string$To$Symbol("any$reward1$PermissionDenied"), recorder(denied));
    screen.addToFormEnvironment(reward1.AD_LOADED_HANDLER, failing(new PermissionException("CAMERA")));
    // The handler's PermissionException becomes the form's PermissionDenied. The event name is
    // passed as the function and getPermissionNeeded as the permission, which gives [screen, true,
    // ad, "AdLoaded", "CAMERA"].
    assertFalse(screen.dispatchEvent(ad, "AdMob_RewardedVideo1", "AdLoaded", new Object[]{}));
    assertEquals(Arrays.asList(Arrays.asList(screen, true, ad, "AdLoaded", "CAMERA")), denied);
    // the form's own PermissionNeeded event is alerted instead
    screen.addToFormEnvironment(misc.string$To$Symbol("reward1$PermissionNeeded"), failing(new PermissionException("CAMERA")));
    // The text comes from PermissionException's message, "Permission " + name + " was not
    // granted".
    assertEquals("Runtime Error: Permission CAMERA was not granted [End Application]\n", printed(() -> screen.dispatchEvent(screen, "reward1", "PermissionNeeded", new Object[]{})));
    screen.addToFormEnvironment(reward1.AD_LOADED_HANDLER, failing(new YailRuntimeError("Index 3 too large", "Bad list index")));
    // A YailRuntimeError's error type becomes the alert's title.
    assertEquals("Bad list index: Index 3 too large [End Application]\n", printed(() -> screen.dispatchEvent(ad, "AdMob_RewardedVideo1", "AdLoaded", new Object[]{})));
  }

  @Test
  public void genericHandlersGetTheComponentAndWhetherItWasHandled() {
    reward1 screen = start();
    List<List<Object>> calls = new ArrayList<>();
    screen.addToFormEnvironment(misc.string$To$Symbol("any$AdmobRewardedVideo$AdLoaded"), recorder(calls));
    // The screen's AdLoaded handler handles the event that LoadAd raises, so the generic handler
    // gets false.
    printed(screen.AdMob_RewardedVideo1::LoadAd);
    assertEquals(Arrays.asList(Arrays.asList(screen.AdMob_RewardedVideo1, false)), calls);
  }

  @Test
  public void liveTestingAppliesTheScreenAtOnceToTheRunningForm() {
    reward1 screen = start();
    screen.Title("changed");
    // Any value but #f marks live testing, in which the screen applies itself to the running form.
    // The field is static, so the finally puts it back for later tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // A fresh instance is run rather than created, so the active form stays screen.
      printed(new reward1()::run);
    }
    finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The definitions reset the running form's Title that the test had changed.
    assertEquals("reward1", screen.Title());
    assertEquals(-2, ((HorizontalArrangement)screen.lookupInFormEnvironment(reward1.HORIZONTAL_ARRANGEMENT1)).Width());
    AdmobRewardedVideo ad = (AdmobRewardedVideo)screen.lookupInFormEnvironment(reward1.ADMOB_REWARDED_VIDEO1);
    // The form environment now holds a newly made ad, while the field still refers to the old one.
    assertNotSame(screen.AdMob_RewardedVideo1, ad);
    assertEquals("YOUR_REWARDED_AD_UNIT_ID", ad.AdUnitId());
    assertEquals("AdMob_RewardedVideo1.LoadAd()\nAdMob_RewardedVideo1.AdEnabled = true\n", printed(() -> EventDispatcher.dispatchEvent(screen, "Initialize")));
    // Initialize's handler reached the newly bound ad.
    assertTrue(ad.AdEnabled());
  }

  @Test
  public void theFormsProceduresReachTheirMethods() {
    reward1 screen = start();
    AdmobRewardedVideo ad = screen.AdMob_RewardedVideo1;
    SimpleSymbol coins = misc.string$To$Symbol("Coins");
    assertEquals("reward1", call(screen.get$Mnsimple$Mnname, screen));
    assertSame(Values.empty, call(screen.android$Mnlog$Mnform, "log"));
    // Names in the form environment are symbols. Strings are refused, as the next test shows.
    call(screen.add$Mnto$Mnform$Mnenvironment, coins, 5);
    assertEquals(5, call(screen.lookup$Mnin$Mnform$Mnenvironment, coins));
    // The optional second argument is returned when the name is unbound.
    assertEquals("none", call(screen.lookup$Mnin$Mnform$Mnenvironment, misc.string$To$Symbol("Unbound"), "none"));
    assertEquals(Boolean.TRUE, call(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, coins));
    call(screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment, coins, 7);
    assertEquals(7, screen.global$Mnvar$Mnenvironment.get(coins));
    call(screen.add$Mnto$Mnevents, coins, "Earned");
    // The new (name event) pair sits at the head of events-to-register.
    assertSame(coins, lists.car.apply1(lists.car.apply1(screen.events$Mnto$Mnregister)));
    call(screen.add$Mnto$Mncomponents, reward1.FORM_SYMBOL, "type", coins, Boolean.FALSE);
    // caddr of the first entry is its third element, the component's name.
    assertSame(coins, lists.caddr.apply1(lists.car.apply1(screen.components$Mnto$Mncreate)));
    call(screen.add$Mnto$Mnglobal$Mnvars, coins, "thunk");
    assertSame(coins, lists.car.apply1(lists.car.apply1(screen.global$Mnvars$Mnto$Mncreate)));
    call(screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation, "later");
    assertEquals("later", lists.car.apply1(screen.form$Mndo$Mnafter$Mncreation));
    // send-error writes through RetValManager, which prefixes "REPL error: ".
    assertEquals("REPL error: oops\n", printed(() -> call(screen.send$Mnerror, "oops")));
    assertEquals("Runtime Error: bad [End Application]\n", printed(() -> call(screen.process$Mnexception, new RuntimeException("bad"))));
    ad.AdEnabled(false);
    // Applied through Scheme, dispatchEvent gives Boolean.TRUE instead of a Java boolean.
    printed(() -> assertEquals(Boolean.TRUE, call(screen.dispatchEvent, ad, "AdMob_RewardedVideo1", "AdLoaded", new Object[]{})));
    assertTrue(ad.AdEnabled());
    List<List<Object>> rewarded = new ArrayList<>();
    screen.addToFormEnvironment(misc.string$To$Symbol("any$AdmobRewardedVideo$AdRewarded"), recorder(rewarded));
    // The args array is spread after the component and the flag, which gives [ad, true, 10].
    call(screen.dispatchGenericEvent, ad, "AdRewarded", Boolean.TRUE, new Object[]{10});
    assertEquals(Arrays.asList(Arrays.asList(ad, true, 10)), rewarded);
    assertSame(screen.reward1$Initialize, call(screen.lookup$Mnhandler, "reward1", "Initialize"));
    // Running $define again makes new components and rebinds the field.
    printed(() -> call(screen.$define));
    assertNotSame(ad, screen.AdMob_RewardedVideo1);
  }

  @Test
  public void theFormsProceduresRefuseWrongArguments() {
    reward1 screen = start();
    // A string where a symbol is needed fails the match, and ModuleMethod turns that refusal into
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> call(screen.lookup$Mnin$Mnform$Mnenvironment, "Coins"));
    assertThrows(IllegalArgumentException.class, () -> call(screen.add$Mnto$Mnform$Mnenvironment, "Coins", 5));
    // The last argument has to be an Object[], not a string.
    assertThrows(IllegalArgumentException.class, () -> call(screen.dispatchEvent, screen, "reward1", "Initialize", "no arguments"));
    // get-simple-name accepts only one argument.
    assertThrows(IllegalArgumentException.class, () -> call(screen.get$Mnsimple$Mnname, screen, screen));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() {
    // Symbols are interned, so joining the two names yields the very symbol bound to the AdLoaded
    // handler.
    assertSame(reward1.AD_LOADED_HANDLER, reward1.symbolAppend$V(new Object[]{reward1.ADMOB_REWARDED_VIDEO1, misc.string$To$Symbol("$AdLoaded")}));
  }
}
