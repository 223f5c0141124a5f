/*
 * Matches share or remove commands whose uuid equals the given name; for any other event type the
 * compared uuid is null, so the test fails.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Predicate

class FileNamePredicate(private val name: String) : Predicate<FileEvent> {
    override fun test(event: FileEvent): Boolean {
        val shared = event as? ShareFileCommand
        return shared?.uuid == name || (event as? RemoveFileCommand)?.uuid == name
    }
}
