/*
 * Stand-in for the kd.bos platform's language: the current one is the JVM's default locale.
 */
package kd.bos.lang;

import java.util.Locale;

public class Lang {

    private final String locale;

    private Lang(String locale) {
        this.locale = locale;
    }

    public static Lang get() {
        return new Lang(Locale.getDefault().toString());
    }

    @Override
    public String toString() {
        return locale;
    }
}
