package app.kiosk.data

import java.util.concurrent.Callable

/**
 * Supplies the uuid of the file to download; a null uuid makes the Maybe built from it empty.
 */
class UuidSource(private val uuid: String?) : Callable<String?> {
    override fun call(): String? = uuid
}
