package com.teldelor.pension.service.jaxb.soapjmsconfig;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.teldelor.pension.service.jaxb.soapjmsconfig package.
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
	 * Every element name uses the empty namespace, so these elements must appear unqualified in
	 * the XML. A document that puts them in a namespace will not match.
	 */
	private final static QName _EndPointInterface_QNAME = new QName("",
			"EndPointInterface");
	private final static QName _Handler_QNAME = new QName("", "Handler");
	private final static QName _TCF_QNAME = new QName("", "TCF");
	private final static QName _ReplyToQueue_QNAME = new QName("",
			"ReplyToQueue");
	private final static QName _QCF_QNAME = new QName("", "QCF");
	private final static QName _DestinationTopic_QNAME = new QName("",
			"DestinationTopic");
	private final static QName _ServiceLocator_QNAME = new QName("",
			"ServiceLocator");
	private final static QName _NameSpace_QNAME = new QName("", "NameSpace");
	private final static QName _ReplyToTopic_QNAME = new QName("",
			"ReplyToTopic");
	private final static QName _DestinationQueue_QNAME = new QName("",
			"DestinationQueue");
	private final static QName _UserName_QNAME = new QName("", "UserName");
	private final static QName _Request_QNAME = new QName("", "Request");
	private final static QName _Response_QNAME = new QName("", "Response");
	/**
	 * Password is one global element shared by ContextFactory, KeyStore and TrustStore, so this
	 * single QName and its factory method serve all three.
	 */
	private final static QName _Password_QNAME = new QName("", "Password");
	private final static QName _ProviderURL_QNAME = new QName("",
			"ProviderURL");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.teldelor.pension.service.jaxb.soapjmsconfig
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Operation }
	 * 
	 */
	public Operation createOperation() {
		// JAXB finds this class through @XmlRegistry and can call these plain constructors when it
		// builds objects.
		return new Operation();
	}

	/**
	 * Create an instance of {@link IOMessage }
	 * 
	 */
	public IOMessage createIOMessage() {
		return new IOMessage();
	}

	/**
	 * Create an instance of {@link ServicePort }
	 * 
	 */
	public ServicePort createServicePort() {
		return new ServicePort();
	}

	/**
	 * Create an instance of {@link KeyStore }
	 * 
	 */
	public KeyStore createKeyStore() {
		return new KeyStore();
	}

	/**
	 * Create an instance of {@link TrustStore }
	 * 
	 */
	public TrustStore createTrustStore() {
		return new TrustStore();
	}

	/**
	 * Create an instance of {@link Security }
	 * 
	 */
	public Security createSecurity() {
		return new Security();
	}

	/**
	 * Create an instance of {@link Fault }
	 * 
	 */
	public Fault createFault() {
		return new Fault();
	}

	/**
	 * Create an instance of {@link SOAPJMSService }
	 * 
	 */
	public SOAPJMSService createSOAPJMSService() {
		return new SOAPJMSService();
	}

	/**
	 * Create an instance of {@link ConnectionFactory }
	 * 
	 */
	public ConnectionFactory createConnectionFactory() {
		return new ConnectionFactory();
	}

	/**
	 * Create an instance of {@link Destination }
	 * 
	 */
	public Destination createDestination() {
		return new Destination();
	}

	/**
	 * Create an instance of {@link ContextFactory }
	 * 
	 */
	public ContextFactory createContextFactory() {
		return new ContextFactory();
	}

	/**
	 * Create an instance of {@link Queue }
	 * 
	 */
	public Queue createQueue() {
		return new Queue();
	}

	/**
	 * Create an instance of {@link Handlers }
	 * 
	 */
	public Handlers createHandlers() {
		return new Handlers();
	}

	/**
	 * Create an instance of {@link SOAPJMSServiceConfig }
	 * 
	 */
	public SOAPJMSServiceConfig createSOAPJMSServiceConfig() {
		return new SOAPJMSServiceConfig();
	}

	/**
	 * Create an instance of {@link Topic }
	 * 
	 */
	public Topic createTopic() {
		return new Topic();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "EndPointInterface")
	public JAXBElement<String> createEndPointInterface(String value) {
		// Each string-valued global element gets a factory method here, so JAXB knows its QName. A
		// null scope marks the element as global rather than local to one class.
		return new JAXBElement<String>(_EndPointInterface_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Handler")
	public JAXBElement<String> createHandler(String value) {
		// JAXBElement pairs the string with its element name so it can be marshalled on its own.
		// For example, createHandler("h") is written as <Handler>h</Handler>.
		return new JAXBElement<String>(_Handler_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "TCF")
	public JAXBElement<String> createTCF(String value) {
		// ConnectionFactory binds QCF and TCF as fields. These methods serve code that needs the
		// element on its own, outside a ConnectionFactory.
		return new JAXBElement<String>(_TCF_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ReplyToQueue")
	public JAXBElement<String> createReplyToQueue(String value) {
		return new JAXBElement<String>(_ReplyToQueue_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "QCF")
	public JAXBElement<String> createQCF(String value) {
		return new JAXBElement<String>(_QCF_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "DestinationTopic")
	public JAXBElement<String> createDestinationTopic(String value) {
		return new JAXBElement<String>(_DestinationTopic_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ServiceLocator")
	public JAXBElement<String> createServiceLocator(String value) {
		return new JAXBElement<String>(_ServiceLocator_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "NameSpace")
	public JAXBElement<String> createNameSpace(String value) {
		return new JAXBElement<String>(_NameSpace_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ReplyToTopic")
	public JAXBElement<String> createReplyToTopic(String value) {
		return new JAXBElement<String>(_ReplyToTopic_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "DestinationQueue")
	public JAXBElement<String> createDestinationQueue(String value) {
		return new JAXBElement<String>(_DestinationQueue_QNAME, String.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "UserName")
	public JAXBElement<String> createUserName(String value) {
		return new JAXBElement<String>(_UserName_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Request")
	public JAXBElement<String> createRequest(String value) {
		return new JAXBElement<String>(_Request_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Response")
	public JAXBElement<String> createResponse(String value) {
		return new JAXBElement<String>(_Response_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Password")
	public JAXBElement<String> createPassword(String value) {
		return new JAXBElement<String>(_Password_QNAME, String.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "ProviderURL")
	public JAXBElement<String> createProviderURL(String value) {
		return new JAXBElement<String>(_ProviderURL_QNAME, String.class, null,
				value);
	}

}
