/*
 * Works out a third-party administrator user's permissions on a contract, and reads and changes
 * the direct-debit account access held by the contract's TPA firm. Building the role combines two
 * sets of flags: those granted to the contract's firm and those the user holds within that firm.
 * The direct-debit methods all start from getTpaFirmPermissionGrant with task code "DRDB". That
 * call finds the firm's permission holder for the contract through one SQL join. Each method then
 * hands the holder to inherited helpers that list, insert or delete account access. When no grant
 * row exists, listing gives an empty list, adding throws, and both removals do nothing.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.TPAUserManager;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DirectDebitAccountAccess;
import com.teldelor.pension.service.security.valueobject.PermissionGrant;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.StaticHelperClass;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TpaSecurityServiceDAO extends GenericSecurityServiceDAO {

	private static final Logger logger = Logger.getLogger(TpaSecurityServiceDAO.class);
    /**
     * Passed to SystemException as the source class name when the grant query fails.
     */
    private static final String className = TpaSecurityServiceDAO.class.getName();

	/**
	 * Every method is static, so callers use the class directly; the protected constructor still
	 * allows subclasses.
	 */
	protected TpaSecurityServiceDAO() {
	}
	 
	/**
    * Returns the role of the user on the TPA firm of the specified contract. A permission
    * restricted at firm level is only granted when both the firm and the user have it.
    * @param userInfo
    * @param contractNumber
    * @return the role with its permissions
    * @throws SystemException
    */
   public static UserRole getTpaUserRoleForContract(UserInfo userInfo, int contractNumber) throws SystemException {
        // Looks up the TPA firm attached to the contract; its id then selects the user's own entry
        // for that same firm, so both permission sets below refer to one firm.
        TPAFirmInfo firm = TPADAO.getFirmInfoByContractId(contractNumber);
        // The result is dereferenced below, so the user must hold an entry for the contract's
        // firm.
        TPAFirmInfo tpaInfo = userInfo.getTpaFirm(firm.getId());
        // Guarded so the XML serialisation of both firm objects only runs when debug logging is
        // on.
        if(logger.isDebugEnabled()){
        	logger.debug("Retrieved firm info for contract [" + contractNumber +"] is\n" + StaticHelperClass.toXML(firm));
        	logger.debug("Retrieved firm info for user [" + userInfo.getProfileId() +"] is\n" + StaticHelperClass.toXML(tpaInfo));
        }
       	// A new role object is built instead of reusing the user's, so it carries only the
       	// permissions added below; a TPAUserManager stays a manager and every other role becomes a
       	// ThirdPartyAdministrator.
       	UserRole userRole = userInfo.getRole() instanceof TPAUserManager ? new TPAUserManager() : new ThirdPartyAdministrator();
 		// firm permissions on the contract
 		ContractPermission contractPermission = firm.getContractPermission();
 		
    	// user's permissions on the TPA firm
    	ContractPermission contractPermFirm = tpaInfo.getContractPermission();
        // Staff plan access, iLoans email and report download depend only on the user's flag, with
        // no firm-level check.
        if (contractPermFirm.isTpaStaffPlanAccess()) {
            userRole.addPermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        }
        if (contractPermFirm.isReceiveIloansEmail()) {
            userRole.addPermission(PermissionType.RECEIVE_ILOANS_EMAIL);
        }
        if (contractPermFirm.isReportDownload()) {
            userRole.addPermission(PermissionType.REPORT_DOWNLOAD);
        }        
        // Cash account, upload and direct debit below sit inside submission access and also need
        // the firm flag; e.g. a user with cashAccount set but no submission access gets no
        // CASH_ACCOUNT_ACCESS.
        if (contractPermFirm.isSubmissionAccess()) {
            userRole.addPermission(PermissionType.SUBMISSION_ACCESS);
            if(contractPermission.isCashAccount()){
            	if(contractPermFirm.isCashAccount()){
            		userRole.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
            	}
            }
            if(contractPermission.isUploadSubmissions()){
            	if(contractPermFirm.isUploadSubmissions()){
            		userRole.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
            	}
            }
            // Viewing all submissions needs submission access but no firm flag.
            if(contractPermFirm.isViewAllSubmissions()){
                userRole.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
            }
            if(contractPermission.isDirectDebit()){
            	if(contractPermFirm.isDirectDebit()){
            		 userRole.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
            		 // The accounts come from the firm's contract permission, not the user's, so
            		 // the role carries the firm's whole direct-debit list.
            		 userRole.setDirectDebitAccounts(contractPermission.getDirectDebitAccounts());
            	}
            }
        }
        // Managing TPA users and editing service features are granted from the user's flags alone.
        if (contractPermFirm.isManageTpaUsers()) {
            userRole.addPermission(PermissionType.MANAGE_TPA_USERS);
        }
        if (contractPermFirm.isEditServiceFeatures()) {
            userRole.addPermission(PermissionType.EDIT_SERVICE_FEATURES);
        }
        // From here through census updates each permission needs both the firm flag and the user
        // flag; e.g. firm true and user false gives no INITIATE_WITHDRAWALS_AND_VIEW_MINE.
        if (contractPermission.isInitiateWithdrawalsAndViewMine()) {
        	if(contractPermFirm.isInitiateWithdrawalsAndViewMine()){
        		userRole.addPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
        	}
        }
        if (contractPermission.isViewAllWithdrawals()) {
	       	 if(contractPermFirm.isViewAllWithdrawals()){
	 			userRole.addPermission(PermissionType.VIEW_ALL_WITHDRAWALS);
	 		 }	
        }
        if (contractPermission.isReviewIWithdrawals()) {
	       	 if(contractPermFirm.isReviewIWithdrawals()){
	       		userRole.addPermission(PermissionType.REVIEW_WITHDRAWALS);
	       	 }	
        }
        if (contractPermission.isInitiateLoans()) {
	       	 if(contractPermFirm.isInitiateLoans()){
	       		userRole.addPermission(PermissionType.INITIATE_LOANS);
	       	 }	
        }
        if (contractPermission.isViewAllLoans()) {
	       	 if(contractPermFirm.isViewAllLoans()){
	       		userRole.addPermission(PermissionType.VIEW_ALL_LOANS);
	       	 }	
        }
        if (contractPermission.isReviewLoans()) {
	       	 if(contractPermFirm.isReviewLoans()){
	       		userRole.addPermission(PermissionType.REVIEW_LOANS);
	       	 }	
        }        
        if (contractPermission.isSigningAuthority()) {
	       	 if(contractPermFirm.isSigningAuthority()){
	       		userRole.addPermission(PermissionType.SIGNING_AUTHORITY);
	       	 }	
        }
        if (contractPermission.isViewPlanDataHistory()) {
	       	 if(contractPermFirm.isViewPlanDataHistory()){
	       		userRole.addPermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
	       	 }	
        }  
        if (contractPermission.isUpdateCensusData()) {
	       	 if(contractPermFirm.isUpdateCensusData()){
	       		userRole.addPermission(PermissionType.UPDATE_CENSUS_DATA);
	       	 }	
        }
        // Salary viewing, vesting submission and newsletter email again need only the user's flag.
        if (contractPermFirm.isViewSalary()) {
        	userRole.addPermission(PermissionType.VIEW_SALARY);
        }
        
        if ( contractPermFirm.isSubmitUpdateVesting()) {
	       		userRole.addPermission(PermissionType.SUBMIT_UPDATE_VESTING);
        }
        
        if(contractPermFirm.isNewslettersEmail())
            userRole.addPermission(PermissionType.NEWSLETTER_EMAIL);
        
        if(logger.isDebugEnabled()){
        	logger.debug("Final role is\n" + StaticHelperClass.toXML(userRole));
        }
        return userRole;
    }

	/**
	 * Retrieve the permission grant of the TPA firm on the specified contract
	 * for the given security task
	 * @param contractNumber
	 * @param securityPermissionTaskCode
	 * @return the permission grant, null if none found
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static PermissionGrant getTpaFirmPermissionGrant(
			int contractNumber,
			String securityPermissionTaskCode)
		throws SystemException {

		// Expects at most one row, the permission holder id for the contract's TPA firm and the
		// given task; the query only matches contracts that have a third-party admin.
		SelectSingleOrNoValueQueryHandler theHandler = 
			new SelectSingleOrNoValueQueryHandler(
					"jdbc/customerService",
					SQL_SELECT_TPA_FIRM_PERMISSION_GRANT,
					Integer.class);

		Integer permissionHolderId = null;
		try {
			logger.debug("Excuting prepared SQL statement: " 
					+ SQL_SELECT_TPA_FIRM_PERMISSION_GRANT);
			// Parameters bind in placeholder order: task code first, then contract id.
			permissionHolderId = (Integer)theHandler.select(new Object[] {
					securityPermissionTaskCode, 
					new Integer(contractNumber)});
		} catch (DAOException e) {
			// DAOException is wrapped so callers only have to handle SystemException.
			throw new SystemException(e, className, 
					"getUserPermissionGrant",
					"Problem occurred prepared call: " 
					+ SQL_SELECT_TPA_FIRM_PERMISSION_GRANT);
		}

		PermissionGrant permission = null;
		// A null id means no matching grant row, and the method returns null instead of throwing.
		if (permissionHolderId != null) {
			permission = new PermissionGrant();
			permission.setSecurityPermissionTaskCode(securityPermissionTaskCode);
			permission.setPermissionHolderId(permissionHolderId.intValue());
		}
		return permission;
	}

	/**
	 * Retrieve the direct debit accounts list for the tpa firm of the specified contract
	 * @param contractNumber
	 * @return a list of {@link DirectDebitAccount}, empty list if no accounts found
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static List getTpaFirmDirectDebitAccounts(int contractNumber) 
			throws SystemException {
		// DRDB is the task code every direct-debit method here uses to find the firm's grant.
		PermissionGrant permission = 
			getTpaFirmPermissionGrant(contractNumber, "DRDB");
		if(logger.isDebugEnabled())
			logger.debug("Retrieved permission for firm in contract [" + contractNumber +"] is\n" + StaticHelperClass.toXML(permission));
		// Starts empty so a contract whose firm has no direct-debit grant returns an empty list
		// rather than null.
		List directDebitAccounts = new ArrayList();
		if (permission != null) {
			directDebitAccounts = 
				getDirectDebitAccounts(contractNumber, permission);
			if(logger.isDebugEnabled())
				logger.debug("Direct debit accounts for firm in contract [" + contractNumber +"] is\n" + StaticHelperClass.toXML(directDebitAccounts));
		}
		return directDebitAccounts;
	}

	/**
	 * Add the direct debit account for the tpa firm of the specified contract
	 * @param callerPrincipal
	 * @param contractNumber
	 * @param directDebitAccount
	 * @return true iff access added
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static boolean addTpaFirmDirectDebitAccount(
			Principal callerPrincipal, int contractNumber, 
			DirectDebitAccount directDebitAccount)
			throws SystemException {
		boolean accessAdded = false;
		PermissionGrant permission = 
			getTpaFirmPermissionGrant(contractNumber, "DRDB");
		// Adding needs an existing grant to attach the account to, so a missing grant is an error
		// here, unlike in the removal methods.
		if (permission == null) {
			throw new SystemException("Trying to add direct debit account access to a firm in contract [" +contractNumber +"] who does not have direct debit access on contract [" +contractNumber +"]" + " permission is null");
		}
		// Skips the insert when the firm already has this account, so repeating a call returns
		// false and adds no duplicate row.
		if (!hasUserDirectDebitAccess(contractNumber, permission,
				directDebitAccount)) {

			DirectDebitAccountAccess directDebitAccountAccess = 
				new DirectDebitAccountAccess(permission, directDebitAccount);
			// The access row is written under the firm's permission holder id, and the caller
			// principal is passed along with it.
			insertDirectDebitAccess(callerPrincipal, 
					new Integer(contractNumber), 
					permission.getPermissionHolderId(), 
					directDebitAccountAccess);
			accessAdded = true;
		}
		return accessAdded;
	}

	/**
	 * Remove all direct debit accounts for the tpa firm of the specified contract
	 * @param contractNumber
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static void removeAllTpaFirmDirectDebitAccounts(
			int contractNumber)
			throws SystemException {
		PermissionGrant permission = 
			getTpaFirmPermissionGrant(contractNumber, "DRDB");
		// No grant means nothing to delete, so the method returns quietly.
		if (permission == null) {
			return;
		}
		// Deletes every direct-debit account recorded under the firm's permission holder in a
		// single call.
		deleteAllDirectDebitAccounts(permission
				.getPermissionHolderId(), 
				"DRDB");
	}

	/**
	 * Remove the direct debit account for the tpa firm of the specified contract
	 * @param contractNumber
	 * @param directDebitAccount
	 * @return true iff access removed
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static boolean removeTpaFirmDirectDebitAccount(
			int contractNumber,
			DirectDebitAccount directDebitAccount)
			throws SystemException {
		boolean accessRemoved = false;
		PermissionGrant permission = 
			getTpaFirmPermissionGrant(
					contractNumber, 
					"DRDB");
		// Returns false when the firm has no direct-debit grant.
		if (permission == null) {
			return accessRemoved;
		}
		// Deletes only when the account is currently granted, so the return value tells the caller
		// whether a row was there.
		if (hasUserDirectDebitAccess(contractNumber, permission, 
				directDebitAccount)) {
			DirectDebitAccountAccess directDebitAccountAccess = 
				new DirectDebitAccountAccess(permission, directDebitAccount);
			deleteDirectDebitAccess(new Integer(contractNumber), 
					permission.getPermissionHolderId(), 
					directDebitAccountAccess);
			accessRemoved = true;
		}
	
		return accessRemoved;
	}

	/**
	 * SQL to retrieve the permission holder of the tpa firm for the specified
	 * contract and security task
	 */
	private static final String SQL_SELECT_TPA_FIRM_PERMISSION_GRANT = 
		"SELECT H.PERMISSION_HOLDER_ID " +  
		"FROM PSW100.PERMISSION_GRANT P, "
				+ "PSW100.PERMISSION_HOLDER H, "
				+ "PSW100.CONTRACT_CS C "
				+ "WHERE P.SECURITY_TASK_PERMISSION_CODE = ? "
				+ "AND H.PERMISSION_HOLDER_ID = P.PERMISSION_HOLDER_ID "
				+ "AND H.TPA_FIRM_CONTRACT_ID = C.CONTRACT_ID "
				+ "AND C.THIRD_PARTY_ADMIN_ID IS NOT NULL "
				+ "AND C.CONTRACT_ID = ?";
}
