/*
 * Adapts a Kotlin function to an Rx Supplier, calling the function anew on each get.
 */
package pl.solberia.mimetec.domain.cmd

class FunctionSupplier(
    private val function: () -> io.reactivex.rxjava3.core.CompletableSource
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.CompletableSource> {
    override fun get(): io.reactivex.rxjava3.core.CompletableSource {
        return function()
    }
}
