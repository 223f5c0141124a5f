package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.pelletia.PelleTiaCompletableFactory

class PelleTiaRequirementMapper(private val viewModel: PelleTiaPresenter) : Function<PublishEventBus.Event, CompletableSource> {
    override fun apply(it: PublishEventBus.Event): Completable {
        // Nothing happens for ANTI_FRAUD registrations or when details are null or empty. The
        // event value is ignored.
        return if (viewModel.regTypeProvider.repo.getRegistrationType() == RegType.ANTI_FRAUD || !(viewModel.lockInfo?.details?.isNotEmpty() ?: false)) {
            Completable.complete()
        } else {
            // Deferred so the work runs on each subscription, and its errors are swallowed.
            Completable.defer(PelleTiaCompletableFactory(0, viewModel.takePhoto)).onErrorComplete()
        }
    }
}
