/*
 * File filter that accepts a file when its whole name, not its path, matches the given regular
 * expression.
 */
package app.threads2;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File file) {
        // matches() needs the entire name to match, so cpu10 passes cpu[0-9]+ but cpu10x does not.
        return this.pattern.matcher(file.getName()).matches();
    }
}
