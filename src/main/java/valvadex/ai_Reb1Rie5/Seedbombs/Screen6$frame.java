/*
 * Routes calls made through Kawa ModuleMethod objects to Screen6's static setup helpers and to
 * instance methods on the screen held in $main, choosing the target by the method's integer
 * selector and by how many arguments the call passed. Zero-argument selectors run component setup,
 * definition and the CheckBox1 change handler, while the one-, two- and four-argument selectors
 * reach the form environment, global variables, component and event registration, error reporting
 * and event dispatch. Arguments that must be symbols, components or arrays are cast first, and a
 * failed cast is rethrown as a Kawa WrongType naming the procedure and argument position. Any
 * selector a method does not handle falls through to ModuleBody's own apply method of the same
 * arity.
 */
package valvadex.ai_Reb1Rie5.Seedbombs;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Screen6's module frame: applies the procedures that Screen6's constructor makes, by their selectors.
 **/
public class Screen6$frame extends ModuleBody {
    /**
     * Screen6 instance that the instance-targeted selectors act on; while it is null, cases such
     * as 16, 22 or any selector in apply1 and apply2 throw NullPointerException.
     */
    Screen6 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 15:
                return Screen6.nullValueThunk();
            case 16:
                // $define produces no value, so this selector yields null to the caller.
                this.$main.$define();
                return null;
            case 17:
                return Screen6.formSetup();
            case 18:
                return Screen6.label2ReplSetup();
            case 19:
                return Screen6.label2Setup();
            case 20:
                return Screen6.checkBox1ReplSetup();
            case 21:
                return Screen6.checkBox1Setup();
            case 22:
                return this.$main.CheckBox1$Changed();
            case 23:
                return Screen6.button1ReplSetup();
            case 24:
                return Screen6.button1Setup();
            case 25:
                return Screen6.label1ReplSetup();
            case 26:
                return Screen6.label1Setup();
            case 27:
                return Screen6.image2ReplSetup();
            case 28:
                return Screen6.image2Setup();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 1:
                this.$main.androidLogForm(arg);
                return null;
            case 3:
                // Selector 3 also appears in apply2, so the same procedure accepts one or two
                // arguments, each routed to the matching lookupInFormEnvironment overload.
                return this.$main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
            case 5:
                return this.$main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment"));
            case 10:
                this.$main.addToFormDoAfterCreation(arg);
                return null;
            case 11:
                this.$main.sendError(arg);
                return null;
            case 12:
                this.$main.processException(arg);
                return null;
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 2:
                this.$main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
                return null;
            case 3:
                return this.$main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
            case 6:
                this.$main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
                return null;
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return null;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return null;
            case 14:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Only selectors 8 and 13 take four arguments; any other selector is passed to ModuleBody.
        if (method.selector == 8) {
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return null;
        }
        if (method.selector != 13) {
            return super.apply4(method, arg1, arg2, arg3, arg4);
        }
        Component component;
        // Wrapping the cast turns a non-Component first argument into a WrongType for position 1
        // of dispatchEvent instead of a bare ClassCastException.
        try {
            component = (Component) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        Object[] args;
        // The event arguments must arrive as an Object array; a list or other type is reported as
        // WrongType for position 4.
        try {
            args = (Object[]) arg4;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The second and third arguments are converted with toString, and a null one stays null
        // rather than becoming the text "null".
        return this.$main.dispatchEvent(component, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), args);
    }

    /**
     * Used by apply1 and apply2 to check symbol arguments; a null arg passes the cast and is
     * returned as null, and only a non-Symbol value raises WrongType.
     */
    static Symbol symbol(Object arg, String procedureName) {
        try {
            return (Symbol) arg;
        } catch (ClassCastException e) {
            throw new WrongType(e, procedureName, 1, arg);
        }
    }
}
