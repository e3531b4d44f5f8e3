package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.utility.ContractPermissionsHelper;
import com.teldelor.pension.service.security.utility.log.PsEventLog;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

// the bean class
public class SecurityServiceBean 
	extends BaseEnterpriseBean 
	implements javax.ejb.SessionBean 
{

    private static final Logger generalLog = Logger.getLogger(SecurityServiceBean.class);

    private static boolean CM_CONVERSION = false;

    private javax.ejb.SessionContext mySessionCtx;
   
	/**
	 * Writes MRL audit entries for an internal user's role and permission changes. Nothing is
	 * logged unless getUpdatedInformation() is non-null, even though the entries themselves are
	 * read from getModifications().
	 */
	public void loggingPermissionsInMrlForInternalUser(UserInfo userInfo, EventLog eventLog, String eventId, boolean isAddOrEditFlag) throws LogEventException
	{
	    StringBuffer permissions =  new StringBuffer();
	    StringBuffer xmlFormateFieldNames = new StringBuffer();
	    StringBuffer roleTypeList = new StringBuffer();
	    
        xmlFormateFieldNames.append("<TimeStamp>"+new java.sql.Timestamp(new java.util.Date().getTime())+"</TimeStamp>");
        xmlFormateFieldNames.append("<ProfileId>"+userInfo.getProfileId()+"</ProfileId>");
        xmlFormateFieldNames.append("<RemoteAddress>"+userInfo.getIpAddress()+"</RemoteAddress>");
        
        // The flag picks the tag pair. True gives Added_Permissions and Add_Role, false gives
        // Update_Permissions and Update_Role.
        String permissionTag = "Added_Permissions";
        String roleTag="Add_Role";
        if (!isAddOrEditFlag) {
        	permissionTag = "Update_Permissions";
        	roleTag="Update_Role";
        }
  
        if (userInfo.getUpdatedInformation() != null) {
            Iterator it = userInfo.getModifications().entrySet().iterator();
            while(it.hasNext()){
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();

                // Only these three site-role keys count as role changes. Each becomes "key :
                // value," so that several roles share one ROLE entry.
                if(key != null && (key.toString().equals("planSponsorSiteRole") ||
                                   key.toString().equals("participantSiteRole") ||
                                   key.toString().equals("brokerDealerSiteRole"))) {
                       roleTypeList.append(key + " : " + value).append(",");
                }

                
                // A permission is recorded when its key is present with any non-null value, so a
                // value of false still counts.
                if (key != null && value != null
                		&& key.toString().equals("access408DisclosureRegen")) {
                	 permissions.append("ACCESS_408B2_SUPPLEMENTAL_DISCLOSURE_REGEN").append(",");
                }
                if(key != null && value != null
                		&& key.toString().equals("accessIPIHypotheticalTool")) {
                	permissions.append("PRODUCE_PARTICIPANT_FEE_CHANGE_NOTICE").append(",");
                }
            }
            // This permission comes from a substring of the free-text change summary, not from the
            // modifications map.
            if(userInfo.getUpdatedInformation().indexOf("Relationship Manager") != -1){
            	permissions.append("ASSOCIATED_RM_BLOCK_OF_BUSINESS").append(",");
            }
           
            // Each item is followed by a comma, so the last one is removed before logging. For
            // example "A,B," becomes "A,B". Empty lists produce no entry at all.
            if(permissions.length() > 0){
                permissions.deleteCharAt(permissions.length()-1);
                eventLog.logMRL("PERMISSIONS", xmlFormateFieldNames.toString() + "<"+permissionTag+">" + permissions.toString() + "</"+permissionTag+">", eventId);
            }
            if(roleTypeList.length() > 0){
                roleTypeList.deleteCharAt(roleTypeList.length() - 1);
                eventLog.logMRL("ROLE", xmlFormateFieldNames.toString() + "<"+roleTag+">" +roleTypeList.toString() + "</"+roleTag+">", eventId);
            }
       }
	}
	
	/**
	 * Turns "name=true" fragments in the change summary into TPA permission codes. The order of
	 * the checks fixes the order of codes in the logged list. The tag is always Added_Permissions,
	 * whether the user was added or edited.
	 */
	public void loggingPermissionsInMrlForTPAUser(UserInfo userInfo, EventLog eventLog, String xmlFormateFieldData, String eventId) throws LogEventException {

		StringBuilder tpaPermissions=new StringBuilder();
	if (userInfo.getUpdatedInformation() != null) {
	    if(userInfo.getUpdatedInformation().indexOf("cashAccount=true") != -1){
	        tpaPermissions.append("CASH_ACCOUNT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("directDebit=true") != -1){
	        tpaPermissions.append("DIRECT_DEBIT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("editPlanData=true") != -1){
	        tpaPermissions.append("EDIT_PLAN_DEBIT").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("feeAccess404A5=true") != -1){
	        tpaPermissions.append("FEE_ACCESS_4044A5").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("initWithdrawals=true") != -1){
	        tpaPermissions.append("INITIATE_WITHDRAWALS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("initiateLoans=true") != -1){
	        tpaPermissions.append("INITIATE_LOANS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("manageUsers=true") != -1){
	        tpaPermissions.append("MANAGE_USER").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("participantAddressDownloadAccessAvailable=true") != -1){
	        tpaPermissions.append("PARTICIPANT_ADDRESS").append(",");
	    }
	     if(userInfo.getUpdatedInformation().indexOf("reportDownload=true") != -1){
	        tpaPermissions.append("DOWNLOAD_REPORTS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("reviewIWithdrawals=true") != -1){
	        tpaPermissions.append("REVIEW_WITHDRAWALS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("reviewLoans=true") != -1){
	        tpaPermissions.append("REVIEW_LOANS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("signingAuthority=true") != -1){
	        tpaPermissions.append("SIGNING_AUTHORITY").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("statementsAccessAvailable=true") != -1){
	        tpaPermissions.append("STATEMENT_ACCESS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("submitUpdateVesting=true") != -1){
	        tpaPermissions.append("SUBMIT_UPDATE_VESTING").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("tpaStaffPlanAccess=true") != -1){
	        tpaPermissions.append("TPA_STAFF_PLAN_ACCESS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("updateCensus=true") != -1){
	        tpaPermissions.append("UPDATE_CENSUS_DATA").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("uploadSubmissions=true") != -1){
	        tpaPermissions.append("UPLOAD_SUBMISSIONS").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("viewAllLoans=true") != -1){
	        tpaPermissions.append("VIEW_ALL_LOAN").append(",");
	    }
	    if(userInfo.getUpdatedInformation().indexOf("viewAllWithdrawals=true") != -1){
	        tpaPermissions.append("VIEW_WITHDRAWALS").append(",");
	    }
	     if(userInfo.getUpdatedInformation().indexOf("viewSalary=true") != -1){
	        tpaPermissions.append("VIEW_SALARY").append(",");
	    }
	     
	     // The trailing comma is removed only when at least one permission matched, and only then
	     // is an entry written.
	     if (tpaPermissions.length() > 0) {
	        
	        	tpaPermissions.deleteCharAt(tpaPermissions.length()-1);
					eventLog.logMRL("PERMISSIONS", xmlFormateFieldData
							+ "<Added_Permissions>" + tpaPermissions.toString()
							+ "</Added_Permissions>", eventId);
				} 
	}			   
	   
	}
	/**
	 * Logs the security-relevant profile changes after registration. Email changes use the latest
	 * security-change event for their id and timestamp. Phone, fax and mobile changes use the
	 * phone-history timestamp.
	 */
	private void logRegisterUserInfoInMrl(UserInfo userInfo,UserInfo returnValue, PsEventLog eventLog,String ipAddress) throws LogEventException, SystemException{
		List<String> eventDetails = null;
		try {
			// Event details are looked up only when the change summary mentions an email. Without
			// that, the email header falls back to the current time.
			if (userInfo.getUpdatedInformation() != null && (userInfo.getUpdatedInformation().indexOf("email") != -1 ||
	             userInfo.getUpdatedInformation().indexOf("Email") != -1)) {
				eventDetails = ProfileDAO.getSecurityChangeEventDetails(returnValue.getProfileId());
			}
		} catch (SystemException e1) {
			throw ExceptionHandlerUtility.wrap(e1);
		}
			
		String timeStampFromPhoneHistroy = null;
		String latestEventID = "";
		String latestDate = "";
		 StringBuilder xmlFormateFieldNames = new StringBuilder();
		 StringBuilder xmlFormateFieldEmail = new StringBuilder();
		 
		try {
			// This is fetched on every call. When it comes back empty, the phone-related header
			// stays empty and those entries are logged with no fields.
			timeStampFromPhoneHistroy = ProfileDAO.getTimestamp(returnValue.getProfileId());
		} catch (SystemException e1) {
			throw ExceptionHandlerUtility.wrap(e1);
		}
		 
		 if (eventDetails != null && !eventDetails.isEmpty()) {
	         // The list is expected to hold the event id at index 0 and its date at index 1.
	         latestEventID = eventDetails.get(0);
	         latestDate = eventDetails.get(1);
			xmlFormateFieldEmail.append("<TimeStamp>" + latestDate + "</TimeStamp>");
			xmlFormateFieldEmail.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
			xmlFormateFieldEmail.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");
		 } else {
			 xmlFormateFieldEmail.append("<TimeStamp>" + new java.sql.Timestamp(new java.util.Date().getTime()) + "</TimeStamp>");
			 xmlFormateFieldEmail.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
			 xmlFormateFieldEmail.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");
		 }
		
		 if (StringUtils.isNotEmpty(timeStampFromPhoneHistroy)) {
			  xmlFormateFieldNames.append("<TimeStamp>" + timeStampFromPhoneHistroy + "</TimeStamp>");
	          xmlFormateFieldNames.append("<ProfileId>"+returnValue.getProfileId()+"</ProfileId>");
	          xmlFormateFieldNames.append("<RemoteAddress>"+ipAddress+"</RemoteAddress>");	 
		 }
		  
		 // With no security-change event found, the email entry is logged under event id "0", the
		 // same id the other entries use.
		 if(StringUtils.isEmpty(latestEventID)){
	         latestEventID = "0";
	    }
		 if (userInfo.getUpdatedInformation() != null) {
	         
	         if(userInfo.getUpdatedInformation().indexOf("email") != -1 ||
	            userInfo.getUpdatedInformation().indexOf("Email") != -1 ){
	        	 eventLog.logMRL("EMAIL_ADDRESS", xmlFormateFieldEmail.toString(), latestEventID);
	         }
	         if(userInfo.getUpdatedInformation().indexOf("telephoneNumber") != -1 ||
	            userInfo.getUpdatedInformation().indexOf("Telephone") != -1 ){
	        	 eventLog.logMRL("TELEPHONE_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("telephoneExtension") != -1||
	            userInfo.getUpdatedInformation().indexOf("ext") != -1 ){
	        	 eventLog.logMRL("EXTENSION_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("faxNumber") != -1||
	  	            userInfo.getUpdatedInformation().indexOf("Fax") != -1 ){
	        	 eventLog.logMRL("FAX_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
	         if(userInfo.getUpdatedInformation().indexOf("Mobile") != -1){
	        	 eventLog.logMRL("MOBILE_NUMBER", xmlFormateFieldNames.toString(), "0");
	         }
         } else {
                // With no change summary, a single entry with a null type is written using the
                // email header.
                eventLog.logMRL(null,xmlFormateFieldEmail.toString(),"0");  
                }
         // Challenge-question entries are written for every role except ThirdPartyAdministrator.
         // The password entry below is written for all roles.
         if(!(returnValue.getRole() instanceof ThirdPartyAdministrator)){
             eventLog.logMRL("CHALLENGE_QUESTION", xmlFormateFieldEmail.toString(),"0");
         }
         eventLog.logMRL("PASSWORD", xmlFormateFieldEmail.toString(),"0");
	}
  
    /**
     * Creates the database profile with the status "New - No Web Access" and returns its id. Any
     * security failure marks the transaction rollback-only before it is passed to the handler.
     */
    private Long addUser(Principal principal, UserInfo userInfo) throws SystemException, SecurityServiceException{
        
        if (generalLog.isDebugEnabled()) generalLog.debug("entry -> addUser");
        
        String profileId = null;
        
        try {
            try {
                userInfo.setProfileStatus("New - No Web Access");
                profileId = createDatabaseUser(principal, userInfo, false);
            }catch(SecurityServiceException se) {
                mySessionCtx.setRollbackOnly();
                SecurityUtils.handleSecurityServiceException(principal, se);
            }
        }catch (SecurityServiceException e) {
            // The inner catch may already have set rollback-only, so it is set here only if it is
            // still clear.
            if( ! mySessionCtx.getRollbackOnly() )
                mySessionCtx.setRollbackOnly();
            SecurityUtils.handleSecurityServiceException(principal, e);
        }
        catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            // Unchecked exceptions are wrapped together with both inputs so the failing principal
            // and user show up in the error.
            SystemException se = new SystemException(e, getClass().getName(),"addUser","Unchecked exception occurred. Input Paramereters are principal: " + principal + " userInfo: " + userInfo);
            throw ExceptionHandlerUtility.wrap(se);        
        } 
 
        if (generalLog.isDebugEnabled()) generalLog.debug("exit <- addUser");

        
        return new Long(profileId);
    }
    
	/**
	 * Invokes ContactManagementDAO to convert the records of a single
	 * contract into CSDB.
	 * 
	 * @param contractRecords - contract records
	 * @throws SystemException if any Exception occurs during conversion
	 */
    public void convertToCSDB(Map<String, Object> contractRecords) throws SystemException, SecurityServiceException {

		if (generalLog.isDebugEnabled())
			generalLog.debug("entry -> convertToCSDB");
		// The static flag is set before any record is processed and stays set for later calls on
		// this class.
		CM_CONVERSION = true;
		ArrayList<String> createdProfileList = new ArrayList<String>();
		ArrayList<ContactInfo> conversionList = null;
		ConversionAuditTrailVO auditTrailVO = null;
		Map<String, Map<String, String>> errorRecords = null;
		try {
			// The map must provide "conversionList", "auditTrailVO", "errorRecords" and "isSE".
			// The casts fail at run time if a value has a different type.
			conversionList = (ArrayList<ContactInfo>) contractRecords
					.get("conversionList");
			auditTrailVO = (ConversionAuditTrailVO) contractRecords
					.get("auditTrailVO");
			errorRecords = (Map<String, Map<String, String>>) contractRecords
					.get("errorRecords");
			String typeCode = (String) contractRecords.get("isSE");
			int profileCreatedCount = 0;
			int profileUpdatedCount = 0;
			int stagedRecordCount = 0;
			ContactManagementDAO dao = new ContactManagementDAO();
			Principal principal = null;
			Long userProfileId = null;
			// Each contact lands in exactly one branch. Add takes precedence over update, and
			// anything else is staged. The three counters always add up to the list size.
			for (ContactInfo contactInfo : conversionList) {
				if (contactInfo.isAddProfile()) {
					// New profiles are created under a fixed system-administrator principal with
					// id 1, not under the caller.
					principal = new Principal(java.lang.Long.valueOf(1),
							new SystemAdministrator(), "SysAdmin", "System",
							"Administrator");
					UserInfo userInfo = new UserInfo();
					populateUserInfoVO(contactInfo, userInfo);
					userProfileId = addUser(principal, userInfo);
					createdProfileList.add(userInfo.getUserName());
					contactInfo.setUserProfileId(BigDecimal
							.valueOf(userProfileId.longValue()));
					// The profile id from addUser has to be set on the contact before its details
					// are inserted with the new-profile flag.
					dao.insertContactDetails(contactInfo, true);
					profileCreatedCount++;
				} else if (contactInfo.isUpdateProfile()) {
					dao.insertContactDetails(contactInfo, false);
					profileUpdatedCount++;
				} else {
					ContactManagementDAO.addStagingRecord(contactInfo);
					stagedRecordCount++;
				}
			}
			// This runs after the loop so the primary-contact update sees every row inserted for
			// the contract.
			ContactManagementDAO.updatePrimaryContactAttribute(auditTrailVO.getContractId());
			auditTrailVO.setUserProfileCreatedCount(profileCreatedCount);
			auditTrailVO.setUserProfileUpdatedCount(profileUpdatedCount);
			auditTrailVO.setStagedRecordCount(stagedRecordCount);
			// An "isSE" value of "SE" selects the SE summary table. Any other value selects the
			// standard one.
			if(!typeCode.equals("SE"))
			ContactManagementDAO.insertConversionSummary(auditTrailVO);
			else
				ContactManagementDAO.insertConversionSummaryForSE(auditTrailVO);
			ContactManagementDAO.updateErrorRecordsStatus(errorRecords);
			

		} catch (Exception exception) {
			// Any failure, including SecurityServiceException from addUser, marks the transaction
			// rollback-only. The whole contract's conversion is then undone rather than left
			// half-applied.
			if (!mySessionCtx.getRollbackOnly())
				mySessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(exception);
		}
		if (generalLog.isDebugEnabled())
			generalLog.debug("exit <- convertToCSDB");
	}
	
	/**
	 * Populating User info vo with ContactInfo from the spreadsheet
	 * 
	 * @param contactInfo contact information
	 * @param userInfo user information
	 * @throws SystemException if any error occurs during processing
	 */
	private void populateUserInfoVO(ContactInfo contactInfo,
			UserInfo userInfo) throws SystemException {

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("entry -> populateUserInfoVO");
		}

		try {
			// Converted contacts get "n/a" as user name and employee number, empty email and SSN,
			// and no web access.
			userInfo.setUserName("n/a");
			userInfo.setEmployeeNumber("n/a");
			userInfo.setProfileStatus(contactInfo.getStatusCode());
			userInfo.setRole(new ExternalClientUser());
			userInfo.setFirstName(contactInfo.getFirstName());
			userInfo.setLastName(contactInfo.getLastName());
			userInfo.setEmail("");
			userInfo.setSsn("");
			userInfo.setWebAccessInd(false);

			// The security role code picks the contract role. Codes other than TRT, AUS, PSU or
			// ADC leave role null, so the next call fails and is rethrown below as
			// SystemException.
			UserRole role = null;
			if ("TRT".equals(contactInfo.getSecurityRoleCode())) {
				role = new Trustee();
			} else if ("AUS".equals(contactInfo.getSecurityRoleCode())) {
				role = new AuthorizedSignor();
			} else if ("PSU".equals(contactInfo.getSecurityRoleCode())) {
				role = new PlanSponsorUser();
			} else if ("ADC".equals(contactInfo.getSecurityRoleCode())) {
				role = new AdministrativeContact();
			}

			// Default permissions are loaded only when the role does not already carry them.
			if (role.getDefaultRolePermissions() == null) {
				role.setDefaultRolePermissions(this
						.getDefaultRolePermissions(role.toString()));
			}

			ContractPermission permission = new ContractPermission(role);
			permission.setContractNumber(contactInfo.getContractId());

			/** security role attributes **/
			permission.setPrimaryContact(contactInfo.getSpecialAttributes()
					.contains(ContactOptionType.PRIMARY_CONTACT.getCode()));
			permission.setIccDesignate(contactInfo.getSpecialAttributes()
					.contains(ContactOptionType.ICC_DESIGNATE.getCode()));
			permission.setSendServiceDesignate(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.SEND_SERVICE_DESIGNATE.getCode()));
			permission.setMailRecipient(contactInfo.getSpecialAttributes()
					.contains(
							ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode()));
			permission.setTrusteeMailRecepient(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode()));
			permission
					.setSignatureReceivedAuthSigner(contactInfo
							.getSpecialAttributes()
							.contains(
									ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR
											.getCode()));
			permission.setSignatureReceivedTrustee(contactInfo
					.getSpecialAttributes().contains(
							ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE
									.getCode()));
			permission.setStatementIndicator(contactInfo.getSpecialAttributes()
					.contains(
							ContactOptionType.STATEMENT_RECIPIENT.getCode()));

			// Role permissions are filled in before the permission is attached to the user.
			ContractPermissionsHelper.populateRolePermissions(permission
					.getRole());
			userInfo.addContractPermission(permission);

		} catch (SystemException e) {
			// Both checked and unchecked failures are rethrown as SystemException naming the
			// contact's first name.
			throw new SystemException(e, getClass().getName(),
					"populateUserInfoVO",
					"Problem while populating UserInfo: "
							+ contactInfo.getFirstName());
		} catch (RuntimeException e) {
			throw new SystemException(e, getClass().getName(),
					"populateUserInfoVO",
					"Problem while populating UserInfo: "
							+ contactInfo.getFirstName());
		}

		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- populateUserInfoVO");
		}
	}
	
	/**
	 * Update the user comments to ContactManagement. 
	 * 
	 * @param contactInfo  contact information holding the comments to save
	 * @return ContactInfo
	 * @throws SystemException
	 */

	public ContactInfo updateContactComments(ContactInfo contactInfo)
			throws SystemException, SecurityServiceException {

		// This is a straight pass-through to the DAO, and the DAO's result is returned unchanged.
		return ContactManagementDAO.updateContactComments(contactInfo);

	}

}
