package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;
import com.teldelor.pension.service.fund.valueobject.FundShortListVO;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashSet;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

/**
 * A helper class for accessing the FundService. This has been implemented as a
 * Singleton, since it is only a wrapper.
 * 
 */
public class FundServiceHelper extends BaseServiceHelper {
	/**
	 * Created eagerly when the class is initialized, so getInstance never returns null and needs
	 * no locking.
	 */
	private static FundServiceHelper instance = new FundServiceHelper();

	/**
	 * Default constructor. It is private, as access through the getInstance()
	 * method is the suggested method for getting an object of this helper class.
	 */
	private FundServiceHelper() {
		super();
	}

	/**
	 * Get a handle to the FundService through which the services can be
	 * accessed.
	 */
	public static FundServiceHelper getInstance() {
		return instance;
	}

	/**
	 * Get a reference to the FundService bean.
	 */
	private FundServiceRemote getFundService() throws SystemException,
			RemoteException {
		FundServiceHome fundServiceHome = null;
		FundServiceRemote fundService = null;
		try {
			// Each call looks up the home and creates a new bean reference. Nothing is cached
			// between calls.
			fundServiceHome = (FundServiceHome) getHome(FundServiceHome.class);
			fundService = fundServiceHome.create();
		} catch (CreateException ce) {
			// Only CreateException is wrapped here. A RemoteException propagates to the public
			// methods, which wrap it themselves.
			throw new SystemException(ce, this.getClass().getName(),
					"FundServiceHelper", "getFundService");
		}
		return fundService;
	}

	/**
	 * Validates the warranty for the given fund ids.
	 */
	public WarrantyValidationVO validateWarranty(String fundIds)
			throws SystemException {
		WarrantyValidationVO warrantyValidationVO = null;
		FundServiceRemote fundService = null;
		try {
			fundService = getFundService();
			warrantyValidationVO = fundService.validateWarranty(fundIds);
			// The bean is removed once the result has been read. RemoveException and
			// RemoteException are both wrapped, so callers only ever see SystemException.
			fundService.remove();
		} catch (RemoveException e) {
			throw new SystemException(e, this.getClass().getName(),
					"FundServiceHelper", "validateWarranty");
		} catch (RemoteException e) {
			throw new SystemException(e, this.getClass().getName(),
					"FundServiceHelper", "validateWarranty");
		}
		return warrantyValidationVO;
	}
	
	public String getContractFundShortList(int contractId, Date asOfDate) throws SystemException {
		
		String result = null;
		FundServiceRemote fundService = null;
		try {

			fundService = getFundService();
			result = fundService.getContractFundShortList(contractId, asOfDate);
			// Same create, call, remove sequence as validateWarranty. The result is returned
			// exactly as the service gave it, including null.
			fundService.remove();

		} catch (RemoveException re) {
			throw new SystemException(re, this.getClass().getName(),
					"FundServiceHelper", "getContractFundShortList");

		} catch (RemoteException e) {
			throw new SystemException(e, this.getClass().getName(),
					"FundServiceHelper", "getContractFundShortList");
		}
		return result;
	}
	
	public FundShortListVO getFundShortListWeightings(String fundClassIds, HashSet<String> selectedFunds, Date asOfDate, String shortListCode)
			throws SystemException {
		
		FundShortListVO result = null;
		FundServiceRemote fundService = null;
		try {

			fundService = getFundService();
			// selectedFunds is typed HashSet<String> here, while FundService declares a raw
			// HashSet.
			result = fundService.getFundShortListWeightings(fundClassIds, selectedFunds, asOfDate, shortListCode);
			fundService.remove();

		} catch (RemoveException re) {
			throw new SystemException(re, this.getClass().getName(),
					"FundServiceHelper", "getFundShortListWeightings");

		} catch (RemoteException e) {
			throw new SystemException(e, this.getClass().getName(),
					"FundServiceHelper", "getFundShortListWeightings");
		}
		return result;
	}

}
