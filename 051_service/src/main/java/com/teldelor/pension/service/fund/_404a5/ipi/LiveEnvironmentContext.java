/*
 * Supplies real runtime values: the current clock time, and the application id from a newly
 * created BaseEnvironment on each call.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.util.BaseEnvironment;

import java.util.Date;

public class LiveEnvironmentContext implements EnvironmentContext {

    public Date getCurrentTime() {
        return new Date();
    }
    
    public String getApplicationCodeForLogging() {
        return new BaseEnvironment().getAppId();
    }

}
