package com.teldelor.pension.service.jaxb.soapconfig;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.teldelor.pension.service.jaxb.soapconfig package.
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
	 * An empty namespace URI makes every element name here unqualified, matching the "{}" refs in
	 * the schema fragments.
	 */
	private final static QName _Security_QNAME = new QName("", "Security");
	private final static QName _ServiceLocator_QNAME = new QName("",
			"ServiceLocator");
	private final static QName _Response_QNAME = new QName("", "Response");
	private final static QName _Fault_QNAME = new QName("", "Fault");
	private final static QName _EndPointInterface_QNAME = new QName("",
			"EndPointInterface");
	private final static QName _UserName_QNAME = new QName("", "UserName");
	private final static QName _Handler_QNAME = new QName("", "Handler");
	private final static QName _Password_QNAME = new QName("", "Password");
	private final static QName _Request_QNAME = new QName("", "Request");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.teldelor.pension.service.jaxb.soapconfig
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SoapService }
	 * 
	 */
	public SoapService createSoapService() {
		// The no-argument create methods return fresh, unpopulated instances; list properties stay
		// null until their getters are first called.
		return new SoapService();
	}

	/**
	 * Create an instance of {@link ServicePort }
	 * 
	 */
	public ServicePort createServicePort() {
		return new ServicePort();
	}

	/**
	 * Create an instance of {@link Operation }
	 * 
	 */
	public Operation createOperation() {
		return new Operation();
	}

	/**
	 * Create an instance of {@link SoapServiceConfig }
	 * 
	 */
	public SoapServiceConfig createSoapServiceConfig() {
		// SoapServiceConfig wraps one or more SoapService entries; the new instance starts with no
		// services.
		return new SoapServiceConfig();
	}

	/**
	 * Create an instance of {@link Security }
	 * 
	 */
	public Security createSecurity() {
		// Overloaded by createSecurity(Security) below: this one builds the bean, and that one
		// wraps it as an element.
		return new Security();
	}

	/**
	 * Create an instance of {@link Handlers }
	 * 
	 */
	public Handlers createHandlers() {
		return new Handlers();
	}

	/**
	 * Create an instance of {@link IOMessage }
	 * 
	 */
	public IOMessage createIOMessage() {
		return new IOMessage();
	}

	/**
	 * Create an instance of {@link KeyStore }
	 * 
	 */
	public KeyStore createKeyStore() {
		return new KeyStore();
	}

	/**
	 * Create an instance of {@link Authentication }
	 * 
	 */
	public Authentication createAuthentication() {
		return new Authentication();
	}

	/**
	 * Create an instance of {@link NameSpace }
	 * 
	 */
	public NameSpace createNameSpace() {
		return new NameSpace();
	}

	/**
	 * Create an instance of {@link TrustStore }
	 * 
	 */
	public TrustStore createTrustStore() {
		return new TrustStore();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Security }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Security")
	public JAXBElement<Security> createSecurity(Security value) {
		// Security has no @XmlRootElement, so marshalling it on its own needs this wrapper to
		// supply the element name; the null scope makes it a global declaration.
		return new JAXBElement<Security>(_Security_QNAME, Security.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ServiceLocator")
	public JAXBElement<String> createServiceLocator(String value) {
		// String-valued global elements; the wrapper is what gives a bare string an element name
		// when it is marshalled alone.
		return new JAXBElement<String>(_ServiceLocator_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Response")
	public JAXBElement<String> createResponse(String value) {
		return new JAXBElement<String>(_Response_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Fault")
	public JAXBElement<String> createFault(String value) {
		return new JAXBElement<String>(_Fault_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "EndPointInterface")
	public JAXBElement<String> createEndPointInterface(String value) {
		return new JAXBElement<String>(_EndPointInterface_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "UserName")
	public JAXBElement<String> createUserName(String value) {
		return new JAXBElement<String>(_UserName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Handler")
	public JAXBElement<String> createHandler(String value) {
		return new JAXBElement<String>(_Handler_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Password")
	public JAXBElement<String> createPassword(String value) {
		// Password is a String field in KeyStore and TrustStore; this declaration lets such a
		// value be marshalled alone as a Password element.
		return new JAXBElement<String>(_Password_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Request")
	public JAXBElement<String> createRequest(String value) {
		return new JAXBElement<String>(_Request_QNAME, String.class, null, value);
	}

}
