/*
 * Translates between the short role codes used by the stored procedures and UserRole objects.
 * convertToUserRole builds a role from a code, then loads that code's default permissions through
 * ProfileDAO. convertToUserRoleWithoutPerm builds the same roles without calling the DAO.
 * convertToStoredProcRole goes the other way, from a role object back to its code. The code
 * strings are repeated in all three methods, so adding or renaming a role means changing each of
 * them in step. Null, empty, "IPN" and unknown codes all produce null rather than an exception.
 */
package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.BundledGaApprover;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.InternalServicesCAR;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.JhtcOfficer;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.PFSRelationshipManager;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.TPAUserManager;
import com.teldelor.pension.service.security.role.TeamLead;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;

/**
 * Utility class for converting from a String to a UserRole, and vice versa
 * (for roles).
 * 
 */
public class ConversionUtility {

	/**
	 * Converts the role to the user role.
	 * 
	 * @param role
	 *            the role
	 * 
	 * @return the user role
	 * 
	 * @throws SystemException
	 *             the system exception
	 */
	public static UserRole convertToUserRole(String role)
			throws SystemException {
		UserRole userRole = null;
		// Null and empty codes return at once, before any DAO call.
		if (role == null || role.length() == 0) {
			return userRole;
		}
		// Codes are compared exactly and case-sensitively, so "pcr" or " PCR" falls through every
		// branch and yields null.
		if ("PIM".equals(role)) {
			userRole = new InternalUserManager();
		} else if ("PCR".equals(role)) {
			userRole = new CAR();
		} else if ("ADC".equals(role)) {
			userRole = new AdministrativeContact();
		} else if ("PPY".equals(role)) {
			userRole = new PayrollAdministrator();
		} else if ("AUS".equals(role)) {
			userRole = new AuthorizedSignor();
		} else if ("INC".equals(role)) {
			userRole = new IntermediaryContact();
		} else if ("PSU".equals(role)) {
			userRole = new PlanSponsorUser();
		} else if ("TRT".equals(role)) {
			userRole = new Trustee();
		} else if ("PSC".equals(role)) {
			userRole = new SuperCAR();
		} else if ("PRM".equals(role)) {
			userRole = new RelationshipManager();
		} else if ("PFS".equals(role)) {
			userRole = new PFSRelationshipManager();
		} else if ("BIU".equals(role)) {
			userRole = new BasicInternalUser();
		} else if ("PTL".equals(role)) {
			userRole = new TeamLead();
		} else if ("TUM".equals(role)) {
			userRole = new TPAUserManager();
		} else if ("TPA".equals(role)) {
			userRole = new ThirdPartyAdministrator();
		} else if ("ECU".equals(role)) {
			userRole = new ExternalClientUser();
		} else if ("SAD".equals(role)) {
			userRole = new SystemAdministrator();
		} else if ("ICC".equals(role)) {
			userRole = new InternalServicesCAR();
		} else if ("PLC".equals(role)) {
			userRole = new PilotCAR();
		} else if ("BGA".equals(role)) {
			userRole = new BundledGaApprover();
		} else if ("BGC".equals(role)) {
			userRole = new BundledGaCAR();
		} else if ("PTC".equals(role)) {
			userRole = new JhtcOfficer();
		} else if ("IPN".equals(role)) {
			// NoAccess
			userRole = null;
		}
		// Permissions are loaded only for a role that was built, so "IPN" and unknown codes never
		// reach the DAO. The DAO is queried with the same code string: "PCR" gives a CAR carrying
		// the defaults stored for PCR.
		if (userRole != null) {
			userRole
			.setDefaultRolePermissions(ProfileDAO
					.getDefaultRolePermissions(role));
		}
		return userRole;
	}

