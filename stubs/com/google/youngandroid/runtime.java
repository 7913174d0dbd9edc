// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the current form, and components'
// properties set, read and coerced by name.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            if (args[0] instanceof Number && args[1] instanceof Number) {
                return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
            }
            return String.valueOf(args[0]).equals(String.valueOf(args[1]));
        }
    };

    // The runtime's definitions are this class's statics: its body has nothing more to run.
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment().put(name, value);
    }

    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
        Environment environment = formEnvironment();
        Object component = Invoke.make.apply2(type, environment.get((Symbol) containerName));
        environment.put((Symbol) componentName, component);
        return Scheme.applyToArgs.apply1(initThunk);
    }

    static Object coerce(Object value, Object type) {
        // Only the number, text, boolean and any types are known here; any other type name, such
        // as the list and component types App Inventor's runtime also coerces, ends in the error
        // thrown below.
        switch (type.toString()) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return Double.valueOf(String.valueOf(value));
                } catch (NumberFormatException e) {
                    break;
                }
            case "text":
                return String.valueOf(value);
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "any":
                return value;
        }
        throw new YailRuntimeError("Cannot coerce " + value + " to " + type, "Bad arguments");
    }

    static Object invoke(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object target = formEnvironment().get((Symbol) component);
        Object coerced = coerce(value, type);
        for (Method setter : target.getClass().getMethods()) {
            if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
                Class<?> parameter = setter.getParameterTypes()[0];
                return invoke(setter, target, parameter == int.class ? ((Number) coerced).intValue()
                        : parameter == float.class ? ((Number) coerced).floatValue() : coerced);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + property);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        Object target = formEnvironment().get((Symbol) component);
        return invoke(target.getClass().getMethod(property.toString()), target);
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] valueTypes = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i]);
        }
        return ((Procedure) procedure).applyN(values);
    }
}
