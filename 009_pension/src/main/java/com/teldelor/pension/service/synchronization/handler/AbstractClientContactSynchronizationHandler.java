/*
 * Runs the shared flow for synchronizing a contract's client contact details. It parses the
 * contract id from the second request key, loads the contacts through ContractServiceDelegate,
 * wraps them with the request timestamp in a ClientContactVO and passes it to the subclass's
 * updateClientContact. A returned ABORT or an application exception gives ABORT, a database
 * exception gives FAILED, and anything else gives OK. SystemException is left to the caller.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult.ReturnCode;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.ClientContactVO;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class AbstractClientContactSynchronizationHandler extends SynchronizationHandler {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Set to the request only on the OK path; otherwise it keeps its earlier value.
	 */
	private Object synchronizedData;
	
	private static final Logger logger = Logger
	.getLogger(AbstractClientContactSynchronizationHandler.class);
	
	@Override
	public Object getSynchronizedData() {
		return synchronizedData;
	}
	
	/**
	 * ABORT from the subclass stops the request; null or any other code counts as success.
	 */
	protected abstract ReturnCode updateClientContact(ClientContactVO clientContactVO, int contractId, String applicationId) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException;

	@Override
	public SynchronizationResult synchronizeRequest(SynchronizationRequestVO vo, String applicationId) throws SystemException {
		Map<String, ClientContact> contactInfo = null;
		
		// A blank or non-numeric second key makes parseInt throw NumberFormatException, which is
		// not caught here; the first key is not used.
		int contractId = Integer.parseInt(StringUtils.trimToNull(vo.getKeyValue2()));
		
		contactInfo = ContractServiceDelegate.getInstance().getClientContact(contractId);
		ClientContactVO clientContactVO = new ClientContactVO();
		clientContactVO.setUpdatedTS(vo.getSynchronizationTs());
		clientContactVO.setContactInfo(contactInfo);
		clientContactVO.setContractId(contractId);
		
		try {
			
			ReturnCode returnCode = updateClientContact(clientContactVO, contractId, applicationId);
			if (returnCode != null) {
				if (ReturnCode.ABORT.equals(returnCode)) {
					return new SynchronizationResult(ReturnCode.ABORT, vo, null);
				}
			}
			
		} catch (ApolloStoredProcDatabaseException ex) {
			// Database errors give FAILED, while application errors below give ABORT.
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.FAILED, vo, ex);
		} catch (ApolloStoredProcApplicationException ex) {
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.ABORT, vo, ex);
		}

		synchronizedData = vo;
		
		return new SynchronizationResult(ReturnCode.OK, vo, null);
	}

}
