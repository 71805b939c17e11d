/*
 * Stand-in for the kd.bos platform's ways to show a form: only the one the library uses.
 */
package kd.bos.form;

public enum ShowType {
    Modal
}
