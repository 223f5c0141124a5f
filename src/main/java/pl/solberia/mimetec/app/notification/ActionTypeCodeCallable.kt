/*
 * Maps each ActionType to a fixed integer code inside a Callable, so the lookup runs only when the
 * Callable is called. The result is nullable because one constant has no code.
 */
package pl.solberia.mimetec.app.notification

import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import java.util.concurrent.Callable

class ActionTypeCodeCallable(val self: ActionNotifier, val actionType: ActionType) :
    Callable<Int?> {
        // Numeric code of the action type; UNKNOWN has none
        override fun call(): Int? {
            // The when has no else branch, so adding an ActionType constant breaks compilation
            // until it is given a code here.
            return when (actionType) {
                ActionType.ROGUE_AP -> 101
                ActionType.ROOT_UNSAFE -> 102
                ActionType.ROOT_CRITICAL -> 103
                ActionType.DEVICE_ADMIN -> 104
                ActionType.APP_INSTALL -> 105
                ActionType.DEVELOPMENT_MODE -> 106
                ActionType.USB_DEBUG -> 107
                ActionType.WIFI_UNSECURE -> 108
                // Codes do not follow declaration order: WIFI_UNKNOWN gets 115, and the constants
                // after it continue from 109.
                ActionType.WIFI_UNKNOWN -> 115
                ActionType.DEVICE_UNENCRYPTED -> 109
                ActionType.SELINUX_NOT_ENFORCING -> 110
                ActionType.PROXY_CHANGED -> 111
                ActionType.BLUE_BORNE -> 112
                ActionType.DNS_CHANGED -> 113
                ActionType.GATEWAY_CHANGED -> 114
                ActionType.KNOX_WARRANTY_BIT -> 116
                ActionType.LOCATION_MOCK_ENABLED -> 117
                ActionType.NO_PASSWORD -> 118
                ActionType.UNKNOWN -> null
            }
        }
    }
