package pl.solberia.mimetec.app.di

import app.pritalio.PritaLioData
import io.reactivex.rxjava3.core.Completable
import app.pritalio.PritaLioHandler
import pl.solberia.mimetec.domain.exception.PritaLioUnsupportedException

class PritaLioUnsupportedHandler : PritaLioHandler {
    /**
     * Ignores data. Every call hands a new PritaLioUnsupportedException to Completable.error, and
     * nothing is thrown here.
     */
    override fun forcePassword(data: PritaLioData): Completable {
        return Completable.error(PritaLioUnsupportedException())
    }
}
