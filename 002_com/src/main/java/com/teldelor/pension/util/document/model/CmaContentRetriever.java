/*
 * Looks up static content by a fixed id from the data context and passes it to the visitor as
 * inline footnoted content.
 */
package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

public class CmaContentRetriever<D extends CmaContentSource> implements ContentBuilder<D>{
	private final int cmaId;
	
	
	
	public CmaContentRetriever( int cmaId ) {
		this.cmaId = cmaId;
	}

	@Override
	public void build( D dao, ModelBuilderVisitor visitor )
			throws SystemException {
		visitor.setInlineCmaFootnotedContent( dao.getStaticContent( cmaId ) );
	}

}
