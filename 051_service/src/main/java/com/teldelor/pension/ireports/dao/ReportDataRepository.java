package com.teldelor.pension.ireports.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Reference data the iReports are drawn with, read once through the fund service and then kept:
 * the investment groups with their names and colours.
 */
public class ReportDataRepository {

	private static final Logger logger = Logger.getLogger(ReportDataRepository.class);

	/**
	 * Investment groups by order number; null until first asked for.
	 */
	private Map<Integer, InvestmentGroup> investmentGroups;

	ReportDataRepository() {
	}

	/**
	 * Returns the investment group with the given name, or null when no group has that name.
	 * The groups are read from the fund service on the first call.
	 */
	public synchronized InvestmentGroup getInvestmentGroup(String groupName) throws SystemException {
		if (investmentGroups == null) {
			investmentGroups = FundServiceDelegate.getInstance().getAllInvestmentGroupsForIreports();
			if (logger.isDebugEnabled()) {
				logger.debug("loaded " + investmentGroups.size() + " investment groups for iReports");
			}
		}
		for (InvestmentGroup group : investmentGroups.values()) {
			if (group.getGroupname() != null && group.getGroupname().equals(groupName)) {
				return group;
			}
		}
		return null;
	}
}
