// Stand-in for Kawa's gnu.mapping.CallContext: the calling thread's context and where its results go.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
