/*
 * Writes the plan's personal brokerage account fees to the visitor as two-cell rows of description
 * and amount, standard fees first and then customized ones. Only fees above zero are kept, and
 * when the data context has no fee object nothing is written. The unit type decides the format: P
 * gives a percentage, and anything else a dollar amount.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.PBAFeeVO;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class PbaFeeBuilder implements ContentBuilder<DataContextInterface> {
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {	
		PBAFees pbaFees = dao.getPBAFees();
		List<PBAFeeVO> stdPbaFees = new ArrayList<PBAFeeVO>();
		List<PBAFeeVO> customPbaFees = new ArrayList<PBAFeeVO>();
		if(pbaFees != null){
		// Because the lists are filtered first, every row below has a positive amount, so both
		// cells are filled.
		for(PBAFeeVO stdFee : pbaFees.getStandardPBAFees()) {
			if(stdFee.getPbaFeeAmount().compareTo(BigDecimal.ZERO) > 0) {
				stdPbaFees.add(stdFee);
			}
		}
		for(PBAFeeVO cusFee : pbaFees.getCustomizedPBAFees()) {
			if(cusFee.getPbaFeeAmount().compareTo(BigDecimal.ZERO) > 0) {
				customPbaFees.add(cusFee);
			}
		}
		}
		if(stdPbaFees != null && !stdPbaFees.isEmpty()) {
			for (PBAFeeVO item : stdPbaFees) {
				String[] std = new String[2];
				if (item.getPbaFeeAmount() != null
						&& (item.getPbaFeeAmount().compareTo(BigDecimal.ZERO) > 0)) {
					std[0] = item.getPbaFeeDescription();
					// For example, 0.5 with unit P becomes 0.500%, while 25 with any other unit
					// becomes $ followed by toScaleTwo of 25.
					if ("P".equalsIgnoreCase(item.getPbaFeeUnitType())) 
						std[1] = PercentageFormatter.INSTANCE.toScaleThreeAndNoTrailingZerosForPBAfee(item	.getPbaFeeAmount()) + "%";
					else 
						std[1] = "$" + BigDecimalFormatter.INSTANCE.toScaleTwo(item	.getPbaFeeAmount());
				}
				// Each fee gets its own new array, so rows passed to addContent share no storage.
				visitor.addContent(std);
			}
			
		}
		if(customPbaFees != null && !customPbaFees.isEmpty()){		
			for (PBAFeeVO item : customPbaFees) {
				String[] cus = new String[2];
				if (item.getPbaFeeAmount() != null
						&& (item.getPbaFeeAmount().compareTo(BigDecimal.ZERO) > 0)) {
					cus[0] = item.getPbaFeeDescription();
					if ("P".equalsIgnoreCase(item.getPbaFeeUnitType())) 
						cus[1] = PercentageFormatter.INSTANCE.toScaleThreeAndNoTrailingZerosForPBAfee(item.getPbaFeeAmount()) + "%";
					else 
						cus[1] = "$" + BigDecimalFormatter.INSTANCE.toScaleTwo(item.getPbaFeeAmount());
				}
				visitor.addContent(cus);
			}
		}
	}

}
