package notification2

import io.reactivex.rxjava3.core.Observable as x_2
import io.reactivex.rxjava3.functions.Function

/**
 * Stateless object, so one shared instance can serve every stream.
 */
internal object ListFlattener : Function<List<Notification2>, x_2<Notification2>> {
    override fun apply(param: List<Notification2>): x_2<Notification2> {
        return x_2.fromIterable(param)
    }
}
