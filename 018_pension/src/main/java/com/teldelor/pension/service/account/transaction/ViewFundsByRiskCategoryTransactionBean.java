/*
 * Risk-category variant of BaseViewFundsTransactionBean, overriding its hooks for grouping scheme,
 * fund groups and transaction id. Fund groups are read per contract number through a
 * FundOfferingsDAO.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;

/**
 * Bean implementation class for Enterprise Bean: ViewFundsByRiskCategory
 */
public class ViewFundsByRiskCategoryTransactionBean extends BaseViewFundsTransactionBean
		implements
			SessionBean {

	// grouped by risk category
	protected int getGroupingScheme() {
		return 0;
	}

	/**
	 * @see BaseViewFundsTransactionBean#getFundGrouping
	 */
	protected FundGrouping[] getFundGrouping(String contractNumber)
			throws RemoteException {
		FundOfferingsDAO dao;
		try {
			// A new DAO is built on each call, so nothing is cached between calls.
			dao = new FundOfferingsDAO();
			return dao.getRiskCategoryFundGroups(contractNumber);
		}
		catch (DAOException e) {
			// Logged before wrapping because the RemoteException carries only the exception's
			// text, not the original exception or its stack trace.
			generalLog.error(e);
			throw new java.rmi.RemoteException(e.toString());
		}
	}

	// risk category funds transaction
	protected int getTransactionId() {
		return 501;
	}
}
