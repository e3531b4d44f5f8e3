/*
 * Turns comma-separated permission codes and direct debit account keys into heading-plus-list text
 * for messages. getFilteredPermissions drops inherent, preference and feature-dependent codes and
 * maps the rest to display names through PermissionNameCache. createPermissionListForDisplay then
 * puts the added and removed name lists under content headings, as HTML or plain text.
 * getDirectDebitAccountsList loads the contract's accounts, keys them by instruction number and
 * effective date, resolves the added and removed keys to formatted labels and renders them as HTML
 * lists. validateContractStatusDI picks a month duration by role and asks the contract service
 * whether the contract is discontinued.
 */
package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.TpaFirmPermissionsChangedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * <p>Helper class for Permissions and Direct Debit accounts.</p>
 */
public class SecurityUtil {

    /**
     * Shared by every static method here; entry and exit messages are built only when debug
     * logging is enabled.
     */
    private static Logger logger = Logger.getLogger(SecurityUtil.class);;
    
    // Miscellaneous content ids for the list headings
    private static int PERMISSIONS_ADDED_TEXT = 63332;
    private static int PERMISSIONS_REMOVED_TEXT = 63334;
    /**
     * The two permission ids are read by createPermissionListForDisplay and the two direct debit
     * ids by createDirectDebitAccountListForDisplay; each is looked up per site location through
     * ContentUtility.
     */
    private static int DIRECT_DEBIT_ACCOUNT_ADDED_TEXT = 63540;
    private static int DIRECT_DEBIT_ACCOUNT_REMOVED_TEXT = 63541;
    
    /**
     * Platform line separator, so plain-text lists end lines with whatever the running system
     * uses.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");
    
    /**
     * Uses the same year-month-day pattern as the account keys built in
     * getDirectDebitAccountsList.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd");
    
    /**
     * Maximum label width handed to FormatUtils.formatAccountName for each account shown.
     */
    private static final int MAX_ACCOUNT_LABEL_WIDTH = 30;

    /**
     * Splits the list on commas and keeps the tokens' order, including duplicates; an empty list
     * string yields an empty result. A null contractId selects the TPA path, where no contract
     * features are read. The result holds display names, not codes.
     */
    public static ArrayList<String> getFilteredPermissions (Event event,
            UserRole role, String permissionList, Integer contractId) throws UnrecoverableEventException {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getFilteredPermissons");
    	}

        ArrayList<String> filteredPermissionList = new ArrayList<String>();

        StringTokenizer st = new StringTokenizer (permissionList, ",");
        while (st.hasMoreTokens()) {
            String permissionCode = st.nextToken();

            boolean isInherentPerm = false;
            boolean isPreference = isPreference(permissionCode);
            // An unknown code aborts the whole call with UnrecoverableEventException, so no
            // partial list is returned.
            PermissionType pt = PermissionType.getPermission(permissionCode);
            
            if(pt == null){
                throw new UnrecoverableEventException("Permission " + permissionCode + " not valid.");
            }
            
            // With a role, the role decides what is inherent; with no role, the fixed TPA firm set
            // below applies instead, and the two checks never both run.
            if (role != null && role.isInherentRolePermission(pt)) {
                isInherentPerm = true;
            }
            if (role == null && isInherentTPAFirmPermission(permissionCode)) {
                isInherentPerm = true;
            }
			
			// Only signing authority is dropped for TPA users, and contractId is never unboxed
			// here when it is null.
			boolean isTPAUser = contractId == null;

            if (!isInherentPerm && !isPreference) {
				boolean add = true;

				if(isTPAUser) {
					if (isSigningAuthorityPermission(permissionCode)) {
						add = false;
					}
				} else {

					// Each feature check calls the contract service, and a lookup failure surfaces
					// as UnrecoverableEventException from isContractServiceFeatureOn.
					if (isWithdrawalPermission(permissionCode)
							&& !isContractServiceFeatureOn(contractId, "WDW")) {
						add = false;
					}

					if (isLoansPermission(permissionCode)
							&& !isContractServiceFeatureOn(contractId, "UOL")) {
						add = false;
					}

					// Signing authority survives if either feature is on and is dropped only when
					// both are off; for example WDW on and UOL off keeps it.
					if (isSigningAuthorityPermission(permissionCode)
							&& (!isContractServiceFeatureOn(contractId, "WDW")
							&& !isContractServiceFeatureOn(contractId, "UOL"))) {
						add = false;
					}

					// The 404a5 fee access code is hidden only for TPA firm permission change
					// events on the contract path.
					if (event instanceof TpaFirmPermissionsChangedEvent
							&& isTpaFirm404a5AccessPermission(permissionCode)) {
						add = false;
					}
				}


				// Every check above can only clear add, so a code is listed only if it passes all
				// checks that apply to it.
				if (add)
					filteredPermissionList.add(PermissionNameCache
							.getInstance().getPermissionName(permissionCode));
            }
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getFilteredPermissons");
    	}

