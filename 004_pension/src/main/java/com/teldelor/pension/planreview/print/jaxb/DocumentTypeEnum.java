package com.teldelor.pension.planreview.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentTypeEnum: the kind of document sent to print.
 * 
 */
@XmlType(name = "DocumentTypeEnum")
@XmlEnum
public enum DocumentTypeEnum {

    RPS_PLAN_REVIEW;

    public String value() {
        return name();
    }

    /**
     * The constant name is the XML value. Unknown text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static DocumentTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
