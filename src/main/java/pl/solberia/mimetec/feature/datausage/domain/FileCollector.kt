package pl.solberia.mimetec.feature.datausage.domain

import storage.FileDto
import app.sync.RecordStore
import java.io.File

class FileCollector(
    val inputPort: RecordStore,
) {
    companion object {

        /**
         * Converts each file to its length, name and path, keeping list order; an empty list gives
         * an empty result.
         */
        fun ArrayList<File>.toFileDataList(): ArrayList<FileDto> {
            return map {
                FileDto(
                    size = it.length(),
                    name = it.name,
                    path = it.path
                )
            } as ArrayList<FileDto>
        }
    }
}
