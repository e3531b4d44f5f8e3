/*
 * Builds the result for a relationship request from a reply element. The action code in the
 * original request's input parameters picks which child element holds the details and errors:
 * "add" for "A" and "break" for "B". The details become a map stored on an AwdRelationship, which
 * is returned as the only entry of a one-element list under the key "relationship". Errors found
 * at the job and action levels are appended to the inherited errors list.
 */
package com.teldelor.pension.service.awd.communications.responses;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants;
import com.teldelor.pension.service.awd.communications.framework.AwdErrorData;
import com.teldelor.pension.service.awd.communications.framework.AwdException;
import com.teldelor.pension.service.awd.communications.framework.AwdRequest;
import com.teldelor.pension.service.awd.communications.framework.AwdResponse;
import com.teldelor.pension.service.awd.communications.responses.valueobject.AwdRelationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class AwdRelationshipResponse extends AwdResponse {
	private static final long serialVersionUID = 1L;
	
	public AwdRelationshipResponse(AwdRequest request, String xmlResponse) throws AwdException {
		super(request, xmlResponse);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<Map<String, ?>> processAwdObjects(Element awdElement) {
		// Sized 1 because exactly one map, holding the single relationship, is ever added.
		List<Map<String, ?>> returnList = new ArrayList<Map<String, ?>>(1);
		AwdRelationship relationship = parseResults(awdElement);

		HashMap<String, AwdRelationship> returnMap = new HashMap<String, AwdRelationship>();
		returnMap.put("relationship", relationship);
        returnList.add(returnMap);
		return returnList;
	}
	
	private AwdRelationship parseResults(Element awdElement) {
		AwdRelationship relationship = new AwdRelationship();
		// The action parameter must be present, since the comparison below calls equals on it.
		String actionType = (String)getOriginalRequest().getInputParams()
								.get(AwdCommunicationConstants.AwdRelationshipRequestParameters.ACTION);

		Map<String, Object> details = null;
		List<AwdErrorData> errors = new ArrayList<AwdErrorData>(0);
		
		// Any code other than "A" or "B" leaves details null and errors empty, but the action type
		// is still recorded on the relationship.
		if (actionType.equals("A")) {
			details = parseDetailsAsMap(awdElement, "add");
			errors = parseErrors(awdElement, "add");
		} else if (actionType.equals("B")) {
			details = parseDetailsAsMap(awdElement, "break");
			errors = parseErrors(awdElement, "break");
		}
		
		relationship.setActionType(actionType);
		relationship.setDetails(details);
		// Appends to the inherited list rather than replacing it, so errors already collected on
		// this response are kept.
		this.errors.addAll(errors);
		
		return relationship;
		
	}
	
	/**
	 * Returns null when the action child is absent; otherwise the child's sub-elements are turned
	 * into a map by the inherited processNonNodeNestedElements, with null as its first argument.
	 */
	private Map<String, Object> parseDetailsAsMap(Element awdElement, String actionElementName) {
		Element actionElement = awdElement.getChild(actionElementName);
		if (actionElement != null) {
			List<Element> elements = actionElement.getChildren();
			return processNonNodeNestedElements(null, elements);
		}
		return null;
	}
	
	/**
	 * Returns up to two errors in a fixed order: first any error on the root element, then any
	 * error on the named action child.
	 */
	@SuppressWarnings("unchecked")
	private List<AwdErrorData> parseErrors(Element awdElement, String elementNameBreak) {
		ArrayList<AwdErrorData> errors = new ArrayList<AwdErrorData>(0);
		Element actionElement = awdElement.getChild(elementNameBreak);

		AwdErrorData jobError = getAwdErrorNodeFromElement(awdElement);
		
		if (jobError != null) {
			errors.add(jobError);
		}
		
		AwdErrorData actionError = getAwdErrorNodeFromElement(actionElement);
		if (actionError != null) {
			errors.add(actionError);
		}
		
		return errors;
	}
}
