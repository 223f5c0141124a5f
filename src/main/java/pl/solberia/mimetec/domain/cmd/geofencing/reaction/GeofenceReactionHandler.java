/*
 * Serves two unrelated roles. As an RxJava Function it converts a Throwable into ErrorFactory
 * error info. As a VersionInfo.Extractor it reports the app's minimum SDK level as text.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.messenger.os.ErrorFactory;

import versions.VersionInfo;

public final class GeofenceReactionHandler implements Function, VersionInfo.Extractor {

    @Override
    public Object apply(Object throwable) {
        return ErrorFactory.INSTANCE.createErrorInfo((Throwable) throwable, "it", false, false, null);
    }

    // Minimum SDK version of the app, empty below API 24
    @Override
    public String extract(Context context) {
        ApplicationInfo it = context.getApplicationInfo();
        // The SDK check runs first, so minSdkVersion is read only where that field exists. A null
        // ApplicationInfo also gives "", and minSdk 21 gives "21".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && it != null ? String.valueOf(it.minSdkVersion) : "";
    }
}
