package com.teldelor.pension.service.security.role;

import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.util.FormatUtils;
import com.teldelor.pension.util.StaticHelperClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * Abstract Role. All roles will inherit this. The abstract class will have the
 * Set of Permissions.
 * 
 */
public abstract class UserRole extends AbstractUserRole {

	private static final long serialVersionUID = 1L;

	private static final String DEFAULT_DISPLAY_NAME = "NOT DEFINED";

	/**
	 * Editable per-user permissions, changed through addPermission, removePermission and
	 * removeAllPermissions.
	 */
	protected Set<PermissionType> rolePermissions = new HashSet<PermissionType>();
	// Typically, inherent role permission is built in the constructor of the
	// role. These permissions are checked in addition to rolePermissions
	// in UserRole.hasPermission().
	protected Set<PermissionType> inherentRolePermissions = new HashSet<PermissionType>();
	
	/**
	 * Set per user. While null, hasPermission skips the TPA firm check entirely.
	 */
	protected   	  Collection<PermissionType> tpafirmContractPermission;
	protected	  Collection<PermissionType> tpaUserContractPermissions;

    /**
     * Static and shared by every role instance. Filled once in the static block below.
     */
    protected static Collection<PermissionType> tpaFirmDependentPermissions = new HashSet<PermissionType>();
    
    protected static Collection<PermissionType> tpaUserContractDependentPermissions = new HashSet<PermissionType>();

	protected DefaultRolePermissions defaultRolePermissions;

	protected Map<String, ContractServiceFeature> contractServiceFeatureMap;

	protected String displayName;

	protected List directDebitAccounts = new ArrayList();

	protected List removedDirectDebitAccounts = new ArrayList();

	// maximum width of an account label written to the log
	private static final int MAX_ACCOUNT_LABEL_WIDTH = 9999;
	