	/**
	 * Converts the userRole to stored proc role name.
	 * 
	 * @param userRole
	 *            the user role
	 * 
	 * @return the string
	 */
	public static String convertToStoredProcRole(UserRole userRole) {
		String role = null;
		// A null role and a NoAccess role both map to "IPN", the same code that convertToUserRole
		// turns back into null, so both directions agree on no access.
		if (userRole == null || (userRole instanceof NoAccess)) {
			return "IPN";
		}
		// The instanceof tests run top to bottom and the first match wins. If one role class
		// extends another, the subclass test must come before its parent's, or it will be given
		// the parent's code.
		if (userRole instanceof InternalUserManager) {
			role = "PIM";
		} else if (userRole instanceof CAR) {
			role = "PCR";
		} else if (userRole instanceof SuperCAR) {
			role = "PSC";
		} else if (userRole instanceof RelationshipManager) {
			role = "PRM";
		} else if (userRole instanceof PFSRelationshipManager) {
			role = "PFS";
		} else if (userRole instanceof BasicInternalUser) {
			role = "BIU";
		} else if (userRole instanceof BundledGaCAR) {
			role = "BGC";
		} else if (userRole instanceof BundledGaApprover) {
			// stored with the bundled approver code
			role = "BGA";
		} else if (userRole instanceof TeamLead) {
			role = "PTL";
		} else if (userRole instanceof SystemAdministrator) {
			role = "SAD";
		} else if (userRole instanceof InternalServicesCAR) {
			role = "ICC";
		} else if (userRole instanceof PilotCAR) {
			role = "PLC";
		} else if (userRole instanceof JhtcOfficer) {
			role = "PTC";
		}
		else if (userRole.isExternalUser()) {
			if (userRole.isTPA()) {
				role = "TPA";
			} else if (userRole instanceof ExternalClientUser) {
				role = "ECU";
			} else if (userRole instanceof PayrollAdministrator) {
				role = "PPY";
			} else if (userRole instanceof AuthorizedSignor) {
				role = "AUS";
			} else if (userRole instanceof PlanSponsorUser) {
				role = "PSU";
			} else if (userRole instanceof Trustee) {
				role = "TRT";
			} else if (userRole instanceof AdministrativeContact) {
				role = "ADC";
			} else if (userRole instanceof IntermediaryContact) {
				role = "INC";
			}

		}

		// A role that matches no branch, such as a non-external role not listed above, returns
		// null rather than a code.
		return role;
	}

	/**
	 * Converts the role to the userRole without permission value. Unlike
	 * convertToUserRole, it does not load the default role permissions and
	 * does not map the "BGA" and "BGC" roles.
	 * 
	 * @param role
	 *            the role
	 * 
	 * @return the user role
	 * 
	 * @throws SystemException
	 *             the system exception
	 */
	public static UserRole convertToUserRoleWithoutPerm(String role)
			throws SystemException {
		UserRole userRole = null;
		// Uses the same code table as convertToUserRole but makes no DAO call, so the returned
		// role carries no default permissions. The permission copy in ContractPermissionsHelper
		// reads those defaults from the role.
		if (role == null || role.length() == 0) {
			return userRole;
		}
		if ("PIM".equals(role)) {
			userRole = new InternalUserManager();
		} else if ("PCR".equals(role)) {
			userRole = new CAR();
		} else if ("ADC".equals(role)) {
			userRole = new AdministrativeContact();
		} else if ("PPY".equals(role)) {
			userRole = new PayrollAdministrator();
		} else if ("AUS".equals(role)) {
			userRole = new AuthorizedSignor();
		} else if ("INC".equals(role)) {
			userRole = new IntermediaryContact();
		} else if ("PSU".equals(role)) {
			userRole = new PlanSponsorUser();
		} else if ("TRT".equals(role)) {
			userRole = new Trustee();
		} else if ("PSC".equals(role)) {
			userRole = new SuperCAR();
		} else if ("PRM".equals(role)) {
			userRole = new RelationshipManager();
		} else if ("PFS".equals(role)) {
			userRole = new PFSRelationshipManager();
		} else if ("BIU".equals(role)) {
			userRole = new BasicInternalUser();
		} else if ("PTL".equals(role)) {
			userRole = new TeamLead();
		} else if ("TUM".equals(role)) {
			userRole = new TPAUserManager();
		} else if ("TPA".equals(role)) {
			userRole = new ThirdPartyAdministrator();
		} else if ("ECU".equals(role)) {
			userRole = new ExternalClientUser();
		} else if ("SAD".equals(role)) {
			userRole = new SystemAdministrator();
		} else if ("ICC".equals(role)) {
			userRole = new InternalServicesCAR();
		} else if ("PLC".equals(role)) {
			userRole = new PilotCAR();
		} else if ("PTC".equals(role)) {
			userRole = new JhtcOfficer();
		} else if ("IPN".equals(role)) {
			// NoAccess
			userRole = null;
		}
		// A "BGA" or "BGC" code reaches here as null, the same result as "IPN" or an unknown code.
		return userRole;
	}
}
