/*
 * Declares accessors for String, Boolean, Integer and ExternalResourceRecord values; getters take
 * no argument, and setters take one value of their type and have no behavior of their own.
 */
package io.realm;

import app.storage3.ExternalResourceRecord;

public interface m6_2 {
    String G();

    Boolean G0();

    void H6(String str);

    void I(String str);

    void J(String str);

    String L();

    String T8();

    String ab();

    void b1(Boolean bool);

    Integer c1();

    void d5(String str);

    String g();

    void h2(ExternalResourceRecord externalStorageEntryRecord);

    void i(String str);

    void md(String str);

    ExternalResourceRecord o3();

    void r(String str);

    void r2(String str);

    String r4();

    String w();

    String x8();

    void xa(Integer num);
}
