/*
 * Declares one accessor that exposes items as an Observable stream.
 */
package reactive;

import streams.Observable;

public interface ItemSource<T> {

    Observable<T> getItems();
}
