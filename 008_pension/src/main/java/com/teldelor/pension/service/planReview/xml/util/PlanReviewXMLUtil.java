/*
 * Static helpers for plan review numbers and text. Two methods push a set of percentages to total
 * exactly 100 by giving the whole gap to the largest value. Two round a value to a fixed scale,
 * one turns a ratio into a rounded percentage, and one wraps text in double quotes.
 */
package com.teldelor.pension.service.planReview.xml.util;

import com.teldelor.pension.service.planReview.xml.vo.TargetDateItemVo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PlanReviewXMLUtil {
	/*
	 *this function is to adjust target sequence pct to scle of 100. 
	 */
	public static List<TargetDateItemVo> getAdjustPCT(List<TargetDateItemVo> adjustPercent){
		// Collects percentages by retirement target in list order, then adds 100 minus their sum
		// to the largest one. For example, 33.3, 33.3 and 33.3 sum to 99.9, so the first becomes
		// 33.4. An item whose target repeats replaces the earlier one in the map, but both still
		// count in the sum.
		BigDecimal sumPct = BigDecimal.ZERO;
		BigDecimal defferancePct=BigDecimal.ZERO;
		BigDecimal centPct = new BigDecimal(100);
		Map<BigInteger, BigDecimal> hsmp = new LinkedHashMap<BigInteger, BigDecimal>();
		for(TargetDateItemVo targetDatVo:adjustPercent){
			sumPct = sumPct.add(targetDatVo.getRetirementAgePercentage());
			hsmp.put(targetDatVo.getRetirementAgeTarget(),targetDatVo.getRetirementAgePercentage());
		}
		defferancePct=centPct.subtract(sumPct);
         if(defferancePct.compareTo(BigDecimal.ZERO)!=0){
             for (Map.Entry<BigInteger, BigDecimal> entry: hsmp.entrySet()) {
                   // Collections.max returns the first of equal maxima as one of the stored
                   // references, so this == test finds the entry holding it.
                   if(entry.getValue()==Collections.max(hsmp.values())){
                          hsmp.put(entry.getKey(),Collections.max(hsmp.values()).add(defferancePct));
                          break;
                   }
             }
         }
         // The caller's list is cleared and refilled with new items that carry only target and
         // percentage. An empty list comes back empty.
         adjustPercent.clear();
         for (Map.Entry<BigInteger, BigDecimal> hssubmp: hsmp.entrySet()) {
                TargetDateItemVo finallistVo=new TargetDateItemVo();
                finallistVo.setRetirementAgeTarget(hssubmp.getKey());
                finallistVo.setRetirementAgePercentage(hssubmp.getValue());
                adjustPercent.add(finallistVo);
         }
         return adjustPercent;
	}
	
	/*
	 * This function is to get percentage value for passed numerator and denominator
	 */	
	public static BigDecimal getPercentageValue(BigDecimal numerator, BigDecimal denominator){
		String percentageVal = "";
		// A zero denominator returns 0. Otherwise the ratio is rounded half-up to four places,
		// then DecimalFormat rounds to one place half-even. For example, 49/400 gives 0.1225, then
		// 12.25, then 12.2.
		if(denominator.compareTo(BigDecimal.ZERO) != 0){
			percentageVal= numerator.divide(denominator, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100))
			.stripTrailingZeros().toPlainString();
			// Locale.ROOT keeps the decimal point a '.', so the formatted string parses back into
			// a BigDecimal.
			DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
			return new BigDecimal(formatter.format(new BigDecimal(percentageVal))); 
		}
		return BigDecimal.ZERO;	
	}

	/*
	 * This function is to rounded off the percentage value to 1 decimal place.
	 */
	public static BigDecimal getpercentageRounded(BigDecimal value) {
		BigDecimal percentageValue = BigDecimal.ZERO;
		if (value != null) {
			DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
			// Rounding half-up to one place happens before formatting, so the formatter only fixes
			// the scale. 12.25 becomes 12.3, and null gives 0.
			percentageValue = new BigDecimal(formatter.format(value.setScale(1,BigDecimal.ROUND_HALF_UP)));
		}

		return percentageValue;
	}

	/*
	 * This function is to rounded off the amount value to 2 decimal places.
	 */
	public static BigDecimal getamountRounded(BigDecimal value) {
		BigDecimal amtValue = BigDecimal.ZERO;
		if (value != null) {
			DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
			// Same steps at two places, so 10.005 becomes 10.01.
			amtValue = new BigDecimal(formatter.format(value.setScale(2,BigDecimal.ROUND_HALF_UP)));
		}

		return amtValue;
	}
	
	/*
	 *this function is to adjust Cent pct 
	 */
	public static Map<String, BigDecimal> adjustForCentPct(Map<String, BigDecimal> pctMap){
		BigDecimal sumPct = BigDecimal.ZERO;
		BigDecimal defferancePct=BigDecimal.ZERO;
		BigDecimal centPct = new BigDecimal(100);
		BigDecimal maxPct = null;
		for(Map.Entry<String, BigDecimal> entry:pctMap.entrySet()){
			if(entry.getValue()!=null){
				sumPct = sumPct.add(entry.getValue());
				if(maxPct==null || entry.getValue().compareTo(maxPct)>0){
					maxPct = entry.getValue();
				}
			}
		}
		// Null values are skipped, and the first largest value wins ties. A zero sum leaves the
		// map unchanged. Otherwise the gap goes to the entry holding that exact object: {A=50.1,
		// B=30.0, C=20.0} sums to 100.1, so A becomes 50.0 in the caller's own map.
		if(sumPct.compareTo(BigDecimal.ZERO)!=0){
			defferancePct = centPct.subtract(sumPct);
			if(defferancePct.compareTo(BigDecimal.ZERO)!=0) {
				for(Map.Entry<String, BigDecimal> entry:pctMap.entrySet()){
					if(entry.getValue()==maxPct){
						pctMap.put(entry.getKey(),maxPct.add(defferancePct));
						break;
					}
				}	
			}
		}
		return pctMap;
	}
	public static  String settingDoubleCodesToString(String myText){
		String quoteText = "";
		// Null, empty or whitespace-only text gives an empty string. Otherwise abc comes back as
		// "abc", with the quotes included.
		if(StringUtils.isNotBlank(myText)){
			quoteText = "\""+myText+"\"";
		} 
		return quoteText;
	}
}
