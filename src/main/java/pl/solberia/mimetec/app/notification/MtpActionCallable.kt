/*
 * Computes one of two results, chosen by kind. For 0, it returns the notification data for an MTP
 * action, picked by the action's ordinal and filled from the notifier's string resources. For any
 * other kind, it returns the PNG file for a wallpaper name in the images directory under the
 * file-management root. target and argument are cast to the types each kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package pl.solberia.mimetec.app.notification

import androidx.compose.material3.ConcatThree
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.mtp.MtpNotificationData
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper
import texts.StringResources
import java.io.File
import java.util.concurrent.Callable

// kind 0 maps an MTP action type to its notification data; any other kind builds the file of a wallpaper image.
class MtpActionCallable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> {
                val notifier = target as ActionNotifier
                val type = argument as ActionType
                // Each branch pairs a numeric code with one localized text from
                // stringResources.mtp().
                val stringResources: StringResources = notifier.mapper.stringResources
                // Branches follow the ordinals of ActionType
                return when (type.ordinal) {
                    // The when matches by value, so branch order has no effect. The codes do not
                    // follow the ordinals in step: ordinal 7 gives 115 while ordinal 8 gives 109.
                    14 -> MtpNotificationData(101, stringResources.mtp().content())
                    0 -> MtpNotificationData(102, stringResources.mtp().requireRegistration())
                    1 -> MtpNotificationData(103, stringResources.mtp().requirePassword())
                    2 -> MtpNotificationData(104, stringResources.mtp().outsideSafezone())
                    3 -> MtpNotificationData(105, stringResources.mtp().banApplication())
                    4 -> MtpNotificationData(106, stringResources.mtp().banCamera())
                    5 -> MtpNotificationData(107, stringResources.mtp().banMicrophone())
                    6 -> MtpNotificationData(108, stringResources.mtp().banGps())
                    7 -> MtpNotificationData(115, stringResources.mtp().banWifi())
                    8 -> MtpNotificationData(109, stringResources.mtp().banTouchscreen())
                    9 -> MtpNotificationData(110, stringResources.mtp().banWifiHotspot())
                    10 -> MtpNotificationData(111, stringResources.mtp().banPlayStore())
                    11 -> MtpNotificationData(112, stringResources.mtp().banUsb())
                    12 -> MtpNotificationData(113, stringResources.mtp().banMobileNetwork())
                    13 -> MtpNotificationData(114, stringResources.mtp().banBluetooth())
                    16 -> MtpNotificationData(116, stringResources.mtp().undefinedAction())
                    17 -> MtpNotificationData(117, stringResources.mtp().banSdCard())
                    18 -> MtpNotificationData(118, stringResources.mtp().antiFraudApplication())
                    // Ordinal 15 yields null instead of data, so callers must handle a null
                    // result. Any ordinal outside 0 to 18 reaches else and throws.
                    15 -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // For example, the name "a" gives a.png in the directory built from rootPath(),
                // File.separator and "images". The File is only described here, never created or
                // checked.
                val wallpaper = target as WallpaperHelper
                val name = argument as String
                return File(
                    ConcatThree.concat(wallpaper.fileManagementApi.rootPath(), File.separator, "images"),
                    androidx.compose.material.ConcatTwo.concat(name, ".png")
                )
            }
        }
    }
}
