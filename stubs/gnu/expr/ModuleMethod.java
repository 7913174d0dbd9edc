// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, applied by its selector.
// numArgs holds the most arguments (-1: any) shifted left by 12, or'd with the fewest.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    IllegalArgumentException wrongArguments(int count) {
        return new IllegalArgumentException("call to '" + this + "' has the wrong number of arguments (" + count + ")");
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int max = numArgs >> 12;
        if (args.length < (numArgs & 0xfff) || max >= 0 && args.length > max) {
            throw wrongArguments(args.length);
        }
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            case 4:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
            default:
                return module.applyN(this, args);
        }
    }
}
