/*
 * Kotlin function that casts its argument to AppInfo and returns its isRunning value.
 */
package app.notification2;

import app.management.AppInfo;

import kotlin.jvm.functions.Function1;

public final class ProfileAccessor implements Function1 {
    @Override
    public final Object invoke(Object p) {
        AppInfo it = (AppInfo) p;
        return it.isRunning();
    }
}
