/*
 * Models a document's identifiers for XML binding: DocumentIdentifiers holds a list of Identifier
 * entries, each a type string paired with a value string. The same type is used by the list
 * request's document criteria and by each document in the list reply. With field access, JAXB
 * reads and writes the fields directly and bypasses the accessors.
 */
package com.teldelor.frw.ria.webservices.document.version_2_1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The identifiers of a document, each a type and a value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentifiers", propOrder = {"identifier"})
public class DocumentIdentifiers {

    protected List<DocumentIdentifiers.Identifier> identifier;

    /**
     * The live list: what the caller adds to it is sent.
     */
    public List<DocumentIdentifiers.Identifier> getIdentifier() {
        // The list is built on first use, so callers can add entries without a null check. There
        // is no setter, so changing this returned list is the only way to change the entries.
        if (identifier == null) {
            identifier = new ArrayList<DocumentIdentifiers.Identifier>();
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
