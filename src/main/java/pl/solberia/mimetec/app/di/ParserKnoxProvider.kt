/*
 * Creates one of two objects on each get() call from two providers whose meaning depends on the
 * selector, after checking source against the module type for that branch.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider
import app.knox.KnoxFacade
import app.markdown.MarkdownPrefixes
import pl.solberia.mimetec.device.knox.KnoxLorbeRen
import app.resources.MarkdownResourceLoader
import app.lorberen.SimPinResultSource

/**
 * Selector 0 builds MarkdownResourceLoader, and any other value builds KnoxLorbeRen, where
 * contextProvider yields a KnoxFacade and parserProvider yields a SimPinResultSource.
 */
class ParserKnoxProvider constructor(val source: Any, val contextProvider: Provider<*>, val parserProvider: Provider<*>, val selector: Int) : Provider<Any> {
    override fun get(): Any = when (selector) {
        0 -> {
            // The cast makes sure source is a KnoxSupportModule or throws, and the module itself
            // is not passed on.
            @Suppress("UNCHECKED_CAST")
            source as KnoxSupportModule
            // Here contextProvider must yield a Context and parserProvider a MarkdownPrefixes, and
            // any other value throws ClassCastException.
            MarkdownResourceLoader((contextProvider.get() as Context), (parserProvider.get() as MarkdownPrefixes))
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            source as androidx.compose.runtime.LorbeRenModule
            KnoxLorbeRen((contextProvider.get() as KnoxFacade), (parserProvider.get() as SimPinResultSource))
        }
    }
}
