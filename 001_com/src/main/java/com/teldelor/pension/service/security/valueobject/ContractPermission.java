package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.type.RoleType;

import java.io.Serializable;
import java.util.List;

/**
 * Encapsulates permission information (and other roles/contract related info)
 * for a specific role, contract and user.
 */
public class ContractPermission implements Serializable {

	/**
	 * This stays 0 until setContractNumber is called, and nothing here checks that it was set.
	 */
	private int contractNumber;
	private String companyName;
	/**
	 * The role is never null. It starts as NoAccess, the constructor keeps that default for a null
	 * argument, and setRole swaps null for a fresh NoAccess, so every permission accessor can call
	 * the role directly.
	 */
	private UserRole role = new NoAccess();

	/**
	 * The role type is held apart from the role and setRole does not update it. It has no default,
	 * so it may stay null, which toString prints as "null".
	 */
	private RoleType roleType;

	private boolean primaryContact;

	private boolean mailRecipient;
	
	private boolean trusteeMailRecepient;

	private boolean statementIndicator;
	
	private boolean signatureReceivedTrustee;
	
	private boolean signatureReceivedAuthSigner;

	/**
	 * Like the other plain flags below, this is stored on this object, not on the role, so setRole
	 * leaves it untouched.
	 */
	private boolean allocated;
	
	/**
	 * Only setSigningAuthority sets this, and only when the signing authority permission really
	 * flips. Nothing in this class clears it, so once true it stays true for the life of this
	 * object.
	 */
	private boolean signingAuthorityChanged;
	
	private boolean iccDesignate;
	
	private boolean sendServiceDesignate;

	/**
	 * Constructor for ContractPermission.
	 * 
	 * @param role
	 */
	public ContractPermission(UserRole role) {
		if (role != null) {
			// The role is kept by reference, so permission changes made here show up in every
			// other holder of the same UserRole, and the reverse.
			this.role = role;
		}
	}

	/**
	 * This is true once any call to setSigningAuthority has added or removed the permission. Calls
	 * that leave the permission as it was do not set it.
	 */
	public boolean isSigningAuthorityChanged() {
		return signingAuthorityChanged;
	}

	/**
	 * Method getContractNumber.
	 * 
	 * @return int
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	/**
	 * Method setContractNumber.
	 * 
	 * @param contractNumber
	 */
	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return the allocated
	 */
	public boolean isAllocated() {
		return allocated;
	}

	/**
	 * @param allocated the allocated to set
	 */
	public void setAllocated(boolean allocated) {
		this.allocated = allocated;
	}

	/**
	 * @return the direct debit accounts.
	 */
	public List getDirectDebitAccounts() {
		// These accounts are stored on the role, not on this object, so setRole discards them
		// together with the old role.
		return role.getDirectDebitAccounts();
	}

	/**
	 * Set the direct debit accounts for this contract and permission
	 * 
	 * @param directDebitAccounts
	 */
	public void setDirectDebitAccounts(List directDebitAccounts) {
		// The list goes to the current role only. Calling setRole afterwards loses it unless the
		// list is set again on the new role.
		role.setDirectDebitAccounts(directDebitAccounts);
	}

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param companyName
	 *            the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Returns the role.
	 * 
	 * @return UserRole
	 */
	public UserRole getRole() {
		return role;
	}

