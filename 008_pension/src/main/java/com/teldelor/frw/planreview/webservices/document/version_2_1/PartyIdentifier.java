/*
 * A JAXB-bound party for the document service: an organization, a person and any number of typed
 * identifiers, each a type and value pair. With field access, JAXB reads and writes the fields
 * directly, so the getters and setters serve only Java callers. The propOrder fixes the XML
 * element order as organization, person, then the identifiers.
 */
package com.teldelor.frw.planreview.webservices.document.version_2_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A party whose documents are asked for, named by its identifiers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyIdentifier", propOrder = {"organization", "person", "identifier"})
public class PartyIdentifier {

    protected String organization;
    protected String person;
    protected List<PartyIdentifier.Identifier> identifier;

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String value) {
        this.person = value;
    }

    /**
     * The live list: what the caller adds to it is sent.
     */
    public List<PartyIdentifier.Identifier> getIdentifier() {
        // The list is created on first read, so the getter never returns null. There is no setter,
        // so callers fill the list through this getter.
        if (identifier == null) {
            identifier = new ArrayList<PartyIdentifier.Identifier>();
        }
        return this.identifier;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"type", "value"})
    public static class Identifier {

        protected String type;
        protected String value;

        public String getType() {
            return type;
        }

        public void setType(String value) {
            this.type = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
