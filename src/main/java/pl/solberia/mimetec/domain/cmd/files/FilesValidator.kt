package pl.solberia.mimetec.domain.cmd.files

class FilesValidator {
    /**
     * Throws if two files share the same path, name and extension.
     */
    fun validateUniqueNames(data: FilesProfileAddData) {
        val files = data.files
        // The key joins path, name and ext, so entries matching in all three count once.
        val uniqueFiles = files.distinctBy {
            "path: ${it.path} name: ${it.name} ext: ${it.ext}"
        }
        if (uniqueFiles.size != data.files.size) {
            throw IllegalArgumentException("Folders cannot contain multiple files with the same name")
        }
    }
}
