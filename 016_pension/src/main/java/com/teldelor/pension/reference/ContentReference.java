package com.teldelor.pension.reference;

/**
 * A reference to a content element found by the search: its key, the key of its parent (null when
 * the element has none), the content type name it was found under and its URL.
 */
public class ContentReference implements Reference {

	private Integer key;
	private Integer parentKey;
	private String category;
	private String url;

	public ContentReference(Integer key, Integer parentKey, String category, String url) {
		this.key = key;
		this.parentKey = parentKey;
		this.category = category;
		this.url = url;
	}

	public Integer getKey() {
		return key;
	}

	public Integer getParentKey() {
		return parentKey;
	}

	public String getCategory() {
		return category;
	}

	public String getUrl() {
		return url;
	}

	public String toString() {
		return "ContentReference: key " + key + ", parent key " + parentKey + ", category "
				+ category + ", url " + url;
	}
}
