/*
 * Sets the visitor's content to the detailed participant statement fee at two decimals, showing a
 * positive fee under half a cent as 0.01.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class DetailedParticipantStatementFeeBuilder implements ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
        visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getDetailedParticipantStatementFee(), true));
    }
    
}
