/*
 * Builds the percentage charge line from CMA text 82952. It replaces {0} with the formatted charge
 * plus "%", and {1} with the "***" marker or nothing, depending on the RIA and cofid rates.
 * StringUtils.replace does literal text swaps, so no MessageFormat quoting rules apply. Every
 * branch below replaces {1}, so no placeholder is left in the content.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

class SalesAndServicePercentageChargesBuilder 
implements ContentBuilder<DataContextInterface>
{
    @Override
    public void build( DataContextInterface dao, ModelBuilderVisitor visitor ) throws SystemException
    {
    	// Values are read by name and cast to BigDecimal.
    	Map<String, Object> riaFeeMap = dao.getRiaFeesForContract();

		BigDecimal riaBpsMaxRate = (BigDecimal) riaFeeMap
				.get("RIA_FEE_BPS_MAX_RATE");
		
		BigDecimal riaFeeAcBlend = (BigDecimal) riaFeeMap
			.get("RIA_FEE_AC_BLEND");
		
		BigDecimal riaBpsMinRate = (BigDecimal) riaFeeMap
				.get("RIA_FEE_BPS_MIN_RATE");
		BigDecimal coidBpsMinRate = (BigDecimal) riaFeeMap
				.get("COFID_FEE_BPS_MIN_RATE");
		
		
		// Only the blend and tiered amounts default to zero; the max, min and cofid rates are
		// compared as they come from the map.
		if(riaFeeAcBlend == null){
			riaFeeAcBlend = BigDecimal.ZERO;
		}
		
		BigDecimal riaFeeAcTiered = (BigDecimal) riaFeeMap
				.get("RIA_FEE_AC_TIERED");
		
		if(riaFeeAcTiered == null){
			riaFeeAcTiered = BigDecimal.ZERO;
		}
		
		BigDecimal prorataConvertedAssets = dao.getProrataConvertedAssets();
		
    	String content = dao.getStaticContent( 82952 );
    	
    	BigDecimal sum = dao.salesAndServicePercentageBasedChargeValue();
        // The formatter's flag is true here, as in the dollar charge builder.
        String chargeValue = BigDecimalFormatter.INSTANCE.toScaleTwo( sum , true) + "%";
        String chargeContent = StringUtils.replace( content, "{0}", chargeValue );
    	
		// The first branch gives "***" when the charge differs from all three rates and at least
		// one of converted assets, max rate, min rate, cofid rate, blend or tiered is above zero.
		// For example, a charge of 0.40 with a max rate of 0.50 and everything else zero gives
		// "***".
		if (dao.salesAndServicePercentageBasedChargeValue().compareTo(
				riaBpsMaxRate)!=0
				&& dao.salesAndServicePercentageBasedChargeValue().compareTo(
						riaBpsMinRate)!=0
				&& dao.salesAndServicePercentageBasedChargeValue().compareTo(
						coidBpsMinRate)!=0
				&& (prorataConvertedAssets.compareTo(BigDecimal.ZERO)>0
						|| riaBpsMaxRate.compareTo(BigDecimal.ZERO)>0
						|| riaBpsMinRate.compareTo(BigDecimal.ZERO)>0
						|| coidBpsMinRate.compareTo(BigDecimal.ZERO)>0
						|| riaFeeAcBlend.compareTo(BigDecimal.ZERO)>0 
						|| riaFeeAcTiered.compareTo(BigDecimal.ZERO)>0)) {
			chargeContent = StringUtils.replace(chargeContent, "{1}", "***");
		} else if (dao.salesAndServicePercentageBasedChargeValue().compareTo(
				riaBpsMaxRate) == 0 && riaBpsMaxRate.compareTo(BigDecimal.ZERO)>0) {
			chargeContent = StringUtils.replace(chargeContent, "{1}", "***");
		}else if (dao.salesAndServicePercentageBasedChargeValue().compareTo(
				riaBpsMinRate) == 0 && riaBpsMinRate.compareTo(BigDecimal.ZERO)>0) {
			chargeContent = StringUtils.replace(chargeContent, "{1}", "***");
		}
		else if (dao.salesAndServicePercentageBasedChargeValue().compareTo(
				coidBpsMinRate) == 0 && coidBpsMinRate.compareTo(BigDecimal.ZERO)>0) {
			chargeContent = StringUtils.replace(chargeContent, "{1}", "***");
		}
		else {
			// Reached when the charge differs from every rate but none of the six values is above
			// zero, or when it equals a rate that is not above zero. For example, a charge of 0.25
			// with everything else zero gives an empty string.
			chargeContent = StringUtils.replace(chargeContent, "{1}", "");
		}
        visitor.setContent( chargeContent );
    }
}
