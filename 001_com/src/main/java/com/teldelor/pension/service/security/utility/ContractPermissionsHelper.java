/*
 * Copies a role's default permission settings into its granted permissions.
 * populateRolePermissions walks a fixed list of permission types and asks hasPermission about each
 * one against the role's default permissions. It calls addPermission for each type whose default
 * value is enabled. The defaults are read from the role itself, so they must be set on it before
 * this runs; ConversionUtility.convertToUserRole sets them. Types outside the list are never
 * added, whatever their default, and nothing is ever removed.
 */
package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;

/**
 * Helper class that adds to a user role each permission whose default value
 * for that role is enabled.
 */
public class ContractPermissionsHelper {
	/**
	 * Adds to the user role every permission that is enabled in the role's
	 * default permissions.
	 */
	public static void populateRolePermissions(UserRole userRole) {
		// Each block is independent: a disabled or missing default for one type does not affect
		// the others, and the checks run in this fixed order.
		if (hasPermission(PermissionType.MANAGE_EXTERNAL_USERS, userRole)) {
			userRole.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
		}

		if (hasPermission(PermissionType.SELECTED_ACCESS, userRole)) {
			userRole.addPermission(PermissionType.SELECTED_ACCESS);
		}

		if (hasPermission(PermissionType.EDIT_SERVICE_FEATURES, userRole)) {
			userRole.addPermission(PermissionType.EDIT_SERVICE_FEATURES);
		}

		if (hasPermission(PermissionType.REPORT_DOWNLOAD, userRole)) {
			userRole.addPermission(PermissionType.REPORT_DOWNLOAD);
		}

		if (hasPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS, userRole)) {
			userRole.addPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
		}

		if (hasPermission(PermissionType.EDIT_PLAN_DATA, userRole)) {
			userRole.addPermission(PermissionType.EDIT_PLAN_DATA);
		}

		if (hasPermission(PermissionType.SUBMISSION_ACCESS, userRole)) {
			userRole.addPermission(PermissionType.SUBMISSION_ACCESS);
		}

		if (hasPermission(PermissionType.UPLOAD_SUBMISSIONS, userRole)) {
			userRole.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
		}

		if (hasPermission(PermissionType.VIEW_ALL_SUBMISSIONS, userRole)) {
			userRole.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
		}

		if (hasPermission(PermissionType.CASH_ACCOUNT_ACCESS, userRole)) {
			userRole.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
		}

		if (hasPermission(PermissionType.DIRECT_DEBIT_ACCOUNT, userRole)) {
			userRole.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
		}

		if (hasPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE,
				userRole)) {
			userRole.addPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		}

		if (hasPermission(PermissionType.VIEW_ALL_WITHDRAWALS, userRole)) {
			userRole.addPermission(PermissionType.VIEW_ALL_WITHDRAWALS);
		}

		if (hasPermission(PermissionType.REVIEW_WITHDRAWALS, userRole)) {
			userRole.addPermission(PermissionType.REVIEW_WITHDRAWALS);
		}

		if (hasPermission(PermissionType.SIGNING_AUTHORITY, userRole)) {
			userRole.addPermission(PermissionType.SIGNING_AUTHORITY);
		}

		if (hasPermission(PermissionType.UPDATE_CENSUS_DATA, userRole)) {
			userRole.addPermission(PermissionType.UPDATE_CENSUS_DATA);
		}

		if (hasPermission(PermissionType.VIEW_SALARY, userRole)) {
			userRole.addPermission(PermissionType.VIEW_SALARY);
		}

		if (hasPermission(PermissionType.INITIATE_LOANS, userRole)) {
			userRole.addPermission(PermissionType.INITIATE_LOANS);
		}

		if (hasPermission(PermissionType.VIEW_ALL_LOANS, userRole)) {
			userRole.addPermission(PermissionType.VIEW_ALL_LOANS);
		}

		if (hasPermission(PermissionType.REVIEW_LOANS, userRole)) {
			userRole.addPermission(PermissionType.REVIEW_LOANS);
		}

		// ACCESS_NOTICE_MANAGER is the last type checked; a new permission type needs its own
		// block here before it can ever be copied from the defaults.
		if (hasPermission(PermissionType.ACCESS_NOTICE_MANAGER, userRole)) {
			userRole.addPermission(PermissionType.ACCESS_NOTICE_MANAGER);
		}

	}

	/**
	 * Checks whether the given permission is enabled in the role's default
	 * permissions: "TRUE" or "Y" enables it, "NA" or anything else does not.
	 */
	private static boolean hasPermission(PermissionType permissionsType,
			UserRole userRole) {
		boolean hasPermission = false;
		// The lookup is keyed by permission type; a null value matches none of the strings below
		// and so counts as not enabled.
		String defaultPermissionValue = userRole.getDefaultRolePermissions()
				.getDefaultPermissionValue(permissionsType);

		// Only the exact, case-sensitive strings "TRUE" and "Y" enable a permission; "true", "yes"
		// or "NA" leave it disabled.
		if ("TRUE".equals(defaultPermissionValue)) {
			hasPermission = true;
		} else if ("NA"
				.equals(defaultPermissionValue)) {
			hasPermission = false;
		} else {
			hasPermission = "Y".equals(defaultPermissionValue) ? true
					: false;
		}

		return hasPermission;
	}
}
