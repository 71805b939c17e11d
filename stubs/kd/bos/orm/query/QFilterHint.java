/*
 * Stand-in for the kd.bos ORM's filter hints: a like pattern that starts with, or contains, the value.
 */
package kd.bos.orm.query;

public enum QFilterHint {
    STARTWITH,
    CONTAINS
}
