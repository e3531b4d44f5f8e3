/*
 * Sets up the SIL/transaction lookup under the code "GASILTXN" with three fields. validate
 * requires a SIL number or a transaction number among the keys. getDomElement is not overridden
 * here, so the inherited element is used without a caseFlag child.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdLookupBySilOrTxnRequestParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.Map;

/**
 * Request configuration for lookup by sil number or transaction number.
 */
public class SilOrTxLookupConfiguration extends AwdLookupConfiguration {

    private static final long serialVersionUID = 1L;

    public SilOrTxLookupConfiguration() {
        super("GASILTXN", new ArrayList<AwdLookupField>() {
            {
                add(new AwdLookupField(
                        AwdLookupBySilOrTxnRequestParameters.SIL_NUMBER, false));
                add(new AwdLookupField(
                        AwdLookupBySilOrTxnRequestParameters.TRANSACTION_NUMBER,
                        false));
                // Business area is the only field in this list flagged true.
                add(new AwdLookupField(
                        AwdLookupBySilOrTxnRequestParameters.BUSINESS_AREA,
                        true));
            }
        });
    }

    /**
     * Either SIL number or Transaction number must be present.
     */
    @Override
    public void validate(Map<AwdRequestParameter, ?> parameters) {
        // A map holding only BUSINESS_AREA fails here even though that field is flagged true;
        // either of the two number keys is enough on its own.
        if (!parameters
                .containsKey(AwdLookupBySilOrTxnRequestParameters.SIL_NUMBER)
                && !parameters
                        .containsKey(AwdLookupBySilOrTxnRequestParameters.TRANSACTION_NUMBER)) {
            throw new IllegalArgumentException(
                    "One of SIL number/Transaction number must be present.");
        }
    }
}
