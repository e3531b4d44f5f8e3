package com.teldelor.pension.lp.model.file.loader;

import java.util.GregorianCalendar;

/**
 * This interface is implemented by ApolloDateBean.  the methods only for date-handling.
 */
public interface ApolloDate {

    /**
     * These are overloads, not overrides of Object.equals. Hash-based collections and
     * equals(Object) still use identity.
     */
    public boolean equals(ApolloDate aDate);

    public boolean equals(GregorianCalendar gDate);


    public GregorianCalendar toGregorianCalendar();

    public String toString();

}
