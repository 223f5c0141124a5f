package files

/**
 * Handed to log.upload.LogUploader with the upload gateway; the splitting of a log above 200 MB
 * into numbered part files runs in log.upload.LogTaskCallable (type 0).
 */
class FileSplitter
