/*
 * Formats the market value equalizer fee from the data context to two decimals and passes it to
 * the visitor as content.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This Class implements ContentBuilder and builds the JH market value equalizer fee
 */

class JhMarketValueEqualizerFeeBuilder implements
    ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
        throws SystemException {
        // Unlike the asset-based builder, a negative value is not negated here before formatting.
        visitor.setContent(
            BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getMarketValueEqualizerFee(),true));
    }
}
