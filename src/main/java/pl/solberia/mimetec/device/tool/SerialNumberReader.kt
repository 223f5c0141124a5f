/*
 * Finds the device serial number by running getprop and scanning its output for a property key.
 * Three keys are tried in a fixed order, and the first non-empty value wins. Any exception in
 * getSerialNumber yields an empty string instead of failing.
 */
package pl.solberia.mimetec.device.tool

import java.util.Scanner

object SerialNumberReader {
    fun getSerialNumber(): String {
        return try {
            getSystemProperty(ril_serialno).takeIf { it.isNotEmpty() }
                ?: getSystemProperty(ro_boot_serialno).takeIf { it.isNotEmpty() }
                ?: getSystemProperty(ro_serialno).takeIf { it.isNotEmpty() }
                ?: ""
        } catch (ignored: Exception) {
            ""
        }
    }

    // Reads the value of a system property from the output of "getprop".
    fun getSystemProperty(key: String): String {
        val inputStream = Runtime.getRuntime().exec("getprop").inputStream
        return inputStream.use {
            Scanner(inputStream).useDelimiter("\\n").use {
                while (it.hasNext()) {
                    val nextLine = it.nextLine()
                    // Matches on the bracketed key anywhere in the line, so "[ril.serialnumber]:
                    // [ABC]" gives ABC. Every ']' in the value is stripped as well.
                    if (nextLine.contains("[$key]"))
                        return nextLine.substringAfter(": [").replace("]", "")
                }
                return ""
            }
        }
    }

    fun getSystemPropertyOrFallback(propertyName: String, fallback: String): String {
        val value = getSystemProperty(propertyName)
        val fallbackValue = getSystemProperty(fallback)
        return value.takeIf { it.isNotEmpty() }
            ?: fallbackValue.takeIf { it.isNotEmpty() }
            ?: ""
    }

    const val ril_serialno = "ril.serialnumber"
    const val ro_boot_serialno = "ro.boot.serialno"
    const val ro_serialno = "ro.serialno"
}
