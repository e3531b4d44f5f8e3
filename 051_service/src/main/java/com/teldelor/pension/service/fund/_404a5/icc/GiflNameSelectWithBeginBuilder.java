/*
 * Chooses by GIFL version the static content item used for the sentence-opening GIFL name and
 * hands it to the visitor.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides specific name of the GIFl Select version, appropriate to be used at the beginning of a sentence
 *
 */
public class GiflNameSelectWithBeginBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		String retVal;
		GiflVersion version = dao.getGiflVersion();
		// VERSION1 and VERSION2 give the same item, and SELECT gives another.
		if (version == GiflVersion.VERSION1) {
				retVal = dao.getStaticContent(79608);
		} else if (version == GiflVersion.VERSION2) {
			retVal = dao.getStaticContent(79608);
		
		} else if (version == GiflVersion.SELECT) {
			retVal = dao.getStaticContent(79607);
		} else {
			// A null or unlisted version matches none of the == tests and throws
			// IllegalStateException, so nothing reaches the visitor.
			throw new IllegalStateException("Illegal GIFL version in GiflNameSelectBuilder class " + version);
		}
		visitor.setContent(retVal);

	}

}
