/*
 * Holds an Android Context privately; no member exposes it.
 */
package app.context3

import android.content.Context

class AppContextHolder(private val context: Context)
