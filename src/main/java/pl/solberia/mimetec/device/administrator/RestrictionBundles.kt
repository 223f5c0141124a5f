/*
 * Converts loosely typed key/value entries into a Bundle shaped by a list of RestrictionEntry
 * definitions, recursing for nested bundle and bundle-array types. For each definition it looks up
 * the first entry with the same key and stores that value under the key according to the
 * definition's type. safeInt and safeString coerce values such as doubles into the form a type
 * needs.
 */
package pl.solberia.mimetec.device.administrator

import android.content.RestrictionEntry
import android.os.Bundle
import app.dto2.Entry
import pl.solberia.mimetec.device.tool.BuildVersion

object RestrictionBundles {
    fun buildRestrictionBundle(properties: List<Entry>?, restrictionEntries: List<RestrictionEntry>): Bundle {
        val res = Bundle()

        // With null properties, or with a definition whose key has no entry or only a null value,
        // nothing is written, so the result can be an empty Bundle.
        if (properties != null) {
            restrictionEntries.forEach { entry ->

                properties.firstOrNull { it.key == entry.key }?.value?.let { value ->
                    when (entry.type) {
                        // For TYPE_NULL the definition's own selectedString is stored, not the
                        // supplied value.
                        RestrictionEntry.TYPE_NULL -> res.putString(
                            entry.key,
                            entry.selectedString
                        )

                        // Non-Boolean values are dropped rather than converted.
                        RestrictionEntry.TYPE_BOOLEAN -> if (value is Boolean) res.putBoolean(
                            entry.key,
                            value
                        )

                        RestrictionEntry.TYPE_CHOICE -> res.putString(
                            entry.key,
                            safeString(value)
                        )

                        RestrictionEntry.TYPE_STRING -> res.putString(
                            entry.key,
                            value as? String
                        )

                        RestrictionEntry.TYPE_BUNDLE -> {
                            // Nested restrictions are only built on API 23 and above; on older
                            // versions the key is skipped.
                            if (BuildVersion.isAtLeastApi23()) {
                                res.putBundle(
                                    entry.key,
                                    buildRestrictionBundle(
                                        value as? List<Entry>,
                                        entry.restrictions.toList()
                                    )
                                )
                            }
                        }

                        RestrictionEntry.TYPE_BUNDLE_ARRAY -> {
                            if (BuildVersion.isAtLeastApi23()) {
                                val arr = ArrayList<Bundle>()

                                // Every array element is built against the first child entry's restrictions
                                (value as? List<Entry>)?.forEach { arrEntry ->
                                    arr.add(
                                        buildRestrictionBundle(
                                            arrEntry.value as? List<Entry>,
                                            entry.restrictions[0].restrictions.toList()
                                        )
                                    )
                                }
                                // A value that is not a list still stores an empty array under the
                                // key.
                                res.putParcelableArray(entry.key, arr.toTypedArray())
                            }
                        }

                        RestrictionEntry.TYPE_MULTI_SELECT -> res.putStringArray(
                            entry.key,
                            (value as? ArrayList<String>)?.toTypedArray()
                        )
                        // If the value cannot become an Int, the key is left out.
                        RestrictionEntry.TYPE_INTEGER -> safeInt(value)?.let { res.putInt(entry.key, it) }
                    }
                }
            }
        }

        return res
    }

    private fun safeInt(value: Any?): Int? {
        return try {
            // Doubles are truncated toward zero, so 2.9 becomes 2; a non-numeric String throws,
            // and the catch returns null.
            when(value) {
                is Double -> value.toInt()
                is String -> value.toInt()
                is Int -> value
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun safeString(value: Any?): String? {
        return try {
            when (value) {
                is String -> value
                is Double -> {
                    val longVal = value.toLong()
                    // A whole-valued double prints without its fraction: 3.0 gives "3", while 3.5
                    // fails the comparison and gives "3.5".
                    if (value.toDouble() == longVal.toDouble()) longVal.toString() else value.toString()
                }
                else -> value?.toString()
            }
        } catch (e: Exception) {
            null
        }
    }
}
