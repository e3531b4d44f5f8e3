/*
 * Asset-class variant of BaseViewFundsTransactionBean, overriding its hooks for grouping scheme,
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
 * Bean implementation class for Enterprise Bean: ViewFundsByAssetClass
 * 
 */
public class ViewFundsByAssetClassTransactionBean extends BaseViewFundsTransactionBean
		implements
			SessionBean {

	// grouped by asset class
	protected int getGroupingScheme() {
		return 1;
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
			return dao.getAssetClassFundGroups(contractNumber);
		}
		catch (DAOException e) {
			// Logged before wrapping because the RemoteException carries only the exception's
			// text, not the original exception or its stack trace.
			generalLog.error(e);
			throw new java.rmi.RemoteException(e.toString());
		}
	}

	// asset class funds transaction
	protected int getTransactionId() {
		return 502;
	}
}
