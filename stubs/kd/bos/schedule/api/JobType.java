/*
 * Stand-in for the kd.bos scheduler's job types: only the one the library uses.
 */
package kd.bos.schedule.api;

public enum JobType {
    REALTIME
}
