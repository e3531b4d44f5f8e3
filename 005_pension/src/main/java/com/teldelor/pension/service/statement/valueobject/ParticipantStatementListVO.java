/*
 * Serializable result holding a party SSN, a contract, a session id and a list of
 * ParticipantStatementDocumentVO entries, each read and written through a plain accessor.
 */
package com.teldelor.pension.service.statement.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Service Response For Participant Statements
 */
public class ParticipantStatementListVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String partySsn;
	private String contract;
	private String sessionId;

	private List<ParticipantStatementDocumentVO> document;

	public String getPartySsn() {
		return partySsn;
	}

	public void setPartySsn(String partySsn) {
		this.partySsn = partySsn;
	}

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}

	/**
	 * Stores the caller's list by reference, not a copy.
	 */
	public void setDocument(List<ParticipantStatementDocumentVO> document) {
		this.document = document;
	}

	/**
	 * Creates and keeps an empty list when none is set, so getDocument().add(...) works without a
	 * prior setDocument. Repeated calls return the same list instance.
	 */
	public List<ParticipantStatementDocumentVO> getDocument() {
		if(document == null){
			document = new ArrayList<ParticipantStatementDocumentVO>();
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
