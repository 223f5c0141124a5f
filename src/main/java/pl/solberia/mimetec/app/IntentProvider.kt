/*
 * Declares a single source that returns an Intent on demand.
 */
package pl.solberia.mimetec.app

import android.content.Intent

interface IntentProvider {
    fun getIntent(): Intent
}
