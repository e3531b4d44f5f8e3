/*
 * Sets the content to "$" followed by the TPA participant-based charges, formatted by
 * BigDecimalFormatter.toScaleTwo with its flag set to true.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class SalesAndServiceDollarChargesBuilder 
implements ContentBuilder<DataContextInterface>
{
    @Override
    public void build( DataContextInterface dao, ModelBuilderVisitor visitor ) throws SystemException
    {
        visitor.setContent( "$" + BigDecimalFormatter.INSTANCE.toScaleTwo( dao.getTpaParticipantBasedCharges(), true ) );
    }
}
