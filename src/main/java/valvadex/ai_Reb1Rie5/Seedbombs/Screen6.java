/*
 * Builds one App Inventor screen with a heading label, a check box, an image button, a reply label
 * and a picture, and answers each change of the check box by updating the reply label and, while
 * the button still shows its question-mark file, swapping the button's picture. Construction runs
 * in two stages: run(CallContext) loads the YAIL runtime and, outside the live REPL, only queues
 * form properties, component descriptors and event registrations on per-form lists; $define then
 * drains those lists in a fixed order. Created components are stored both in public fields and in
 * a symbol-keyed form environment, which dispatchEvent consults to match an incoming event to its
 * handler. In the REPL the same properties and components are applied at once instead of being
 * queued.
 */
package valvadex.ai_Reb1Rie5.Seedbombs;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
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
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * <p>Diese Seite enthält eine Abfrage, ob gerade kurz die Welt gerettet wurde.<br>
 * Wenn man die Auswahl ändert, wird die Antwort <blockquote>Danke</blockquote> ausgegeben, und das Fragezeichen-Bild
 * des Buttons geändert.<br>
 * Wenn man nicht klickt, passiert nichts.
 **/
public class Screen6 extends Form implements Runnable {
    /**
     * Holds the running form: run(CallContext) clears it, and $define sets it to this right after
     * run() returns and before the queued components are created.
     */
    public static Screen6 Screen6;
    /**
     * Zero-argument procedures assigned in the instance constructor, so each new Screen6 replaces
     * them; the *Thunk ones are queued for deferred setup, the *ReplThunk ones are handed to the
     * runtime for live setup.
     */
    static ModuleMethod nullThunk;
    static ModuleMethod label1ReplThunk;
    static ModuleMethod label1Thunk;
    static ModuleMethod image2ReplThunk;
    static ModuleMethod formSetupThunk;
    static ModuleMethod label2ReplThunk;
    static ModuleMethod label2Thunk;
    static ModuleMethod checkBox1ReplThunk;
    static ModuleMethod checkBox1Thunk;
    static ModuleMethod button1ReplThunk;
    static ModuleMethod button1Thunk;
    static ModuleMethod image2Thunk;

    /**
     * Interned symbols and literal values for property names, component names, type tags and
     * sizes, all assigned once in the static initializer.
     */
    static final SimpleSymbol anyName;
    static final SimpleSymbol lookupHandlerName;
    static final SimpleSymbol dispatchEventName;
    static final SimpleSymbol sendErrorName;
    static final SimpleSymbol addToFormDoAfterCreationName;
    static final SimpleSymbol addToGlobalVarsName;
    static final SimpleSymbol addToComponentsName;
    static final SimpleSymbol addToEventsName;
    static final SimpleSymbol addToGlobalVarEnvironmentName;
    static final SimpleSymbol isBoundInFormEnvironmentName;
    static final SimpleSymbol lookupInFormEnvironmentName;
    static final SimpleSymbol addToFormEnvironmentName;
    static final SimpleSymbol androidLogFormName;
    static final FString image2ClassName;
    static final SimpleSymbol pictureName;
    static final IntNum width315;
    static final IntNum height80;
    static final SimpleSymbol image2Name;
    static final FString image2ClassNameAlt;
    static final FString label1ClassNameAlt;
    static final FString label1ClassName;
    static final FString button1ClassName;
    static final IntNum width280;
    static final SimpleSymbol widthName;
    static final IntNum height260;
    static final SimpleSymbol heightName;
    static final FString button1ClassNameAlt;
    static final SimpleSymbol changedName;
    static final SimpleSymbol checkBox1ChangedName;
    static final SimpleSymbol label1Name;
    /**
     * Two-element list of the symbol any, passed as the argument-type list when CheckBox1$Changed
     * calls the YAIL equality primitive.
     */
    static final PairWithPosition imageCheckPosition;
    static final SimpleSymbol imageName;
    static final SimpleSymbol button1Name;
    static final FString checkBox1ClassNameAlt;
    static final SimpleSymbol fontBoldName;
    static final SimpleSymbol checkBox1Name;
    static final FString checkBox1ClassName;
    static final FString label2ClassNameAlt;
    static final SimpleSymbol textName;
    /**
     * Font size 20, shared by Label2, CheckBox1 and Label1.
     */
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeName;
    static final SimpleSymbol fontItalicName;
    static final SimpleSymbol label2Name;
    static final FString label2ClassName;
    static final SimpleSymbol titleName;
    static final SimpleSymbol booleanType;
    static final SimpleSymbol scrollableName;
    static final SimpleSymbol closeScreenAnimationName;
    static final SimpleSymbol textType;
    static final SimpleSymbol appNameName;
    static final SimpleSymbol numberType;
    /**
     * Value given to the form's AlignHorizontal property in formSetup and the REPL branch of run.
     */
    static final IntNum alignCenterValue;
    static final SimpleSymbol alignHorizontalName;
    static final SimpleSymbol theNullValue;
    static final SimpleSymbol getMessageName;
    static final SimpleSymbol screen6Name;
    /**
     * Debug flag for the form; run(CallContext) sets it to false.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Work queues filled by the add-to-* methods; each method prepends with cons, so $define
     * reverses most of them to process entries in the order they were queued.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, the form's own name and handler names to objects; created in
     * run(CallContext) under the screen's symbol name.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Environment for global variables, named by appending "-global-vars" to the screen name,
     * giving "Screen6-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Component fields stay null until $define creates each component and stores it by name
     * through SlotSet, so each field name must match the component symbol queued for it.
     */
    public Button Button1;
    public CheckBox CheckBox1;
    public Label Label2;
    public Label Label1;
    public Image Image2;

