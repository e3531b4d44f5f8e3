/*
 * Runs the BD external user search report, choosing between two DAO searches by the role code in
 * the criteria filters. A role code equal to the RIA user manager code takes the
 * searchUsersForRiaUsrMgr path; any other code, or none at all, takes the general searchUsers
 * path.
 */
package com.teldelor.pension.service.security.bd.report.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.report.dao.BDSearchExtUserDao;
import com.teldelor.pension.service.security.bd.report.valueobject.BDExtUserSearchData;

import org.apache.commons.lang.StringUtils;

/**
 * BD ext user search report.
 */

public class BDExtUserReportHandler implements ReportHandler {

	private BDSearchExtUserDao dao;

	public BDExtUserReportHandler() {
		super();
		this.dao = new BDSearchExtUserDao();
	}

	public ReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException {
		BDExtUserSearchData data = null;
		// trimToEmpty turns a missing filter into an empty string and strips surrounding spaces,
		// so a code sent with stray blanks still matches and the equals below never receives null.
		String userRoleType = StringUtils.trimToEmpty((String) criteria.getFilterValue(BDExtUserSearchData.FILTER_USER_ROLE_CODE));
		if (BDUserRoleType.RIAUserManager.getUserRoleCode().equals(userRoleType)) {
			data = dao.searchUsersForRiaUsrMgr(criteria);
		} else {
			data = dao.searchUsers(criteria);
		}
		
		return data;
	}

}
