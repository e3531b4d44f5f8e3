/*
 * Sets the current element's content to the data context's Pinpoint credits to participants,
 * formatted by BigDecimalFormatter.toScaleTwo.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class PinpointCreditsToParticapantsFeeBuilder 
implements ContentBuilder<DataContextInterface>
{
    @Override
    public void build( DataContextInterface dao, ModelBuilderVisitor visitor )
            throws SystemException
    {
        visitor.setContent( BigDecimalFormatter.INSTANCE.toScaleTwo( dao.getPinpointCreditsToParticipants() ));
    }
}
