package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.teldelor.pension.service.document.print.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	public ReturnAddressType createReturnAddressType() {
		return new ReturnAddressType();
	}

	public PrintFilesType createPrintFilesType() {
		return new PrintFilesType();
	}

	public MailingListType createMailingListType() {
		return new MailingListType();
	}

	public PrintRequest createPrintRequest() {
		return new PrintRequest();
	}

	public PrintFileType createPrintFileType() {
		return new PrintFileType();
	}

	public DocumentControlType createDocumentControlType() {
		return new DocumentControlType();
	}

}
