/*
 * Adapts a native OsList to Decimal128 elements for the c1_2 list base: a, f and h cast the value
 * to Decimal128 and pass it to the inherited list b, d reads an element back by index, and c
 * screens values first so only null or Decimal128 reaches those casts.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class w_2 extends c1_2 {
    @Override
    public final void a(Object obj) {
        this.b.d((Decimal128) obj);
    }

    @Override
    public final void c(Object obj) {
        if (obj == null || (obj instanceof Decimal128)) {
            return;
        }
        // A String argument, for example, fails with a message naming org.bson.types.Decimal128 as
        // acceptable and java.lang.String as actual.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Decimal128.class.getName(), obj.getClass().getName()));
    }

    @Override
    public final Object d(int i) {
        return this.b.s(i);
    }

    @Override
    public final void f(int i, Object obj) {
        this.b.w(i, (Decimal128) obj);
    }

    @Override
    public final void h(int i, Object obj) {
        this.b.N(i, (Decimal128) obj);
    }

    public w_2(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }
}
