package pl.solberia.mimetec.app.di

import app.pritalio.PritaLioData
import app.pritalio.PritaLioHandler
import pl.solberia.mimetec.domain.exception.PritaLioUnsupportedException

class PritaLioUnsupportedHandler : PritaLioHandler {
    /**
     * Ignores data. Every call hands a new PritaLioUnsupportedException to eb.a_2.n, and
     * nothing is thrown here.
     */
    override fun forcePassword(data: PritaLioData): eb.a_2 {
        return eb.a_2.n(PritaLioUnsupportedException())
    }
}
