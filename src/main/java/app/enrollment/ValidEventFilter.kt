package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import com.google.android.gms.internal.measurement.r6_2
import io.reactivex.rxjava3.functions.Predicate

/**
 * Stateless singleton; the whole test is delegated to r6_2.a.
 */
object ValidEventFilter: Predicate<CredentialsDto2> {
    override fun test(event: CredentialsDto2): Boolean = r6_2.a(event)

}
