/*
 * Declares the inbox lookup under the code "GAINBOX" with a user id field, flagged true, and a
 * max-additional-nodes field, flagged false. validate and getDomElement are not overridden, so
 * both come from AwdLookupConfiguration.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUserInboxLookupParameters;

import java.util.ArrayList;

/**
 * Request configuration for user inbox lookup.
 */
public class UserInboxLookupConfiguration extends AwdLookupConfiguration {

    private static final long serialVersionUID = 1L;

    public UserInboxLookupConfiguration() {
        super("GAINBOX", new ArrayList<AwdLookupField>() {
            {
                add(new AwdLookupField(AwdUserInboxLookupParameters.USER_ID,
                        true));
                add(new AwdLookupField(
                        AwdUserInboxLookupParameters.MAX_ADDITIONAL_NODES_TO_POPULATE,
                        false));
            }
        });
    }
}
