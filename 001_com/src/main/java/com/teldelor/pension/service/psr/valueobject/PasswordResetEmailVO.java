/*
 * Serializable data holder for one password reset email request: ids, status codes, counters and
 * timestamps, each with a plain getter and setter. Only the security token getter changes what it
 * returns, trimming whitespace on read. The contract id starts at 0 instead of null, the other
 * object fields start null and the int fields start at 0.
 */
package com.teldelor.pension.service.psr.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;

/**
 * Password Reset Email VO class.
 */

public class PasswordResetEmailVO implements Serializable {

	
	/**
	 * A fixed version id keeps instances written by an earlier build of this class readable, as
	 * long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;


	private int requestId;
	
    /**
     * With this initializer getContractId returns 0, not null, until a setter call;
     * setContractId(null) can still store null.
     */
    private Integer contractId = 0;

	/**
	 * Stays null until set, so callers that unbox or compare it must handle null.
	 */
	private BigDecimal profileId;
	
    private Timestamp requestedTs;
	
    private String hashSecurityToken;
	
    private String resetStatusCode;
	
    private int emailCount;
	
    private int originalRequestId;
	
    private String destinationCode;
	
    private Timestamp linkExpiryTs;
	
    private int validFailCnt;
	
    private String actionSourceCode;
	
    private String userName;
	
    private Timestamp lastValidSuccessTs;
	
    private Timestamp lastValidFailTs;
	
    private Timestamp lastupdatedTs;

	public PasswordResetEmailVO() {
	}

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	/**
	 * @return Returns the contractId.
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            The contractId to set.
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return Returns the profileId.
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return Returns the requestedTs.
	 */
	public Timestamp getRequestedTs() {
		return requestedTs;
	}

	/**
	 * @param requestedTs
	 *            The requestedTs to set.
	 */
	public void setRequestedTs(Timestamp requestedTs) {
		this.requestedTs = requestedTs;
	}


	/**
	 * @return Returns the hashSecurityToken, trimmed.
	 */
	public String getHashSecurityToken() {
		// StringUtils.trim strips leading and trailing characters with codes up to 32 and returns
		// null for null. For example, a stored " ab1 " is returned as "ab1", while the field keeps
		// the spaces.
		return StringUtils.trim(hashSecurityToken);
	}

	/**
	 * @param hashSecurityToken
	 *            The hashSecurityToken to set.
	 */
	public void setHashSecurityToken(String hashSecurityToken) {
		// Stores the value as given; trimming happens only in the getter, so the raw field may
		// differ from what callers read.
		this.hashSecurityToken = hashSecurityToken;
	}


	public String getResetStatusCode() {
		return resetStatusCode;
	}

	public void setResetStatusCode(String resetStatusCode) {
		this.resetStatusCode = resetStatusCode;
	}

	public int getEmailCount() {
		return emailCount;
	}

	public void setEmailCount(int emailCount) {
		this.emailCount = emailCount;
	}

	public int getOriginalRequestId() {
		return originalRequestId;
	}

	public void setOriginalRequestId(int originalRequestId) {
		this.originalRequestId = originalRequestId;
	}

	public String getDestinationCode() {
		return destinationCode;
	}

	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}

	public Timestamp getLinkExpiryTs() {
		return linkExpiryTs;
	}

	public void setLinkExpiryTs(Timestamp linkExpiryTs) {
		this.linkExpiryTs = linkExpiryTs;
	}

	public int getValidFailCnt() {
		return validFailCnt;
	}

	public void setValidFailCnt(int validFailCnt) {
		this.validFailCnt = validFailCnt;
	}

	public String getActionSourceCode() {
		return actionSourceCode;
	}

	public void setActionSourceCode(String actionSourceCode) {
		this.actionSourceCode = actionSourceCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Timestamp getLastValidSuccessTs() {
		return lastValidSuccessTs;
	}

	public void setLastValidSuccessTs(Timestamp lastValidSuccessTs) {
		this.lastValidSuccessTs = lastValidSuccessTs;
	}

	public Timestamp getLastValidFailTs() {
		return lastValidFailTs;
	}

	public void setLastValidFailTs(Timestamp lastValidFailTs) {
		this.lastValidFailTs = lastValidFailTs;
	}

	public Timestamp getLastupdatedTs() {
		return lastupdatedTs;
	}

	public void setLastupdatedTs(Timestamp lastupdatedTs) {
		this.lastupdatedTs = lastupdatedTs;
	}


}
