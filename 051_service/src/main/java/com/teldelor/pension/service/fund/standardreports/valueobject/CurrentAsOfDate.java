/*
 * Serializable pair of a context string and the as-of date tied to it; the no-argument constructor
 * leaves both null until the setters run.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.io.Serializable;
import java.util.Date;

public class CurrentAsOfDate implements Serializable {
    private static final long serialVersionUID = 1L;
    private String context;
    private Date asofdate;

    public CurrentAsOfDate() { }

    public Date getAsofdate() {
        return asofdate;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date show through here.
     */
    public void setAsofdate(Date asofdate) {
        this.asofdate = asofdate;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
