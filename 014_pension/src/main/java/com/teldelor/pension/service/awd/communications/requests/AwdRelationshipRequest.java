/*
 * Builds the XML for a RELATIONSHIP job that adds or breaks a link between a parent and a child
 * AWD object. The constructor always passes the RELATIONSHIP type to the base request.
 * generateXmlForRequest gets a job document from the base class, finds its AWD element, and has
 * addInputElements append a single add or break element holding parent and child id elements.
 * addInputElements reads PARENT, CHILD and ACTION from the inherited inputParams and throws
 * AwdException if any is missing or empty, or if the action is neither code.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Corresponds to the RELATIONSHIP work type
 * 
 * 
 */
public class AwdRelationshipRequest extends AwdRequest {

    private static final long serialVersionUID = 1L;

    private static final AwdRequestType TYPE = AwdRequestType.RELATIONSHIP;
    
    /**
     * Action codes are matched with equals, so case counts: "a" is rejected as invalid.
     */
    public static final String RELATIONSHIP_ADD = "A";
    public static final String RELATIONSHIP_BREAK = "B";



    /**
     * Constructor for this class
     * 
     * @param credentials
     * @param inputParams
     */
    public AwdRelationshipRequest(AwdCredentials credentials,
            Map<AwdRequestParameter, ?> inputParams) {
        super(TYPE, credentials, inputParams);
    }

    /**
     * This method returns the xml to be posted to the AWD Server with
     * additional parameter.
     * 
     * @return a xml to be posted to the AWD Server
     */
    @Override
    protected String generateXmlForRequest() throws AwdException {
        String output = StringUtils.EMPTY;

        Document request = createAWDJobRequestDocument(AwdJob.RELATIONSHIP);
        Element dstElement = request.getRootElement();
        // The relationship element goes under the AWD child of the root, not under the root
        // itself.
        Element awdElement = dstElement.getChild("AWD");
        addInputElements(awdElement);

        output = AwdConfiguration.getInstance().getXmlFormatter()
                .outputString(request);

        return output;
    }

    private void addInputElements(Element awdElement) {

        String parentKeyId = null;
        String childKeyId = null;
        String action = null;
        
        // The value is cast to String, so a non-String value under this key fails with
        // ClassCastException rather than AwdException.
        if (inputParams.containsKey(AwdCommunicationConstants.AwdRelationshipRequestParameters.PARENT)) {
            parentKeyId = (String) inputParams
                                    .get(AwdCommunicationConstants.AwdRelationshipRequestParameters.PARENT);
        }
        
        // isEmpty treats an absent key, a null value and "" alike as missing, while a blank such
        // as " " passes.
        if (StringUtils.isEmpty(parentKeyId)) {
            throw new AwdException(
                    "AWD Request must include an \"parentKeyId\" inputParameter for Reqeuest");
        }
        
        
        if (inputParams.containsKey(AwdCommunicationConstants.AwdRelationshipRequestParameters.CHILD)) {
            childKeyId = (String) inputParams
                                    .get(AwdCommunicationConstants.AwdRelationshipRequestParameters.CHILD);
                    }
        
        if (StringUtils.isEmpty(childKeyId)) {
            throw new AwdException(
            "AWD Request must include an \"childKeyId\" inputParameter for Reqeuest");
        }

        if (inputParams.containsKey(AwdCommunicationConstants.AwdRelationshipRequestParameters.ACTION)) {
            action = (String) inputParams
                                    .get(AwdCommunicationConstants.AwdRelationshipRequestParameters.ACTION);
        }
                
        if (StringUtils.isEmpty(action)) {
            throw new AwdException(
        "AWD Request must include an \"action\" inputParameter for Reqeuest");
                }

        
        Element actionElement = null;
        // action cannot be null here because the isEmpty check above has already thrown for null.
        if(action.equals(RELATIONSHIP_ADD)){
            actionElement = new Element("add");    
        }
        else if(action.equals(RELATIONSHIP_BREAK)){
            actionElement = new Element("break");    
        }
        else{
            // For example, action "X" fails with the message ending "action=X is invalid".
            throw new AwdException(
                    "AWD Request must include a valid \"action\".  action=" + action +" is invalid");
        }
        
        // Element names come from the parameter constants' XML entity names, and each key id is
        // stored in an "id" attribute.
        Element parentElement = new Element(AwdCommunicationConstants.AwdRelationshipRequestParameters.PARENT.getXmlEntityName());
        parentElement.setAttribute("id", parentKeyId);
        
        Element childElement = new Element(AwdCommunicationConstants.AwdRelationshipRequestParameters.CHILD.getXmlEntityName());
        childElement.setAttribute("id", childKeyId);
        
        // The parent is added before the child, so the parent comes first inside the add or break
        // element.
        actionElement.addContent(parentElement);
        actionElement.addContent(childElement);
        awdElement.addContent(actionElement);
        
    }

}
