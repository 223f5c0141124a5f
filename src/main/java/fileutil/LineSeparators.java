package fileutil;

import androidx.compose.ui.graphics.y1_2;
import androidx.compose.ui.graphics.z1_2;

import java.io.File;

import org.apache.commons.io.StandardLineSeparator;

/**
 * Touches the separator defaults and registers the buffer suppliers when the class is loaded.
 */
public final class LineSeparators {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        char separatorChar = File.separatorChar;
        System.lineSeparator();
        StandardLineSeparator.LF.getClass();
        StandardLineSeparator.CRLF.getClass();
        // Both suppliers are registered in the static initializer, so registration runs once, when
        // this class is first initialized.
        y1_2.c(new ByteBufferSupplier());
        z1_2.c(new CharBufferSupplier());
    }

}
