/*
 * Decodes the fixed-width response segment of a contract access check into read-only fields
 * describing the caller's access to one contract. parseResponseMessage walks the segment data once
 * with an MQReader. Each read consumes the next positional field, so the order of its statements
 * is the wire layout. The getters only return what that parse stored, but a few setters are
 * public, so callers can overwrite the parsed status, web access, workbench and contributions
 * values afterwards.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.model.common.ContractNumber;
import com.teldelor.pension.service.util.message.MQException;

/**
 *  ContractAccessVerifyRequestMessage and ContractAccessVerifyResponseMessage are the
 *  request/response pair that verify the the caller has access to the specified
 *  contract and returns the caller's user type for that contract.
 */

public class ContractAccessVerifyResponseMessage extends ResponseMessage {

	private static String SEGMENT_ID_RESPONSE = "2035";

	private ContractNumber contractNumber;
	private String userTypeID;
	private String companyCode;
	private boolean primaryUser;
	private String contractStatusCode;
	private String webAccessStatus;
	private boolean accessDenied;
	private String accessDeniedReason;
	private String groupIDName;
	private boolean hasStaffPlan;
	private boolean isTPAWorkbenchUser;
    private boolean hasIContributions;
    private boolean hasGFTAccess;

	public ContractAccessVerifyResponseMessage(String messageText) throws Throwable {
		super(messageText);
	}
	
	public boolean getAccessDenied() {
		return accessDenied;
	}
	public String getAccessDeniedReason() {
		return accessDeniedReason;
	}
	public String getCompanyCode() {
		return companyCode;
	}
	public ContractNumber getContractNumber() {
		return contractNumber;
	}
	public String getContractStatusCode() {
		return contractStatusCode;
	}
	public String getGroupIDName() {
		return groupIDName;
	}
	public boolean getPrimaryUser() {
		return primaryUser;
	}
	public String getUserTypeID() {
		return userTypeID;
	}
	public String getWebAccessStatus() {
		return webAccessStatus;
	}
	/*
	 * Returns the hasGFTAccess.
	 * @return boolean
	 */
	public boolean hasGFTAccess() {
	    return hasGFTAccess;
	}

	/*
	 * Returns the hasIContributions.
	 * @return boolean
	 */
	public boolean hasIContributions() {
	    return hasIContributions;
	}

	
	public boolean hasStaffPlan() {
		return hasStaffPlan;
	}
	
	public boolean isTPAWorkbenchUser() {
		return isTPAWorkbenchUser;
	}

	/**
	 * Consumes exactly 75 characters in this order: user type 1, user ID 9, contract number 7,
	 * return code 4, user type ID 9, group name 30, company code 3, primary flag 1, status 2, web
	 * access 2, denied flag 1, reason 2, then four one-character flags. A shorter segment makes
	 * readString throw MQException, and characters past position 75 are never read.
	 */
	protected void parseResponseMessage() throws MQException {

		MQReader mqReader = new MQReader(getSegmentData());
		setUserType(mqReader.readString(1));
		setUserID(mqReader.readUserID());
		setContractNumber(mqReader.readContractNumber());
		// The 4-character return code is trimmed and parsed as a long, so non-numeric text raises
		// NumberFormatException rather than an MQException.
		setReturnCode(mqReader.readLong(4));
		setUserTypeID(mqReader.readString(9));
		// Only the group name is trimmed; the other string fields keep their padding, so any
		// comparison against them must include trailing blanks.
		setGroupIDName(mqReader.readString(30).trim());
		companyCode = mqReader.readString(3);
		// readBoolean accepts only Y or N and throws GeneralMQException on anything else, such as
		// a blank.
		primaryUser = mqReader.readBoolean();
		setContractStatusCode(mqReader.readString(2));
		setWebAccessStatus(mqReader.readString(2));
		accessDenied = mqReader.readBoolean();
		accessDeniedReason = mqReader.readString(2);
	
        // The four trailing flags are lenient: only Y means true, and any other character,
        // including a blank or a lowercase y, means false.
        String staffPlan = mqReader.readString(1);
        if (staffPlan.equals("Y")) {
        	setHasStaffPlan(true);
        }
        else {
        	setHasStaffPlan(false);
        }
        
        String hasTPAWorkbench = mqReader.readString(1);
        if (hasTPAWorkbench.equals("Y")) {
        	setIsTPAWorkbenchUser(true);
        }
        else {
        	setIsTPAWorkbenchUser(false);
        }
        
        hasIContributions = mqReader.readString(1).equals("Y");
        hasGFTAccess = mqReader.readString(1).equals("Y");
	}

	private void setContractNumber(ContractNumber aContractNumber) {
		contractNumber = aContractNumber;
	}
	public void setContractStatusCode(String aStatusCode) {
		contractStatusCode = aStatusCode;
	}
	private void setGroupIDName(String aGroupIDName) {
		groupIDName = aGroupIDName;
	}
	/*
	 * @param hasIContributions The hasIContributions to set.
	 */
	public void setHasIContributions(boolean hasIContributions) {
	    this.hasIContributions = hasIContributions;
	}
	private void setHasStaffPlan(boolean staffPlan) {
		hasStaffPlan = staffPlan;
	}
	public void setIsTPAWorkbenchUser(boolean hasTPAWorkbench) {
		isTPAWorkbenchUser = hasTPAWorkbench;
	}
	public void setTypeIds() {
		setSegmentTypeId(SEGMENT_ID_RESPONSE);
	}
	private void setUserTypeID(String aUserTypeID) {
		userTypeID = aUserTypeID;
	}
	public void setWebAccessStatus(String aStatus) {
		webAccessStatus = aStatus;
	}
}
