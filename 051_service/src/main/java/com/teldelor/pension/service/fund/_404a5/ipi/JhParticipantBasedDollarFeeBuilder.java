/*
 * Writes the participant-based fee as a dollar amount: a $ sign followed by the fee formatted to
 * two decimals by the shared formatter.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class JhParticipantBasedDollarFeeBuilder implements ContentBuilder<DataContextInterface> {
	    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
	        throws SystemException {                 
	            // The $ sign is added here, not by the formatter.
	            visitor.setContent("$"
	                    + BigDecimalFormatter.INSTANCE .toScaleTwo(dao.getJhParticipantBasedFee(), true));
	    }
}
