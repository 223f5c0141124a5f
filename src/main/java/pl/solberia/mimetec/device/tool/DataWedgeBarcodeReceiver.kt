/*
 * Implements BarcodeScanner on a DataWedge device. listen sends one SET_CONFIG broadcast
 * describing a profile whose INTENT output broadcasts each scan under the app's own action. It
 * then registers a receiver for that action and hands every decoded string to the caller's
 * callback. The single receiver field is the only shared state: listen replaces it and release
 * clears it, so both may be called repeatedly.
 */
package pl.solberia.mimetec.device.tool

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.command3.StringEventListener
import app.management.ApplicationManager
import scanner.BarcodeScanner

@Suppress("SpellCheckingInspection")
class DataWedgeBarcodeReceiver(
    private val context: Context,
    private val applicationsPort: ApplicationManager,
    private val broadcastLogger: StringEventListener,
) : BarcodeScanner {
    /**
     * Non-null only from a registration in listen until the next release, so release never
     * unregisters the same receiver twice.
     */
    private var receiver: BroadcastReceiver? = null

    override fun release() {
        receiver?.let {
            context.unregisterReceiver(it)
        }
        receiver = null
    }

    override fun listen(action: (String) -> Unit) {
        applicationsPort.blockPackage("com.symbol.datawedge")
        // Built but never added to the profile.
        Bundle().apply {
            putString("scanner_selection", "auto")
            putString("scanner_input_enabled", "true")
        }
        // This is the output plugin. Its action and category must match the IntentFilter
        // registered below, or scans are broadcast but never received.
        val moduleBundle = Bundle().apply {
            putBundle(
                "PARAM_LIST", Bundle().apply {
                    putString(
                        "intent_action",
                        "pl.solberia.mimetec.zebra"
                    )
                    putString("intent_category", Intent.CATEGORY_DEFAULT)
                    putString("intent_delivery", "2")
                    putString("intent_output_enabled", "true")
                }
            )
            putString("PLUGIN_NAME", "INTENT")
            putString("RESET_CONFIG", "false")
        }
        // This is the input plugin, which enables the scanner and lets the scanner be chosen
        // automatically.
        val inputBarcodePlugin = Bundle().apply {
            putString("PLUGIN_NAME", "BARCODE")
            putBundle(
                "PARAM_LIST",
                Bundle().apply {
                    putString("scanner_input_enabled", "true")
                    putString("decoder_signature", "true")
                    putString("decoder_signature_bpp", "2")
                    putString("decoder_signature_format", "1")
                    putString("decoder_signature_jpegquality", "95")

                    putString(
                        "scanner_selection_by_identifier",
                        "AUTO"
                    )
                }
            )

        }

        val bundleName = Bundle().apply {
            putString("PROFILE_NAME", "Solberia Profile")
            putString("PROFILE_ENABLED", "true")
            putString("CONFIG_MODE", "CREATE_IF_NOT_EXIST")
            putParcelableArrayList(
                "PLUGIN_CONFIG", arrayListOf(
                    moduleBundle, inputBarcodePlugin
                )
            )
            // Binds the profile to this package and to just the two listed activities. The class
            // names are plain strings, so renaming either activity must be repeated here.
            putParcelableArray(
                "APP_LIST", arrayOf(
                    Bundle().apply {
                        putString("PACKAGE_NAME", "pl.solberia.mimetec")
                        putStringArray(
                            "ACTIVITY_LIST",
                            arrayOf(
                                "pl.solberia.mimetec.mvp.url.UrlActivity",
                                "pl.solberia.mimetec.app.ui.kiosk.DeviceOwnerKioskModeActivity"
                            )
                        )
                    }
                )
            )
        }

        context.sendBroadcast(Intent().apply {
            this.action = "com.symbol.datawedge.api.ACTION"
            putExtra("com.symbol.datawedge.api.SET_CONFIG", bundleName)
        })

        // Drops any receiver left by an earlier listen call before registering the new one, so
        // repeated calls never leave two receivers handling each scan.
        release()

        val barcodeReceiver = object : BroadcastReceiver() {
            override fun onReceive(destinationContext: Context?, intent: Intent?) {
                // Every received action is logged, even when the intent carries no scan data. Only
                // a non-null data_string reaches the callback, which runs on the main thread
                // because no handler is passed at registration.
                intent?.action?.let { broadcastLogger.onTextEvent(it) }
                intent?.let {
                    val result = it.getStringExtra("com.symbol.datawedge.data_string")
                    if (result != null) action(result)
                }
            }
        }
        receiver = barcodeReceiver
        ContextCompat.registerReceiver(
            context,
            barcodeReceiver,
            IntentFilter("pl.solberia.mimetec.zebra").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            },
            // exported, so that DataWedge can deliver the scans
            2
        )
    }
}
