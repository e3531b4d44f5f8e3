package com.teldelor.pension.service.loan.util;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.loan.dao.LoanDao;
import com.teldelor.pension.service.loan.exception.LoanDaoException;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;

import org.apache.log4j.Logger;

/**
 * Reads loan data for users of the loan service (the loan synchronization and the message
 * center).
 */
public class LoanDataHelper {

	private static final Logger logger = Logger.getLogger(LoanDataHelper.class);

	/**
	 * Returns the loan settings of a contract. Only the loan record keeping flag (the LRK01
	 * product feature of the contract) is read: the plan's loan table that holds the other
	 * settings has no reader in this build, so initiatorCanApproveLoan is left unset.
	 * 
	 * @param contractId the contract
	 * @return the loan settings of the contract
	 * @throws SystemException when the product features cannot be read
	 */
	public LoanSettings getLoanSettings(Integer contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getLoanSettings");
		}
		LoanSettings settings = new LoanSettings();
		try {
			settings.setLrk01(new ContractDAO().hasLoanRecordKeepingProductFeature(contractId.intValue()));
		} catch (DAOException e) {
			throw new SystemException(e, "Failed to read the loan record keeping feature of contract "
					+ contractId);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getLoanSettings");
		}
		return settings;
	}

	/**
	 * Returns who initiated and who reviewed a loan request, for addressing its event messages.
	 * 
	 * @param submissionId the loan request's submission number
	 * @return the loan data of the request
	 * @throws SystemException when there is no such request or it cannot be read
	 */
	public LoanEventData getLoanDataForEventMessages(int submissionId) throws SystemException {
		LoanEventData data;
		try {
			data = new LoanDao().readEventData(submissionId);
		} catch (LoanDaoException e) {
			throw new SystemException(e, "Failed to read loan request " + submissionId);
		}
		if (data == null) {
			throw new SystemException("No loan request " + submissionId);
		}
		return data;
	}
}
