/*
 * Forwards every content change to a ContentChangeListener, running onChange on the Handler built
 * from the given looper. Both overloads ignore selfChange and the uri.
 */
package pl.solberia.mimetec.app.contentobserver

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

internal class ContentChangeObserver(
    looper: Looper,
    private val listener: ContentChangeListener
) : ContentObserver(Handler(looper)) {

    override fun onChange(selfChange: Boolean) {
        listener.notifyChanged()
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        listener.notifyChanged()
    }
}
