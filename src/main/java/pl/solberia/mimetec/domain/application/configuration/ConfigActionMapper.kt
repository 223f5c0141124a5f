package pl.solberia.mimetec.domain.application.configuration

import app.dto2.Entry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Applies the given configuration entries to Smart Switch (com.sec.android.easyMover), the one
 * package whose installation its callers configure this way.
 */
class ConfigActionMapper(
    private val holder: ApplicationsPortHolder,
) : Function<List<Entry>, Completable> {
    override fun apply(entries: List<Entry>): Completable = Completable.fromAction {
        holder.applicationsPort.applyConfigurations("com.sec.android.easyMover", entries)
    }
}
