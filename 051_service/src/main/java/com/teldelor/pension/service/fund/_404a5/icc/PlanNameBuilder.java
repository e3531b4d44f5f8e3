package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import org.apache.commons.lang.StringUtils;

/**
 * Builder to add the Plan Name for the 404a-5 investment menu Cover page.
 * 
 * 
 */

class PlanNameBuilder implements ContentBuilder<DataContextInterface> {

	/**
	 * Uses the contract's legal name, or its long name when the legal name is
	 * blank.
	 */
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		DataContextInterface.BasicContractDetail contract = dao
				.getBasicContractDetail();
		// The legal name parts are joined with single spaces. A null array gives null, which
		// isBlank treats as blank, so the long name is used instead.
		String legalname = StringUtils.join(contract.getLegalName(), " ");
		// Whitespace-only legal names also fall back to the long name.
		if (StringUtils.isBlank(legalname)) {
			visitor.setContent(StringUtils.join(contract.getLongName(), " "));
		} else {
			visitor.setContent(legalname);
		}
	}

}
