/*
 * Supplies a ListRestrictionResolver built from a PatternMatcherFactory when id is 0. Any other id
 * returns the provided CallForward command, throwing NullPointerException if the upstream provider
 * yields null.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.cmd.phone.CallForward

class SwitchingProviderRestriction(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val factory = firstProvider.get() as PatternMatcherFactory
      ListRestrictionResolver(factory)
    }
    else -> {
      val cmd = firstProvider.get() as CallForward?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
  }
}
