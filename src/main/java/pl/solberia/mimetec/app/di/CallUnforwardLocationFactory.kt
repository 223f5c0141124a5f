/*
 * Returns, by caseId, either the CallUnforward that dependencyProvider supplies or a new
 * LocationJsonMapper around the Gson it supplies; every non-zero caseId takes the Gson branch.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.Gson
import pl.solberia.mimetec.data.location.LocationJsonMapper
import pl.solberia.mimetec.domain.cmd.phone.CallUnforward
import javax.inject.Provider

public class CallUnforwardLocationFactory(
    private final val module: Any,
    private final val dependencyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    public override fun get(): Any = when (caseId) {
        0 -> {
        val unforward = dependencyProvider.get() as CallUnforward
        unforward
        }
        else -> {
        val gson = dependencyProvider.get() as Gson
        LocationJsonMapper(gson)
        }
    }
}
