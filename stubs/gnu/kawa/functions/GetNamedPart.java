// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object name) gives a procedure calling that method of the object.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object target = args[0];
            Method method = target.getClass().getMethod(args[1].toString());
            return new Procedure() {
                @Override
                public Object applyN(Object[] none) throws Throwable {
                    return method.invoke(target, none);
                }
            };
        }
    };
}
