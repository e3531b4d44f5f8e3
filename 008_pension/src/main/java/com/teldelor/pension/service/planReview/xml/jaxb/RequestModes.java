package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RequestModes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RequestModes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Dev"/>
 *     &lt;enumeration value="QA"/>
 *     &lt;enumeration value="UAT"/>
 *     &lt;enumeration value="Prod"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RequestModes")
@XmlEnum
public enum RequestModes {

    /**
     * Dev and Prod need an explicit XML value because their constant names differ from the schema
     * text; QA and UAT already match.
     */
    @XmlEnumValue("Dev")
    DEV("Dev"),
    QA("QA"),
    UAT("UAT"),
    @XmlEnumValue("Prod")
    PROD("Prod");
    private final String value;

    RequestModes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RequestModes fromValue(String v) {
        for (RequestModes c: RequestModes.values()) {
            // The match is exact and case-sensitive, so "prod" fails; null matches nothing and
            // also throws.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
