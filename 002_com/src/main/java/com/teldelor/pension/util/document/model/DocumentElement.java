package com.teldelor.pension.util.document.model;

/**
 * Represents a type for the element of a document model.
 * A DocumentElement can be used to group information and behavior, but does not
 * directly store information. The ModelBuilder supplied by the ModelBuilderFactory
 * is used to store information for a DocumentElement object.
 * 
 *
 * @param <G> Group this element belongs to.
 * @param <D> DAO used to gather input.
 */
public interface DocumentElement<G extends DocumentElementGroup<D>, D> {
	/**
	 * The group decides whether this element appears in the document at all.
	 */
	public G getGroup();

	/**
	 * Builder that fills this element's content.
	 */
	public ContentBuilder<D> getContentBuilder();
}
