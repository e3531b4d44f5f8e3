package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * Request to ReportService for the list of documents (contract, amendments) of one contract.
 */
public class ContractDocListRequest implements Serializable {

    private String contractNumber;

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
