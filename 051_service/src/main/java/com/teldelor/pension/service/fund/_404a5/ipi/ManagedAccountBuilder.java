/*
 * Builds the managed account fee tiers as HTML table rows and writes them into static content
 * 98246 in place of {0}. Nothing is written when managed accounts are unavailable. With several
 * tiers, the first row states the first band's upper bound, middle rows the band width, and the
 * last row the lower bound. A single tier gets one row covering all assets.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ManagedAccountBuilder implements ContentBuilder<DataContextInterface> {
	
	private static final String SPACE = " ";
	public static final String DOLLAR_SYMBOL = "$";
	private static final BigDecimalFormatter BD_FORMATTER = BigDecimalFormatter.INSTANCE;   
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		String maFooterFee = dao.getStaticContent(98246);
		StringBuffer ipmTable = new StringBuffer();
		if(dao.isManagedAccountAvailable()){
			List<ManagedAccountFeeDetails> maFees = dao.getManagedAccountsParticipantFee();
			// Rows follow list order. For example, bands 0 to 100000, 100000 to 250000 and 250000
			// upward give the amounts 100000, 150000 (the middle band's max minus its min) and
			// 250000, each through toScaleZero.
			if(!maFees.isEmpty() && maFees.size() >1){
				for(int i=0; i<maFees.size(); i++)	{	
					if(i==0){
						ipmTable.append("<tr><td>");
						ipmTable.append("on the first $" + BD_FORMATTER.toScaleZero(maFees.get(i).getMaxAmt()));
						ipmTable.append("</td><td>");
						ipmTable.append("     " +BD_FORMATTER.toPercentScaleTwo(maFees.get(i).getAnnualFee()));		
						ipmTable.append("</td></tr>");
					}
					else if(i>0 && i<maFees.size()-1){
						ipmTable.append("<tr><td>");
						ipmTable.append("on the next $" + BD_FORMATTER.toScaleZero(maFees.get(i).getMaxAmt().subtract(maFees.get(i).getMinAmt())));
						ipmTable.append("</td><td>");
						ipmTable.append("     " +BD_FORMATTER.toPercentScaleTwo(maFees.get(i).getAnnualFee()));		
						ipmTable.append("</td></tr>");
						}
					else {
						ipmTable.append("<tr><td>");
						ipmTable.append("on amounts over $" + BD_FORMATTER.toScaleZero( maFees.get(i).getMinAmt()));
						ipmTable.append("</td><td>");
						ipmTable.append("     " +BD_FORMATTER.toPercentScaleTwo(maFees.get(i).getAnnualFee()));		
						ipmTable.append("</td></tr>");
						}
			 	}
			}
			else if(!maFees.isEmpty() && maFees.size()==1){
				for(ManagedAccountFeeDetails mafees : maFees){
					ipmTable.append("<tr><td>");
					ipmTable.append("On all eligible assets under management  $"+BD_FORMATTER.toScaleZero(mafees.getMaxAmt()));		
					ipmTable.append("</td><td>");
					ipmTable.append("     " +BD_FORMATTER.toPercentScaleTwo(mafees.getAnnualFee()));		
					ipmTable.append("</td></tr>");
				}
				
			}
			else {
				ipmTable.append("");
			}	
			// StringUtils.replace substitutes every literal {0} without MessageFormat's quote
			// handling.
			String  maFooterFees  =StringUtils.replace((maFooterFee), "{0}", ipmTable.toString());
			visitor.setContent(maFooterFees);
		}
	}
}
