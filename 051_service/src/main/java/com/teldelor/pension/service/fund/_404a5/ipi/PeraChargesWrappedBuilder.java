/*
 * Writes the data context's wrapped Pera charges value as a bare two-decimal number from the
 * shared formatter, with no currency or percent sign.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class PeraChargesWrappedBuilder implements ContentBuilder<DataContextInterface> {

    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
        throws SystemException {
        visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao
            .getPeraChargesWrapped(), true));        
    }
}
