/*
 * A checked exception whose message comes from a Reason constant. Only package code can construct
 * it, and ACCESS_PROHIBITED is the sole reason.
 */
package com.teldelor.pension.service.fund._404a5.icc;

public class IccException extends Exception {

    static final long serialVersionUID = 1L;

    public enum Reason {
        ACCESS_PROHIBITED("No access");

        private final String message;

        Reason(String message) {
            this.message = message;
        }
    }

    IccException(Reason reason) {
        super(reason.message);
    }
}
