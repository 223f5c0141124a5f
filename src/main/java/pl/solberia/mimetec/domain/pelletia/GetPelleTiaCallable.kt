package pl.solberia.mimetec.domain.pelletia

import java.util.concurrent.Callable

class GetPelleTiaCallable(private val provider: PelleTiaSendDependencies) : Callable<Any> {

    /**
     * The repository's types are read at call time and may be null.
     */
    override fun call(): Any? = provider.repo.getTypes()
}
