/*
 * Sets content to the trustee-directed employer money type names joined with a comma and space.
 * For example, Match and Profit Sharing give "Match, Profit Sharing", and an empty list gives an
 * empty string.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import org.apache.commons.lang.StringUtils;

class EmployerMoneyTypeListBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
		visitor.setContent(StringUtils.join(dao.getTrusteeDirectedEmployerMoneyTypeNames(), ", "));
	}
	
}
