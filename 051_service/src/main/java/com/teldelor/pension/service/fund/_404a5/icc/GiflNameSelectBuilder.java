package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

/**
 * Provides the name of the GIFL Select version of the JH Guaranteed Income Fund 
 */
public class GiflNameSelectBuilder implements
		ContentBuilder<DataContextInterface> {

	@Override
	public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
			throws SystemException {
		String retVal;
		GiflVersion version = dao.getGiflVersion();
		if (version == GiflVersion.VERSION1) {
				retVal = "" //Not used in version1
					;
		} else if (version == GiflVersion.VERSION2) {
			retVal = "" //Not used in version2
				;
		
		} else if (version == GiflVersion.SELECT) {
			retVal = dao.getStaticContent(79606);
		} else {
			throw new IllegalStateException("Illegal GIFL version in GiflNameSelectBuilder class " + version);
		}
		visitor.setContent(retVal);

	}

}
