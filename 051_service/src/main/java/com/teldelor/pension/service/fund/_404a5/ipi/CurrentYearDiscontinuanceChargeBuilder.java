/*
 * Sets the content to the discontinuance charge for the hypothetical discontinuance year,
 * formatted to two decimals. Only the first entry of the charge scale is checked. If the scale is
 * empty, or the year falls outside that entry's range, the charge shown is zero.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;

class CurrentYearDiscontinuanceChargeBuilder implements ContentBuilder<DataContextInterface>
{
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
        BigDecimal charge = BigDecimal.ZERO;
        
        if (!dao.getDiscontinuanceChargeScale().isEmpty()) {
            int contractYear = dao.getHypotheticalDiscontinuanceYear();
            DiscontinuaceFee firstScaleItem = dao.getDiscontinuanceChargeScale().get(0);
            
            // Both bounds are inclusive and stored as strings, so a non-numeric bound throws
            // NumberFormatException. With bounds "1" and "5", year 5 takes the entry's amount and
            // year 6 leaves zero.
            if (Integer.parseInt(firstScaleItem.getMinimumYear()) <= contractYear
                && Integer.parseInt(firstScaleItem.getMaximumYear()) >= contractYear) {
                charge = firstScaleItem.getAmountValue(); 
            }
        }
        
        visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(charge, true));
    }
}
