/*
 * Chooses a static content item by the GIFL version and hands it to the visitor.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides the name of the GIFL, specific to the context of the prospectus booklet page
 *
 */
public class GiflNameBookletBuilder implements ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		String retVal;
		// VERSION1 and VERSION2 share one content item and SELECT has its own. Any other value,
		// including null, fails every == test and reaches the exception.
		GiflVersion version = dao.getGiflVersion();
		if (version == GiflVersion.VERSION1) {
				retVal = dao.getStaticContent(79609);
		} else if (version == GiflVersion.VERSION2) {
			retVal = dao.getStaticContent(79609);
		
		} else if (version == GiflVersion.SELECT) {
			retVal = dao.getStaticContent(79960);
		} else {
			// Rather than rendering empty text, an unknown version stops the build.
			throw new IllegalStateException("Illegal GIFL version in GiflNameSelectBuilder class " + version);
		}
		visitor.setContent(retVal);

	}

}
