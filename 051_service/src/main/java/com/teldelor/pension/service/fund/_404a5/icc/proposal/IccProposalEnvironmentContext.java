/*
 * Supplies proposal environment values: getCurrentTime returns a new Date for the moment of each
 * call, and getApplication always returns OTHER.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.EnvironmentContext;

import java.util.Date;

enum IccProposalEnvironmentContext implements EnvironmentContext {
    INSTANCE;

    @Override
    public Date getCurrentTime() {
        return new Date();
    }

    @Override
    public Application getApplication() {
        return Application.OTHER;
    }
}
