/*
 * Bridges a RealmList<Double> to its native OsList: reads come back as Double, writes accept any
 * Number, and c checks a value's type before it is stored.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Adapter class to manage {@code RealmList<Double>}.
 */
public final class DoubleListAdapter extends ManagedListOperator<Double> {
    public DoubleListAdapter(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final Double get(int index) {
        return (Double) osList.s(index);
    }

    @Override
    public final void h(int index, Object value) {
        // Any Number is narrowed with doubleValue, so Integer 3 is stored as 3.0 and Long
        // 9007199254740993 rounds to 9007199254740992.
        final double primitiveValue = ((Number) value).doubleValue();
        osList.O(index, primitiveValue);
    }

    @Override
    public final void a(Object value) {
        final double primitiveValue = ((Number) value).doubleValue();
        osList.addDouble(primitiveValue);
    }

    @Override
    public final void f(int index, Object value) {
        final double primitiveValue = ((Number) value).doubleValue();
        osList.x(index, primitiveValue);
    }

    @Override
    public final void c(Object object) {
        // Null passes this check, and any value that is not a Number is rejected with its class
        // name.
        if (object == null) {
            return;
        }
        if (!(object instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Number",
                    object.getClass().getName()));
        }
    }
}
