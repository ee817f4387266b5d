/*
 * Builds the reward1 App Inventor form on the Kawa Scheme runtime: a horizontal arrangement, a
 * space and an AdMob rewarded video component. run(CallContext) resets the form's environments and
 * queues properties, components, event handlers and event names. $define then calls it, creates
 * each queued component in order, applies the queued properties and calls each component's
 * Initialize. On the form's Initialize event the rewarded video is told to LoadAd, and its
 * AdLoaded event sets AdEnabled to true; events reach handlers through dispatchEvent and
 * dispatchGenericEvent, which look them up by symbol in form$Mnenvironment. The constructor must
 * run before run(), because it creates the static ModuleMethod thunks that run() queues.
 */
package io.zaldatec.janaakshyay.Pocket_Money;

import com.google.appinventor.components.runtime.AdmobRewardedVideo;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The module class for the form reward1.
 */
public class reward1 extends Form implements Runnable {
  /**
   * Symbols naming the form's Scheme-side procedures; the constructor passes several of them to
   * ModuleMethod as procedure names.
   */
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol GET_SIMPLE_NAME;
  /**
   * AD_LOADED_HANDLER and INITIALIZE_HANDLER are the keys under which the event handler
   * ModuleMethods are bound, and lookupHandler finds a handler only when the full event name it
   * builds equals one of these keys.
   */
  static final SimpleSymbol AD_LOADED_HANDLER;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol AD_ENABLED;
  /**
   * Fully qualified class names; in $define Invoke.make constructs a component from such a name
   * with its container object as the only argument.
   */
  static final FString ADMOB_REWARDED_VIDEO_TYPE;
  static final SimpleSymbol AD_UNIT_ID;
  static final FString ADMOB_REWARDED_VIDEO_REPL_TYPE;
  static final FString SPACE_TYPE;
  /**
   * Height given to Space1 by both setSpaceHeight thunks.
   */
  static final IntNum SPACE_HEIGHT_VALUE;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol SPACE1;
  static final FString SPACE_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  /**
   * Width given to Horizontal_Arrangement1 by both setHorizontalArrangementWidth thunks.
   */
  static final IntNum FILL_PARENT;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT_REPL_TYPE;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol ADMOB_REWARDED_VIDEO1;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SHOW_OPTIONS_MENU;
  /**
   * Number stored as the form's PrimaryColor, built by IntNum.make from an int array.
   */
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol APP_ID;
  static final SimpleSymbol NUMBER_TYPE;
  static final SimpleSymbol FORM_SYMBOL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  /**
   * Name of the global variable that $define creates on every run; nullThunk makes its value null.
   */
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  /**
   * Debug flag, reset to false each time run(CallContext) runs.
   */
  public Boolean $Stdebug$Mnform$St = null;
  /**
   * Queue of (container type name init-thunk) entries filled by addToComponents; cons puts the
   * newest first, so $define reverses it to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs filled by addToEvents; $define registers each one for
   * delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queue of Promises that $define forces after globals are bound and before component init thunks
   * run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds symbols to the form itself, each component object and each event handler; dispatchEvent
   * and lookupHandler read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variable values, in an environment named after the form with a -global-vars
   * suffix.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Queue of (name value-thunk) entries; $define calls each thunk and binds the result in
   * global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers of this form's methods; each carries a selector that reward1Frame
   * switches on to reach the Java method.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod reward1$Initialize;
  /**
   * Filled in $define by SlotSet using the component's symbol, so each field name must match the
   * name passed to addToComponents exactly.
   */
  public AdmobRewardedVideo AdMob_RewardedVideo1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public SpaceView Space1;
  public final ModuleMethod AdMob_RewardedVideo1$AdLoaded;
  /**
   * Null while run(CallContext) executes; $define sets it to this once run returns.
   */
  public static reward1 reward1;

