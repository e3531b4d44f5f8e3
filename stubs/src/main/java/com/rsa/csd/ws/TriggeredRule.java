/*
 * Stand-in for com.rsa.csd.ws.TriggeredRule of the sign-in risk service's web-service client (no
 * registry serves it). The rule that the service's risk analysis triggered, with the action it
 * asks for.
 */
package com.rsa.csd.ws;

public class TriggeredRule {

	private ActionCode actionCode;

	private String actionName;

	private GenericActionType actionType;

	private String ruleId;

	private String ruleName;

	public ActionCode getActionCode() {
		return actionCode;
	}

	public void setActionCode(ActionCode actionCode) {
		this.actionCode = actionCode;
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public GenericActionType getActionType() {
		return actionType;
	}

	public void setActionType(GenericActionType actionType) {
		this.actionType = actionType;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}
}
