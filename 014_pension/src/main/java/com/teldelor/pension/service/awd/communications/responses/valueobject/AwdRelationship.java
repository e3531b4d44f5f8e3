package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.Map;

/**
 * Result of an AWD relationship request: the action asked for ("A" add, "B" break) and
 * the details AWD returned for it.
 */
public class AwdRelationship extends BaseAwdData {
	private static final long serialVersionUID = 1L;

	private String actionType;
	private Map<String, Object> details = null;

	public AwdRelationship() {
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Map<String, Object> getDetails() {
		return details;
	}

	public void setDetails(Map<String, Object> details) {
		this.details = details;
	}
}
