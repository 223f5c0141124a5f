package fileutil;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

/**
 * Operations on files: modification time and recursive size.
 */
public final class FileSizes {

    public static final int UNSET = 0;

    static {
        final BigInteger kilobyte = BigInteger.valueOf(1024L);
        kilobyte.multiply(kilobyte.multiply(kilobyte.multiply(kilobyte.multiply(kilobyte.multiply(kilobyte)))));
        kilobyte.multiply(BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L)));
    }

    /**
     * Returns the modification time in milliseconds since the epoch. A failed read, such as a
     * missing file, becomes an UncheckedIOException instead of a checked one.
     */
    public static long lastModified(final File file) {
        try {
            final Path path = file.toPath();
            Objects.requireNonNull(path, "file");
            return Files.getLastModifiedTime(path).toMillis();
        } catch (IOException e) {
            OptionalUtils.doNothing();
            // The file path becomes the exception message so the failing file can be identified
            // from the stack trace.
            throw IoExceptions.toUnchecked(file.toString(), e);
        }
    }

    /**
     * Returns the size of the specified file or directory. If the provided {@link File} is a regular file, then the file's
     * length is returned. If the argument is a directory, then the size of the directory is calculated recursively.
     *
     * Note that overflow is not detected, and the return value may be negative if overflow occurs.
     *
     * @param file the regular file or directory to return the size of (must not be {@code null}).
     *
     * @return the length of the file, or recursive size of the directory, provided (in bytes).
     *
     * @throws NullPointerException     if the file is {@code null}.
     */
    public static long sizeOf(final File file) {
        Objects.requireNonNull(file, "file");
        // Only directories recurse. Anything else, including a path that does not exist, reports
        // File.length(), which is 0 for a missing file.
        if (file.isDirectory()) {
            return FileSizes.directorySize(file);
        }

        return file.length();
    }

    /**
     * Counts the size of a directory recursively after checking that it exists and is a directory.
     *
     * @param directory directory to inspect for size, must not be {@code null}.
     *
     * @return size of directory in bytes.
     *
     * @throws NullPointerException     if the directory is {@code null}.
     * @throws IllegalArgumentException if the directory does not exist or is not a directory.
     */
    public static long sizeOfDirectory0(final File directory) {
        Objects.requireNonNull(directory, "directory");
        if (!directory.exists()) {
            final String message = "File system element for parameter 'directory' does not exist: '" + directory
                    + "'";
            throw new IllegalArgumentException(message);
        }
        if (!directory.isDirectory()) {
            final String message = "Parameter 'directory' is not a directory: '" + directory + "'";
            throw new IllegalArgumentException(message);
        }

        // Both checks above have passed here, but listFiles can still return null on an I/O error,
        // and that counts as 0.
        return FileSizes.directorySize(directory);
    }

    /**
     * Counts the size of a directory recursively (sum of the length of all files and directories).
     * Symbolic links are skipped; counting stops once the sum becomes negative.
     *
     * @param directory directory to inspect for size, must not be {@code null}.
     *
     * @return size of directory in bytes.
     *
     * @throws NullPointerException if the directory is {@code null}.
     */
    public static long directorySize(final File directory) {
        Objects.requireNonNull(directory, "directory");

        final File[] files = directory.listFiles();
        if (files == null) { // null if abstract pathname does not denote a directory, or if an I/O error occurs
            // An unreadable directory is counted as empty rather than raising an error, so a
            // partial total is possible.
            return 0L;
        }
        long size = 0;

        for (final File file : files) {
            // Links are skipped so a link back to a parent cannot recurse forever and linked
            // content is not counted twice.
            if (file != null && Files.isSymbolicLink(file.toPath())) {
                continue;
            }

            // Recurses through sizeOf, so subdirectories are summed the same way and regular files
            // contribute their length.
            size += FileSizes.sizeOf(file);
            // Past Long.MAX_VALUE the sum wraps negative: Long.MAX_VALUE + 1 gives Long.MIN_VALUE.
            // Stopping here returns that negative value before further additions could bring it
            // back to a plausible positive size.
            if (size < 0) {
                break;
            }
        }

        return size;
    }
}
