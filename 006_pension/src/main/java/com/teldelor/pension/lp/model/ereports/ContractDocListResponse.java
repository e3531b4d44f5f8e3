/*
 * Serializable wrapper that holds a list of contract documents as a ContractDocumentInfo array,
 * stored and returned by reference.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

public class ContractDocListResponse  implements Serializable {

    private ContractDocumentInfo[] contractDocList;

	public ContractDocumentInfo[] getContractDocList() {
		return contractDocList;
	}

	public void setContractDocList(ContractDocumentInfo[] contractDocList) {
		this.contractDocList = contractDocList;
	}
    
}
