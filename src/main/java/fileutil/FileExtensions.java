package fileutil;

import java.io.File;
import java.util.regex.Pattern;

/**
 * File name utilities that recognize both the system directory separator and the alternate one.
 */
public final class FileExtensions {

    public static final char separatorChar;
    public static char alternateSeparator;
    static {
        Character.toString('.');
        // The alternate separator is always the slash that is not the system one, so both '/' and
        // '\\' are recognized on every platform.
        if ((separatorChar = File.separatorChar) == '\\')
            alternateSeparator = '/';
        else
            alternateSeparator = '\\';
        Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$");
        Pattern.compile("^[a-zA-Z0-9][a-zA-Z0-9-]*$");
    }

    /**
     * Gets the extension of a filename.
     * <p>
     * This method returns the textual part of the filename after the last dot. There must be no directory separator
     * after the dot.
     *
     * <pre>
     * foo.txt      --&gt; &quot;txt&quot;
     * a/b/c.jpg    --&gt; &quot;jpg&quot;
     * a/b.txt/c    --&gt; &quot;&quot;
     * a/b/c        --&gt; &quot;&quot;
     * </pre>
     *
     * @param filename the filename to retrieve the extension of.
     * @return the extension of the file or an empty string if none exists or {@code null} if the filename is
     * {@code null}.
     * @throws IllegalArgumentException Thrown on Windows when the file name part of {@code filename} contains the NTFS
     * Alternate Data Stream separator character (':').
     */
    public static String getExtension(final String filename) throws IllegalArgumentException {
        if (filename == null) {
            return null;
        }
        // This colon check runs only where the system separator is a backslash.
        if (separatorChar == '\\') {
            final int index = filename.lastIndexOf(separatorChar);
            final int altIndex = filename.lastIndexOf(alternateSeparator);
            final int fromIndex;
            // Starts just after the last separator of either kind, so only the final name is
            // checked. For "C:\dir\a.txt" fromIndex is 7, and the drive colon is ignored.
            if(index == -1) {
                fromIndex = altIndex == -1 ? 0 : altIndex + 1;
            } else {
                fromIndex = altIndex == -1 ? index + 1 : Math.max(index, altIndex) + 1;
            }
            if (filename.indexOf((char) (58), fromIndex) != -1) {
                throw new IllegalArgumentException("NTFS ADS separator (':') in file name is forbidden.");
            }
        }
        int extensionPos = filename.lastIndexOf('.');
        // Both separators are checked on every platform, so a dot in a directory name never
        // counts: "a/b.txt/c" gives "".
        final int lastSeparator = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        if (lastSeparator > extensionPos) {
            extensionPos = -1;
        }
        if (extensionPos == -1) {
            return "";
        }
        // A trailing dot yields "": "foo." gives "". A leading dot still counts: ".bashrc" gives
        // "bashrc".
        return filename.substring(extensionPos + 1);
    }
}
