package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

/**
 * 
 * This class passes the raw xml supplied in the input parameters through as
 * the request to AWD.
 * 
 */
public class AwdRawXmlRequest extends AwdRequest {
    private static final long serialVersionUID = 1L;

    private static final AwdRequestType TYPE = AwdRequestType.GET_PLAIN_XML;

    /**
     * AwdRawXmlRequest object constructor - access is only through the request
     * factory
     * 
     * @param credentials
     *            AwdCredential the credential for making request to AWD (BDS
     *            obj)
     * @param inputParams
     *            Map<AwdRequestParameter,?> inputs required for making request
     *            (provided by calling service)
     */
    public AwdRawXmlRequest(AwdCredentials credentials,
            Map<AwdRequestParameter, ?> inputParams) {
        super(TYPE, credentials, inputParams);
    }

    /**
     * This method returns the xml to be posted to the AWD Server as given in
     * the input parameters.
     * 
     * @return a xml to be posted to the AWD Server
     */
    @Override
    public String generateXmlForRequest() {
        // The text is returned as given, without parsing or formatting. The value must be a
        // String, and a missing key returns null.
        return (String) inputParams
                .get(AwdCommunicationConstants.AwdRawXmlRequestParameters.XML);
    }
}
