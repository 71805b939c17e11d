/*
 * Stand-in for the kd.bos platform's logger: only the call the library makes. LogFactory hands it
 * on to SLF4J, whose {} placeholders the calls already use.
 */
package kd.bos.logging;

public interface Log {

    void error(String format, Object... args);
}
