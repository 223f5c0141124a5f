package admin

import java.util.concurrent.Callable

class AdminRepoCallable(private val source: AdminRepoSource) : Callable<Any> {
    /**
     * The narrower String return type still satisfies Callable<Any>.
     */
    override fun call(): String {
        return source.repo.getDefaultPolicy()
    }
}
