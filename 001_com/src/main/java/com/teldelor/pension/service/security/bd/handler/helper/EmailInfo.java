package com.teldelor.pension.service.security.bd.handler.helper;

import java.io.Serializable;
import java.util.Date;

/**
 * Who a security email goes to and from, the names it greets the user with, and the date it is
 * written on (the time the EmailInfo was built).
 */
public class EmailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null means the configured sender is used.
     */
    private final String fromAddress;
    private final String toAddress;
    private final String userFirstName;
    private final String userLastName;
    private final Date date;

    public EmailInfo(String fromAddress, String toAddress, String userFirstName, String userLastName) {
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.userFirstName = userFirstName;
        this.userLastName = userLastName;
        this.date = new Date();
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public Date getDate() {
        return date;
    }
}
