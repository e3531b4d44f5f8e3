/*
 * Remote business interface of the TPA service. It looks up firm information by firm or contract
 * id, lists contracts by firm or TPA profile, returns all TPA firm ids, and maps firms by profile
 * and company code. Every method can throw RemoteException, and the last two also declare
 * SystemException.
 */
package com.teldelor.pension.service.security.tpa;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

public interface TPAService extends EJBObject{
	public TPAFirmInfo getFirmInfo(int firmId) throws RemoteException;
	
	public TPAFirmInfo getFirmInfoByContractId(int contractId) throws RemoteException;
	
	public List getContractsByFirm(int firmId) throws RemoteException;
	
	public List getTpaFirmIds() throws RemoteException;

	public List getContractsWithLoanOrWDFeatureByTPA(long profileId)
			throws RemoteException, SystemException;

    public Map<Integer, String> retrieveTpaFirmsByTPAUserProfileId(Long loginProfileId, String companyCode) throws RemoteException, SystemException;
}
