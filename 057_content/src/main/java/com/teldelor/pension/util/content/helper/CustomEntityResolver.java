package com.teldelor.pension.util.content.helper;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * A custom XML content entity resolver.
 * 
 * 
 */
public class CustomEntityResolver implements EntityResolver {

	/**
	 * Resolves an entity based on its public and system ids.
	 * 
	 * @return InputSource object.
	 */
	
	public InputSource resolveEntity(String publicId, String systemId) {
		// Only the bundled DTD is served from the classpath. Matching on the suffix ignores
		// whatever directory the system id names.
		if (systemId.endsWith("EntityResolverDTD.dtd")) {
			return new InputSource(
					getClass()
							.getClassLoader()
							.getResource(
									"EntityResolverDTD.dtd")
							.toString());
		} else {
			// Returning null lets the parser open the system id itself.
			return null;
		}
	}

}
