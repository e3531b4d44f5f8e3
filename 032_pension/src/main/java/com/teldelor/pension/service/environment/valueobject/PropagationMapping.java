/*
 * Holds the settings for how one source is propagated to its target: the view it is read from, the
 * target key columns, the commit size, the stored procedures to call, the recovery lag, the
 * future-date rules and the failure handling. It is a plain serializable bean with no logic. Each
 * field starts at the Java default (null, false or 0) until a setter runs, and a PropagationEvent
 * carries one of these through its propagationMapping field.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.io.Serializable;

public class PropagationMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String propagationViewSchemaName;
	protected String propagationViewName;
	protected boolean partialKeyInd;
	/**
	 * Both key lists are single Strings, not collections, so any splitting into column names
	 * happens outside this class. Nothing here checks that the partial list is set when
	 * partialKeyInd is true.
	 */
	protected String targetPrimaryKeyList;
	protected String targetPartialKeyList;
	protected boolean debugIndicator;
	
	protected String propagationCompareKeyFormula;
	/**
	 * Defaults to 0 and is not range-checked, so a caller that uses it as a batch size must decide
	 * what 0 or a negative value means.
	 */
	protected int targetCommitSize;
	protected boolean refreshInd;
	
	/**
	 * Two procedure names, one for the target and one marked post; both are stored as given and
	 * may be null.
	 */
	protected String targetStoredProc;
	protected String targetPostStoredProc;
	
	/**
	 * The lag is split into a code and an int value, and the future time into a code and a String
	 * value, so each pair has to be read together; recoveryLagValue defaults to 0.
	 */
	protected String recoveryLagCode;
	protected int    recoveryLagValue;
	protected String futureDateCode;
	protected String futureTimeCode;
	protected String futureTimeValue;
	
	protected boolean continueIfFailed;
	
	public String getPropagationViewSchemaName() {
		return propagationViewSchemaName;
	}
	public void setPropagationViewSchemaName(String propagationViewSchemaName) {
		this.propagationViewSchemaName = propagationViewSchemaName;
	}
	public String getPropagationViewName() {
		return propagationViewName;
	}
	public void setPropagationViewName(String propagationView) {
		this.propagationViewName = propagationView;
	}
	public boolean isPartialKeyInd() {
		return partialKeyInd;
	}
	public void setPartialKeyInd(boolean partialKeyInd) {
		this.partialKeyInd = partialKeyInd;
	}

	public String getTargetPartialKeyList() {
		return targetPartialKeyList;
	}
	public void setTargetPartialKeyList(String targetPartialKeyList) {
		this.targetPartialKeyList = targetPartialKeyList;
	}
	public boolean isDebugIndicator() {
		return debugIndicator;
	}
	public void setDebugIndicator(boolean debugInd) {
		this.debugIndicator = debugInd;
	}
	public String getPropagationCompareKeyFormula() {
		return propagationCompareKeyFormula;
	}
	public void setPropagationCompareKeyFormula(String propagationCompareKeyFormula) {
		this.propagationCompareKeyFormula = propagationCompareKeyFormula;
	}
	
	public int getTargetCommitSize() {
		return targetCommitSize;
	}
	public void setTargetCommitSize(int targetCommitSize) {
		this.targetCommitSize = targetCommitSize;
	}
	public boolean isRefreshInd() {
		return refreshInd;
	}
	public void setRefreshInd(boolean refreshInd) {
		this.refreshInd = refreshInd;
	}
	public String getTargetPrimaryKeyList() {
		return targetPrimaryKeyList;
	}
	public void setTargetPrimaryKeyList(String targetPrimaryKey) {
		this.targetPrimaryKeyList = targetPrimaryKey;
	}
	public String getTargetStoredProc() {
		return targetStoredProc;
	}
	public void setTargetStoredProc(String targetStoredProc) {
		this.targetStoredProc = targetStoredProc;
	}
	public String getRecoveryLagCode() {
		return recoveryLagCode;
	}
	public void setRecoveryLagCode(String recoveryLagCode) {
		this.recoveryLagCode = recoveryLagCode;
	}
	public int getRecoveryLagValue() {
		return recoveryLagValue;
	}
	public void setRecoveryLagValue(int recoveryLagValue) {
		this.recoveryLagValue = recoveryLagValue;
	}
	public boolean isContinueIfFailed() {
		return continueIfFailed;
	}
	public void setContinueIfFailed(boolean continueIfFailed) {
		this.continueIfFailed = continueIfFailed;
	}
	public String getTargetPostStoredProc() {
		return targetPostStoredProc;
	}
	public void setTargetPostStoredProc(String targetPostStoredProc) {
		this.targetPostStoredProc = targetPostStoredProc;
	}
	public String getFutureDateCode() {
		return futureDateCode;
	}
	public void setFutureDateCode(String futureDateCode) {
		this.futureDateCode = futureDateCode;
	}
	public String getFutureTimeCode() {
		return futureTimeCode;
	}
	public void setFutureTimeCode(String futureTimeCode) {
		this.futureTimeCode = futureTimeCode;
	}
	public String getFutureTimeValue() {
		return futureTimeValue;
	}
	public void setFutureTimeValue(String futureTimeValue) {
		this.futureTimeValue = futureTimeValue;
	}
}
