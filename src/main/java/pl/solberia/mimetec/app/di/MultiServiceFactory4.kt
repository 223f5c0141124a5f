/*
 * Serves three bindings from one Provider keyed by type: 0 gives a TaskContext, 1 gives
 * PlayIntegrityDependencies, and any other value gives a PackagePair for this app's package. Each
 * branch first casts owner to its module type, which throws ClassCastException on a mismatch. It
 * then casts the two provider values to the constructor's parameter types.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.foundation.text.selection.PlayIntegrityModule
import com.google.android.gms.internal.measurement.EnvelopeSyncModule
import javax.inject.Provider
import app.management.ApplicationManager
import app.messenger.MessengerTaskRunner
import app.messenger.ResultSender
import app.messenger.TaskContext
import security.nonce.NonceSpecification
import app.packages2.PackagePair
import pl.solberia.mimetec.device.knox.KnoxMarkerA
import pl.solberia.mimetec.feature.playintegrity.device.api.PlayIntegrityClient
import pl.solberia.mimetec.feature.playintegrity.domain.PlayIntegrityDependencies

// Builds one of several bindings; [type] selects which one.
class MultiServiceFactory4(
    val owner: Any,
    val firstProvider: Provider<Any>,
    val secondProvider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    public override fun get(): Any = when (type) {
        0 -> {
            owner as EnvelopeSyncModule
            TaskContext(
                firstProvider.get() as MessengerTaskRunner,
                secondProvider.get() as ResultSender
            )
        }
        1 -> {
            owner as PlayIntegrityModule
            PlayIntegrityDependencies(
                firstProvider.get() as NonceSpecification,
                secondProvider.get() as PlayIntegrityClient
            )
        }
        else -> {
            owner as KnoxMarkerA
            // The Context is fetched first, so its provider runs before the ApplicationManager
            // provider.
            val context = firstProvider.get() as Context
            val applicationsPort = secondProvider.get() as ApplicationManager
            // The pair is this app's own package name plus the fixed "pl.solberia.backup" package.
            val packageName: String = context.packageName
            // Runs on every get that reaches this branch, before the pair is built; the value it
            // returns is not kept.
            applicationsPort.getApplicationState().refresh()
            PackagePair(packageName, "pl.solberia.backup")
        }
    }
}
