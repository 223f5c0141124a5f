/*
 * Declares accessors for many Boolean values, some Long and String values, one int value, and one
 * value each of six app.model record types. Getters take no argument, while setters take one value
 * of the matching type and return nothing. Members appear in name order, uppercase names first, so
 * accessors of the same type are interleaved with the others.
 */
package io.realm;

import app.model.AppInfoRecord;
import app.model.LegacyNamedSetting;
import app.model.LegacyTagRecord;
import app.model.ListRecord;
import app.model.PendingAction;
import app.model.VersionRecord;

public interface mb_2 {
    Boolean A3();

    void A5(String str);

    void A8(Boolean bool);

    Boolean B5();

    void C0(Boolean bool);

    /**
     * Each of the six record types has exactly one getter and one setter, such as D3 and l8 for
     * LegacyNamedSetting, or O6 and c9 for ListRecord.
     */
    LegacyNamedSetting D3();

    Boolean D4();

    void D5(Boolean bool);

    void D7(Boolean bool);

    void E0(Boolean bool);

    void E8(Boolean bool);

    Boolean F1();

    void F2(Boolean bool);

    /**
     * The Long values have two getters, G6 and Hb, and two setters, Mb and a8.
     */
    Long G6();

    void H2(String str);

    Boolean H8();

    Long Hb();

    void J4(Boolean bool);

    void J6(Boolean bool);

    void K9(Boolean bool);

    void L3(Boolean bool);

    void La(Boolean bool);

    void Ld(Boolean bool);

    void M2(Boolean bool);

    String M7();

    void Mb(Long number);

    Boolean N3();

    void N8(Boolean bool);

    Boolean Nc();

    Boolean Nd();

    ListRecord O6();

    Boolean P3();

    Boolean P8();

    void P9(Boolean bool);

    LegacyTagRecord Pa();

    void Pc(Boolean bool);

    String Q6();

    void Q7(Boolean bool);

    Boolean Q9();

    void Qa(Boolean bool);

    Boolean R6();

    Boolean Ta();

    void V5(AppInfoRecord appInfoRecord);

    void V7(Boolean bool);

    Boolean V8();

    Boolean W3();

    AppInfoRecord W8();

    void X0(VersionRecord versionRecord);

    Boolean X7();

    Boolean X9();

    PendingAction Z3();

    /**
     * a and b are the only primitive accessors; every other value is a boxed type or a record
     * reference and can therefore be null.
     */
    int a();

    void a8(Long number);

    void b(int i);

    Boolean b6();

    Boolean c4();

    void c9(ListRecord listRecord);

    Boolean ca();

    Boolean cb();

    Boolean f4();

    void f5(PendingAction pendingAction);

    Boolean g2();

    void g7(Boolean bool);

    void i3(Boolean bool);

    Boolean i9();

    void ic(Boolean bool);

    void j6(String str);

    void k4(Boolean bool);

    String ka();

    void l2(Boolean bool);

    Boolean l4();

    void l8(LegacyNamedSetting legacyNamedSetting);

    Boolean la();

    void na(Boolean bool);

    Boolean nb();

    Boolean o8();

    void oc(Boolean bool);

    Boolean p0();

    Boolean pd();

    Boolean q7();

    Boolean rc();

    void t1(Boolean bool);

    Boolean t4();

    Boolean u6();

    Boolean ub();

    void ud(Boolean bool);

    void v3(LegacyTagRecord legacyTagRecord);

    void v9(Boolean bool);

    VersionRecord w1();

    void wc(Boolean bool);

    Boolean x1();

    void x3(Boolean bool);

    void xb(Boolean bool);

    Boolean y3();

    void y7(Boolean bool);

    void z2(Boolean bool);

    void z6(Boolean bool);

    void zd(Boolean bool);
}
