/*
 * Records one security interaction request tied to a user profile and optionally a party, with its
 * token, validation code, failed-validation count, audit timestamps and the ids of the users who
 * created and last updated it. The nested Status and Type enums each carry a short code and build
 * a static code-to-constant map once at class load, so stored codes can be turned back into
 * constants through getByCode. Fields are plain holders: nothing here checks moves between
 * statuses or limits the failed count.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDSecurityInteractionRequest implements Serializable {
	private static final long serialVersionUID = 608413233451178190L;

	public enum Status {
		Open("OP"),
		Expired("EX"),
		Completed("CM"),
		Failed("FA"); 
		
		private String code;
		private Status( String code ) {
			this.code = code;
		}
		public String getCode() {
			return this.code;
		}

		/**
		 * Filled by the static block below, which must stay after this declaration so the map
		 * already exists when the block runs; each code is unique, so no entry overwrites another.
		 */
		private static final Map<String, Status> lookupByCode = new HashMap<String, Status>( 17 );
		static {
	        for(Status prv: EnumSet.allOf( Status.class )) {
	        	lookupByCode.put( prv.getCode(), prv );
	        }
		}
		/**
		 * Returns the matching constant, e.g. "EX" gives Expired; an unknown code or null gives
		 * null rather than an exception.
		 */
		public static Status getByCode(String value) {
			return lookupByCode.get( value );
		}
	}
	
	public enum Type {
		PasswordReset("PWRST"),
		
		NewPasswordActivation("PWFGT"),
		
		UserActivation("USACT"),

		UserPartyActivation("UPACT"),
		
		PasswordOrPassCodeLocked("PPNT");

		private String code;
		private Type( String code ) {
			this.code = code;
		}
		public String getCode() {
			return this.code;
		}
		/**
		 * Built once at class load, keyed by code, in the same way as the Status map.
		 */
		private static final Map<String, Type> lookupByCode = new HashMap<String, Type>( 17 );
		static {
	        for(Type prv: EnumSet.allOf( Type.class )) {
	        	lookupByCode.put( prv.getCode(), prv );
	        }
		}
		/**
		 * "PWRST" gives PasswordReset; any unmapped code gives null, so callers must handle a
		 * missing type.
		 */
		public static Type getByCode(String value) {
			return lookupByCode.get( value );
		}
	}
	
	private long id;
	private long userProfileId;
	/**
	 * Boxed, unlike userProfileId, so a request can exist with no party; the two audit user ids
	 * below are nullable in the same way.
	 */
	private Long partyId;
	private String token;
	private String validationCode;
	/**
	 * Starts at 0 and changes only through the setter; any counting up is left to callers.
	 */
	private int validationFailedCount;
	private Type type;
	private Status status;
	private Timestamp createdTs;
	private Timestamp lastUpdateTs;
	private Long createdUserProfileId;
	private Long lastUpdatedUserProfileId;
	
	public BDSecurityInteractionRequest() {
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

	public Long getPartyId() {
		return partyId;
	}

	public void setPartyId(Long partyId) {
		this.partyId = partyId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getValidationCode() {
		return validationCode;
	}

	public void setValidationCode(String validationCode) {
		this.validationCode = validationCode;
	}

	public int getValidationFailedCount() {
		return validationFailedCount;
	}

	public void setValidationFailedCount(int validationFailedCount) {
		this.validationFailedCount = validationFailedCount;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public Timestamp getLastUpdateTs() {
		return lastUpdateTs;
	}

	public void setLastUpdateTs(Timestamp lastUpdateTs) {
		this.lastUpdateTs = lastUpdateTs;
	}
	
	public Long getCreatedUserProfileId() {
		return createdUserProfileId;
	}

	public void setCreatedUserProfileId(Long createdUserProfileId) {
		this.createdUserProfileId = createdUserProfileId;
	}

	public Long getLastUpdatedUserProfileId() {
		return lastUpdatedUserProfileId;
	}

	public void setLastUpdatedUserProfileId(Long lastUpdatedUserProfileId) {
		this.lastUpdatedUserProfileId = lastUpdatedUserProfileId;
	}

	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
