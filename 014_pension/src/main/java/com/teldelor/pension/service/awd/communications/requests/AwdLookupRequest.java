package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * An AwdLookupRequest can be configured based on the type of the request passed
 * into the constructor.
 * <pre>
 * AwdLookupRequest request = new AwdLookupRequest(AwdRequestType type, ...); // must be LOOKUP_???
 * </pre>
 */
public class AwdLookupRequest extends AwdRequest {

    private static final long serialVersionUID = 1L;

    /**
     * Refers to one of the shared static AwdLookupConfiguration instances, not a per-request copy.
     */
    private AwdLookupConfiguration configuration;

    /**
     * AwdLookupRequest object constructor - access is only through the request
     * factory
     * 
     * @param type
     *            the lookup request type
     * @param credentials
     *            AwdCredential the credential for making request to AWD (BDS
     *            obj)
     * @param inputParams
     *            Map<AwdRequestParameter,?> inputs required for making request
     *            (provided by calling service)
     */
    @SuppressWarnings("incomplete-switch")
    public AwdLookupRequest(AwdRequestType type, AwdCredentials credentials,
            Map<AwdRequestParameter, ?> inputParams) {
        super(type, credentials, inputParams);
        // Only the six LOOKUP_ types are accepted; any other type throws
        // UnsupportedOperationException after the superclass constructor has run. The default
        // branch covers the remaining enum constants, which is why the incomplete-switch warning
        // is suppressed.
        switch (type) {
        case LOOKUP_SIL_OR_TX:
            this.configuration = AwdLookupConfiguration.SIL_OR_TX_LOOKUP;
            break;
        case LOOKUP_CONTRACT_NUMBER:
            this.configuration = AwdLookupConfiguration.CONTRACT_NUMBER_LOOKUP;
            break;
        case LOOKUP_PARTICIPANT:
            this.configuration = AwdLookupConfiguration.PARTICIPANT_LOOKUP;
            break;
        case LOOKUP_USER_INBOX:
            this.configuration = AwdLookupConfiguration.USER_INBOX_LOOKUP;
            break;
        case LOOKUP_TEAM_USER:
            this.configuration = AwdLookupConfiguration.TEAM_USER_LOOKUP;
            break;
        case LOOKUP_WORKTYPE_STATUS_QUEUE:
            this.configuration = AwdLookupConfiguration.WORK_TYPE_STATUS_QUEUE_LOOKUP;
            break;
        default:
            throw new UnsupportedOperationException("Unknown request type ["
                    + type + "]");

        }

    }

    /**
     * This method returns the xml to be posted to the AWD Server with
     * additional parameter.
     * 
     * @return a xml to be posted to the AWD Server
     */
    @Override
    protected String generateXmlForRequest() throws AwdException {
        String output = "";

        Document request = createAWDJobRequestDocument(AwdJob.LOOKUP);
        Element dstElement = request.getRootElement();
        Element awdElement = dstElement.getChild("AWD");

        // getDomElement can throw IllegalArgumentException for a missing required field.
        awdElement.addContent(configuration.getDomElement(inputParams));

        output = AwdConfiguration.getInstance().getXmlFormatter()
                .outputString(request);
        return output;
    }

    /**
     * Returns the maximum number of nodes for this lookup request to populate.
     */
    @Override
    public Integer getMaximumNumberOfNodesToPopulate() {
        // Read from this request's own inputs, not from the shared configuration; -1 when this
        // request gives no limit.
        Integer maximumNumberOfNodesToPopulate = -1;
        for (AwdLookupField field : configuration.getFields()) {
            Object value = inputParams.get(field.getParameter());
            if (value != null && field.getParameter().getParameterType().equals(
                    AwdRequestParameterType.JOB_CONFIG_MAX_NODES_TO_POPULATE)) {
                maximumNumberOfNodesToPopulate = (Integer) value;
            }
        }
        return maximumNumberOfNodesToPopulate;
    }

}
