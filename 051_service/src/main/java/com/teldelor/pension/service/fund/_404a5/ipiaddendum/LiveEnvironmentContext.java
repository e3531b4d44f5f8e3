/*
 * Reads the system clock, returning a fresh Date on every call.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import java.util.Date;

class LiveEnvironmentContext implements EnvironmentContext {

    public Date getCurrentTime() {
        return new Date ();
    }
}
