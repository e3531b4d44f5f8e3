/*
 * Receives element content and group exclusions during a hierarchy walk; closeModel returns the
 * finished model.
 */
package com.teldelor.pension.util.document.model;

public interface ModelBuilder<N extends DocumentElement<G,?>, G extends DocumentElementGroup<?>, M> {
	public void add( N element, String[] content );
	
	public void set( N element, String content );
	
	public void doNotInclude( G group );
	
	public M closeModel();
}
