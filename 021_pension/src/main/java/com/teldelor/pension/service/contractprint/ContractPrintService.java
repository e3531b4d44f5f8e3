/*
 * Declares the local EJB view of contract printing: producing document bytes from request data or
 * a template preview, and reading contracts, their details, past packages and lookup data.
 * Extending EJBLocalObject makes this a same-JVM interface, so arguments and results are passed by
 * reference and are not serialized.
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

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface ContractPrintService extends EJBLocalObject {

	/**
	 * The package comes back as raw bytes, and callers receive missing-template,
	 * missing-form-version and bad-merge-field cases as separate checked exceptions.
	 */
	public byte[] generatePackage(final ContractPrintRequestData packageRequestData)
	    throws ContractDataException, SystemException, InvalideMergeFieldException, NoTemplateExistsException, NoFormVersionExistsException, RemoteException;

	public List getContractDetails(Integer contractId) throws ContractDataException;
	
	  public List getGeneratedContractPackages(Integer contractId, String source);

	  /**
	   * The template content arrives as a byte array, where brackets after the name mean the same
	   * as byte[], together with an existing Template.
	   */
	  public byte[] previewTemplate(ContractPrintRequestData testDocumentRequestData, byte templateBlob[], Template existingTemplate)
	      throws ContractDataException, ApplicationException, InvalideMergeFieldException, SystemException;
	  
	  /**
	   * Raw List return types leave element types to the implementation, so callers must cast.
	   */
	  public List getContracts(ContractSearchCriteria searchCriteria);
	  
	  public List getLookupDescription(String lookupType) throws SystemException;
	  
	  public ContractContext getUnallocatedContractData(final Integer contractId) throws SystemException;

	  public boolean isPrintReasonTextExist(Integer contractId , String printReasonText) throws SystemException ;
}