    /**
     * Scheme-callable wrappers of this form's procedures, each bound in the constructor to a
     * shared frame object with its own index.
     */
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
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Handler procedure stored in the form environment under the symbol CheckBox1$Changed, which
     * is where lookupHandler finds it.
     */
    public final ModuleMethod CheckBox1$Changed;

    /**
     * Runs the screen's top-level definitions in order: load the runtime, reset the environments
     * and queues, then either apply or queue each property, component and event. The runtime's
     * REPL flag is read repeatedly below, so the runtime must be loaded first.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        Object firstRuntime = require.find("com.google.youngandroid.runtime");
        Runnable firstRunnable;
        try {
            firstRunnable = (Runnable) firstRuntime;
        } catch (ClassCastException e) {
            // A module that is not Runnable is reported as a Kawa WrongType naming Runnable.run as
            // the failing call.
            throw new WrongType(e, "java.lang.Runnable.run()", 1, firstRuntime);
        }
        firstRunnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen6Name));
        // Example: the screen symbol Screen6 becomes the string "Screen6-global-vars", which names
        // the global environment.
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen6Name), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen6 = null;
        this.form$Mnname$Mnsymbol = screen6Name;
        // Every queue is reset to the empty list, so entries from an earlier run are not replayed
        // by $define.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object secondRuntime = require.find("com.google.youngandroid.runtime");
        Runnable secondRunnable;
        try {
            secondRunnable = (Runnable) secondRuntime;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, secondRuntime);
        }
        secondRunnable.run();
        // The REPL flag is compared against Boolean.FALSE by identity, so any other value takes
        // the REPL branch. There the form properties are set immediately and the last result goes
        // to the consumer; otherwise formSetupThunk is wrapped in a Promise that $define forces
        // later.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen6Name, alignHorizontalName, alignCenterValue, numberType);
            runtime.setAndCoerceProperty$Ex(screen6Name, appNameName, "Mira", textType);
            runtime.setAndCoerceProperty$Ex(screen6Name, closeScreenAnimationName, "fade", textType);
            runtime.setAndCoerceProperty$Ex(screen6Name, scrollableName, Boolean.TRUE, booleanType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen6Name, titleName, "#KurzDieWeltRetten", textType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formSetupThunk));
        }
        // Each component field is nulled before registration and, outside the REPL, filled in by
        // $define. The order of these blocks fixes creation order: Label2, CheckBox1, Button1,
        // Label1, Image2.
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen6Name, label2ClassName, label2Name, label2ReplThunk), $result);
        } else {
            addToComponents(screen6Name, label2ClassNameAlt, label2Name, label2Thunk);
        }
        this.CheckBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen6Name, checkBox1ClassName, checkBox1Name, checkBox1ReplThunk), $result);
        } else {
            addToComponents(screen6Name, checkBox1ClassNameAlt, checkBox1Name, checkBox1Thunk);
        }
        // Binds the Changed handler either in the current REPL form's environment or in this
        // form's own environment; dispatchEvent only finds handlers through the latter in the
        // non-REPL case.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(checkBox1ChangedName, this.CheckBox1$Changed);
        } else {
            addToFormEnvironment(checkBox1ChangedName, this.CheckBox1$Changed);
        }
        // In the REPL the CheckBox1 Changed event is registered at once with the current form;
        // otherwise the pair (CheckBox1 . Changed) is queued and registered in $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CheckBox1", "Changed");
        } else {
            addToEvents(checkBox1Name, changedName);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen6Name, button1ClassName, button1Name, button1ReplThunk), $result);
        } else {
            addToComponents(screen6Name, button1ClassNameAlt, button1Name, button1Thunk);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen6Name, label1ClassName, label1Name, label1ReplThunk), $result);
        } else {
            addToComponents(screen6Name, label1ClassNameAlt, label1Name, label1Thunk);
        }
        this.Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen6Name, image2ClassName, image2Name, image2ReplThunk), $result);
        } else {
            addToComponents(screen6Name, image2ClassNameAlt, image2Name, image2Thunk);
        }
        // Called after every property, component and event has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Deferred form setup forced from the after-creation queue in $define; sets the same five
     * properties as the REPL branch of run and returns the result of the last setter, the Title.
     */
    static Object formSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen6Name, alignHorizontalName, alignCenterValue, numberType);
        runtime.setAndCoerceProperty$Ex(screen6Name, appNameName, "Mira", textType);
        runtime.setAndCoerceProperty$Ex(screen6Name, closeScreenAnimationName, "fade", textType);
        runtime.setAndCoerceProperty$Ex(screen6Name, scrollableName, Boolean.TRUE, booleanType);
        return runtime.setAndCoerceProperty$Ex(screen6Name, titleName, "#KurzDieWeltRetten", textType);
    }

    /**
     * Deferred setup for the heading label: italic, size 20 and the question text.
     */
    static Object label2Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Name, fontItalicName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label2Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label2Name, textName, "Kurz die Welt gerettet?", textType);
    }

    /**
     * Same values as label2Setup, used when the label is added inside the REPL.
     */
    static Object label2ReplSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label2Name, fontItalicName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label2Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label2Name, textName, "Kurz die Welt gerettet?", textType);
    }

    /**
     * Deferred setup for the check box: bold, size 20 and its caption.
     */
    static Object checkBox1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(checkBox1Name, fontBoldName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(checkBox1Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(checkBox1Name, textName, "#Seedbombs", textType);
    }

    /**
     * Same values as checkBox1Setup, used on the REPL path.
     */
    static Object checkBox1ReplSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(checkBox1Name, fontBoldName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(checkBox1Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(checkBox1Name, textName, "#Seedbombs", textType);
    }

    /**
     * Runs on every Changed event, whether the box was checked or unchecked, since the box's state
     * is never read. The button's Image is compared with the question-mark file through the YAIL
     * equality primitive and replaced only on a match. Example: first change, Image is
     * fragezeichen.png, so it is swapped and Label1 is set; second change, Image is the thumbs-up
     * file, the test fails and only Label1 is set again. Returns the result of setting Label1's
     * text to "Danke", which replaces the initial "Danke. ".
     */
    public Object CheckBox1$Changed() throws Throwable {
        // Makes this form current so the property calls below resolve component names against it.
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(button1Name, imageName), "fragezeichen.png"), imageCheckPosition, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(button1Name, imageName, "thumbs-up-1006172_960_720.png", textType);
        }
        return runtime.setAndCoerceProperty$Ex(label1Name, textName, "Danke", textType);
    }

    /**
     * Deferred setup for the image button: 260 high, 280 wide, showing the question-mark file that
     * CheckBox1$Changed tests for.
     */
    static Object button1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Name, heightName, height260, numberType);
        runtime.setAndCoerceProperty$Ex(button1Name, widthName, width280, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Name, imageName, "fragezeichen.png", textType);
    }

    /**
     * Same values as button1Setup, used on the REPL path.
     */
    static Object button1ReplSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(button1Name, heightName, height260, numberType);
        runtime.setAndCoerceProperty$Ex(button1Name, widthName, width280, numberType);
        return runtime.setAndCoerceProperty$Ex(button1Name, imageName, "fragezeichen.png", textType);
    }

    /**
     * Deferred setup for the reply label: bold, size 20, initial text "Danke. " until the handler
     * overwrites it.
     */
    static Object label1Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textName, "Danke. ", textType);
    }

    /**
     * Same values as label1Setup, used on the REPL path.
     */
    static Object label1ReplSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Name, fontBoldName, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(label1Name, fontSizeName, fontSizeValue, numberType);
        return runtime.setAndCoerceProperty$Ex(label1Name, textName, "Danke. ", textType);
    }

    /**
     * Deferred setup for the picture: 80 high, 315 wide, with its picture file.
     */
    static Object image2Setup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image2Name, heightName, height80, numberType);
        runtime.setAndCoerceProperty$Ex(image2Name, widthName, width315, numberType);
        return runtime.setAndCoerceProperty$Ex(image2Name, pictureName, "MPR-Logo-2015-NEU-web.jpg", textType);
    }

    /**
     * Same values as image2Setup, used on the REPL path.
     */
    static Object image2ReplSetup() throws Throwable {
        runtime.setAndCoerceProperty$Ex(image2Name, heightName, height80, numberType);
        runtime.setAndCoerceProperty$Ex(image2Name, widthName, width315, numberType);
        return runtime.setAndCoerceProperty$Ex(image2Name, pictureName, "MPR-Logo-2015-NEU-web.jpg", textType);
    }

    /**
     * Accepts a message and returns without using it, so the strings formatted by the callers have
     * no further effect.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * The log text is formatted before the put; put replaces any earlier binding of the same
     * symbol, so re-adding a name keeps only the last value.
     */
    public void addToFormEnvironment(Symbol $symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put($symbol, value);
    }

    /**
     * Returns the bound value when the environment exists and binds the symbol, otherwise the
     * given default; a null environment is never dereferenced.
     */
    public Object lookupInFormEnvironment(Symbol $symbol, Object default$Mnvalue) {
        int environmentMissing;
        if (this.form$Mnenvironment == null) {
            environmentMissing = 1;
        } else {
            environmentMissing = 0;
        }
        // Worked numbers: environment present, missing = 0, (0 + 1) & 1 = 1, so hasEnvironment is
        // true; environment null, missing = 1, (1 + 1) & 1 = 0, so it is false and isBound is
        // never called.
        boolean hasEnvironment = ((environmentMissing + 1) & 1) != 0;
        if (hasEnvironment ? this.form$Mnenvironment.isBound($symbol) : hasEnvironment) {
            return this.form$Mnenvironment.get($symbol);
        }
        return default$Mnvalue;
    }

    /**
     * Uses Boolean.FALSE as the default, so an unbound name and a name bound to false look the
     * same to callers.
     */
    public Object lookupInFormEnvironment(Symbol $symbol) {
        return lookupInFormEnvironment($symbol, Boolean.FALSE);
    }

    /**
     * Requires form$Mnenvironment to have been created by run(CallContext); unlike the
     * two-argument lookup there is no null branch.
     */
    public boolean isBoundInFormEnvironment(Symbol $symbol) {
        return this.form$Mnenvironment.isBound($symbol);
    }

    /**
     * Same pattern as addToFormEnvironment, but for the global-variable environment filled from
     * the global-vars queue in $define.
     */
    public void addToGlobalVarEnvironment(Symbol $symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put($symbol, value);
    }

    /**
     * Prepends a (component . event) pair; $define walks this list without reversing it.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Each descriptor is the list (container type name thunk), and $define reads it back by
     * position with car, cadr, caddr and cadddr, so the order of these four must not change.
     */
    public void addToComponents(Object component$Mncontainer, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(component$Mncontainer, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues a (var thunk) list; $define calls the thunk and binds its result to var in the global
     * environment.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a Promise or other object that $define passes to force after the globals are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form, or null for a null error, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Obtains the message by invoking getMessage on the exception through Kawa's named-part lookup
     * and shows an alert whose title is the YAIL error type or "Runtime Error" for other
     * exceptions. Any throwable raised while doing so is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity comparison: a different object bound under the same name gets no call and
            // the registration is left in place.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable ex) {
                    androidLogForm(ex.getMessage());
                    ex.printStackTrace();
                    processException(ex);
                }
            }
        } else {
            // A name with no binding in the form environment has its delegation removed, so later
            // events for it no longer reach this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from component and event through EventDispatcher and looks it up
     * as a symbol, for example CheckBox1 and Changed giving the CheckBox1$Changed binding; an
     * unbound name yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run(instance);
            th = null;
        } catch (Throwable thrown) {
            th = thrown;
        }
        ModuleBody.runCleanup(instance, th, consumer);
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            Screen6 = this;
            // The form must be bound under Screen6 before components are created, because each
            // descriptor's container is the symbol Screen6 and is resolved through this
            // environment.
            addToFormEnvironment(screen6Name, this);
            Pair eventPair;
            // Walks the event list unreversed, so events are registered in reverse of queuing
            // order; this screen queues only CheckBox1 Changed.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentNameObject = lists.car.apply1(eventInfo);
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value global is queued last; since nothing else is queued here, it is
                // the only global bound by the loop below.
                addToGlobalVars(theNullValue, nullThunk);
                Pair varPair;
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varAndThunk = varPair.getCar();
                    Object var = lists.car.apply1(varAndThunk);
                    Object valueThunk = lists.cadr.apply1(varAndThunk);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                Pair afterCreationPair;
                // Forces each after-creation entry in queuing order; forcing the formSetupThunk
                // promise sets the form's properties before any component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = afterCreationPair.getCdr()) {
                    try {
                        afterCreationPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(afterCreationPair.getCar());
                }
                // Reversed once and reused by the three passes, so every pass visits components in
                // their declared order.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Pair createPair;
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
                    try {
                        createPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = createPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by the type string, passing the container as
                    // the constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the public field whose name matches the
                    // component symbol, for example Button1.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binds the component by name so dispatchEvent's identity check and later
                    // property calls can find it.
                    addToFormEnvironment(componentSymbol, component);
                }
                Pair initPair;
                // Second pass: property thunks run only after every component exists; a thunk of
                // Boolean.FALSE is skipped.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Third pass: each component, read back from its field, is initialized after all
                // properties are set.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Concatenates the names of the given symbols into one interned symbol, for example Label and
     * 1 giving Label1. Any argument that is not a Symbol raises WrongType naming symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are prepended while walking, so reverseInPlace restores argument order before
            // string-append.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Zero-argument procedure that yields null.
     */
    static Object nullValueThunk() {
        return null;
    }

    static {
        // Builds every interned symbol and literal once at class load; any throwable is rethrown
        // unchecked and fails class initialization.
        try {
            anyName = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            image2ClassName = new FString("com.google.appinventor.components.runtime.Image");
            pictureName = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            width315 = IntNum.make(315);
            height80 = IntNum.make(80);
            image2Name = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            image2ClassNameAlt = new FString("com.google.appinventor.components.runtime.Image");
            label1ClassNameAlt = new FString("com.google.appinventor.components.runtime.Label");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
            width280 = IntNum.make(280);
            widthName = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            height260 = IntNum.make(260);
            heightName = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            button1ClassNameAlt = new FString("com.google.appinventor.components.runtime.Button");
            changedName = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
            checkBox1ChangedName = (SimpleSymbol) new SimpleSymbol("CheckBox1$Changed").readResolve();
            label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            imageCheckPosition = PairWithPosition.make(anyName, PairWithPosition.make(anyName, LList.Empty, "/tmp/1492509568384_0.6323922421298276-0/youngandroidproject/../src/valvadex/ai_seeduser/Seedbombs/Screen6.yail", 163959), "/tmp/1492509568384_0.6323922421298276-0/youngandroidproject/../src/valvadex/ai_seeduser/Seedbombs/Screen6.yail", 163954);
            imageName = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            button1Name = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            checkBox1ClassNameAlt = new FString("com.google.appinventor.components.runtime.CheckBox");
            fontBoldName = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            checkBox1Name = (SimpleSymbol) new SimpleSymbol("CheckBox1").readResolve();
            checkBox1ClassName = new FString("com.google.appinventor.components.runtime.CheckBox");
            label2ClassNameAlt = new FString("com.google.appinventor.components.runtime.Label");
            textName = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            fontSizeValue = IntNum.make(20);
            fontSizeName = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            fontItalicName = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
            label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            titleName = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            scrollableName = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            closeScreenAnimationName = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            alignCenterValue = IntNum.make(3);
            alignHorizontalName = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            theNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen6Name = (SimpleSymbol) new SimpleSymbol("Screen6").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Screen6() {
        // Registers the module, then creates one frame pointing back at this form; every
        // ModuleMethod below is bound to that frame with its own index, and the static thunk
        // fields are overwritten by each new instance.
        ModuleInfo.register(this);
        Screen6$frame screen6$frame = new Screen6$frame();
        screen6$frame.$main = this;
        SimpleSymbol symbol = androidLogFormName;
        this.android$Mnlog$Mnform = new ModuleMethod(screen6$frame, 1, symbol, 4097);
        SimpleSymbol symbol2 = addToFormEnvironmentName;
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen6$frame, 2, symbol2, 8194);
        SimpleSymbol symbol3 = lookupInFormEnvironmentName;
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen6$frame, 3, symbol3, 8193);
        SimpleSymbol symbol4 = isBoundInFormEnvironmentName;
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen6$frame, 5, symbol4, 4097);
        SimpleSymbol symbol5 = addToGlobalVarEnvironmentName;
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen6$frame, 6, symbol5, 8194);
        SimpleSymbol symbol6 = addToEventsName;
        this.add$Mnto$Mnevents = new ModuleMethod(screen6$frame, 7, symbol6, 8194);
        SimpleSymbol symbol7 = addToComponentsName;
        this.add$Mnto$Mncomponents = new ModuleMethod(screen6$frame, 8, symbol7, 16388);
        SimpleSymbol symbol8 = addToGlobalVarsName;
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen6$frame, 9, symbol8, 8194);
        SimpleSymbol symbol9 = addToFormDoAfterCreationName;
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen6$frame, 10, symbol9, 4097);
        SimpleSymbol symbol10 = sendErrorName;
        this.send$Mnerror = new ModuleMethod(screen6$frame, 11, symbol10, 4097);
        this.process$Mnexception = new ModuleMethod(screen6$frame, 12, "process-exception", 4097);
        SimpleSymbol symbol11 = dispatchEventName;
        this.dispatchEvent = new ModuleMethod(screen6$frame, 13, symbol11, 16388);
        SimpleSymbol symbol12 = lookupHandlerName;
        this.lookup$Mnhandler = new ModuleMethod(screen6$frame, 14, symbol12, 8194);
        // The null-value thunk takes no arguments and carries a source-location property.
        ModuleMethod moduleMethod = new ModuleMethod(screen6$frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime8242699554540063773.scm:552");
        nullThunk = moduleMethod;
        this.$define = new ModuleMethod(screen6$frame, 16, "$define", 0);
        formSetupThunk = new ModuleMethod(screen6$frame, 17, null, 0);
        label2ReplThunk = new ModuleMethod(screen6$frame, 18, null, 0);
        label2Thunk = new ModuleMethod(screen6$frame, 19, null, 0);
        checkBox1ReplThunk = new ModuleMethod(screen6$frame, 20, null, 0);
        checkBox1Thunk = new ModuleMethod(screen6$frame, 21, null, 0);
        SimpleSymbol symbol13 = checkBox1ChangedName;
        this.CheckBox1$Changed = new ModuleMethod(screen6$frame, 22, symbol13, 0);
        button1ReplThunk = new ModuleMethod(screen6$frame, 23, null, 0);
        button1Thunk = new ModuleMethod(screen6$frame, 24, null, 0);
        label1ReplThunk = new ModuleMethod(screen6$frame, 25, null, 0);
        label1Thunk = new ModuleMethod(screen6$frame, 26, null, 0);
        image2ReplThunk = new ModuleMethod(screen6$frame, 27, null, 0);
        image2Thunk = new ModuleMethod(screen6$frame, 28, null, 0);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
