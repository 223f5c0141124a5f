/*
 * Picks by id: 0 builds an MtpTextProvider from the Context the provider yields, and any other id
 * builds a KioskSingleAppViewModel from a KioskViewModel. A value of the wrong type makes the cast
 * throw ClassCastException.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.apps.single.KioskSingleAppViewModel
import app.resources.MtpTextProvider

class KioskSwitch(val source: Any, val provider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            val context = provider.get() as Context
            MtpTextProvider(context)
        }
        else -> {
            val model = provider.get() as KioskViewModel
            KioskSingleAppViewModel(model)
        }
    }
}
