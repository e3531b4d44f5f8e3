/*
 * Runs the shared flow for synchronizing a contract's client addresses. It reads the contract id
 * and address types from the request keys, loads the addresses through ContractServiceDelegate,
 * packs them into a ClientAddressVO and passes that to the subclass's updateClientAddress. The
 * subclass's return code and the two stored-procedure exceptions are turned into an OK, ABORT or
 * FAILED result, while SystemException goes to the caller. The request is recorded as synchronized
 * data only after success.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult.ReturnCode;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.ClientAddressVO;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class AbstractClientAddressSynchronizationHandler extends SynchronizationHandler {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the last request that ended OK; an ABORT or FAILED run leaves the earlier value in
	 * place.
	 */
	private Object synchronizedData;
	
	private static final Logger logger = Logger
	.getLogger(AbstractClientAddressSynchronizationHandler.class);
	
	@Override
	public Object getSynchronizedData() {
		return synchronizedData;
	}
	
	/**
	 * Returning ABORT stops the request; null or any other code is treated as success.
	 */
	protected abstract ReturnCode updateClientAddress(ClientAddressVO clientAddressVO,int contractId,String applicationId ) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException;
	
	@Override
	public SynchronizationResult synchronizeRequest(SynchronizationRequestVO vo, String applicationId) throws SystemException {
		Map<String, Address> addressCollection = null;
			
		// trimToNull turns a blank key into null and parseInt then throws NumberFormatException,
		// which is not caught here; " 1234 " gives 1234.
		int contractId = Integer.parseInt(StringUtils.trimToNull(vo.getKeyValue2()));
		
		String addressTypes = StringUtils.trimToNull(vo.getKeyValue1());
			
		addressCollection = ContractServiceDelegate.getInstance().getClientAddress(contractId);
		ClientAddressVO clientAddressVO = new ClientAddressVO();
		clientAddressVO.setClientAddress(addressCollection);
		clientAddressVO.setContractId(contractId);		
		// Key " A,B " is trimmed to "A,B" and split into {"A","B"}; a blank key gives null, not an
		// empty array.
		clientAddressVO.setAddressTypes(addressTypes == null ? null : addressTypes.split(","));
		clientAddressVO.setUpdatedTS(vo.getSynchronizationTs());
		
		try {
			ReturnCode returnCode = updateClientAddress(clientAddressVO, contractId, applicationId);
			if (returnCode != null) {
				if (ReturnCode.ABORT.equals(returnCode)) {
					return new SynchronizationResult(ReturnCode.ABORT, vo, null);
				}
			}
		} catch (ApolloStoredProcDatabaseException ex) {
			// A database error is reported as FAILED, while an application error from the
			// procedure becomes ABORT.
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.FAILED, vo, ex);
		} catch (ApolloStoredProcApplicationException ex) {
			logger.error(ex.getMessage(), ex);
			return new SynchronizationResult(ReturnCode.ABORT, vo, ex);
		}

		// Reached only when the subclass returned something other than ABORT and threw nothing.
		synchronizedData = vo;
		
		return new SynchronizationResult(ReturnCode.OK, vo, null);
	}

}
