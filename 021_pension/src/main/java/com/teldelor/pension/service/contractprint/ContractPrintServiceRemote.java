/*
 * Declares the remote client view of the contract print service, with the same eight operations
 * that the local ContractPrintService view exposes and the local wrapper in this package forwards
 * to ContractPrintServiceBean. Because it extends javax.ejb.EJBObject, every operation also
 * declares java.rmi.RemoteException for transport and container failures.
 */
package com.teldelor.pension.service.contractprint;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.Template;

/**
 * Instances are handed out by ContractPrintServiceHome.create, which
 * EJSRemoteStatelessContractPrintServiceHome_a737d260 implements.
 */
public interface ContractPrintServiceRemote extends javax.ejb.EJBObject {
	public byte[] generatePackage(ContractPrintRequestData requestData)
			throws ContractDataException, SystemException,
			InvalideMergeFieldException, NoTemplateExistsException,
			NoFormVersionExistsException, java.rmi.RemoteException;

	/**
	 * The returned lists are raw java.util.List, so callers cast the elements themselves.
	 */
	public java.util.List getContractDetails(Integer contractId)
			throws ContractDataException, java.rmi.RemoteException;

	/**
	 * getGeneratedContractPackages and getContracts declare no application exception, so
	 * RemoteException is the only checked failure a caller must handle.
	 */
	public java.util.List getGeneratedContractPackages(Integer contractId, String customerSvcRepId)
			throws java.rmi.RemoteException;
	public byte[] previewTemplate(ContractPrintRequestData requestData,
			byte[] documentFileData, Template document)
			throws ContractDataException, ApplicationException,
			InvalideMergeFieldException, SystemException,
			java.rmi.RemoteException;

	public java.util.List getContracts(ContractSearchCriteria criteria)
			throws java.rmi.RemoteException;

	public java.util.List getLookupDescription(String lookupType)
			throws SystemException, java.rmi.RemoteException;

	public ContractContext getUnallocatedContractData(Integer contractId)
			throws SystemException, java.rmi.RemoteException;
	
	public boolean isPrintReasonTextExist(Integer contractId, String reasonTypeCode)
	throws SystemException, java.rmi.RemoteException;
}
