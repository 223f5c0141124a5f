/*
 * Implements ChangeListener with an onChanged that ignores every notification.
 */
package pl.solberia.mimetec.app.di

import app.permission4.ChangeListener

class NoOpHookImpl : ChangeListener {
    override fun onChanged() {
        // Intentionally does nothing.
    }
}
