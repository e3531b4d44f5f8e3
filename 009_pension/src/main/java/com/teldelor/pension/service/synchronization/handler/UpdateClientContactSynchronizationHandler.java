/*
 * Client contact handler whose update step writes the supplied ClientContactVO through
 * ApolloDAO.updateClientContact. Stored-procedure database or application exceptions from the DAO
 * propagate unchanged.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.ClientContactVO;

public class UpdateClientContactSynchronizationHandler extends
		AbstractClientContactSynchronizationHandler {

	private static final long serialVersionUID = -3313797046360375082L;

	@Override
	protected SynchronizationResult.ReturnCode updateClientContact(
			ClientContactVO clientContractVO, int contractId,
			String applicationId)
			throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException {
		
		// With a null VO nothing is written, but the result is still OK.
		if(null != clientContractVO) {
			ApolloDAO.updateClientContact(clientContractVO);
		}
		
		// Success here means only that no exception was thrown; the DAO call returns nothing that
		// is checked.
		return SynchronizationResult.ReturnCode.OK;
	}

}
