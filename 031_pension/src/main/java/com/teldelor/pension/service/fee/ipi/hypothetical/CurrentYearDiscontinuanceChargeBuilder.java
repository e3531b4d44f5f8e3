/*
 * Sets the visitor's content to the discontinuance charge for the hypothetical contract year. The
 * charge is formatted to two decimals, with small positive values shown as 0.01.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.util.List;

class CurrentYearDiscontinuanceChargeBuilder implements ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
        BigDecimal charge = BigDecimal.ZERO;
        if (dao.isDiscontinuanceChargeApplicable()) {
            List<String> newDiScale = dao.getDiscontinuanceChargeScale();
            int contractYear = dao.getHypotheticalDiscontinuanceYear();
            // The year is a one-based index into the scale, so scale 5, 4, 3 with year 2 gives
            // 4.00. In every other case the charge stays zero.
            if (newDiScale != null && !newDiScale.isEmpty() && newDiScale.size() >= contractYear) {
                charge = new BigDecimal(newDiScale.get(contractYear - 1));
            }
        }

        visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(charge, true));
    }
    
    
}
