/*
 * Holds the rows and extra state of the user-search report, extending ReportData and identified by
 * its handler's class name. String constants give the filter and sort key names. A delete map and
 * single-user fields carry delete choices. A static table turns internal role types into display
 * names; it is filled once when the class loads and is only read afterwards.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.reporthandler.ManageUsersReportHandler;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Report data class for Manage Users report.
 */
public class ManageUsersReportData extends ReportData {

	private static final long serialVersionUID = -5025913117460497189L;

	/**
	 * Uses the fully qualified handler class name, so renaming or moving that class changes the
	 * report id.
	 */
	public static final String REPORT_ID = ManageUsersReportHandler.class.getName();
	public static final String REPORT_NAME = "UserSearchReport";

	public static final String FILTER_PRINCIPAL = "principal";
	public static final String FILTER_FILTER = "filter";
	public static final String FILTER_VALUE = "filterValue";
	public static final String FILTER_EMPLOYEE_NUMBER = "employeeNumber";
	public static final String FILTER_EMPLOYEE_LAST_NAME = "employeeLastName";
	public static final String FILTER_INTERNAL_USER_ID = "internalUserId";
	public static final String FILTER_PSW_ROLE = "pswRole";
	public static final String FILTER_BDW_ROLE = "bdwRole";
	public static final String FILTER_BDW_ROLE_NAME_MAP = "bdwRoleNameMap";
	public static final String FILTER_INTERNAL_BDW_ALL = "internalBdwAll";
	public static final String FILTER_TPA_FIRM_ID = "tpaFirmId";
	public static final String FILTER_TPA_LAST_NAME = "tpaLastName";
	public static final String FILTER_EXCULDE_TUMN = "excludeTUMN";
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	public static final String FILTER_CONTRACT_NUMBER_EXCLUDE_EXTERNAL_USER_MANAGERS = "contractNumberExcludeExternalUserManagers";

	public static final String SORT_FIELD_LAST_NAME = "sortByLastName";
	public static final String SORT_FIELD_USERNAME = "sortByUsername";
	public static final String SORT_FIELD_PASSWORD_STATUS = "sortByPasswordStatus";
	public static final String SORT_FIELD_USER_ROLE = "sortByUserRole";
	public static final String SORT_FIELD_EMPLOYEE_NUMBER = "sortByEmployeeNumber";
	public static final String SORT_FIELD_PSW_ROLE = "sortByPSWRole";
	public static final String SORT_FIELD_BDW_ROLE = "sortByBDWRole";
	public static final String SORT_FIELD_MANAGE_USERS = "sortByManageUsers";
	public static final String SORT_FIELD_WEB_ACCESS = "sortByWebAccess";
	public static final String SORT_FIELD_PROFILE_STATUS = "sortByProfileStatus";
	
	public static final String FILTER_TPA_FIRM_NAME = "tpaFirmName";

	public static final String ALL_ROLE = "all";
	public static final String NO_ACCESS = "NA";
	
	/**
	 * Keyed by Long with one Boolean per key. It starts empty, and setDeleteMap replaces it
	 * without merging; that setter also accepts null.
	 */
	private Map<Long, Boolean> deleteMap = new HashMap<Long, Boolean>();

	private UserInfo userInfo;
	private Boolean deleteUser;
	
	/**
	 * Shared by all instances. It is written only in the static block below and read only by
	 * getBdRoleDisplayName. EnumMap keeps its entries in enum declaration order.
	 */
	private static EnumMap<BDUserRoleType,String> bdInternalRoleNameMap = new EnumMap<BDUserRoleType,String>(BDUserRoleType.class);
	
	static {
		// Only the role types listed here get a display name, and each maps to exactly one label.
		bdInternalRoleNameMap.put(BDUserRoleType.NoAccess, "No access");
		bdInternalRoleNameMap.put(BDUserRoleType.Administrator, "Administrator");
		bdInternalRoleNameMap.put(BDUserRoleType.CAR, "CAR");
		bdInternalRoleNameMap.put(BDUserRoleType.SuperCAR, "Super CAR");
		bdInternalRoleNameMap.put(BDUserRoleType.RVP, "RVP");
		bdInternalRoleNameMap.put(BDUserRoleType.InternalBasic, "Basic");
		bdInternalRoleNameMap.put(BDUserRoleType.ContentManager, "Content manager");
		bdInternalRoleNameMap.put(BDUserRoleType.NationalAccounts, "National accounts");
		bdInternalRoleNameMap.put(BDUserRoleType.RIAUserManager, "RIA User Manager");
	}
	
	/**
	 * Default constructor.
	 */
	public ManageUsersReportData() {
		super();
	}

	/**
	 * Constructor that takes a report criteria and the total count for the
	 * report.
	 * 
	 * @param criteria
	 *            a ReportCriteria
	 * @param totalCount
	 *            an int representing the total number of rows in the report
	 */
	public ManageUsersReportData(ReportCriteria criteria, int totalCount) {
		// Both values go straight to ReportData; totalCount is the row count of the whole report,
		// not of one page.
		super(criteria, totalCount);
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public Boolean getDeleteUser() {
		return deleteUser;
	}

	public void setDeleteUser(Boolean deleteUser) {
		this.deleteUser = deleteUser;
	}

	public Map<Long, Boolean> getDeleteMap() {
		return deleteMap;
	}

	public void setDeleteMap(Map<Long, Boolean> deleteMap) {
		this.deleteMap = deleteMap;
	}
	
	public static String getBdRoleDisplayName(BDUserRoleType bdRole) {
		// Looks the role up in the static table; for example, SuperCAR yields "Super CAR". A null
		// role, or one with no entry, gives null without an exception, since EnumMap.get returns
		// null for absent keys.
		return bdInternalRoleNameMap.get(bdRole);
	}
}
