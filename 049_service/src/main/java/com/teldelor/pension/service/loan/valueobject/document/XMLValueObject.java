package com.teldelor.pension.service.loan.valueobject.document;

import org.jdom.Element;

/**
 * Value objects that expose their XML both as a String and as a JDOM Element.
 */
public interface XMLValueObject {
    /**
     * Returns the XML representation in String object format.
     * 
     * @return
     */
    public String toXML();

    /**
     * Returns the JDom Element representation of this value object.
     * 
     * @return
     */
    public Element getElement();
}