  static {
    // Each SimpleSymbol is passed through readResolve so a given name yields the shared symbol
    // object; any failure here is rethrown unchecked.
    try {
      LOOKUP_HANDLER = ((SimpleSymbol)(new SimpleSymbol("lookup-handler").readResolve()));
      DISPATCH_GENERIC_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent").readResolve()));
      DISPATCH_EVENT = ((SimpleSymbol)(new SimpleSymbol("dispatchEvent").readResolve()));
      SEND_ERROR = ((SimpleSymbol)(new SimpleSymbol("send-error").readResolve()));
      ADD_TO_FORM_DO_AFTER_CREATION = ((SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation").readResolve()));
      ADD_TO_GLOBAL_VARS = ((SimpleSymbol)(new SimpleSymbol("add-to-global-vars").readResolve()));
      ADD_TO_COMPONENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-components").readResolve()));
      ADD_TO_EVENTS = ((SimpleSymbol)(new SimpleSymbol("add-to-events").readResolve()));
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment").readResolve()));
      IS_BOUND_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment").readResolve()));
      LOOKUP_IN_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment").readResolve()));
      ADD_TO_FORM_ENVIRONMENT = ((SimpleSymbol)(new SimpleSymbol("add-to-form-environment").readResolve()));
      ANDROID_LOG_FORM = ((SimpleSymbol)(new SimpleSymbol("android-log-form").readResolve()));
      GET_SIMPLE_NAME = ((SimpleSymbol)(new SimpleSymbol("get-simple-name").readResolve()));
      AD_LOADED = ((SimpleSymbol)(new SimpleSymbol("AdLoaded").readResolve()));
      AD_LOADED_HANDLER = ((SimpleSymbol)(new SimpleSymbol("AdMob_RewardedVideo1$AdLoaded").readResolve()));
      AD_ENABLED = ((SimpleSymbol)(new SimpleSymbol("AdEnabled").readResolve()));
      ADMOB_REWARDED_VIDEO_TYPE = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
      AD_UNIT_ID = ((SimpleSymbol)(new SimpleSymbol("AdUnitId").readResolve()));
      ADMOB_REWARDED_VIDEO_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AdmobRewardedVideo");
      SPACE_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE_HEIGHT_VALUE = IntNum.make(-1002);
      HEIGHT = ((SimpleSymbol)(new SimpleSymbol("Height").readResolve()));
      SPACE1 = ((SimpleSymbol)(new SimpleSymbol("Space1").readResolve()));
      SPACE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      WIDTH = ((SimpleSymbol)(new SimpleSymbol("Width").readResolve()));
      HORIZONTAL_ARRANGEMENT1 = ((SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1").readResolve()));
      HORIZONTAL_ARRANGEMENT_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE = ((SimpleSymbol)(new SimpleSymbol("Initialize").readResolve()));
      INITIALIZE_HANDLER = ((SimpleSymbol)(new SimpleSymbol("reward1$Initialize").readResolve()));
      LOAD_AD = ((SimpleSymbol)(new SimpleSymbol("LoadAd").readResolve()));
      ADMOB_REWARDED_VIDEO1 = ((SimpleSymbol)(new SimpleSymbol("AdMob_RewardedVideo1").readResolve()));
      TITLE = ((SimpleSymbol)(new SimpleSymbol("Title").readResolve()));
      BOOLEAN_TYPE = ((SimpleSymbol)(new SimpleSymbol("boolean").readResolve()));
      SHOW_OPTIONS_MENU = ((SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu").readResolve()));
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-834762, 0});
      PRIMARY_COLOR = ((SimpleSymbol)(new SimpleSymbol("PrimaryColor").readResolve()));
      APP_NAME = ((SimpleSymbol)(new SimpleSymbol("AppName").readResolve()));
      TEXT_TYPE = ((SimpleSymbol)(new SimpleSymbol("text").readResolve()));
      APP_ID = ((SimpleSymbol)(new SimpleSymbol("AppId").readResolve()));
      NUMBER_TYPE = ((SimpleSymbol)(new SimpleSymbol("number").readResolve()));
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = ((SimpleSymbol)(new SimpleSymbol("AlignHorizontal").readResolve()));
      THE_NULL_VALUE = ((SimpleSymbol)(new SimpleSymbol("*the-null-value*").readResolve()));
      GET_MESSAGE = ((SimpleSymbol)(new SimpleSymbol("getMessage").readResolve()));
      FORM_SYMBOL = ((SimpleSymbol)(new SimpleSymbol("reward1").readResolve()));
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Collects the form's setup without creating components. Each step tests the runtime's REPL flag
   * against FALSE: in the REPL, properties, components, handlers and event registrations are
   * applied at once; otherwise they are queued in this form's lists and environment for $define to
   * act on.
   */
  public final void run(CallContext $ctx) {
    // Results of REPL-mode steps are written to this consumer; when entered through run() it is
    // VoidConsumer, so they are dropped.
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are rebuilt on every run, so bindings from an earlier run do not carry over;
    // here they are named reward1 and reward1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_SYMBOL));
    global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(FORM_SYMBOL), "-global-vars"}).toString());
    reward1 = null;
    form$Mnname$Mnsymbol = FORM_SYMBOL;
    // The queues are emptied before anything is added, so one run queues each entry once.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Form properties are set now in the REPL; otherwise they are wrapped in a Promise over
    // setFormProperties that $define forces later.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME, "Pocket_Money", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE, "reward1", TEXT_TYPE), $result);
    }
    else this.addToFormDoAfterCreation(new Promise(setFormProperties));
    // The Initialize handler is bound under reward1$Initialize, and the (reward1 . Initialize)
    // pair is queued so $define registers the event.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, this.reward1$Initialize); else this.addToFormEnvironment(INITIALIZE_HANDLER, this.reward1$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "reward1", "Initialize"); else this.addToEvents(FORM_SYMBOL, INITIALIZE);
    this.Horizontal_Arrangement1 = null;
    // Components are queued in the order Horizontal_Arrangement1, Space1, AdMob_RewardedVideo1,
    // all inside the form; the *1 thunks serve the REPL path and the *2 thunks the queued path,
    // each pair setting the same property.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_REPL_TYPE, HORIZONTAL_ARRANGEMENT1, setHorizontalArrangementWidth1), $result); else this.addToComponents(FORM_SYMBOL, HORIZONTAL_ARRANGEMENT_TYPE, HORIZONTAL_ARRANGEMENT1, setHorizontalArrangementWidth2);
    this.Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, SPACE_REPL_TYPE, SPACE1, setSpaceHeight1), $result); else this.addToComponents(FORM_SYMBOL, SPACE_TYPE, SPACE1, setSpaceHeight2);
    this.AdMob_RewardedVideo1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_SYMBOL, ADMOB_REWARDED_VIDEO_REPL_TYPE, ADMOB_REWARDED_VIDEO1, setAdUnitId1), $result); else this.addToComponents(FORM_SYMBOL, ADMOB_REWARDED_VIDEO_TYPE, ADMOB_REWARDED_VIDEO1, setAdUnitId2);
    // The AdLoaded handler is bound and its event queued the same way as Initialize.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(AD_LOADED_HANDLER, this.AdMob_RewardedVideo1$AdLoaded); else this.addToFormEnvironment(AD_LOADED_HANDLER, this.AdMob_RewardedVideo1$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_RewardedVideo1", "AdLoaded"); else this.addToEvents(ADMOB_REWARDED_VIDEO1, AD_LOADED);
    runtime.initRuntime();
  }

  /**
   * Forced by $define in non-REPL mode; the value returned is the result of setting Title, the
   * last property set.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_ID, "YOUR_APP_ID", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, APP_NAME, "Pocket_Money", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORM_SYMBOL, TITLE, "reward1", TEXT_TYPE);
  }

  /**
   * Handler for the form's Initialize event: calls runtime.setThisForm, as the AdLoaded handler
   * does, then calls LoadAd on AdMob_RewardedVideo1 with no arguments.
   */
  public Object reward1$Initialize() {
    runtime.setThisForm();
    return runtime.callComponentMethod(ADMOB_REWARDED_VIDEO1, LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Init thunk for Horizontal_Arrangement1; $define runs it only after the component exists,
   * because the property is set by component name.
   */
  static Object setHorizontalArrangementWidth1() {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setHorizontalArrangementWidth2() {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER_TYPE);
  }

  static Object setSpaceHeight1() {
    return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
  }

  static Object setSpaceHeight2() {
    return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE_HEIGHT_VALUE, NUMBER_TYPE);
  }

  static Object setAdUnitId1() {
    return runtime.setAndCoerceProperty$Ex(ADMOB_REWARDED_VIDEO1, AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", TEXT_TYPE);
  }

  static Object setAdUnitId2() {
    return runtime.setAndCoerceProperty$Ex(ADMOB_REWARDED_VIDEO1, AD_UNIT_ID, "YOUR_REWARDED_AD_UNIT_ID", TEXT_TYPE);
  }

  /**
   * Handler for the AdLoaded event: after runtime.setThisForm, sets AdEnabled on the rewarded
   * video to true.
   */
  public Object AdMob_RewardedVideo1$AdLoaded() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(ADMOB_REWARDED_VIDEO1, AD_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Used by dispatchGenericEvent to build handler names; for an AdmobRewardedVideo component it
   * returns AdmobRewardedVideo.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Passes a formatted description of the binding to androidLogForm, then stores the value under
   * the name.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // only consult the environment when it exists
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) return this.form$Mnenvironment.get(name); else return default$Mnvalue;
  }

  /**
   * The one-argument form returns Boolean.FALSE for an unbound name, which dispatchGenericEvent
   * tests for.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Expects form$Mnenvironment to have been built by run(CallContext).
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair; after the two non-REPL calls in run the list is
   * ((AdMob_RewardedVideo1 . AdLoaded) (reward1 . Initialize)).
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list; $define reads the container with car, the type with cadr, the
   * name with caddr and the init thunk with cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends (var thunk); the thunk is called only in $define, after all components exist.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Thunks queued here are forced with misc.force in $define, in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's toString text through RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error.toString());
  }

  /**
   * Shows a runtime error alert whose text is the exception's getMessage result, fetched through a
   * Kawa named-part call, whose title is the YailRuntimeError's error type or Runtime Error, and
   * whose button reads End Application.
   */
  public void processException(Object ex) {
    try {
      RuntimeErrorAlert.alert(this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE)).toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Delivers a registered event to its handler and returns whether it ran. The component name must
   * be bound in form$Mnenvironment to this very component object, compared by identity; an unbound
   * name also unregisters the delegation for that name and event, while a bound but different
   * object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }

    if (lookupInFormEnvironment(registeredObject) != componentObject) return false;
    // The handler key is the full event name, so for AdMob_RewardedVideo1 and AdLoaded it must
    // match the binding made under AD_LOADED_HANDLER.
    Object handler = lookupHandler(registeredComponentName, eventName);
    try {
      // Event arguments are turned into a Scheme list and applied to the handler; the two handlers
      // in this form take no parameters.
      Scheme.apply.apply2(handler, LList.makeList(args, 0));
      return true;
    }
    catch (PermissionException exception) {
      exception.printStackTrace();
      if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) processException(exception); else this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      return false;
    }
    catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      exception.printStackTrace();
      processException(exception);
      return false;
    }
  }

  /**
   * Delivers an event to a generic handler bound under any$, the component's simple class name, $
   * and the event name, e.g. any$AdmobRewardedVideo$AdLoaded. When nothing is bound the lookup
   * gives Boolean.FALSE and the event is ignored. The handler gets the component,
   * notAlreadyHandled as a Scheme boolean, then the event arguments; failures are handled as in
   * dispatchEvent, but no result is returned.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", this.getSimpleName(componentObject), "$", eventName}));
    Object handler = lookupInFormEnvironment(handler$Mnsymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) processException(exception); else this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
      }
      catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName and looks it up; returns
   * Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * Builds the form: calls run() to queue everything, publishes this form, then creates components
   * and applies properties in a fixed order that later steps rely on.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(((Scheme)(Scheme.getInstance())));
      try {
        // An Exception that escapes run() is logged and alerted, and $define still continues with
        // whatever was queued before it.
        run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Binding the form symbol to this must come before component creation, because each
      // component's container is looked up by the symbol reward1.
      reward1 = this;
      this.addToFormEnvironment(FORM_SYMBOL, this);
      {
        // Registers every queued (component . event) pair; this list is not reversed, so AdLoaded
        // is registered before Initialize.
        LList l = this.events$Mnto$Mnregister;
        if (l != LList.Empty) {
          for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            Object eventInfo = ((Pair)rest).getCar();
            EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
          }
        }
      }
      try {
        // Reversing restores the order of addToComponents calls: queued as (AdMob_RewardedVideo1
        // Space1 Horizontal_Arrangement1) it becomes (Horizontal_Arrangement1 Space1
        // AdMob_RewardedVideo1), so a container queued before its children already exists when
        // they are built.
        LList components$Mnto$Mnreverse = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the component queue is read, so it is the newest global entry and comes last
        // once that list is reversed.
        this.addToGlobalVars(THE_NULL_VALUE, nullThunk);
        {
          LList l = components$Mnto$Mnreverse;
          if (l != LList.Empty) {
            for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
              Object componentInfo = ((Pair)rest).getCar();
              Object component$Mnname = lists.caddr.apply1(componentInfo);
              Object component$Mntype = lists.cadr.apply1(componentInfo);
              Object component$Mncontainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
              // The component is constructed with its container object, stored in the field of the
              // same name and bound in form$Mnenvironment so dispatchEvent and later lookups find
              // it.
              Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
              SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
              this.addToFormEnvironment((Symbol)component$Mnname, component$Mnobject);
            }
          }
        }
        // Globals are bound after all components exist, in the order they were queued.
        LList global$Mnvars$Mnto$Mncreate$Mnreverse = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        {
          LList l = global$Mnvars$Mnto$Mncreate$Mnreverse;
          if (l != LList.Empty) {
            for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
              Object varVal = ((Pair)rest).getCar();
              Object var = lists.car.apply1(varVal);
              Object val$Mnthunk = lists.cadr.apply1(varVal);
              this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val$Mnthunk));
            }
          }
        }
        {
          // Queued form-property promises are forced after globals are bound and before component
          // init thunks run.
          LList l = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
          if (l != LList.Empty) {
            for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
              misc.force(((Pair)rest).getCar());
            }
          }
        }
        {
          // Component property thunks run in declaration order; an entry whose thunk is
          // Boolean.FALSE is skipped.
          LList l = components$Mnto$Mnreverse;
          if (l != LList.Empty) {
            for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
              Object componentInfo = ((Pair)rest).getCar();
              Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
              if (init$Mnthunk != Boolean.FALSE) Scheme.applyToArgs.apply1(init$Mnthunk);
            }
          }
        }
        {
          // Last pass: each component, read back from its field, gets callInitialize only after
          // every component has its properties.
          LList l = components$Mnto$Mnreverse;
          if (l != LList.Empty) {
            for (Object rest = l; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
              Object componentInfo = ((Pair)rest).getCar();
              Object component$Mnname = lists.caddr.apply1(componentInfo);
              callInitialize(SlotGet.field.apply2(this, component$Mnname));
            }
          }
        }
      }
      catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Joins symbol names into one symbol, so symbols a and bc give abc. Names are collected in
   * reverse, reversed in place once, then joined with string-append; a non-Symbol argument fails
   * the cast and is rethrown.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      LList reversedNames = LList.Empty;
      for (Object rest = symbols; rest != LList.Empty; ) {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        reversedNames = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), reversedNames);
      }
      return misc.string$To$Symbol(((CharSequence)(Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(reversedNames)))));
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Value thunk for *the-null-value*, so that global is bound to null.
   */
  static Object nullThunk() {
    return null;
  }

  /**
   * Registers the module and creates one reward1Frame owned by this form; every ModuleMethod gets
   * a selector that the frame's switches map back to a method here. The static thunk fields are
   * assigned here as well, so each new form replaces them.
   */
  public reward1() {
    ModuleInfo.register(this);
    reward1Frame $instance = new reward1Frame();
    $instance.owner = this;
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, GET_SIMPLE_NAME, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, DISPATCH_EVENT, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, DISPATCH_GENERIC_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, LOOKUP_HANDLER, 8194);
    nullThunk = new ModuleMethod($instance, 17, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8098281118768026686.scm:615");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    setFormProperties = new ModuleMethod($instance, 19, null, 0);
    this.reward1$Initialize = new ModuleMethod($instance, 20, INITIALIZE_HANDLER, 0);
    setHorizontalArrangementWidth1 = new ModuleMethod($instance, 21, null, 0);
    setHorizontalArrangementWidth2 = new ModuleMethod($instance, 22, null, 0);
    setSpaceHeight1 = new ModuleMethod($instance, 23, null, 0);
    setSpaceHeight2 = new ModuleMethod($instance, 24, null, 0);
    setAdUnitId1 = new ModuleMethod($instance, 25, null, 0);
    setAdUnitId2 = new ModuleMethod($instance, 26, null, 0);
    this.AdMob_RewardedVideo1$AdLoaded = new ModuleMethod($instance, 27, AD_LOADED_HANDLER, 0);
  }

  /**
   * Runs run(CallContext) with output sent to VoidConsumer, captures any throwable instead of
   * letting it escape, and hands the failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    }
    catch (Throwable exception) {
      failure = exception;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Static ModuleMethods for the parameterless thunks; null until the constructor assigns them,
   * and run(CallContext) passes them as component init thunks and as the form-property promise.
   */
  static ModuleMethod nullThunk = null;
  static ModuleMethod setFormProperties = null;
  static ModuleMethod setHorizontalArrangementWidth1 = null;
  static ModuleMethod setHorizontalArrangementWidth2 = null;
  static ModuleMethod setSpaceHeight1 = null;
  static ModuleMethod setSpaceHeight2 = null;
  static ModuleMethod setAdUnitId1 = null;
  static ModuleMethod setAdUnitId2 = null;
}
