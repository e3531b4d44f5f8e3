/*
 * Builds the XML body of an object-update call. generateXmlForRequest asks the base class for an
 * OBJECT_UPDATE job document, finds the document's AWD child and passes it to addInputElements.
 * That method reads the inherited inputParams map, builds an update element for the required
 * object id and appends it. Lock and unlock default to "Y", history to "N" and expansion to
 * up-and-down-the-tree when the map omits them. The document is then serialized with the formatter
 * held by the AwdConfiguration singleton, so its text form follows that shared configuration.
 */
package com.teldelor.pension.service.awd.communications.requests;

import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.EXPAND;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.HISTORY;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.KEY_ID;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.LOCK;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.ROUTING;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.RTG3;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.UNLOCK;
import static com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdUpdateRequestParameters.USI3;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdTreeExpansion;
import com.teldelor.pension.service.awd.communications.framework.AwdConfiguration;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * An {@link AwdRequest} representing a ObjectUpdate call to the AWD
 * webservices.
 */
public class AwdUpdateRequest extends AwdRequest {
    private static final long serialVersionUID = 1L;
    /**
     * Fixed request type handed to the superclass, so every instance is an UPDATE request whatever
     * parameters it carries.
     */
    private static final AwdRequestType TYPE = AwdRequestType.UPDATE;

    public AwdUpdateRequest(AwdCredentials credentials,
            Map<AwdRequestParameter, ?> inputParams) {
        super(TYPE, credentials, inputParams);
    }

    /**
     * Walks from the root to its "AWD" child, so the document returned by
     * createAWDJobRequestDocument must contain that child before addInputElements runs; the whole
     * document is serialized only after the update element has been added.
     */
    @Override
    protected String generateXmlForRequest() throws AwdException {
        String output = "";
        Document request = createAWDJobRequestDocument(AwdJob.OBJECT_UPDATE);
        Element dstElement = request.getRootElement();
        Element awdElement = dstElement.getChild("AWD");
        
        addInputElements(awdElement);
        output = AwdConfiguration.getInstance().getXmlFormatter().outputString(request);
    
        return output;
    }

    /**
     * The defaults below apply only when a key is absent; a present key overrides them, and for
     * lock, unlock and history the cast value is used as given.
     */
    private void addInputElements(Element awdElement) {
        String idParam = null;
        String lockParam = "Y";
        String unlockParam = "Y";
        String historyParam = "N";
        String expandParam = AwdTreeExpansion.UP_AND_DOWN_THE_TREE.getXmlEntityName();

        // Each value is cast to String, so a map entry of another type fails here with
        // ClassCastException.
        if (inputParams.containsKey(KEY_ID)) {
            idParam = (String) inputParams.get(KEY_ID);
        }
        // isEmpty treats a missing key (idParam still null) and an empty string the same way, so
        // the request is rejected before any element is built.
        if (StringUtils.isEmpty(idParam)) {
            throw new AwdException("AWD Request must include an \"objectId\" inputParameter for Reqeuest"); 
        }
        
        Element updateElement = createElementForId(idParam);
        
        updateElement.setAttribute(KEY_ID.getXmlEntityName(), idParam);
        if (inputParams.containsKey(AwdUpdateRequestParameters.UNLOCK)) {
            unlockParam = (String) inputParams.get(AwdUpdateRequestParameters.UNLOCK);
        }
        if (inputParams.containsKey(AwdUpdateRequestParameters.LOCK)) {
            lockParam = (String) inputParams.get(AwdUpdateRequestParameters.LOCK);
        }
        if (inputParams.containsKey(HISTORY)) {
            historyParam = (String) inputParams.get(HISTORY);
        }
        // A present EXPAND entry mapped to null keeps the default expansion rather than failing.
        if (inputParams.containsKey(EXPAND)) {
            AwdTreeExpansion expansion = (AwdTreeExpansion) inputParams.get(EXPAND);
            if (expansion != null) {
                expandParam = expansion.getXmlEntityName();
            }
        }
        // The routing child carries the status as its text under a fixed route="Status" attribute,
        // and it is added before the RTG3/USI3 children, so it comes first in the element's
        // content.
        if (inputParams.containsKey(ROUTING)) {
            String routingStatus = (String) inputParams.get(ROUTING);
            Element routingElement = new Element(ROUTING.getXmlEntityName());
            routingElement.setAttribute("route", "Status");
            routingElement.setText(routingStatus);
            updateElement.addContent(routingElement);
        }
        
        updateElement.setAttribute(KEY_ID.getXmlEntityName(), idParam);
        updateElement.setAttribute(EXPAND.getXmlEntityName(), expandParam);
        updateElement.setAttribute(HISTORY.getXmlEntityName(), historyParam);
        updateElement.setAttribute(AwdUpdateRequestParameters.LOCK.getXmlEntityName(), lockParam);
        updateElement.setAttribute(AwdUpdateRequestParameters.UNLOCK.getXmlEntityName(), unlockParam);
        
        // The two keys are needed together; if only one of RTG3 or USI3 is given, neither child is
        // written.
        if (inputParams.containsKey(RTG3) && inputParams.containsKey(USI3)) {
        	Element rtg3Element = new Element(RTG3.getXmlEntityName());
        	rtg3Element.setText((String) inputParams.get(RTG3));
        	Element usi3Element = new Element(USI3.getXmlEntityName());
        	usi3Element.setText((String) inputParams.get(USI3));
        	updateElement.addContent(rtg3Element);
        	updateElement.addContent(usi3Element);
        }
        
        // The update element reaches the AWD element only after all its attributes and children
        // are set.
        awdElement.addContent(updateElement);
    }
}
