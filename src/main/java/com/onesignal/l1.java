/*
 * Declares ten methods with no bodies: four void methods, each taking two strings plus a boolean,
 * string, int or string set; four methods returning one of those same types from two strings and a
 * third value of that type; and two no-argument methods returning strings.
 */
package com.onesignal;

import java.util.Set;

public interface l1 {

    void e(String str, String str2, boolean z);

    void c(String str, String str2, String str3);

    void a(String str, String str2, int i);

    void h(String str, String str2, Set<String> set);

    String d(String str, String str2, String str3);

    Set<String> f(String str, String str2, Set<String> set);

    int j(String str, String str2, int i);

    boolean b(String str, String str2, boolean z);

    String g();

    String i();
}
