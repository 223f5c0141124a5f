/*
 * Picks by id: 0 builds a TermsOfUseViewModel from a MarkdownResourceLoader, and any other id
 * returns the provider's ApplicationInstallCommand itself.
 */
package pl.solberia.mimetec.app.di

import app.install.ApplicationInstallCommand
import pl.solberia.mimetec.app.ui.info.termsofuse.TermsOfUseViewModel
import app.resources.MarkdownResourceLoader

class TermsOfUseSwitch(val source: Any, val provider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    override fun get(): Any = when (id) {
        0 -> {
            val resources = provider.get() as MarkdownResourceLoader
            TermsOfUseViewModel(resources)
        }
        else -> {
            // The nullable cast lets null through, so the next line reports it as
            // NullPointerException rather than ClassCastException.
            val cmd = provider.get() as ApplicationInstallCommand?
            cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
