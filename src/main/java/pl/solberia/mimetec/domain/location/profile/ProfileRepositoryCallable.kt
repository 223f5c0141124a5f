package pl.solberia.mimetec.domain.location.profile

import java.util.concurrent.Callable

class ProfileRepositoryCallable(val owner: EditLocationProfile) : Callable<Any?> {
    override fun call(): Any? {
        // History is read on each call(), so every subscription sees current data.
        return owner.repository.getHistory()
    }
}
