/*
 * Configures the team/user lookup under the code "GATEAMSR" with eight fields. validate insists
 * that a team name or a user id be present as a key. Unlike the contract-number and participant
 * lookups it adds no caseFlag, relying on the inherited getDomElement.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdTeamUserLookupParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.Map;

/**
 * Request configuration for lookup by team user.
 */
public class TeamUserLookupConfiguration extends AwdLookupConfiguration {
    private static final long serialVersionUID = 1L;

    public TeamUserLookupConfiguration() {
        super("GATEAMSR", new ArrayList<AwdLookupField>() {
            {
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.TEAM_NAME,
                        false));
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.USER_ID,
                        false));
                // The from and to dates and the business area are the fields flagged true in this
                // list; team, user, work type, status and queue are flagged false.
                add(new AwdLookupFromDateField(
                        AwdTeamUserLookupParameters.FROM_DATE,
                        true));
                add(new AwdLookupToDateField(
                        AwdTeamUserLookupParameters.TO_DATE,
                        true));
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.WORK_TYPE,
                        false));
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.STATUS,
                        false));
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.QUEUE,
                        false));
                add(new AwdLookupField(
                        AwdTeamUserLookupParameters.BUSINESS_AREA,
                        true));
            }
        });
    }

    @Override
    public void validate(Map<AwdRequestParameter, ?> parameters) {
        // Dates and filters alone do not qualify: a map with FROM_DATE, TO_DATE and QUEUE but
        // neither TEAM_NAME nor USER_ID throws IllegalArgumentException.
        if (!parameters.containsKey(AwdTeamUserLookupParameters.TEAM_NAME)
                && !parameters.containsKey(AwdTeamUserLookupParameters.USER_ID)) {
            throw new IllegalArgumentException("One of user/team must be present.");
        }
    }
}
