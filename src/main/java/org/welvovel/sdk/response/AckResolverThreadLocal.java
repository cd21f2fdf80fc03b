/*
 * Holds one AckResolver per thread through static set, get and destroy. get returns null on a
 * thread where set was never called or after destroy.
 */
package org.welvovel.sdk.response;

public final class AckResolverThreadLocal {

    private static ThreadLocal<AckResolver> threadLocal = new ThreadLocal<>();

    public static void set(AckResolver ackResolver) {
        threadLocal.set(ackResolver);
    }

    public static AckResolver get() {
        return threadLocal.get();
    }

    public static void destroy() {
        threadLocal.remove();
    }
}
