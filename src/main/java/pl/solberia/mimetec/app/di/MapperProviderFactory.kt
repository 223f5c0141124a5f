/*
 * Passes through the ContactsProfileAddCommand from its provider unchanged and throws
 * NullPointerException if the provider yields null. The module field is never read.
 */
package pl.solberia.mimetec.app.di

import app.contacts.ContactsProfileAddCommand

class MapperProviderFactory(
  val module: androidx.compose.material.CommandMapperModule,
  val provider: javax.inject.Provider<ContactsProfileAddCommand>
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    val mapper = provider.get()
    return mapper ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
  }
}
