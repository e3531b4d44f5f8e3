package com.teldelor.pension.service.authtoken;

import java.io.Serializable;
import java.time.Instant;

/**
 * 
 * AuthToken class for storing the AuthTokens in the memory.
 * 
 */

public class AuthBearerToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The cache reads only expiresAt. issuedAt and secondsToLive are stored alongside it, but
     * nothing here derives expiresAt from them. A caller wanting a one-hour token must set
     * expiresAt to issuedAt plus 3600 seconds itself.
     */
    private String       clientId;
    private String      bearerToken;
    private Instant  issuedAt;
    private int   secondsToLive;
    /**
     * A null expiresAt makes the cache treat the token as expired and remove it on the next
     * lookup.
     */
    private Instant     expiresAt;

	/**
	 * @return the clientId
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	/**
	 * @return the bearerToken
	 */
	public String getBearerToken() {
		return bearerToken;
	}

	/**
	 * @param bearerToken the bearerToken to set
	 */
	public void setBearerToken(String bearerToken) {
		this.bearerToken = bearerToken;
	}

	/**
	 * @return the issuedAt
	 */
	public Instant getIssuedAt() {
		return issuedAt;
	}

	/**
	 * @param issuedAt the issuedAt to set
	 */
	public void setIssuedAt(Instant issuedAt) {
		this.issuedAt = issuedAt;
	}

	/**
	 * @return the secondsToLive
	 */
	public int getSecondsToLive() {
		return secondsToLive;
	}

	/**
	 * @param secondsToLive the secondsToLive to set
	 */
	public void setSecondsToLive(int secondsToLive) {
		this.secondsToLive = secondsToLive;
	}

	/**
	 * @return the expiresAt
	 */
	public Instant getExpiresAt() {
		return expiresAt;
	}

	/**
	 * @param expiresAt the expiresAt to set
	 */
	public void setExpiresAt(Instant expiresAt) {
		this.expiresAt = expiresAt;
	}
	
}
