package com.teldelor.pension.heartbeat.vo;

/**
 * Thrown when MonitorData is given an unsupported type or is used in a way
 * its type does not support.
 */
public class MonitorDataException extends RuntimeException {
    /**
     * Package-private, so only classes in this package can create it. It is unchecked, so callers
     * need not declare it.
     */
    MonitorDataException(String message) {
        super(message);
    }
}
