/*
 * Declares an accessor contract over boolean, String, int and nullable Integer values: getters
 * return them and void methods take them, with all storage and checks left to implementers.
 */
package io.realm;

public interface w8_2 {
    boolean F8();

    void J3(boolean z);

    boolean N9();

    void Na(String str);

    void P5(boolean z);

    boolean Q4();

    boolean R2();

    void Rb(boolean z);

    void Sa(Integer num);

    boolean Z2();

    int a();

    Integer ac();

    void b(int i);

    void d7(String str);

    void g3(String str);

    String i2();

    String k6();

    void m4(boolean z);

    boolean m5();

    void pc(boolean z);

    boolean qa();

    void sc(boolean z);

    void u2(String str);

    String u8();

    String wb();

    void zb(boolean z);
}
