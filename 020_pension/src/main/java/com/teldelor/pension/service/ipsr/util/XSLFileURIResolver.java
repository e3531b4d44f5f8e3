package com.teldelor.pension.service.ipsr.util;

import javax.xml.transform.Source;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * This class resolves XSL references as class path resources relative to a
 * base path.
 */

public class XSLFileURIResolver implements URIResolver {

	private String base = null;

	public XSLFileURIResolver(String base) {
		this.base = base;
	}

	/**
	 * The base argument is ignored; href is appended directly to the constructor base, so "xsl/"
	 * plus "common.xsl" gives "xsl/common.xsl". A missing resource gives a source with a null
	 * stream.
	 */
	@Override
	public Source resolve(String href, String base) {
		return new StreamSource(this.getClass().getClassLoader()
				.getResourceAsStream(this.base + href));
	}
}
