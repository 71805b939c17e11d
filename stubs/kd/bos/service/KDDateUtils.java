/*
 * Stand-in for the kd.bos platform's date service: the system time zone is the JVM's default.
 */
package kd.bos.service;

import java.util.TimeZone;

public class KDDateUtils {

    public static TimeZone getSysTimeZone() {
        return TimeZone.getDefault();
    }
}
