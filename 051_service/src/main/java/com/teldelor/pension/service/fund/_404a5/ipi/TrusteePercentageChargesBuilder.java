package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This builder is responsible for showing the Trustee Percentage Charges on Administrative Fee line in the Expenses Section of IPI
 */
class TrusteePercentageChargesBuilder implements ContentBuilder<DataContextInterface>
{
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
        // Renders the trustee asset based charge with toScaleTwo(value, true) plus a "%" suffix.
        // The value is used as given, not multiplied by 100.
        visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getTrusteeAssetBasedCharges(),true) + "%");
    }
}
