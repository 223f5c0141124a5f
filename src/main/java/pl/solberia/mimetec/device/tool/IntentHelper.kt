/*
 * Renders extras as comma-separated "key value  class" entries, or null when there are none.
 */
package pl.solberia.mimetec.device.tool

import android.content.Intent

fun Intent.extrasAsString(): String? {
    return extras?.let { bundle ->
        bundle.keySet().joinToString {
            """$it ${bundle.get(it)}  ${bundle.get(it)?.javaClass?.name}"""
        }
    }
}