        return filteredPermissionList;
    }

    /**
     * Wraps each item in li tags inside one ul; an empty list gives just the opening and closing
     * ul tags.
     */
    public static String buildHtmlList (List<String> list) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> buildHtmlList");
    	}

        StringBuffer htmlList = new StringBuffer("<ul>");

        for (Iterator it = list.iterator(); it.hasNext();) {
            String item = (String) it.next();
            htmlList.append("<li>").append(item).append("</li>"); 
        }

        htmlList.append("</ul>");

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- buildHtmlList");
    	}

        return htmlList.toString();
    }

    /**
     * Every item, the last one included, is followed by a line separator; an empty list gives an
     * empty string.
     */
    public static String buildTextList (List<String> list) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> buildTextList");
    	}

        StringBuffer textList = new StringBuffer();

        for (Iterator it = list.iterator(); it.hasNext();) {
            String item = (String) it.next();
            textList.append(item).append(NEW_LINE);
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- buildTextList");
    	}

        return textList.toString();
    }

    /**
     * Each section is written only when its list is non-empty, added before removed, so two empty
     * lists give an empty string. For one added name in plain text the output is the added
     * heading, a newline, the name, a newline, then another newline. HTML mode brackets each list
     * with br tags instead.
     */
    public static String createPermissionListForDisplay (
            EventServiceConstants.SiteLocation siteLocation, List<String> addedPermissions,
            List<String> removedPermissions, boolean isPlainText)
            throws SystemException, UnrecoverableEventException {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> createPermissionListForDisplay");
    	}

        StringBuffer permissionsForDisplay = new StringBuffer();

        if (addedPermissions.size() > 0) {
            permissionsForDisplay.append(ContentUtility.getInstance()
                    .getMiscellaneousContent(PERMISSIONS_ADDED_TEXT,
                            siteLocation).getText());
            if (isPlainText) {
                permissionsForDisplay.append(NEW_LINE).append(
                        buildTextList(addedPermissions)).append(NEW_LINE);
            } else {
                permissionsForDisplay.append("<br>").append(
                        buildHtmlList(addedPermissions)).append("<br>");
            }
        }

        if (removedPermissions.size() > 0) {
            permissionsForDisplay.append(ContentUtility.getInstance()
                    .getMiscellaneousContent(PERMISSIONS_REMOVED_TEXT,
                            siteLocation).getText());
            if (isPlainText) {
                permissionsForDisplay.append(NEW_LINE).append(
                        buildTextList(removedPermissions)).append(NEW_LINE);
            } else {
                permissionsForDisplay.append("<br>").append(
                        buildHtmlList(removedPermissions)).append("<br>");
            }
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- createPermissionListForDisplay");
    	}

        return permissionsForDisplay.toString();
    }

    /**
     * True for exactly eight codes; getFilteredPermissions uses this only when no role is given,
     * to leave out what a TPA firm holds anyway.
     */
    public static boolean isInherentTPAFirmPermission(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isInherentTPAFirmPermission");
    	}

        boolean isInherent = false;
        if (PermissionType.getPermissionCode(
                PermissionType.CONTRACT_DOCUMENTS_ACCESS).equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.VIEW_ALL_LOANS).equals(permissionCode)
                || PermissionType
                        .getPermissionCode(PermissionType.REPORT_DOWNLOAD)
                        .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.SUBMISSION_ACCESS).equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.SUBMIT_UPDATE_VESTING).equals(
                        permissionCode)
                || PermissionType.getPermissionCode(PermissionType.VIEW_SALARY)
                        .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.VIEW_ALL_SUBMISSIONS).equals(
                        permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.VIEW_ALL_WITHDRAWALS).equals(
                        permissionCode)) {
            isInherent = true;
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isInherentTPAFirmPermission");
    	}

        return isInherent;
    }

    /**
     * Returns true only when the service returns a feature whose value converts to true; a missing
     * feature counts as off. Both checked service exceptions are wrapped so callers handle a
     * single exception type.
     */
    private static boolean isContractServiceFeatureOn(int contractId,
            String serviceFeature) throws UnrecoverableEventException {

        try {
            ContractServiceFeature csf = ContractServiceDelegate.getInstance()
                    .getContractServiceFeature(contractId, serviceFeature);

            if (csf != null && ContractServiceFeature.internalToBoolean((csf.getValue())))
                return true;            
        } catch (ApplicationException ae) {
            throw new UnrecoverableEventException(ae, "Fail to get service feature");
        } catch (SystemException se) {
            throw new UnrecoverableEventException(se, "Fail to get service feature");
        }

        return false;

    }

    /**
     * Three withdrawal codes; VIEW_ALL_WITHDRAWALS is also in the TPA firm inherent set, so with
     * no role it is removed before this check matters.
     */
    public static boolean isWithdrawalPermission(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isWithdrawalPermission");
    	}
    	
        boolean isWithdrawalPerm = false;
        if (PermissionType.getPermissionCode(PermissionType.REVIEW_WITHDRAWALS)
                .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE)
                        .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.VIEW_ALL_WITHDRAWALS).equals(
                        permissionCode)) {
            isWithdrawalPerm = true;
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isWithdrawalPermission");
    	}

        return isWithdrawalPerm;
    }

    /**
     * Three loan codes; VIEW_ALL_LOANS also belongs to the TPA firm inherent set.
     */
    public static boolean isLoansPermission(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isLoansPermission");
    	}

        boolean isLoansPerm = false;
        if (PermissionType.getPermissionCode(PermissionType.REVIEW_LOANS)
                .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.INITIATE_LOANS).equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.VIEW_ALL_LOANS).equals(permissionCode)) {
            isLoansPerm = true;
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isLoansPermission");
    	}

        return isLoansPerm;
    }

    /**
     * Matches the single signing authority code, which is dropped for TPA users and conditionally
     * for contracts.
     */
    public static boolean isSigningAuthorityPermission(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isSigningAuthorityPermission");
    	}

        boolean isSignAuthPerm = false;
        if (PermissionType.getPermissionCode(PermissionType.SIGNING_AUTHORITY)
                .equals(permissionCode)) {
            isSignAuthPerm = true;
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isSigningAuthorityPermission");
    	}

        return isSignAuthPerm;
    }

    /**
     * Matches only the 404a5 fee access code.
     */
    public static boolean isTpaFirm404a5AccessPermission(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isTpaFirm404a5AccessPermission");
    	}

		boolean is404a5AccessPerm = false;
		if (PermissionType.getPermissionCode(PermissionType.FEE_ACCESS_404A5)
				.equals(permissionCode)) {
			is404a5AccessPerm = true;
		}

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isTpaFirm404a5AccessPermission");
    	}

		return is404a5AccessPerm;
	}
  
    /**
     * The two email codes are treated as preferences, and getFilteredPermissions never lists them
     * as permissions.
     */
    public static boolean isPreference(String permissionCode) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> isPreference");
    	}

        boolean isPreference = false;
        if (PermissionType.getPermissionCode(PermissionType.NEWSLETTER_EMAIL)
                .equals(permissionCode)
                || PermissionType.getPermissionCode(
                        PermissionType.RECEIVE_ILOANS_EMAIL).equals(
                        permissionCode)) {
            isPreference = true;
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- isPreference");
    	}

        return isPreference;
    }

    /**
     * Same layout as the HTML branch of createPermissionListForDisplay, with account headings;
     * there is no plain-text form.
     */
    private static String createDirectDebitAccountListForDisplay (
            EventServiceConstants.SiteLocation siteLocation, List<String> addedAccounts,
            List<String> removedAccounts) throws SystemException,
            UnrecoverableEventException {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> createDirectDebitAccountListForDisplay");
    	}

        StringBuffer accountsForDisplay = new StringBuffer();

        if (addedAccounts.size() > 0) {
            accountsForDisplay.append(ContentUtility.getInstance()
                    .getMiscellaneousContent(DIRECT_DEBIT_ACCOUNT_ADDED_TEXT,
                            siteLocation).getText());
            accountsForDisplay.append("<br>").append(
                    buildHtmlList(addedAccounts)).append("<br>");
        }

        if (removedAccounts.size() > 0) {
            accountsForDisplay.append(ContentUtility.getInstance()
                    .getMiscellaneousContent(
                            DIRECT_DEBIT_ACCOUNT_REMOVED_TEXT, siteLocation)
                    .getText());
            accountsForDisplay.append("<br>").append(
                    buildHtmlList(removedAccounts)).append("<br>");
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- createDirectDebitAccountListForDisplay");
    	}

        return accountsForDisplay.toString();
    }

    /**
     * Fetches all of the contract's accounts once and indexes them so both comma lists can be
     * resolved against the same map. The added and removed keys must match the map's key text
     * exactly, including the date format.
     */
    public static String getDirectDebitAccountsList(Integer contractId,
            String addedAccounts, String removedAccounts, EventServiceConstants.SiteLocation siteLocation)
            throws UnrecoverableEventException, SystemException {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getDirectDebitAccountsList");
    	}

        ArrayList contractAcctsList = ContractServiceDelegate.getInstance()
                .getDirectDebitAccounts(contractId);
        Iterator contrAcctIt = contractAcctsList.iterator();

        HashMap<String, DirectDebitAccount> contractAccts = new HashMap<String, DirectDebitAccount>();

        while (contrAcctIt.hasNext()) {
            DirectDebitAccount acct = (DirectDebitAccount) contrAcctIt.next();
            // Key is the instruction number plus the effective date
            contractAccts.put(acct.getInstructionNumber() + " "
                    + new SimpleDateFormat("yyyy-MM-dd").format(acct.getEffectiveDate()), acct);
        }

        ArrayList<String> addedAcctsList = getFormattedAccountsListForDisplay(
                addedAccounts, contractAccts);
        ArrayList<String> removedAcctsList = getFormattedAccountsListForDisplay(
                removedAccounts, contractAccts);

        String ddas = createDirectDebitAccountListForDisplay(siteLocation,
                addedAcctsList, removedAcctsList);

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getDirectDebitAccountsList");
    	}

        return ddas;
    }

    /**
     * Returns one formatted label per comma token, in token order, each looked up by exact key in
     * the map built by getDirectDebitAccountsList.
     */
    private static ArrayList<String> getFormattedAccountsListForDisplay (
            String accounts,
            HashMap<String, DirectDebitAccount> contractAccounts) {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getFormattedAccountsListForDisplay");
    	}

        ArrayList<String> acctsList = new ArrayList<String>();

        StringTokenizer st = new StringTokenizer(accounts, ",");

        while (st.hasMoreTokens()) {
            String debitAcctPrimaryKey = st.nextToken();
            DirectDebitAccount account = contractAccounts
                    .get(debitAcctPrimaryKey);

            acctsList
                    .add(FormatUtils.formatAccountName(account, MAX_ACCOUNT_LABEL_WIDTH));
        }

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- getFormattedAccountsListForDisplay");
    	}

        return acctsList;
    }
	
	/**
	 * Kept as strings and parsed to a month count in validateContractStatusDI: 24 for internal and
	 * TPA roles, 6 for all others.
	 */
	public static final String DI_DURATION_24_MONTH = "24";
	public static final String DI_DURATION_6_MONTH = "6";
	/**
	 * Decides the DI duration (24 vs 6 months) for the role and
	 * whether the contract is discontinued (DI).
	 */
	public static boolean validateContractStatusDI(Integer contractNo, UserRole role)
			throws SystemException {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> validateContractStatusDI");
    	}

		String tempdiDuration = DI_DURATION_6_MONTH;
		
		// A null role fails both instanceof tests and therefore gets the 6 month duration.
		if (role instanceof InternalUser
				|| role instanceof ThirdPartyAdministrator) {
			// internal users and TPAs: 24 months
			tempdiDuration = DI_DURATION_24_MONTH;
		} else {
			// everyone else: 6 months
			tempdiDuration = DI_DURATION_6_MONTH;
		}
		// Parsing the chosen constant gives either 24 or 6.
		int diDuration = Integer.parseInt(tempdiDuration);
		
		Contract contractDetails = null;
		// A contract the service does not know yields false, and the method returns before the
		// exit log message.
		try {
			contractDetails = ContractServiceDelegate
					.getInstance().getContractDetails(contractNo, diDuration);
		} catch (ContractNotExistException contractNotExistException) {
			return false;
		}

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- validateContractStatusDI");
    	}

		// The discontinued flag comes from details fetched with the role's duration passed to the
		// contract service.
		return contractDetails.isDiscontinued();
	}
}
