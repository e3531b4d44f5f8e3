/*
 * Stand-in for com.rsa.csd.ws.AnalyzeRequest of the sign-in risk service's web-service client (no
 * registry serves it). Asks the service to analyze a sign-in.
 */
package com.rsa.csd.ws;

public class AnalyzeRequest extends GenericRequest {

	private EventDataList eventDataList;

	private RunRiskType runRiskType;

	private ChannelIndicatorType channelIndicator;

	private boolean autoCreateUserFlag;

	private GenericActionTypeList actionTypeList;

	public EventDataList getEventDataList() {
		return eventDataList;
	}

	public void setEventDataList(EventDataList eventDataList) {
		this.eventDataList = eventDataList;
	}

	public RunRiskType getRunRiskType() {
		return runRiskType;
	}

	public void setRunRiskType(RunRiskType runRiskType) {
		this.runRiskType = runRiskType;
	}

	public ChannelIndicatorType getChannelIndicator() {
		return channelIndicator;
	}

	public void setChannelIndicator(ChannelIndicatorType channelIndicator) {
		this.channelIndicator = channelIndicator;
	}

	public boolean getAutoCreateUserFlag() {
		return autoCreateUserFlag;
	}

	public void setAutoCreateUserFlag(boolean autoCreateUserFlag) {
		this.autoCreateUserFlag = autoCreateUserFlag;
	}

	public GenericActionTypeList getActionTypeList() {
		return actionTypeList;
	}

	public void setActionTypeList(GenericActionTypeList actionTypeList) {
		this.actionTypeList = actionTypeList;
	}
}
