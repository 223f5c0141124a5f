/*
 * Joins two message texts into one body, separated by a space and a blank line.
 */
package pl.solberia.mimetec.app.notification

import texts.StringResources

class NotificationTextFormatter(val stringResources: StringResources) {

    companion object {
        @JvmStatic
        fun joinMessages(
            firstMessage: String,
            secondMessage: String
        ): String {
            // For "A" and "B", the result is "A \n\nB".
            val delimiter = " \n\n"
            return firstMessage + delimiter + secondMessage
        }
    }
}
