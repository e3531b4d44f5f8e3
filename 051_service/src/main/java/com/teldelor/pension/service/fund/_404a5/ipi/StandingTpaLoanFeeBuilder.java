package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * This class is responsible for showing the Standing TPA Loan Fee
 * value in the Expenses Section of IPI
 */

public class StandingTpaLoanFeeBuilder implements ContentBuilder<DataContextInterface> {
    public StandingTpaLoanFeeBuilder() {
        super();
	}
	 public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
	    {
	         // Sets the standing TPA loan fee as this cell's content, formatted with toScaleTwo
	         // and no flag argument.
	         visitor.setContent(BigDecimalFormatter.INSTANCE.toScaleTwo(dao.getStandingTpaLoanFee()));
	    }

}
