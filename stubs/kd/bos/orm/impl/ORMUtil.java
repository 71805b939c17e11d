/*
 * Stand-in for the kd.bos ORM's helpers: which hint an ftlike filter carries.
 */
package kd.bos.orm.impl;

import kd.bos.orm.query.QFilterHint;

public class ORMUtil {

    public static boolean isFtlikeStartWith(QFilterHint hint) {
        return hint == QFilterHint.STARTWITH;
    }

    public static boolean isFtlikeContains(QFilterHint hint) {
        return hint == QFilterHint.CONTAINS;
    }
}
