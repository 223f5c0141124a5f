/*
 * Supplies a configuration list holding a single Entry that sets allow_run to true. It serves as
 * both a Callable and an RxJava Supplier.
 */
package pl.solberia.mimetec.domain.application.configuration;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

import app.dto2.Entry;
import io.reactivex.rxjava3.functions.Supplier;

public final class RunPermissionsSupplier implements Callable<List<Entry>>, Supplier<List<Entry>> {

    @Override
    public List<Entry> call() {
        return CollectionsKt.listOf(new Entry("allow_run", Boolean.TRUE));
    }

    @Override
    public List<Entry> get() {
        // Delegates to call, so both interfaces produce the same single-entry content.
        return call();
    }
}
