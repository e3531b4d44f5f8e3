package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;
import com.teldelor.pension.service.security.utility.email.MailMessageUtilityException;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.ManageUsersReportData;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.util.ldap.LdapDao;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * <p>
 * The <code>SecurityServiceBean</code> is a stateless session bean that is
 * used to manage data about users and how they are allowed to access the
 * system. It is implemented as a session bean that serves as a front-end facade
 * and uses helper classes for the actual work.
 * </p>
 * 
 * <p>
 * Some operations that are performed in this session bean require an instance
 * of a <code>Principal</code> to be provided. This represents the user who
 * is performing the operation and is used to control whether the operation is
 * permitted. If the user is not allowed to perform the requested operation,
 * then a <code>SecurityServiceException</code> will be thrown.
 * </p>
 * 
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {
	
	private static final Logger generalLog = Logger
	.getLogger(SecurityServiceBean.class);
	/**
	 * Used to mark the container transaction rollback-only when a step fails.
	 */
	private SessionContext mySessionCtx;
	/**
	 * responsible for adding a user (either to either the external or to the internal directories).
	 * The principal must be allowed to manage users of the new user's kind.
	 * The user is created in the database and in LDAP, the change is logged,
	 * and, if the user has web access, a new user email is sent.
	 * 
	 * @param principal -
	 *            the user making this request
	 * @param userInfo -
	 *            the user to create
	 * @param siteLocation - 
	 *            the site location used for the LDAP user and the email that
	 *            will be sent to the user
	 * @param checkDuplicateSSN -
	 *            whether to check for a duplicate SSN when creating the user
	 * @return the <code>UserInfo</code> of the user as stored in the
	 *         database
	 * 
	 * @throws SystemException
	 *             if a runtime or checked exception occurs
	 */
	public UserInfo addUser(Principal principal, UserInfo userInfo, String siteLocation, boolean checkDuplicateSSN)
			throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> addUser");
		}
		// Set once the LDAP user exists; the logging steps and the logging-failure message read
		// it.
		UserInfo returnValue = null;
		// permissionList collects raw contract text for name matching; permissions holds the
		// comma-separated list that is logged.
		StringBuilder permissionList = new StringBuilder();
		String userRole   = null;
		StringBuilder permissions     = new StringBuilder();
		try {
			UserRole role = userInfo.getRole();
			
			//Only Internal User Managers can add the internal users
			if (role instanceof com.teldelor.pension.service.security.role.InternalUser) {
				// The InternalUserManager check below is reached only when the principal may
				// manage internal users, so adding a manager needs both that right and a System
				// Administrator principal.
				if(!AccessLevelUtility.canManageInternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Only Internal User Manager can add the internal users. Principal:"+principal+" userInfo= "+userInfo));
				}
				/**
				 * Only System Admins can add an InternalUserManager.
				 */
				else if (role instanceof InternalUserManager) {
					if(!(principal.getRole() instanceof SystemAdministrator)) {
						SecurityUtils.handleSecurityServiceException(principal,
								new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Internal User's can only be added by System Admin. (Username:"+userInfo.getUserName()+")"));
					}
				}
			}
			//Only Internal users and TPA remote admins users manager can add tpa remote admins
			else if (role instanceof com.teldelor.pension.service.security.role.ThirdPartyAdministrator) {
				if(!AccessLevelUtility.canManageTPA(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" , "Only Internal Users and TPA User MAnagers can add TPA users. Principal"+principal));
				}
			}
			else {
				if(!AccessLevelUtility.canManageExternal(principal.getRole())) {
					SecurityUtils.handleSecurityServiceException(principal,
						new InsufficientPrivilegesException(this.getClass().getName(),"addUser" ,"Only Internal Users and External User Manager can add external users. (Principal:"+principal));
				}
			}
			
			String profileId = null;
			try {
			// Status is set before the database insert: internal organization members start as
			// "Registered", others as "New" or "New - No Web Access" depending on web access.
			if (isInternalOrganizationMember(userInfo)) {
				userInfo.setProfileStatus("Registered");
			} else { 
				if (userInfo.isWebAccessInd()) {
					userInfo.setProfileStatus("New");
				} else {
					userInfo.setProfileStatus("New - No Web Access");
				}
			}
			profileId=createDatabaseUser(principal, userInfo, checkDuplicateSSN);
			} catch (SecurityServiceException se){
				// Marks the transaction for rollback before the exception is handled, so the
				// failed database create is not committed.
				mySessionCtx.setRollbackOnly();
				SecurityUtils.handleSecurityServiceException(principal, se);
			}
			// The id must be on userInfo before the LDAP user is created and before the
			// change-history details are read by profile id below.
			userInfo.setProfileId(Long.parseLong(profileId));

			UserInfo newUserInfo =createLdapUser(principal, userInfo);	
			returnValue = newUserInfo;

			String eventLogType=null ;
			
			// A null role is grouped with NoAccess and internal users when choosing the event log
			// class.
			if(returnValue.getRole() == null || returnValue.getRole()instanceof NoAccess ||  returnValue.getRole() instanceof InternalUser){
				eventLogType="com.teldelor.pension.service.security.utility.log.AddInternalUserEventLog";
			}
			else if(returnValue.getRole()instanceof ThirdPartyAdministrator){
				eventLogType="com.teldelor.pension.service.security.utility.log.AddTPAUserEventLog";
			}			
			else{
				eventLogType="com.teldelor.pension.service.security.utility.log.AddExternalUserEventLog";
			}
                        // The action code depends only on isTPA() of the new user's role.
                        createUserManagementEvent(principal,
                                        returnValue.getRole().isTPA() ? SecurityChangeHistoryDAO.ActionCode.ADD_TPA_ACTION_CODE : SecurityChangeHistoryDAO.ActionCode.ADD_CLIENT_ACTION_CODE, returnValue);
			// log event
			PsEventLog eventLog = (PsEventLog) EventLogFactory.getInstance()
			.createEventLog(eventLogType);
			eventLog.setPrincipal(principal);
			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName("addUser");
			eventLog.setUserName(returnValue.getUserName());
			
			// The list is read by position: element 0 is passed to every logMRL call and element 1
			// becomes the TimeStamp, so a non-empty list must hold at least two entries.
			List<String> eventDetails = ProfileDAO
            .getSecurityChangeEventDetails(userInfo.getProfileId());
			
			// Internal users, and any user with no change-history details, take the addLogInfo
			// branch with a single log() call; everyone else is written as separate MRL entries.
			if (eventDetails != null && !eventDetails.isEmpty() && !(returnValue.getRole() instanceof InternalUser)) {
			StringBuffer xmlFormateFieldNames = new StringBuffer();
			xmlFormateFieldNames.append("<TimeStamp>"+eventDetails.get(1)+"</TimeStamp>");
			xmlFormateFieldNames.append("<ProfileId>"+userInfo.getProfileId()+"</ProfileId>");
			xmlFormateFieldNames.append("<RemoteAddress>"+userInfo.getIpAddress()+"</RemoteAddress>");
			// Only field names are collected; each becomes its own MRL entry carrying the shared
			// TimeStamp, ProfileId and RemoteAddress header, not the field's value.
			List<String> personalInfoiList = new ArrayList<String>();
			if(returnValue.getFirstName() != null && !returnValue.getFirstName().isEmpty() )
				personalInfoiList.add("FIRST_NAME");
			if(returnValue.getLastName() != null && !returnValue.getLastName().isEmpty() )
				personalInfoiList.add("LAST_NAME");
			if(returnValue.getEmail() != null && !returnValue.getEmail().isEmpty() )
				personalInfoiList.add("EMAIL_ADDRESS");
			// A telephone counts only when its area code is non-empty; the fax check looks at the
			// area code alone.
			if(returnValue.getPhoneNumber() != null && !returnValue.getPhoneNumber().isEmpty() && !returnValue.getPhoneNumber().getAreaCode().isEmpty() )
				personalInfoiList.add("TELEPHONE_NUMBER");
			if(returnValue.getPhoneExtension() != null && !returnValue.getPhoneExtension().isEmpty())
				personalInfoiList.add("EXTENSION_NUMBER");
			if(returnValue.getFax() != null && StringUtils.isNotEmpty(returnValue.getFax().getAreaCode()))
				personalInfoiList.add("FAX_NUMBER");
			if(returnValue.getSsn() != null && !returnValue.getSsn().isEmpty())
				personalInfoiList.add("SSN");
			
			// TPA users get one fixed role entry and their permissions come from the TPA helper;
			// the contract flag and permission-name mapping below is skipped for them.
			if(returnValue.getRole() instanceof ThirdPartyAdministrator){
				eventLog.logMRL("ROLE",xmlFormateFieldNames.toString()+"<Added_ROLE>"+"Third Party Administrator"+"</Added_Role>",eventDetails.get(0));
				loggingPermissionsInMrlForTPAUser(userInfo, eventLog,xmlFormateFieldNames.toString(),eventDetails.get(0));
			}
			else{
			// Flags from every contract are accumulated into one permissions string that is logged
			// once after the loop; a flag set on two contracts appears twice.
			ContractPermission[] contractPermissions = returnValue.getContractPermissions();
			if(contractPermissions != null){
				for (int i=0; i < contractPermissions.length; i++ ){
					userRole = getRoleDescription(contractPermissions[i]);
					if(userRole != null && !userRole.isEmpty())
						eventLog.logMRL("ROLE",xmlFormateFieldNames.toString()+"<Added_ROLE>"+userRole+"</Added_Role>",eventDetails.get(0));
					
					//Primary Contact
					String primaryContract = contractPermissions[i].isPrimaryContact()? "Yes":"No";
					if(primaryContract != null && !primaryContract.isEmpty() && primaryContract.equals("Yes")){
						permissions.append("PRIMARY_CONTACT");
					}
					//CLIENT_MAIL_RECIPIENT
					String mailRecipient = contractPermissions[i].isMailRecipient()?"Yes" : "No";
					if(mailRecipient != null && !mailRecipient.isEmpty() && mailRecipient.equals("Yes")){
						if(permissions.length() > 0){
							permissions.append(",CLIENT_MAIL_RECIPIENT");
						}
						else{
							permissions.append("CLIENT_MAIL_RECIPIENT");
						}
					}
					//ICC_DESIGNATE
					String iccDesigante = contractPermissions[i].isIccDesignate() ? "Yes":"No";
					if(iccDesigante != null && !iccDesigante.isEmpty() && iccDesigante.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",ICC_DESIGNATE");
						} else {
							permissions.append("ICC_DESIGNATE");
						}
					}
					//SEND_SERVICE_DESIGNATE
					String sendServiceDesigante = contractPermissions[i].isSendServiceDesignate() ? "Yes" : "No";
					if(sendServiceDesigante != null && !sendServiceDesigante.isEmpty() && sendServiceDesigante.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SEND_SERVICE_DESIGNATE");
						} else {
							permissions.append("SEND_SERVICE_DESIGNATE");
						}
					}
					
					//PARTICIPANT_STATEMENT_CONSULTANT
					String statementRecipient = contractPermissions[i].isStatementIndicator() ? "Yes" : "No";
					if(statementRecipient != null && !statementRecipient.isEmpty() && statementRecipient.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",PARTICIPANT_STATEMENT_CONSULTANT");
						} else {
							permissions.append("PARTICIPANT_STATEMENT_CONSULTANT");
						}
					}
					//SIGNATURE_RECEIVED_TRUSTEE
					String getSignReceivedTrustee = contractPermissions[i].isSignatureReceivedTrustee() ? "Yes" : "No";
					if(getSignReceivedTrustee != null && !getSignReceivedTrustee.isEmpty() && getSignReceivedTrustee.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SIGNATURE_RECEIVED_TRUSTEE");
						} else {
							permissions.append("SIGNATURE_RECEIVED_TRUSTEE");
						}
					}
					
					//SIGNATURE_RECEIVED_AUTHSIGNER
					String signatureReceived = contractPermissions[i].isSignatureReceivedAuthSigner() ? "Yes" : "No";
					if(signatureReceived != null && !signatureReceived.isEmpty() && signatureReceived.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",SIGNATURE_RECEIVED_AUTHSIGNER");
						} 
							else {
								permissions.append("SIGNATURE_RECEIVED_AUTHSIGNER");
						}
					}
					
					//TRUSTEE_MAIL_RECIPIENT
					String trusteeMail = contractPermissions[i].isTrusteeMailRecepient() ? "Yes" : "No";
					if(trusteeMail != null && !trusteeMail.isEmpty() && trusteeMail.equals("Yes")){
						if (permissions.length() > 0) {
							permissions.append(",TRUSTEE_MAIL_RECIPIENT");
						}
							else {
								permissions.append("TRUSTEE_MAIL_RECIPIENT");
						}
					}
					// Each contract's toString text is concatenated here and later searched for
					// "permissionName=<name>" substrings, so the checks below depend on that text
					// format; a name contained inside another name would match both.
					permissionList.append(contractPermissions[i]);
				}
			}
			// userRole holds the description of the last contract in the loop, so this branch is
			// chosen by the last contract alone. Example: contracts with roles "X" then "Payroll
			// Administrator" take this branch; the reverse order does not.
			if(userRole != null && userRole.equals("Payroll Administrator")){
				//SelectedAccess
				if(permissionList.toString().contains("permissionName=SelectedAccess")){
					if (permissions.length() > 0) {
						permissions.append(",SELECTED_ACCESS");
					} else {
						permissions.append("SELECTED_ACCESS");
					}
					//SubmissionAccess
					if(permissionList.toString().contains("permissionName=SubmissionAccess")){
						if (permissions.length() > 0) {
							permissions.append(",VIEW_SUBMISSIONS");
						} else {
							permissions.append("VIEW_SUBMISSIONS");
						}
					}
					//UploadSubmission
					if(permissionList.toString().contains("permissionName=UploadSubmission")){
						if (permissions.length() > 0) {
							permissions.append(",CREATE_SUBMISSION");
						} else {
							permissions.append("CREATE_SUBMISSION");
						}
					}
					//CashAccount
					if(permissionList.toString().contains("permissionName=CashAccount")){
						if (permissions.length() > 0) {
							permissions.append(",CASH_ACCOUNT");
						} else {
							permissions.append("CASH_ACCOUNT");
						}
					}
					//DirectDebit
					if(permissionList.toString().contains("permissionName=DirectDebit")){
						if (permissions.length() > 0) {
							permissions.append(",DIRECT_DEBIT");
						} else {
							permissions.append("DIRECT_DEBIT");
						}
					}
				}
			}
			//roles other than Payroll Administrator
			else{
				//ManageExternalUsers
				if(permissionList.toString().contains("permissionName=ManageExternalUsers")){
					if(permissions.length() > 0){
						permissions.append(",MANAGE_USER");
					}
					else{
						permissions.append("MANAGE_USER");
					}
				}
				//SelectedAccess
				if(permissionList.toString().contains("permissionName=SelectedAccess")){
					if (permissions.length() > 0) {
						permissions.append(",SELECTED_ACCESS");
					} else {
						permissions.append("SELECTED_ACCESS");
					}
				}
				//ViewAllSubmission
				if(permissionList.toString().contains("permissionName=ViewAllSubmission")){
					if (permissions.length() > 0) {
						permissions.append(",VIEW_ALL_SUBMISSIONS");
					} else {
						permissions.append("VIEW_ALL_SUBMISSIONS");
					}
				}
				//SubmissionAccess
				if(permissionList.toString().contains("permissionName=SubmissionAccess")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_SUBMISSIONS");
					}
					else{
						permissions.append("VIEW_SUBMISSIONS");
					}
				}
				//ViewAllWithdrawals
				if(permissionList.toString().contains("permissionName=ViewAllWithdrawals")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_WITHDRAWALS");
					}
					else{
						permissions.append("VIEW_WITHDRAWALS");
					}
				}
				//UpdateCensusData
				if(permissionList.toString().contains("permissionName=UpdateCensusData")){
					if(permissions.length() > 0){
						permissions.append(",UPDATE_CENSUS_DATA");
					}else{
						permissions.append("UPDATE_CENSUS_DATA");
					}
				}
				//EmployerStatements
				if(permissionList.toString().contains("permissionName=EmployerStatements")){
					if(permissions.length() > 0){
						permissions.append(",EMPLOYER_STATEMENTS");
					}
					else{
						permissions.append("EMPLOYER_STATEMENTS");
					}
				}
				//ViewSalary
				if(permissionList.toString().contains("permissionName=ViewSalary")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_SALARY");
					}
					else{
						permissions.append("VIEW_SALARY");
					}
				}
				//UploadSubmission
				if(permissionList.toString().contains("permissionName=UploadSubmission")){
					if(permissions.length() > 0){
						permissions.append(",CREATE_SUBMISSION");
					}else{
						permissions.append("CREATE_SUBMISSION");
					}
				}
				//ReportDownload
				if(permissionList.toString().contains("permissionName=ReportDownload")){
					if(permissions.length() > 0){
						permissions.append(",DOWNLOAD_REPORTS");
					}else{
						permissions.append("DOWNLOAD_REPORTS");
					}
				}
				//WithdrawalsReview
				if(permissionList.toString().contains("permissionName=WithdrawalsReview")){
					if(permissions.length() > 0){
						permissions.append(",REVIEW_WITHDRAWALS");
					}else{
						permissions.append("REVIEW_WITHDRAWALS");
					}
				}
				
				//ReviewLoans, also logged as its own attribute
				if(permissionList.toString().contains("permissionName=ReviewLoans")){
					// ReviewLoans is also added to the attribute list so it gets its own MRL entry
					// in the loop below; it has to be added before that loop runs.
					personalInfoiList.add("REVIEW_LOANS");
					if(permissions.length() > 0){
						permissions.append(",REVIEW_LOANS");
					}else{
						permissions.append("REVIEW_LOANS");
					}
				}
				
				//InitiateLoans
				if(permissionList.toString().contains("permissionName=InitiateLoans")){
					if(permissions.length() > 0){
						permissions.append(",INITIATE_LOANS");
					}else{
						permissions.append("INITIATE_LOANS");
					}
				}
				//InitiateWithdrawalsAndViewMine
				if(permissionList.toString().contains("permissionName=InitiateWithdrawalsAndViewMine")){
					if(permissions.length() > 0){
						permissions.append(",INITIATE_WITHDRAWALS");
					}else{
						permissions.append("INITIATE_WITHDRAWALS");
					}
				}
				
				//CashAccount
				if(permissionList.toString().contains("permissionName=CashAccount")){
					if(permissions.length() > 0){
						permissions.append(",CASH_ACCOUNT");
					}else{
						permissions.append("CASH_ACCOUNT");
					}
				}
				
				//AccessToNoticeManager
				if(permissionList.toString().contains("permissionName=AccessToNoticeManager")){
					if(permissions.length() > 0){
						permissions.append(",ACCESS_TO_NOTICE_MANAGER");
					}else{
						permissions.append("ACCESS_TO_NOTICE_MANAGER");
					}
				}
				//SigningAuthority
				if(permissionList.toString().contains("permissionName=SigningAuthority")){
					if(permissions.length() > 0){
						permissions.append(",SIGNING_AUTHORITY");
					}else{
						permissions.append("SIGNING_AUTHORITY");
					}
				}
				//ViewAllLoans
				if(permissionList.toString().contains("permissionName=ViewAllLoans")){
					if(permissions.length() > 0){
						permissions.append(",VIEW_ALL_LOAN");
					}else{
						permissions.append("VIEW_ALL_LOAN");
					}
				}
				//DirectDebit
				if(permissionList.toString().contains("permissionName=DirectDebit")){
					if(permissions.length() > 0){
						permissions.append(",DIRECT_DEBIT");
					}else{
						permissions.append("DIRECT_DEBIT");
					}
				}
								
			}
			
			// No PERMISSIONS entry is written when no flag or permission name matched.
			if(permissions.length() > 0){
				eventLog.logMRL("PERMISSIONS",xmlFormateFieldNames.toString()+"<Added_Permissions>"+permissions.toString()+"</Added_Permissions>",eventDetails.get(0));
			}
			
			}
			
			for (String personaliInfo : personalInfoiList) {
				
				eventLog.logMRL(personaliInfo,xmlFormateFieldNames.toString(),eventDetails.get(0));
			}
		} else {
			// log user details and roles
			eventLog.addLogInfo("FIRST_NAME", returnValue.getFirstName());
			eventLog.addLogInfo("LAST_NAME", returnValue.getLastName());
			eventLog.addLogInfo("EMAIL_ADDRESS", returnValue.getEmail());
			eventLog.addLogInfo("WEB_ACCESS", returnValue.getWebAccess());
			// A null or NoAccess role is logged with the fixed text "USGP PS No Access".
			eventLog.addLogInfo("PLAN_SPONSOR_ROLE",
					returnValue.getRole() != null
							&& !(returnValue.getRole() instanceof NoAccess) ? returnValue
							.getRole().getDisplayName() : "USGP PS No Access");
			// log internal user permissions
			if (returnValue.getRole() instanceof InternalUser) {
				loggingPermissionsInMrlForInternalUser(userInfo, eventLog,
						"0", true);
			}

			if (returnValue.getRole() == null
					|| returnValue.getRole() instanceof NoAccess
					|| returnValue.getRole() instanceof InternalUser) {


				if ((returnValue.getRole() != null)
						&& (returnValue.getPswRole() != null)) {
					// A relationship manager id is logged only for role id "PRM"; party id "UA" is
					// logged as "Unassigned".
					if ("PRM"
							.compareTo(returnValue.getRole().getRoleId()) == 0) {
						if (!"UA"
								.equals(returnValue.getPswRole().getPartyId())) {
							eventLog.addLogInfo("rmId",
									returnValue.getPswRole().getPartyId());
						} else {
							eventLog.addLogInfo("rmId",
									"Unassigned");
						}
					}
				}
				// A null or blank participant role is logged as "USGP EZk No Access".
				eventLog.addLogInfo("PARTICIPANT_SITE_IU_ROLE",
						returnValue.getParticipantRole() != null
								&& returnValue.getParticipantRole().trim()
										.length() != 0 ? returnValue
								.getParticipantRole() : "USGP EZk No Access");

				eventLog.addLogInfo("EMPLOYEE_NUMBER", returnValue
						.getEmployeeNumber());

				BDInternalUser bdRole = returnValue.getBdUserRole();

				eventLog
						.addLogInfo("BROKER_DEALER_SITE_ROLE",
								bdRole == null ? "No Access"
										: ManageUsersReportData
												.getBdRoleDisplayName(bdRole
														.getRoleType()));

				if (bdRole != null
						&& bdRole.getRoleType().compareTo(BDUserRoleType.RVP) == 0) {
					// The cast relies on an RVP role type always being held in a BDRvp instance.
					long rvpId = ((BDRvp) bdRole).getRvpEntity().getId();
					eventLog.addLogInfo("BROKER_DEALER_RVP_ID", Long
							.toString(rvpId));
				}
			} else if (returnValue.getRole() instanceof ThirdPartyAdministrator) {
				eventLog.addLogInfo("SSN", returnValue.getSsn());
				eventLog.addLogInfo("TELEPHONE_NUMBER", returnValue.getPhoneNumber()
						.toString());
				eventLog.addLogInfo("EXTENSION_NUMBER", returnValue.getPhoneExtension());
				eventLog.addLogInfo("FAX_NUMBER", returnValue.getFax().toString());
				eventLog.addLogInfo("TPA_FIRMS", returnValue.getTpaFirmsAsCollection());
			} else if (returnValue.getRole() != null) {
				eventLog.addLogInfo("TELEPHONE_NUMBER", returnValue.getPhoneNumber()
						.toString());
				eventLog.addLogInfo("EXTENSION_NUMBER", returnValue.getPhoneExtension());

				eventLog.addLogInfo("FAX_NUMBER", returnValue.getFax().toString());

				eventLog.addLogInfo("SSN", returnValue.getSsn());
				eventLog.addLogInfo("CONTACT_COMMENTS", returnValue.getContactCommentText());
				eventLog.addLogInfo("CONTRACTS", returnValue.getContractPermissionsAsCollection());
			}
			// Only this branch calls log(); the MRL branch writes each entry as it is made.
			eventLog.log();
		}
		if (returnValue.getRole() instanceof ThirdPartyAdministrator) {
			// One link event per TPA firm on the request object, tied to the new profile and the
			// principal.
			for (TPAFirmInfo firmInfo : userInfo.getTpaFirms()) {
				createTPAUserProfileLinkedToTPAFirmEvent(firmInfo.getId(), returnValue
						.getProfileId(), principal.getProfileId());
			}
		} else if (returnValue.getRole() instanceof ExternalUser) {
			ContractPermission[] contractPermissions = returnValue
					.getContractPermissions();
			// For external users the contract array is used here without a null check, so it must
			// be non-null; each contract gets a link event and a contact sync.
			for (int i = 0; i < contractPermissions.length; i++) {
				createClientProfileLinkedToContractEvent(
						contractPermissions[i].getContractNumber(), returnValue
								.getProfileId(), getRoleDescription(contractPermissions[i]),
						principal.getProfileId());
				triggerContactUpdateSync(null, returnValue, contractPermissions[i], false);
			}
		}
		if (userInfo.isWebAccessInd()) {
			// The email uses the user returned from LDAP creation; a mail failure lands in the
			// MailMessageUtilityException handler, which rolls back and removes the LDAP user.
			sendNewUserEmail(principal, newUserInfo, siteLocation);											
		}

		} catch (MailMessageUtilityException e) {
			// The flag may already have been set when the database create failed; checking first
			// keeps a single mark.
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			
			// Marking rollback covers the container transaction; the LDAP entry made by
			// createLdapUser is deleted explicitly so the directory does not keep a user for this
			// failed add.
			LdapDao.deleteUser(userInfo.getUserName(), siteLocation);
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Couldn't send mail to "+userInfo.getEmail());
			throw ExceptionHandlerUtility.wrap(se);
		} catch (LogEventException e) {
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			LdapDao.deleteUser(userInfo.getUserName(), siteLocation);
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Problem occurred during logging while creating the user. UserInfo:"+returnValue);
			throw ExceptionHandlerUtility.wrap(se);
		} catch (SecurityServiceException e) {
			if(!mySessionCtx.getRollbackOnly()){
				mySessionCtx.setRollbackOnly();
			}
			SecurityUtils.handleSecurityServiceException(principal, e);
		}  catch (SystemException e) {
			// Rethrown wrapped; no rollback is marked in this handler.
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			// Unchecked exceptions are wrapped as SystemException with both inputs in the message.
			SystemException se = new SystemException(e, this.getClass().getName(), "addUser", "Unchecked exception occurred. Input Paramereters are principal: "+principal+" userInfo: "+userInfo);
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- addUser");
		}
		return returnValue;
	}

}
