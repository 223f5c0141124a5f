package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.core.Completable
import app.pritalio.PritaLioData
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.domain.exception.PritaLioUnsupportedException

class ForcePasswordUnsupportedAction : PritaLioUseCase {
    /**
     * Nothing is thrown from here. Each call creates a new PritaLioUnsupportedException and
     * hands it to Completable.error as the result.
     */
    override fun forcePassword(data: PritaLioData): Completable {
        return Completable.error(PritaLioUnsupportedException())
    }
}
