/*
 * Stand-in for the kd.bos platform's log factory: a Log per class, backed by an SLF4J logger.
 */
package kd.bos.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(Class<?> clazz) {
        Logger logger = LoggerFactory.getLogger(clazz);
        return (format, args) -> logger.error(format, args);
    }
}
