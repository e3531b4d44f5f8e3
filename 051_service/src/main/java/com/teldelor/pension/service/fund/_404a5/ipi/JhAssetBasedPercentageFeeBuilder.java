/*
 * Writes the asset-based fee, chosen by whether the contract is a PinPoint contract, as a
 * two-decimal percentage.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class JhAssetBasedPercentageFeeBuilder implements ContentBuilder<DataContextInterface> {

    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
        throws SystemException {
        // A negative fee is negated before formatting, so -0.25 and 0.25 produce the same text
        // followed by %; the fee is fetched again in each branch.
        if (dao.getJhAssetBasedFee(dao.isPinPointContract()).signum() < 0) {
            visitor.setContent(BigDecimalFormatter.INSTANCE
                .toScaleTwo(dao.getJhAssetBasedFee(dao.isPinPointContract())
                    .negate(), true) + "%");
        }
        else {
            visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao
                .getJhAssetBasedFee(dao.isPinPointContract()), true) + "%");
        }
    }
}
