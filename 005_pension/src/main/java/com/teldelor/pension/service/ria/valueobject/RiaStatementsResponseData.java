/*
 * Serializable response carrying a session id and a list of RiaStatementDocument entries.
 */
package com.teldelor.pension.service.ria.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RiaStatementsResponseData implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private String sessionId;
	private List<RiaStatementDocument> document;
	
	public void setDocument(List<RiaStatementDocument> document) {
		this.document = document;
	}
	
	/**
	 * A null list is lazily replaced with a new empty ArrayList that is kept, so callers can add
	 * to the result without calling setDocument first. A setDocument(null) is undone on the next
	 * call.
	 */
	public List<RiaStatementDocument> getDocument() {
		if(document == null){
			document = new ArrayList<RiaStatementDocument>();
		}
		return document;
	}
	
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	public String getSessionId() {
		return sessionId;
	}
}
