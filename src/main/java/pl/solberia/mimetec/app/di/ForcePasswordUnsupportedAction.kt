package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.core.Completable as a_2
import app.pritalio.PritaLioData
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.domain.exception.PritaLioUnsupportedException

class ForcePasswordUnsupportedAction : PritaLioUseCase {
    /**
     * Nothing is thrown from here. Each call creates a new PritaLioUnsupportedException and
     * hands it to a_2.error as the result.
     */
    override fun forcePassword(data: PritaLioData): a_2 {
        return a_2.error(PritaLioUnsupportedException())
    }
}