	/**
	 * Sets the role.
	 * 
	 * @param role
	 *            The role to set
	 */
	public void setRole(UserRole role) {
		// Permissions and direct debit accounts live on the role. Replacing it drops everything
		// set through the old role rather than copying it across.
		if (role != null) {
			this.role = role;
		} else {
			// A null argument becomes a fresh NoAccess so the accessors below keep a non-null
			// role.
			this.role = new NoAccess();
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isReportDownload() {
		// Each is/set pair below reads or edits one PermissionType on the role. This object keeps
		// no copy of the permission state.
		return role.hasPermission(PermissionType.REPORT_DOWNLOAD);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param reportDownload
	 */
	public void setReportDownload(boolean reportDownload) {
		// True adds the permission and false removes it. Every boolean permission setter in this
		// class follows this rule.
		if (reportDownload) {
			role.addPermission(PermissionType.REPORT_DOWNLOAD);
		} else {
			role.removePermission(PermissionType.REPORT_DOWNLOAD);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isNewslettersEmail() {
		return role.hasPermission(PermissionType.NEWSLETTER_EMAIL);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param newslettersEmail
	 */
	public void setNewslettersEmail(boolean newslettersEmail) {
		if (newslettersEmail) {
			role.addPermission(PermissionType.NEWSLETTER_EMAIL);
		} else {
			role.removePermission(PermissionType.NEWSLETTER_EMAIL);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isDirectDebit() {
		return role.hasPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param directDebit
	 */
	public void setDirectDebit(boolean directDebit) {
		if (directDebit) {
			role.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
		} else {
			role.removePermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isCashAccount() {
		return role.hasPermission(PermissionType.CASH_ACCOUNT_ACCESS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param cashAccount
	 */
	public void setCashAccount(boolean cashAccount) {
		if (cashAccount) {
			role.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
		} else {
			role.removePermission(PermissionType.CASH_ACCOUNT_ACCESS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isUploadSubmissions() {
		return role.hasPermission(PermissionType.UPLOAD_SUBMISSIONS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param uploadSubmission
	 */
	public void setUploadSubmissions(boolean uploadSubmission) {
		if (uploadSubmission) {
			role.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
		} else {
			role.removePermission(PermissionType.UPLOAD_SUBMISSIONS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isStatementsAccessAvailable() {
		return role.hasPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param statementsAccessAvailable
	 */
	public void setStatementsAccessAvailable(boolean statementsAccessAvailable) {
		if (statementsAccessAvailable) {
			role.addPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		} else {
			role.removePermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isParticipantAddressDownloadAccessAvailable() {
		return role.hasPermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param participantAddressDownloadAccessAvailable
	 */
	public void setParticipantAddressDownloadAccessAvailable(boolean participantAddressDownloadAccessAvailable) {
		if (participantAddressDownloadAccessAvailable) {
			role.addPermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
		} else {
			role.removePermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isSubmissionAccess() {
		return role.hasPermission(PermissionType.SUBMISSION_ACCESS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param submissionAccess
	 */
	public void setSubmissionAccess(boolean submissionAccess) {
		if (submissionAccess) {
			role.addPermission(PermissionType.SUBMISSION_ACCESS);
		} else {
			role.removePermission(PermissionType.SUBMISSION_ACCESS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isViewAllSubmissions() {
		return role.hasPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param viewAllSubmisions
	 */
	public void setViewAllSubmissions(boolean viewAllSubmisions) {
		if (viewAllSubmisions) {
			role.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		} else {
			role.removePermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isTpaStaffPlanAccess() {
		return role.hasPermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param tpaStaffPlanAccess
	 */
	public void setTpaStaffPlanAccess(boolean tpaStaffPlanAccess) {
		if (tpaStaffPlanAccess) {
			role.addPermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
		} else {
			role.removePermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
		}
	}

	/**
	 * A shortcut for getting a permission from the role.
	 * 
	 * @return boolean
	 */
	public boolean isReceiveIloansEmail() {
		return role.hasPermission(PermissionType.RECEIVE_ILOANS_EMAIL);
	}

	/**
	 * Convenience method to add or remove a permission.
	 * 
	 * @param receiveIloansEmail
	 */
	public void setReceiveIloansEmail(boolean receiveIloansEmail) {
		if (receiveIloansEmail) {
			role.addPermission(PermissionType.RECEIVE_ILOANS_EMAIL);
		} else {
			role.removePermission(PermissionType.RECEIVE_ILOANS_EMAIL);
		}
	}

	/**
	 * @return the updateCensusData
	 */
	public boolean isUpdateCensusData() {
		return role.hasPermission(PermissionType.UPDATE_CENSUS_DATA);
	}

	/**
	 * @param canUpdate
	 *            the updateCensusData to set
	 */
	public void setUpdateCensusData(boolean canUpdate) {
		// This follows the same add/remove rule, written without braces. A second statement under
		// the if would leave the else without its if, so braces must be added first.
		if (canUpdate)
			role.addPermission(PermissionType.UPDATE_CENSUS_DATA);
		else
			role.removePermission(PermissionType.UPDATE_CENSUS_DATA);
	}

	/**
	 * @return the feeAccess404A5
	 */
	public boolean isFeeAccess404A5() {
		return role.hasPermission(PermissionType.FEE_ACCESS_404A5);
	}

	/**
	 * @param value
	 *            the feeAccess404A5 to set
	 */
	public void setFeeAccess404A5(boolean value) {
		if (value)
			role.addPermission(PermissionType.FEE_ACCESS_404A5);
		else
			role.removePermission(PermissionType.FEE_ACCESS_404A5);
	}

	/**
	 * @return the viewSalary
	 */
	public boolean isViewSalary() {
		return role.hasPermission(PermissionType.VIEW_SALARY);
	}

	/**
	 * @param value
	 *            the viewSalary to set
	 */
	public void setViewSalary(boolean value) {
		if (value)
			role.addPermission(PermissionType.VIEW_SALARY);
		else
			role.removePermission(PermissionType.VIEW_SALARY);
	}

	/**
	 * @return the isReviewIWithdrawals
	 */
	public boolean isReviewIWithdrawals() {
		return role.hasPermission(PermissionType.REVIEW_WITHDRAWALS);
	}

	/**
	 * @param value
	 *            the isReviewIWithdrawals to set
	 */
	public void setReviewIWithdrawals(boolean value) {
		if (value)
			role.addPermission(PermissionType.REVIEW_WITHDRAWALS);
		else
			role.removePermission(PermissionType.REVIEW_WITHDRAWALS);
	}

	/**
	 * @return the isEditPlanData
	 */
	public boolean isEditPlanData() {
		return role.hasPermission(PermissionType.EDIT_PLAN_DATA);
	}

	/**
	 * @param value
	 *            the isEditPlanData to set
	 */
	public void setEditPlanData(boolean value) {
		if (value)
			role.addPermission(PermissionType.EDIT_PLAN_DATA);
		else
			role.removePermission(PermissionType.EDIT_PLAN_DATA);
	}

	/**
	 * @return the isSubmitUpdateVesting
	 */
	public boolean isSubmitUpdateVesting() {
		return role.hasPermission(PermissionType.SUBMIT_UPDATE_VESTING);
	}

	/**
	 * @param value
	 *            the isSubmitUpdateVesting to set
	 */
	public void setSubmitUpdateVesting(boolean value) {
		if (value)
			role.addPermission(PermissionType.SUBMIT_UPDATE_VESTING);
		else
			role.removePermission(PermissionType.SUBMIT_UPDATE_VESTING);
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @see java.lang.Object#toString() return String
	 */
	@Override
	public String toString() {
		StringBuffer contractPermissionSB = new StringBuffer();
		contractPermissionSB.append("contractNumber=").append(contractNumber);
		contractPermissionSB.append(",companyName=").append(companyName);
		contractPermissionSB.append(",allocated=").append(allocated);
		contractPermissionSB.append(",role=").append(role == null ? "null" : role.getDisplayName());
		contractPermissionSB.append(",roleType=").append(roleType == null ? "null" : roleType.getDisplayName());
		contractPermissionSB.append(",primaryContact=").append(primaryContact);
		// The log labels differ from the field names. mailRecipient prints as clientMailRecipient,
		// statementIndicator as participantStatementConsultant, and signatureReceivedAuthSigner as
		// signatureReceivedAuthorizedSignor. trusteeMailRecepient and signingAuthorityChanged are
		// not printed at all.
		contractPermissionSB.append(",clientMailRecipient=").append(mailRecipient);
		contractPermissionSB.append(",iccDesignate=").append(iccDesignate);
		contractPermissionSB.append(",sendServiceDesignate=").append(sendServiceDesignate);
		contractPermissionSB.append(",participantStatementConsultant=").append(statementIndicator);
		contractPermissionSB.append(",signatureReceivedTrustee=").append(signatureReceivedTrustee);
		contractPermissionSB.append(",signatureReceivedAuthorizedSignor=").append(signatureReceivedAuthSigner);
		// The permission section is appended only when the role holds at least one permission, so
		// an empty role ends the string after the flags.
		if (role != null && role.getPermissions().size() > 0) {
			contractPermissionSB.append(", ").append(role.getPermissionDataForLogging());
		}
		return contractPermissionSB.toString();
	}

	public boolean isApproveAutoDeferralIncrease() {
		return role.hasPermission(PermissionType.APPROVE_AUTO_DEFERRAL_INCREASE);
	}

	public boolean isApproveEligibilityList() {
		return role.hasPermission(PermissionType.APPROVE_ELIGIBILITY_LIST);
	}

	public boolean isSigningAuthority() {
		return role.hasPermission(PermissionType.SIGNING_AUTHORITY);
	}

	public boolean isBusinessConversion() {
		return role.hasPermission(PermissionType.BUSINESS_CONVERSION);
	}

	public boolean isEditServiceFeatures() {
		return role.hasPermission(PermissionType.EDIT_SERVICE_FEATURES);
	}

	public boolean isFullWebAccess() {
		return role.hasPermission(PermissionType.FULL_WEB_ACCESS);
	}

	public boolean isInitiateLoans() {
		return role.hasPermission(PermissionType.INITIATE_LOANS);
	}

	public boolean isInitiateWithdrawalsAndViewMine() {
		return role.hasPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
	}

	public boolean isManageExternalUsers() {
		return role.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS);
	}
	
	public boolean isManageExternalUsersTrusteeAndAuthSignor() {
		return role.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
	}

	public boolean isManageInternalUsers() {
		return role.hasPermission(PermissionType.MANAGE_INTERNAL_USERS);
	}

	public boolean isManagePilotList() {
		return role.hasPermission(PermissionType.MANAGE_PILOT_LIST);
	}

	public boolean isManageTpaUsers() {
		return role.hasPermission(PermissionType.MANAGE_TPA_USERS);

	}

	public boolean isReviewLoans() {
		return role.hasPermission(PermissionType.REVIEW_LOANS);
	}

	public boolean isSelectedAccess() {
		return role.hasPermission(PermissionType.SELECTED_ACCESS);
	}

	public boolean isUpdateCensusOnline() {
		return role.hasPermission(PermissionType.UPDATE_CENSUS_ONLINE);
	}

	public boolean isViewAllLoans() {
		return role.hasPermission(PermissionType.VIEW_ALL_LOANS);
	}

	public boolean isViewAllWithdrawals() {
		return role.hasPermission(PermissionType.VIEW_ALL_WITHDRAWALS);
	}

	public boolean isViewExternalUsers() {
		return role.hasPermission(PermissionType.VIEW_EXTERNAL_USERS);
	}

	public boolean isViewPlanDataHistory() {
		return role.hasPermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
	}
	
	public boolean isStaffAccount() {
		return role.hasPermission(PermissionType.STAFF_ACCOUNT);
	}
	
	public boolean isNoticeManagerAccess() {
		return role.hasPermission(PermissionType.ACCESS_NOTICE_MANAGER);
	}

	public void setApproveAutoDeferralIncrease(boolean value) {
		if (value) {
			role.addPermission(PermissionType.APPROVE_AUTO_DEFERRAL_INCREASE);
		} else {
			role.removePermission(PermissionType.APPROVE_AUTO_DEFERRAL_INCREASE);
		}
	}

	public void setApproveEligibilityList(boolean value) {
		if (value) {
			role.addPermission(PermissionType.APPROVE_ELIGIBILITY_LIST);
		} else {
			role.removePermission(PermissionType.APPROVE_ELIGIBILITY_LIST);
		}
	}

	/**
	 * Adds or removes the signing authority permission, remembering whether it
	 * actually changed.
	 * 
	 * @param value
	 */
	public void setSigningAuthority(boolean value) {
		if (value) {
			// Compare before adding, because a check made after addPermission would always find
			// the permission and never flag a change. Example: not held then true sets the flag,
			// while held then true leaves it as it was.
			if (!role.hasPermission(PermissionType.SIGNING_AUTHORITY)) {
				signingAuthorityChanged = true;
			}
			role.addPermission(PermissionType.SIGNING_AUTHORITY);
		} else {
			// This check must also come before removePermission. Removing a permission the role
			// does not hold leaves the flag unchanged.
			if (role.hasPermission(PermissionType.SIGNING_AUTHORITY)) {
				signingAuthorityChanged = true;
			}
			role.removePermission(PermissionType.SIGNING_AUTHORITY);
		}
	}

	/**
	 * Unlike setSigningAuthority, this setter and the ones after it record no change flag.
	 */
	public void setBusinessConversion(boolean value) {
		if (value) {
			role.addPermission(PermissionType.BUSINESS_CONVERSION);
		} else {
			role.removePermission(PermissionType.BUSINESS_CONVERSION);
		}
	}

	public void setEditServiceFeatures(boolean value) {
		if (value) {
			role.addPermission(PermissionType.EDIT_SERVICE_FEATURES);
		} else {
			role.removePermission(PermissionType.EDIT_SERVICE_FEATURES);
		}
	}

	public void setFullWebAccess(boolean value) {
		if (value) {
			role.addPermission(PermissionType.FULL_WEB_ACCESS);
		} else {
			role.removePermission(PermissionType.FULL_WEB_ACCESS);
		}
	}

	public void setInitiateLoans(boolean value) {
		if (value) {
			role.addPermission(PermissionType.INITIATE_LOANS);
		} else {
			role.removePermission(PermissionType.INITIATE_LOANS);
		}
	}

	public void setViewAllLoans(boolean value) {
		if (value) {
			role.addPermission(PermissionType.VIEW_ALL_LOANS);
		} else {
			role.removePermission(PermissionType.VIEW_ALL_LOANS);
		}
	}

	public void setInitiateWithdrawalsAndViewMine(boolean value) {
		if (value) {
			role.addPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		} else {
			role.removePermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		}
	}

	public void setManageExternalUsers(boolean value) {
		if (value) {
			role.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		} else {
			role.removePermission(PermissionType.MANAGE_EXTERNAL_USERS);
		}
	}

	public void setManageExternalUsersTrusteeAndAuthSignor(boolean value) {
		if (value) {
			role.addPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
		} else {
			role.removePermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
		}
	}

	public void setManageInternalUsers(boolean value) {
		if (value) {
			role.addPermission(PermissionType.MANAGE_INTERNAL_USERS);
		} else {
			role.removePermission(PermissionType.MANAGE_INTERNAL_USERS);
		}
	}

	public void setManagePilotList(boolean value) {
		if (value) {
			role.addPermission(PermissionType.MANAGE_PILOT_LIST);
		} else {
			role.removePermission(PermissionType.MANAGE_PILOT_LIST);
		}
	}

	public void setManageTpaUsers(boolean value) {
		if (value) {
			role.addPermission(PermissionType.MANAGE_TPA_USERS);
		} else {
			role.removePermission(PermissionType.MANAGE_TPA_USERS);
		}
	}

	public void setReviewLoans(boolean value) {
		if (value) {
			role.addPermission(PermissionType.REVIEW_LOANS);
		} else {
			role.removePermission(PermissionType.REVIEW_LOANS);
		}
	}

	public void setSelectedAccess(boolean value) {
		if (value) {
			role.addPermission(PermissionType.SELECTED_ACCESS);
		} else {
			role.removePermission(PermissionType.SELECTED_ACCESS);
		}
	}

	public void setUpdateCensusOnline(boolean value) {
		if (value) {
			role.addPermission(PermissionType.UPDATE_CENSUS_ONLINE);
		} else {
			role.removePermission(PermissionType.UPDATE_CENSUS_ONLINE);
		}
	}

	public void setViewAllWithdrawals(boolean value) {
		if (value) {
			role.addPermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		} else {
			role.removePermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		}
	}

	public void setViewExternalUsers(boolean value) {
		if (value) {
			role.addPermission(PermissionType.VIEW_EXTERNAL_USERS);
		} else {
			role.removePermission(PermissionType.VIEW_EXTERNAL_USERS);
		}
	}

	public void setViewPlanDataHistory(boolean value) {
		if (value) {
			role.addPermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
		} else {
			role.removePermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
		}
	}
	
	public void setStaffAccount(boolean value) {
		if (value) {
			role.addPermission(PermissionType.STAFF_ACCOUNT);
		} else {
			role.removePermission(PermissionType.STAFF_ACCOUNT);
		}
	}
	
	public void setNoticeManagerAccess(boolean value) {
		if (value) {
			role.addPermission(PermissionType.ACCESS_NOTICE_MANAGER);
		} else {
			role.removePermission(PermissionType.ACCESS_NOTICE_MANAGER);
		}
	}

	public boolean isMailRecipient() {
		return mailRecipient;
	}

	/**
	 * @param mailRecipient
	 *            the mailRecipient to set
	 */
	public void setMailRecipient(boolean mailRecipient) {
		this.mailRecipient = mailRecipient;
	}

	public boolean isPrimaryContact() {
		return primaryContact;
	}

	/**
	 * @param primaryContact
	 *            the primaryContact to set
	 */
	public void setPrimaryContact(boolean primaryContact) {
		this.primaryContact = primaryContact;
	}

	/**
	 * Returns the iccDesignate.
	 * 
	 * @return boolean
	 */
	public boolean isIccDesignate() {
		return iccDesignate;
	}

	/**
	 * Sets the iccDesignate.
	 * 
	 * @param iccDesignate
	 *            The iccDesignate to set
	 */
	public void setIccDesignate(boolean iccDesignate) {
		this.iccDesignate = iccDesignate;
	}

	/**
	 * Returns the sendServiceDesignate.
	 * 
	 * @return boolean
	 */
	public boolean isSendServiceDesignate() {
		return sendServiceDesignate;
	}

	/**
	 * Sets the sendServiceDesignate.
	 * 
	 * @param sendServiceDesignate
	 *            The sendServiceDesignate to set
	 */
	public void setSendServiceDesignate(boolean sendServiceDesignate) {
		this.sendServiceDesignate = sendServiceDesignate;
	}

	/**
	 * Returns the trusteeMailRecepient.
	 * 
	 * @return boolean
	 */
	public boolean isTrusteeMailRecepient() {
		return trusteeMailRecepient;
	}

	/**
	 * Sets the trusteeMailRecepient.
	 * 
	 * @param trusteeMailRecepient
	 *            The trusteeMailRecepient to set
	 */
	public void setTrusteeMailRecepient(boolean trusteeMailRecepient) {
		this.trusteeMailRecepient = trusteeMailRecepient;
	}

	/**
	 * Returns the statementIndicator.
	 * 
	 * @return boolean
	 */
	public boolean isStatementIndicator() {
		return statementIndicator;
	}

	/**
	 * Sets the statementIndicator.
	 * 
	 * @param statementIndicator
	 *            The statementIndicator to set
	 */
	public void setStatementIndicator(boolean statementIndicator) {
		this.statementIndicator = statementIndicator;
	}

	/**
	 * Returns the signatureReceivedTrustee.
	 * 
	 * @return boolean
	 */
	public boolean isSignatureReceivedTrustee() {
		return signatureReceivedTrustee;
	}

	/**
	 * Sets the signatureReceivedTrustee.
	 * 
	 * @param signatureReceivedTrustee
	 *            The signatureReceivedTrustee to set
	 */
	public void setSignatureReceivedTrustee(boolean signatureReceivedTrustee) {
		this.signatureReceivedTrustee = signatureReceivedTrustee;
	}

	/**
	 * Returns the signatureReceivedAuthSigner.
	 * 
	 * @return boolean
	 */
	public boolean isSignatureReceivedAuthSigner() {
		return signatureReceivedAuthSigner;
	}

	/**
	 * Sets the signatureReceivedAuthSigner.
	 * 
	 * @param signatureReceivedAuthSigner
	 *            The signatureReceivedAuthSigner to set
	 */
	public void setSignatureReceivedAuthSigner(boolean signatureReceivedAuthSigner) {
		this.signatureReceivedAuthSigner = signatureReceivedAuthSigner;
	}

	/**
	 * Returns the roleType.
	 * 
	 * @return RoleType
	 */
	public RoleType getRoleType() {
		return roleType;
	}

	/**
	 * Sets the roleType.
	 * 
	 * @param roleType
	 *            The roleType to set
	 */
	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}
	
	/**
	 * check whether the permission code is an inherent permission of current role.
	 * 
	 * @param permissionCode
	 *            the permission code to check
	 * @return true means it's an inherent permission of current role.
	 */
	public boolean isInherentRolePermission(String permissionCode) {
		// The string code is turned into a PermissionType first, and the role decides whether that
		// permission is inherent to it.
		return this.role.isInherentRolePermission(PermissionType.getPermission(permissionCode));
	}
}
