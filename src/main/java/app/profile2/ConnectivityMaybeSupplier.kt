/*
 * Chooses a Maybe each time get is called. When the profile repository reports a CONNECTIVITY
 * profile, it reads cell data through NetworkCallable and passes the result to
 * ProfileListToCompletable.
 */
package app.profile2

import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ConnectivityMaybeSupplier(val owner: ConnectivityProfileManager) : Supplier<Any> {
    override fun get(): Any = if (owner.profileDao.hasProfileType(ProfileType.CONNECTIVITY)) {
        val callable = NetworkCallable(owner);


        val single = SingleFromCallable(callable);

        val mapper = ProfileListToCompletable(owner);

        SingleFlatMapMaybe(single, mapper);
    } else {
        // Without a connectivity profile, the Maybe completes at once with no value and no network
        // read.
        MaybeEmpty.INSTANCE
    }
}
