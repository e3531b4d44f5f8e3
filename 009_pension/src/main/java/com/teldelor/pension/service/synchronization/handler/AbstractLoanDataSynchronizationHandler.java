/*
 * Runs the shared flow for loan-data synchronization. It reads a submission id from the first
 * request key and a contract id from the second, then leaves all work to the subclass's
 * generateLoanTransactions. ABORT or an application exception gives an ABORT result, a database
 * exception gives FAILED, and other outcomes give OK. SystemException passes to the caller.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult.ReturnCode;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class AbstractLoanDataSynchronizationHandler extends
		SynchronizationHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the request only after an OK outcome.
	 */
	private Object synchronizedData;

	private static final Logger logger = Logger
			.getLogger(AbstractLoanDataSynchronizationHandler.class);

	@Override
	public Object getSynchronizedData() {
		return synchronizedData;
	}

	/**
	 * Returning ABORT ends the request as ABORT; null or any other code is read as success.
	 */
	protected abstract ReturnCode generateLoanTransactions(int submissionId,
			int contractId, String applicationId)
			throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException;

	@Override
	public SynchronizationResult synchronizeRequest(
			SynchronizationRequestVO vo, String applicationId)
			throws SystemException {
		// Blank or non-numeric keys make parseInt throw NumberFormatException, uncaught here; " 77
		// " parses to 77.
		int submissionId = Integer.parseInt(StringUtils.trimToNull(vo
				.getKeyValue1()));
		int contractId = Integer.parseInt(StringUtils.trimToNull(vo
				.getKeyValue2()));

		try {

			ReturnCode returnCode = generateLoanTransactions(submissionId,
					contractId, applicationId);
			if (returnCode != null) {
				if (ReturnCode.ABORT.equals(returnCode)) {
					return new SynchronizationResult(ReturnCode.ABORT, vo, null);
				}
			}

		} catch (ApolloStoredProcDatabaseException ex) {
			// Logged before returning FAILED, since the result keeps the exception but the caller
			// may not log it.
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.FAILED, vo,
					ex);
		} catch (ApolloStoredProcApplicationException ex) {
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.ABORT, vo,
					ex);
		}

		synchronizedData = vo;

		return new SynchronizationResult(ReturnCode.OK, vo, null);
	}

}
