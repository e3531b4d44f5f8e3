/*
 * Gives callers one shared entry point to three withdrawal service reads. Each public method gets
 * a fresh local service bean through getService and passes its arguments on unchanged, so no bean
 * is kept between calls. Lookup and creation failures become SystemException inside getService;
 * failures of the call itself are converted in each method's catch.
 */
package com.teldelor.pension.service.withdrawal.delegate;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.withdrawal.WithdrawalService;
import com.teldelor.pension.service.withdrawal.WithdrawalServiceUtil;
import com.teldelor.pension.service.withdrawal.valueobject.ContractInfo;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Calls the local withdrawal service. An EJBException from the service becomes a SystemException
 * tagged with the method name.
 */
public class WithdrawalServiceDelegate {

	/**
	 * Passed as the application id to wrapEJBException in every catch below, next to the method
	 * name.
	 */
	private static final String APPLICATION_ID = "WithdrawalService";

	/**
	 * Built eagerly when the class loads, so getInstance needs no locking and always returns this
	 * same object.
	 */
	private static WithdrawalServiceDelegate instance = new WithdrawalServiceDelegate();

	/**
	 * Protected rather than private, so a subclass can be created, for example one that overrides
	 * getService.
	 */
	protected WithdrawalServiceDelegate() {
	}

	public static WithdrawalServiceDelegate getInstance() {
		return instance;
	}

	/**
	 * Creates a new bean reference on every call.
	 */
	protected WithdrawalService getService() throws SystemException {
		// Each call looks up the local home and creates a bean. The two messages tell a failed
		// lookup apart from a failed creation.
		try {
			return WithdrawalServiceUtil.getLocalHome().create();
		} catch (CreateException e) {
			throw new SystemException(e, "Creation of WithdrawalService failed");
		} catch (NamingException e) {
			throw new SystemException(e, "Lookup of WithdrawalServiceLocalHome failed");
		}
	}

	public WithdrawalRequestMetaData getWithdrawalRequestMetaData(Integer withdrawalRequestId)
			throws SystemException {
		// The try also covers getService, so an EJBException raised while creating the bean is
		// wrapped here too. A SystemException from getService is not caught and leaves unchanged.
		try {
			return getService().getWithdrawalRequestMetaData(withdrawalRequestId);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "getWithdrawalRequestMetaData");
		}
	}

	public WithdrawalRequest readWithdrawalRequestForView(Integer withdrawalRequestId, Principal user)
			throws SystemException {
		try {
			return getService().readWithdrawalRequestForView(withdrawalRequestId, user);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "readWithdrawalRequestForView");
		}
	}

	public ContractInfo getContractInfo(Integer contractId, Principal principal) throws SystemException {
		try {
			return getService().getContractInfo(contractId, principal);
		} catch (EJBException e) {
			throw ExceptionHandlerUtility.wrapEJBException(e, APPLICATION_ID, "getContractInfo");
		}
	}
}
