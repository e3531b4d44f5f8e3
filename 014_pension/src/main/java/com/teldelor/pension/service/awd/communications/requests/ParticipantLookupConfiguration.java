/*
 * Defines the participant lookup. The constructor registers the code "GAPRTCPT" with six fields:
 * contract number, first and last name, SSN and a date range. validate demands at least one of
 * first name, last name or SSN. getDomElement appends a caseFlag of "N" to the superclass element.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdParticipantLookupParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.Map;

import org.jdom.Element;

/**
 * Request configuration for participant lookup.
 */
public class ParticipantLookupConfiguration extends AwdLookupConfiguration {

    private static final long serialVersionUID = 1L;

    public ParticipantLookupConfiguration() {
        // Every field is flagged false; the date bounds use the dedicated from/to field types
        // rather than the plain one.
        super("GAPRTCPT", new ArrayList<AwdLookupField>() {
            {
                add(new AwdLookupField(
                        AwdParticipantLookupParameters.CONTRACT_NUMBER, false));
                add(new AwdLookupField(
                        AwdParticipantLookupParameters.FIRST_NAME, false));
                add(new AwdLookupField(
                        AwdParticipantLookupParameters.LAST_NAME, false));
                add(new AwdLookupField(AwdParticipantLookupParameters.SSN,
                        false));
                add(new AwdLookupFromDateField(
                        AwdParticipantLookupParameters.FROM_DATE, false));
                add(new AwdLookupToDateField(
                        AwdParticipantLookupParameters.TO_DATE, false));
            }
        });
    }

    @Override
    public void validate(Map<AwdRequestParameter, ?> parameters) {
        // Contract number is accepted as a field but does not satisfy this check: a map with only
        // CONTRACT_NUMBER throws, while one with only LAST_NAME passes. Presence of the key is
        // enough, whatever its value.
        if (!parameters
                .containsKey(AwdParticipantLookupParameters.FIRST_NAME)
                && !parameters
                        .containsKey(AwdParticipantLookupParameters.LAST_NAME)
                && !parameters.containsKey(AwdParticipantLookupParameters.SSN)) {
            throw new IllegalArgumentException(
                    "One of first name/last name/ssn must be present.");
        }
    }

    /**
     * Overridden to add case flag.
     * @param parameters the parameters for the webservice call.
     */
    @Override
    public Element getDomElement(Map<AwdRequestParameter, ?> parameters) {
        // Same suffix as the contract-number lookup: a final caseFlag child with text "N" after
        // the superclass content.
        Element lookupElement = super.getDomElement(parameters);
        Element element = new Element("caseFlag");
        element.addContent("N");
        lookupElement.addContent(element);
        return lookupElement;
    }
}
