package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Builder for the PSW address of the 404a-5 investment document.
 * 
 * 
 */
class PswAddressBuilder implements ContentBuilder<DataContextInterface> {

	/**
     * Adds no content.
     */
	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor) {
	}

}
