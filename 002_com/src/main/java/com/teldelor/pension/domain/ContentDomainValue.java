package com.teldelor.pension.domain;

/**
 * Interface that defines a domain value which has an associated metatag.
 */
public interface ContentDomainValue extends DomainValue {

	/**
	 * @return the metatag for this domain value.
	 */
	public abstract String getContentMetatag();

}
