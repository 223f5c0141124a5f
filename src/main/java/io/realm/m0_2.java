/*
 * Adapts values for a float list over the OsList b: each write converts any Number to float before
 * handing it to b, and c checks input types.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class m0_2 extends c1_2 {

    public m0_2(a_2 realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final void a(Object value) {
        // Any Number is accepted: Integer 3 is stored as 3.0f, and Double 0.1 is narrowed to the
        // nearest float.
        float v = ((Number) value).floatValue();
        b.f(v);
    }

    @Override
    public final void f(int location, Object value) {
        float v = ((Number) value).floatValue();
        b.y(location, v);
    }

    @Override
    public final Object d(int location) {
        return (Float) b.s(location);
    }

    @Override
    public final void h(int location, Object value) {
        float v = ((Number) value).floatValue();
        b.P(location, v);
    }

    @Override
    public final void c(Object value) {
        // Null passes this check; any other value that is not a Number is rejected, with its class
        // name in the message.
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(), value.getClass().getName()));
        }
    }
}
