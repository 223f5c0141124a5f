package pl.solberia.messenger.os

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Receiver class that emits events of packages being installed.
 *
 * @param relay Relay to send events to.
 */
class PackageAddedReceiver(private val relay: PublishRelay<String>) : BroadcastReceiver() {

    /**
     * Kept lazy so the filter is built only when first read.
     */
    private val intentFilter: IntentFilter by lazy {
        IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            // ACTION_PACKAGE_ADDED intents carry a package: URI, so without this scheme the filter
            // matches none of them.
            addDataScheme("package")
        }
    }

    /** Receives intents of package installation. Emits the package name from the intent data. */
    override fun onReceive(context: Context?, intent: Intent?) {
        // For a package: URI the scheme-specific part is the package name; no intent or no data
        // emits nothing.
        intent?.data?.encodedSchemeSpecificPart?.let { relay.accept(it) }
    }
}
