// Stand-in for the Realm database's RealmQuery: conditions on the stored objects of one class of the in-memory
// store, read by field name (or a dotted path of links) when a find, count or max runs.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Supplier<List<E>> rows;
    /** Groups of conditions: a row matches when every condition of one group holds (or() starts a new group). */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(RealmStore store, Supplier<List<E>> rows) {
        this.store = store;
        this.rows = rows;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        groups.get(groups.size() - 1).add(row -> test.test(RealmStore.value(row, fieldName)));
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    private static boolean same(Object value, Object wanted) {
        if (value instanceof Number && wanted instanceof Number) {
            Number a = (Number) value;
            Number b = (Number) wanted;
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return a.doubleValue() == b.doubleValue();
            }
            return a.longValue() == b.longValue();
        }
        return Objects.equals(value, wanted);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && ((Date) v).compareTo(value) < 0);
    }

    private List<E> matches() {
        List<E> found = new ArrayList<>();
        for (E row : rows.get()) {
            for (List<Predicate<Object>> group : groups) {
                boolean all = true;
                for (Predicate<Object> condition : group) {
                    if (!condition.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    found.add(row);
                    break;
                }
            }
        }
        return found;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return matches().size();
    }

    /** The largest value of a number field among the matches (a Long for whole numbers), or null if there is none. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : matches()) {
            Object value = RealmStore.value(row, fieldName);
            if (value == null) {
                continue;
            }
            Number number = (Number) value;
            boolean decimal = number instanceof Double || number instanceof Float;
            if (max == null) {
                max = decimal ? (Number) number.doubleValue() : (Number) number.longValue();
            } else if (decimal || max instanceof Double) {
                max = Math.max(max.doubleValue(), number.doubleValue());
            } else {
                max = Math.max(max.longValue(), number.longValue());
            }
        }
        return max;
    }
}
