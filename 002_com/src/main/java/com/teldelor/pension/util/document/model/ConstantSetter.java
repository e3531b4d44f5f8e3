/*
 * Writes one fixed string to the visitor as plain content on every build, without reading the data
 * context.
 */
package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

public class ConstantSetter<D> implements ContentBuilder<D> {
	
	private final String constant;
	
	public ConstantSetter( String constant ) {
		this.constant = constant;
	}
	
	@Override
	public void build( D dao, ModelBuilderVisitor visitor )
			throws SystemException {
		visitor.setContent( constant );
	}

}
