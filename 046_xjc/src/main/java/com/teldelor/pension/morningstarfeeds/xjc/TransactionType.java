package com.teldelor.pension.morningstarfeeds.xjc;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for transaction_type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="transaction_type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Enrollment"/>
 *     &lt;enumeration value="CancelEnrollment"/>
 *     &lt;enumeration value="MenuChange"/>
 *     &lt;enumeration value="InvestmentsChange"/>
 *     &lt;enumeration value="Proposal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "transaction_type")
@XmlEnum
public enum TransactionType {

    @XmlEnumValue("Enrollment")
    ENROLLMENT("Enrollment"),
    @XmlEnumValue("CancelEnrollment")
    CANCEL_ENROLLMENT("CancelEnrollment"),
    @XmlEnumValue("MenuChange")
    MENU_CHANGE("MenuChange"),
    @XmlEnumValue("InvestmentsChange")
    INVESTMENTS_CHANGE("InvestmentsChange"),
    @XmlEnumValue("Proposal")
    PROPOSAL("Proposal");
    /**
     * Each constant's string must match its XmlEnumValue, since JAXB uses the annotation while
     * value and fromValue use this field.
     */
    private final String value;

    TransactionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. An unknown string such as enrollment, or null, throws
     * IllegalArgumentException.
     */
    public static TransactionType fromValue(String v) {
        for (TransactionType c : TransactionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
