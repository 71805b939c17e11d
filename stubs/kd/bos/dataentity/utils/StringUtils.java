/*
 * Stand-in for the kd.bos platform's string helpers: only the call the library makes.
 */
package kd.bos.dataentity.utils;

public class StringUtils {

    public static boolean isNotBlank(String str) {
        return str != null && !str.isBlank();
    }
}
