/*
 * Client-side wrapper for the remote TPA service, reached through a single instance built when the
 * class loads. Each lookup gets a TPAService from the inherited getService, forwards one id and
 * returns what the service gives back. Four lookups and the loan/withdrawal query pass a
 * RemoteException to handleRemoteException along with a label. The firm lookup by login profile
 * instead throws the SystemException from logAndCreateSystemException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.security.tpa.TPAService;
import com.teldelor.pension.service.security.tpa.TPAServiceHome;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public class TPAServiceDelegate extends AbstractServiceDelegate {
    /**
     * Created once during class initialisation and shared by every caller of getInstance.
     */
    private static TPAServiceDelegate instance = new TPAServiceDelegate();
    
    protected TPAServiceDelegate() {
    }
    
    public static TPAServiceDelegate getInstance() {
        return instance;
    }
    
    protected String getHomeClassName() {
        return TPAServiceHome.class.getName();
    }
    
    protected EJBObject create() throws SystemException, RemoteException, CreateException {
        // Casts the home found by the inherited getHome to the type named by getHomeClassName.
        return ((TPAServiceHome) getHome()).create();
    }


    public TPAFirmInfo getFirmInfo(int tpaFirmId) throws SystemException {
        // result starts as null, so if handleRemoteException returns instead of throwing, the
        // caller receives null.
        TPAFirmInfo result = null;
        TPAService service = (TPAService)getService();
        try {
            result = service.getFirmInfo(tpaFirmId);
        } catch (RemoteException e) {
           handleRemoteException(e, "getFirmInfo");
        }
        return result;
    }
    
    public List getContractsByFirm(int tpaFirmId) throws SystemException {
        List result = null;
        TPAService service = (TPAService)getService();
        try {
            result = service.getContractsByFirm(tpaFirmId);
        } catch (RemoteException e) {
           handleRemoteException(e, "getContractsByFirm");
        }
        return result;
    }
    
    public List getTpaFirmIds() throws SystemException {
        List result = null;
        TPAService service = (TPAService)getService();
        try {
            result = service.getTpaFirmIds();
        } catch (RemoteException e) {
           handleRemoteException(e, "getTpaFirmIds");
        }
        return result;
    }
    
    public TPAFirmInfo getFirmInfoByContractId(int contractId) throws SystemException {
        TPAFirmInfo result = null;
        TPAService service = (TPAService)getService();
        try {
            result = service.getFirmInfoByContractId(contractId);
        } catch (RemoteException e) {
           handleRemoteException(e, "getFirmInfo");
        }
        return result;
    }
    

	@Override
	protected String getApplicationId() {		
		// Fixed application code reported to the superclass through this override.
		return "TP";
	}
	
	/**
	 * This method will get all contracts with Loan or Withdrawal Feature by TPA user profile ID
	 * @throws SystemException
	 */
	public List getContractsWithLoanOrWDFeatureByTPA(long tpaProfileId) throws SystemException {	
		
		// The empty list is replaced by the service result on success; it is returned only if
		// handleRemoteException returns without throwing, so in that case callers get an empty
		// list rather than null.
		List<Integer> result = new ArrayList<Integer>();
	    TPAService service = (TPAService)getService();
	    
	    try {
	        result = service.getContractsWithLoanOrWDFeatureByTPA(tpaProfileId);
	    } catch (RemoteException e) {
	        // The label carries the profile id, so an id of 42 gives
	        // "getContractsWithLoanOrWDFeatureByTPA(tpaProfileId=42" as the text passed on.
	        handleRemoteException(e, "getContractsWithLoanOrWDFeatureByTPA(tpaProfileId="+tpaProfileId);
	    }
       
       return result;
	}
	public Map<Integer, String> retrieveTpaFirmsByTPAUserProfileId(Long loginProfileId, String companyCode) throws SystemException{
		try {
			// The service is fetched inside the try block. Any RemoteException is rethrown as the
			// SystemException from logAndCreateSystemException, so this method never returns a
			// value after a remote failure.
			TPAService service = (TPAService) getService();
			return service.retrieveTpaFirmsByTPAUserProfileId(loginProfileId, companyCode);
			
		} catch (RemoteException e) {
			throw logAndCreateSystemException(e);
		}
	}   
}
