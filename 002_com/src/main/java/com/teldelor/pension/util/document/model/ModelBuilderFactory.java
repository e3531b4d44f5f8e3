/*
 * Supplies the ModelBuilder that receives content for one model.
 */
package com.teldelor.pension.util.document.model;

public interface ModelBuilderFactory<N extends DocumentElement<G,?>, G extends DocumentElementGroup<?>, M> {
	public ModelBuilder<N,G,M> createBuilder();
}
