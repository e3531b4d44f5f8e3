package com.teldelor.pension.reference;

/**
 * A reference to a search category, given to results that a category rule matched.
 */
public class CategoryReference implements Reference {

	private String category;

	public CategoryReference(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public String toString() {
		return "CategoryReference: " + category;
	}
}
