package com.teldelor.pension.service.document.mailing.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.teldelor.pension.service.document.mailing.jaxb package.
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
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.teldelor.pension.service.document.mailing.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NoticesMailingList }
     * 
     */
    public NoticesMailingList createNoticesMailingList() {
        // Returned with both required children null. The caller must set DocumentControl and
        // Parties.
        return new NoticesMailingList();
    }

    /**
     * Create an instance of {@link PartiesType }
     * 
     */
    public PartiesType createPartiesType() {
        // Its party list is created on the first getParty() call.
        return new PartiesType();
    }

    /**
     * Create an instance of {@link PartyType }
     * 
     */
    public PartyType createPartyType() {
        return new PartyType();
    }

    /**
     * Create an instance of {@link DocumentControlType }
     * 
     */
    public DocumentControlType createDocumentControlType() {
        return new DocumentControlType();
    }

}
