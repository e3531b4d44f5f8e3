/*
 * Turns each discontinuance charge scale entry into a two-cell table row of year range and
 * percentage, added to the visitor in list order. An empty scale adds no rows.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class DiscontinuanceChargeScaleBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(final DataContextInterface dao, final ModelBuilderVisitor visitor) throws SystemException {
		for (final DiscontinuaceFee item : dao.getDiscontinuanceChargeScale()) {
			
			final String[] row = new String[2];
			// String equality: minimum "3" and maximum "3" give "3", while "1" and "2" give "1 -
			// 2".
			if (item.getMinimumYear().equals(item.getMaximumYear())) {
				row[0] = item.getMinimumYear();
			} else {
				row[0] = item.getMinimumYear() + " - " + item.getMaximumYear();
			}
			// The formatted amount gets a percent sign appended, so the value is taken as already
			// being a percentage.
			row[1] = BigDecimalFormatter.INSTANCE.toScaleTwo(item.getAmountValue(), true) + "%";
			
			visitor.addContent(row);
		}
		
	}

}
