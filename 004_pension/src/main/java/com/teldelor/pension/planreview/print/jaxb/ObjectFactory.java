package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.teldelor.pension.planreview.print.jaxb package.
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
     * Default constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of Document class.
     * 
     * @return Document instance
     * 
     */
    public Document createDocument() {
        // JAXBContext.newInstance on this package name finds its types through this @XmlRegistry
        // class. Each method returns a new, empty instance with every field null.
        return new Document();
    }

    /**
     * Create a new instance of DocumentControl class.
     * 
     * @return DocumentControl instance
     * 
     */
    public Document.DocumentControl createDocumentDocumentControl() {
        // Nested types are built through Document's static member classes. The result is not
        // attached to a Document until it is passed to the matching setter.
        return new Document.DocumentControl();
    }

    /**
     * Create a new instance of PrintRequest class.
     * 
     * @return PrintRequest instance
     * 
     */
    public Document.PrintRequest createDocumentPrintRequest() {
        return new Document.PrintRequest();
    }

    /**
     * Create a new instance of SenderDetails class.
     * 
     * @return SenderDetails instance
     * 
     */
    public Document.SenderDetails createDocumentSenderDetails() {
        return new Document.SenderDetails();
    }

    /**
     * Create a new instance of Printing class.
     * 
     * @return Printing instance
     * 
     */
    public Document.Printing createDocumentPrinting() {
        return new Document.Printing();
    }

    /**
     * Create a new instance of ShippingDetails class.
     * 
     * @return ShippingDetails instance
     * 
     */
    public Document.ShippingDetails createDocumentShippingDetails() {
        return new Document.ShippingDetails();
    }

    /**
     * Create a new instance of ShippingAddress class.
     * 
     * @return ShippingAddress instance
     * 
     */
    public Document.ShippingAddress createDocumentShippingAddress() {
        return new Document.ShippingAddress();
    }

}
