package com.teldelor.pension.service.jaxb.dataobject;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.teldelor.pension.service.jaxb.dataobject package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * An empty namespace URI makes these elements unqualified, matching the "{}" refs in the
	 * schema; a different URI would stop them from matching the documents read here.
	 */
	private final static QName _Operation_QNAME = new QName("", "Operation");
	private final static QName _Service_QNAME = new QName("", "Service");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.teldelor.pension.service.jaxb.dataobject
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DataObjectConfig }
	 * 
	 */
	public DataObjectConfig createDataObjectConfig() {
		// New instances are unpopulated; their list properties stay null until first read through
		// the getter.
		return new DataObjectConfig();
	}

	/**
	 * Create an instance of {@link Provider }
	 * 
	 */
	public Provider createProvider() {
		return new Provider();
	}

	/**
	 * Create an instance of {@link DataObjectNames }
	 * 
	 */
	public DataObjectNames createDataObjectNames() {
		return new DataObjectNames();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Operation")
	public JAXBElement<String> createOperation(String value) {
		// The null scope declares Operation as a global element, so a bare string can be
		// marshalled as its own element through this wrapper. Service below works the same way.
		return new JAXBElement<String>(_Operation_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Service")
	public JAXBElement<String> createService(String value) {
		return new JAXBElement<String>(_Service_QNAME, String.class, null, value);
	}

}