    static {
		// Consulted only when the role isTPA and tpafirmContractPermission is set. A listed
		// permission must then also appear in that collection.
		tpaFirmDependentPermissions.add(PermissionType.UPLOAD_SUBMISSIONS);
		tpaFirmDependentPermissions.add(PermissionType.CASH_ACCOUNT_ACCESS);
		tpaFirmDependentPermissions.add(PermissionType.DIRECT_DEBIT_ACCOUNT);
		tpaFirmDependentPermissions.add(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		tpaFirmDependentPermissions.add(PermissionType.VIEW_ALL_WITHDRAWALS);
		tpaFirmDependentPermissions.add(PermissionType.REVIEW_WITHDRAWALS);
		tpaFirmDependentPermissions.add(PermissionType.SIGNING_AUTHORITY);
		tpaFirmDependentPermissions.add(PermissionType.UPDATE_CENSUS_DATA);
		tpaFirmDependentPermissions.add(PermissionType.INITIATE_LOANS);
		tpaFirmDependentPermissions.add(PermissionType.VIEW_ALL_LOANS);
		tpaFirmDependentPermissions.add(PermissionType.REVIEW_LOANS);
		tpaFirmDependentPermissions.add(PermissionType.APPROVE_AUTO_DEFERRAL_INCREASE);
		tpaFirmDependentPermissions.add(PermissionType.APPROVE_ELIGIBILITY_LIST);
   	   
		
		// SIGNING_AUTHORITY is also firm-dependent. For a TPA it needs both the firm and the user
		// contract permission.
		tpaUserContractDependentPermissions.add(PermissionType.SIGNING_AUTHORITY);
    }
	protected UserRole() {
		this(DEFAULT_DISPLAY_NAME);
	}

	protected UserRole(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Subclasses override toString to return their role code. That code is also the key in
	 * UserRoleFactory.
	 */
	public String getRoleId() {
		return toString();
	}
	
	public static boolean isPermissionTpaUserContractDependent (PermissionType permission){
		return tpaUserContractDependentPermissions.contains(permission);
	}

	/**
	 * True if any code matches; an empty array gives false. An unknown code throws Error before
	 * later codes are tried.
	 */
	public boolean hasPermissionExist(String[] permissionCodes) {
		for (int i = 0; i < permissionCodes.length; i++) {
			if (this.hasPermissionCode(permissionCodes[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An empty array gives true.
	 */
	public boolean hasAllPermissions(String[] permissionCodes) {
		boolean hasAllPermissions = true;
		for (int i = 0; i < permissionCodes.length; i++) {

			if (this.hasPermissionCode(permissionCodes[i]) == false) {
				hasAllPermissions = false;
				break;
			}
		}
		return hasAllPermissions;
	}

	/**
	 * An unknown code throws Error rather than Exception, so catch(Exception) blocks do not stop
	 * it.
	 */
	public boolean hasPermissionCode(String permissionCode) {
		PermissionType permission = PermissionType.getPermission(permissionCode);

		if (permission == null) {
			throw new Error("PermissionCode: " + permissionCode + " not found.");
		}

		return this.hasPermission(permission);
	}

	/**
	 * @param permissionType
	 *            (this is a permission to a feature, not to service feture)
	 * @return
	 */
	public boolean hasPermission(PermissionType permissionType) {

		// Denials are checked first, so they override both rolePermissions and inherent
		// permissions. The order is Selected access, service features, TPA firm, then membership.
		// A null rolePermissions denies everything, inherent permissions included.
		if (rolePermissions == null) {
			return false;
		}

		// Permission Types denied when the access level is Selected:
		// VIEW_ALL_SUBMISSIONS, VIEW_ALL_LOANS , INITIATE_LOANS ,
		// REVIEW_LOANS , SIGNING_AUTHORITY , UPDATE_CENSUS_DATA ,
		// ACCESS_NOTICE_MANAGER
		if ((PermissionType.VIEW_ALL_SUBMISSIONS.equals(permissionType)
				|| PermissionType.VIEW_ALL_LOANS.equals(permissionType)
				|| PermissionType.REVIEW_LOANS.equals(permissionType)
				|| PermissionType.INITIATE_LOANS.equals(permissionType)
				|| PermissionType.SIGNING_AUTHORITY.equals(permissionType)
				|| PermissionType.UPDATE_CENSUS_DATA.equals(permissionType)
				|| PermissionType.ACCESS_NOTICE_MANAGER.equals(permissionType))) {
			// Return False if Access Level = Selected
			for (Iterator<PermissionType> permissions = rolePermissions
					.iterator(); permissions.hasNext();) {
				// SELECTED_ACCESS acts as a marker stored among the role permissions.
				PermissionType permissionsType = permissions.next();
				if (PermissionType.SELECTED_ACCESS.equals(permissionsType)) {

					return false;
				}

			}

		}

		// Revoke permissions whose contract service feature is turned off
		if (contractServiceFeatureMap != null) {
			// Once the map is set, it must hold a WDW entry, and its value must read true or
			// withdrawal permissions are denied.
			if (permissionType.isWithdawalsPermssion()) {
				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("WDW");

				if (ContractServiceFeature.internalToBoolean(serviceFeature
						.getValue()) == false) {
					return false;
				}
			} else if (permissionType.isWithdawalsReviewPermssion()) {

				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("WDW");

				// Review permissions depend on the WOR attribute of the WDW feature, not on its
				// value.
				if (ContractServiceFeature.internalToBoolean(serviceFeature.getAttributeValue("WOR")) == false) {
					return false;
				}

			} else if (permissionType.isPlanDataPermssion()) {

				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("VP");

				if (ContractServiceFeature.internalToBoolean(serviceFeature.getValue()) == false) {
					return false;
				}

			} else if (permissionType.isDeferralPermssion()) {
				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("PDC");

				if (ContractServiceFeature.internalToBoolean(serviceFeature
						.getValue()) == false) {
					return false;
				}
			} else if (permissionType.isLoansPermission()) {
				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("UOL");

				if (ContractServiceFeature.internalToBoolean(serviceFeature
						.getValue()) == false) {
					return false;
				}
			} else if (permissionType.isLoansReviewPermssion()) {
				// Loan review uses the same UOL value as the other loan permissions.
				ContractServiceFeature serviceFeature = contractServiceFeatureMap
						.get("UOL");

				if (ContractServiceFeature.internalToBoolean(serviceFeature
						.getValue()) == false) {
					return false;

				}

			}
		}
	
	
	// This check runs before membership, so a TPA holding the permission directly is still denied
	// when its firm lacks it.
	if (this.isTPA() && tpafirmContractPermission != null && tpaFirmDependentPermissions !=null
			&& tpaFirmDependentPermissions.contains(permissionType)) {
		if (!tpafirmContractPermission.contains(permissionType)) {
				return false;
		}
		// If tpa user has a role permission that is marked for dependent on
		// tpa user and tpa contract role, then test if tpa user has tpa contract
		// role permission.
		if (tpaUserContractDependentPermissions !=null && tpaUserContractDependentPermissions.contains(permissionType)) {
			// A null user contract collection denies the permission.
			if (tpaUserContractPermissions == null 
				|| (tpaUserContractPermissions != null && !tpaUserContractPermissions.contains(permissionType))) {
				return false;
			}
		}
	}
	
	 
    // Granted if present in either the editable or the inherent set.
    for(PermissionType perm:rolePermissions){
        if( perm.equals(permissionType)) {
            return true;
        }
    }
	
        for(PermissionType perm:inherentRolePermissions){
            if( perm.equals(permissionType)) {
                return true;
            }
        }		
	return false;

}

/**
 * Recreates the set if it was nulled, which makes hasPermission usable again.
 */
public void addPermission(PermissionType permissionType) {
	if (rolePermissions == null) {
		rolePermissions = new HashSet<PermissionType>();
	}
	rolePermissions.add(permissionType);
}

public void removePermission(PermissionType permissionType) {
	if (rolePermissions != null) {
		rolePermissions.remove(permissionType);
	}
}

public void removeAllPermissions() {
	if (rolePermissions != null) {
		rolePermissions.clear();
	}
}

/**
 * Returns the live set, so changes made through it change this role.
 */
public Collection<PermissionType> getPermissions() {
	return rolePermissions;
}

public String getDisplayName() {
	return displayName;
}

public String toString() {
	return StaticHelperClass.toString(this);
}

/**
 * This method returns the data details required for logging purposes.
 * 
 * @return String
 */
public String getDataForLogging() {
	// For example "System Admin,permissions=[...]".
	StringBuffer str = new StringBuffer();
	str.append(this.displayName).append(",").append(
			getPermissionDataForLogging());

	return str.toString();
}

/**
 * This method returns the data details required for logging purposes.
 * 
 * @return String
 */
public String getPermissionDataForLogging() {
	StringBuffer str = new StringBuffer();
	str.append("permissions=").append(rolePermissions);

	StringBuffer directDebitAccountsStr = new StringBuffer();
	// directDebitAccounts must not be null; the setter accepts any list.
	Iterator dit = directDebitAccounts.iterator();
	while (dit.hasNext()) {
		DirectDebitAccount account = (DirectDebitAccount) dit.next();
		String label = FormatUtils.formatAccountName(account, MAX_ACCOUNT_LABEL_WIDTH);
		directDebitAccountsStr.append("(").append(
				account.getInstructionNumber()).append(") ").append(label);
		if (dit.hasNext()) {
			directDebitAccountsStr.append(", ");
		}
	}

	// The accounts part is omitted when the list is empty. Otherwise it reads, for example, ",
	// direct debit accounts=[(12) label, (13) label]".
	if (directDebitAccountsStr.length() > 0) {
		str.append(", ").append("direct debit accounts=[").append(
				directDebitAccountsStr).append("]");
	}

	return str.toString();
}

public List getDirectDebitAccounts() {
	return this.directDebitAccounts;
}

public void setDirectDebitAccounts(List directDebitAccounts) {
	this.directDebitAccounts = directDebitAccounts;
}

public List getRemovedDirectDebitAccounts() {
	return this.removedDirectDebitAccounts;
}

public void setRemovedDirectDebitAccounts(List deselectedDirectDebitAccounts) {
	this.removedDirectDebitAccounts = deselectedDirectDebitAccounts;
}

/**
 * Should return true if the role is an internal user.
 * 
 * @return
 */
public abstract boolean isInternalUser();
/**
 * Must return true if the role is plan sponsor.
 * @return
 */
public abstract boolean isPlanSponsor();

/**
 * Must return true if the role is TPA.
 * @return
 */
public abstract boolean isTPA();

/**
 * should return true if the role is an external user.
 * 
 * @return
 */
public boolean isExternalUser() {
	// Anything not internal counts as external, UnallocatedUser included.
	return !isInternalUser();
}

/**
 * Two roles are equal when their display names, role permissions and
 * direct debit accounts match.
 */
public boolean equals(Object rhs) {
	// Compares displayName, rolePermissions and directDebitAccounts only. Inherent permissions,
	// removed accounts, service features and the concrete class are ignored.
	if (rhs == this) {
		return true;
	}

	if (rhs == null) {
		return false;
	}

	if (rhs instanceof UserRole) {
		UserRole obj = (UserRole) rhs;

		// Display names must match
		if (!ObjectUtils.equals(this.displayName, obj.displayName)) {
			return false;
		}

		// Require that permission sets have the same size
		if (this.rolePermissions.size() != obj.rolePermissions.size()) {
			return false;
		}

		// Here, we check on exact equality, both in number and content
		for (Iterator it = this.rolePermissions.iterator(); it.hasNext();) {
			PermissionType permission = (PermissionType) it.next();
			if (!obj.rolePermissions.contains(permission)) {
				return false;
			}
		}

		// Require that directDebitAccounts have the same size
		if (this.directDebitAccounts.size() != obj.directDebitAccounts.size()) {
			return false;
		}

		// Here we check on exact equality, both in number and in content
		for (Iterator it = this.directDebitAccounts.iterator(); it.hasNext();) {
			DirectDebitAccount account = (DirectDebitAccount) it.next();
			if (!obj.directDebitAccounts.contains(account)) {
				return false;
			}
		}

		// if we get this far then we've got a match
		return true;

	}

	return false;
}

public DefaultRolePermissions getDefaultRolePermissions() {
	return defaultRolePermissions;
}

public void setDefaultRolePermissions(
		DefaultRolePermissions defaultRolePermissions) {
	this.defaultRolePermissions = defaultRolePermissions;
}

protected void addInherentRolePermission(PermissionType permission) {
	this.inherentRolePermissions.add(permission);
}

/**
 * Same result as inherentRolePermissions.contains.
 */
public boolean isInherentRolePermission(PermissionType permissionType) {
	boolean isInherentRolePermission = false;
	for (Iterator it = this.inherentRolePermissions.iterator(); it.hasNext();) {
      PermissionType perm = (PermissionType)it.next();
      if( perm.equals(permissionType)) {
          isInherentRolePermission = true;
      }	
	}
	return isInherentRolePermission;
}

/**
 * If a service feature has value of false, perm as associated with the
 * service featuer is revoked.
 */
public Map<String, ContractServiceFeature> getContractServiceFeatureMap() {
	return contractServiceFeatureMap;
}

/**
 * A non-null map turns on the service-feature checks in hasPermission; null turns them off.
 */
public void setContractServiceFeatureMap(
		Map<String, ContractServiceFeature> contractServiceFeatureMap) {
	this.contractServiceFeatureMap = contractServiceFeatureMap;
}

public Collection<PermissionType> getTpafirmContractPermission() {
	return tpafirmContractPermission;
}

/**
 * Null turns off the TPA firm check in hasPermission.
 */
public void setTpafirmContractPermission(
		Collection<PermissionType> tpaFirmPermissions) {
	this.tpafirmContractPermission = tpaFirmPermissions;
}

public Collection<PermissionType> getTpaUserContractPermissions() {
	return tpaUserContractPermissions;
}

public void setTpaUserContractPermissions(
		Collection<PermissionType> tpaContractPermissions) {
	this.tpaUserContractPermissions = tpaContractPermissions;
}
}
