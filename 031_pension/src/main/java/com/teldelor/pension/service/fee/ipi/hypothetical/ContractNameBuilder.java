/*
 * Sets the visitor's content to the contract's legal plan name from the data context, without
 * formatting.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class ContractNameBuilder implements ContentBuilder<DataContextInterface> {
    
    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
        visitor.setContent(dao.getContractLegalPlanName());
    }
    
}
