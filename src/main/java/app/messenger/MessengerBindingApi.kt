/*
 * Binds and unbinds by package name. Only bind declares the checked MessengerBindingException for
 * Java callers.
 */
package app.messenger

import pl.solberia.mimetec.domain.messenger.MessengerBindingException

interface MessengerBindingApi {

    fun unbind(packageName: String)

    @Throws(MessengerBindingException::class)
    fun bind(packageName: String)

}
