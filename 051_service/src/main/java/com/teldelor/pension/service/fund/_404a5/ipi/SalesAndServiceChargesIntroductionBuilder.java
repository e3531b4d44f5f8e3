/*
 * Picks the introduction text for sales and service charges from the data context's flags and its
 * RIA fee map.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class SalesAndServiceChargesIntroductionBuilder
    implements ContentBuilder<DataContextInterface> 
{
    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
       
    	Map<String, Object> riaFeeMap = new HashMap<String, Object>();
		riaFeeMap = dao.getRiaFeesForContract();
		BigDecimal riaBpsMaxAmount = (BigDecimal) riaFeeMap
				.get("RIA_FEE_BPS_MAX_AMOUNT");
		BigDecimal riaBpsMaxRate = (BigDecimal) riaFeeMap
				.get("RIA_FEE_BPS_MAX_RATE");
		BigDecimal riaYtdAmount = (BigDecimal) riaFeeMap
				.get("RIA_FEE_YTD_AMOUNT");
 
        // && binds tighter than ||. The footnote flag wins and gives text 92100. Otherwise the
        // text is blank when neither charge type applies, or when the RIA max amount equals the
        // year-to-date amount, the percentage charge equals the max rate and the max amount is
        // above zero. For example, a max amount of 100, a YTD amount of 100 and a charge of 0.50
        // equal to the max rate gives blank. Any other case gives text 82951.
        if (dao.showSalesAndServiceChargesFootnoteIntro1Section()){
            visitor.setContent( dao.getStaticContent( 92100 ));
        }
        else if (!dao.isSalesAndServicePercentageBasedChargeApplicable()
				&& !dao.isSalesAndServiceDollarBasedChargeApplicable()
				|| (riaBpsMaxAmount.compareTo(riaYtdAmount) == 0
						&& dao.salesAndServicePercentageBasedChargeValue()
								.compareTo(riaBpsMaxRate) == 0 && riaBpsMaxAmount
						.compareTo(BigDecimal.ZERO) > 0)) {
			visitor.setContent("");
		} else {
			visitor.setContent( dao.getStaticContent( 82951 ));
		}

    }
}
