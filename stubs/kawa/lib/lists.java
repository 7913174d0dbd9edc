// Stand-in for Kawa's kawa.lib.lists: Scheme's list procedures.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.WrongType;

public class lists extends ModuleBody {
    private static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 2, "cdr", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 3, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 4, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 5, "cadddr", 4097);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object item : list.toArray()) {
            reversed = cons(item, reversed);
        }
        return reversed;
    }

    @Override
    public Object apply1(ModuleMethod method, Object list) throws Throwable {
        try {
            if (method == cdr) {
                return ((Pair) list).getCdr();
            }
            Object rest = list;
            for (int i = 1; i < method.selector - 1; i++) {
                rest = ((Pair) rest).getCdr();
            }
            return ((Pair) rest).getCar();
        } catch (ClassCastException e) {
            throw new WrongType(e, method.toString(), 1, list);
        }
    }
}
