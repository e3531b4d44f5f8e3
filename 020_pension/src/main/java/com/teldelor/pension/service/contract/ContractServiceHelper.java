package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;
import com.teldelor.pension.service.contract.valueobject.Contract;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * ContractServiceHelper.
 * 
 */
public class ContractServiceHelper extends BaseServiceHelper {

	// single instance of the object
	private static ContractServiceHelper instance = new ContractServiceHelper();

	/**
	 * Constructor is private so only can instantiate within the class.
	 */
	private ContractServiceHelper() {
	}

	/**
	 * Returns the single instance of the helper.
	 * 
	 * @return ContractServiceHelper
	 */
	public static ContractServiceHelper getInstance() {
		// The single instance is created eagerly when the class loads.
		return instance;
	}

	/**
	 * This method encapsulate the logic to get contract details for a given contract number.
	 * 
	 * @param contractNumber
	 * @param diDuration
	 * @return Contract
	 * @throws ContractNotExistException
	 * @throws SystemException
	 */
	public Contract getContractDetails(int contractNumber, int diDuration)
			throws ContractNotExistException, SystemException {
		Contract vo = null;
		try {
			// Each call creates a fresh service from the home and removes it after a successful
			// read.
			ContractServiceHome home = (ContractServiceHome) getHome(ContractServiceHome.class);
			ContractService service = home.create();
			vo = service.getContractDetails(contractNumber, diDuration);

			service.remove();
		} catch (CreateException e) {
			// Create, remove and remote failures all become SystemException carrying the contract
			// number. ContractNotExistException from the service is not caught here and reaches
			// the caller unwrapped.
			throw new SystemException(e, this.getClass().getName(), "getContractDetails", "Contract number ["
					+ contractNumber + "]");
		} catch (RemoveException e) {
			throw new SystemException(e, this.getClass().getName(), "getContractDetails", "Contract number ["
					+ contractNumber + "]");
		} catch (RemoteException e) {
			throw new SystemException(e, this.getClass().getName(), "getContractDetails", "Contract number ["
					+ contractNumber + "]");
		}

		return vo;
	}

	/**
	 * This method encapsulate the logic to get the contract feature values.
	 * 
	 * @param contractNumber
	 * @param name
	 *            feature key
	 * @return PSContractServiceFeature
	 */

	public PSContractServiceFeature getContractServiceFeature(int contractNumber, String name) throws SystemException,
			ApplicationException {
		// Returns a new adaptor on every call. Its constructor fetches the feature at once.
		return new ContractServiceFeatureAdaptor(contractNumber, name);
	}
}
