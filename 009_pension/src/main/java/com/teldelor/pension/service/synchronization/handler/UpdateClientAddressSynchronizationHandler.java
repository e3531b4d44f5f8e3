/*
 * Client address handler whose update step writes the supplied ClientAddressVO through
 * ApolloDAO.updateClientAddress. Stored-procedure database or application exceptions from the DAO
 * propagate to the caller.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.ClientAddressVO;

public class UpdateClientAddressSynchronizationHandler extends
		AbstractClientAddressSynchronizationHandler {

	private static final long serialVersionUID = 3752564617610415247L;

	@Override
	protected SynchronizationResult.ReturnCode updateClientAddress(
			ClientAddressVO clientAddressVO, int contractId, 
			String applicationId)
			throws ApolloStoredProcDatabaseException,
			ApolloStoredProcApplicationException, SystemException {
		// A null VO skips the database call entirely, yet the method still reports success.
		if(null != clientAddressVO) {
			ApolloDAO.updateClientAddress(clientAddressVO);
		}
		// OK is returned whenever no exception was thrown, so callers learn about failures only
		// through the declared exceptions.
		return SynchronizationResult.ReturnCode.OK;
	}

}
