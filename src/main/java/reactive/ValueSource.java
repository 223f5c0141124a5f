/*
 * Declares one accessor returning a CompletableSource2 typed by T.
 */
package reactive;

import streams.CompletableSource2;

public interface ValueSource<T> {

    CompletableSource2<T> getSource();
}
