package app.enrollment

import app.auth2.CredentialsDto as CredentialsDto2
import com.google.android.gms.internal.measurement.r6_2
import io.reactivex.rxjava3.functions.Predicate

/**
 * Same check as ValidEventFilter, kept as a separate object.
 */
object ProfileFilter : Predicate<CredentialsDto2> {
    override fun test(event: CredentialsDto2): Boolean = r6_2.a(event)

}
