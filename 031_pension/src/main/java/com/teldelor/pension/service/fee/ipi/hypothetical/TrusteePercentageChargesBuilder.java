/*
 * Fills a document element with the data context's asset-based trustee charge, formatted to two
 * decimal places; with the factory's context this is the hypothetical charge.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Used to build the trustee percentage charges.
 * 
 * @see PCNotificationDataContextFactory#createDataContext(Object)
 */
class TrusteePercentageChargesBuilder implements ContentBuilder<DataContextInterface> {

    /**
     * @see com.teldelor.pension.util.document.model.ContentBuilder#build(java.lang.Object, com.teldelor.pension.util.document.model.ModelBuilderVisitor)
     */
    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) 
    	throws 
    		SystemException {
        
        // The charge is formatted by BigDecimalFormatter.toScaleTwo before being set on the
        // visitor as the element's content.
        visitor.setContent(
            BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getTrusteeAssetBasedCharges(), true));        
    }
}
