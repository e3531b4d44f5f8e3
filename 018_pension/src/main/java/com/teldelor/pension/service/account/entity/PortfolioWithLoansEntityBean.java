package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.AccountBalanceDAO;

/**
 * Enterprise Bean: PortfolioWithLoansEntity
 * 
 */
public class PortfolioWithLoansEntityBean extends
		com.teldelor.pension.service.account.entity.PortfolioEntityBean {

	
	/**
	 * Overrides the getInvestmentHoldingsFromDAO method in PortfolioEntityBean
	 * to include loan holdings.
	 * 
	 * @return Array of InvestmentHolding.
	 */
	
	protected InvestmentHolding[] getInvestmentHoldingsFromDAO(
			AccountBalanceDAO accountDAO) throws DAOException {

		// Same signature and DAOException contract as the overridden method. Only the DAO query
		// differs, returning holdings that include loans.
		return accountDAO.getInvestmentHoldingsWithLoans();
	}
}
