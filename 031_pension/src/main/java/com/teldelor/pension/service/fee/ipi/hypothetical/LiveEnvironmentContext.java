package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.BaseEnvironment;

import java.util.Date;

/**
 * This class retrieves environmental factors from the live execution environment
 * and populates the EnvironmentContext with these values.
 * 
 */
class LiveEnvironmentContext implements
    EnvironmentContext {

    @Override
    public Date getCurrentTime() {
        // A new Date on each call, so two calls can differ.
        return new Date();
    }

    @Override
    public String getApplicationCodeForLogging() {
        // A new BaseEnvironment is created on every call.
        return new BaseEnvironment().getAppId();
    }
}
