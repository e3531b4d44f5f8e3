/*
 * Maps the three lowercase strings allowed for this XML status type to enum constants, in both
 * directions.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ParticipationRateStatusEnumeration")
@XmlEnum
public enum ParticipationRateStatusEnumeration {

    @XmlEnumValue("below")
    BELOW("below"),
    @XmlEnumValue("meets")
    MEETS("meets"),
    @XmlEnumValue("exceeds")
    EXCEEDS("exceeds");
    private final String value;

    ParticipationRateStatusEnumeration(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and compares exactly, case included. fromValue("meets") returns MEETS,
     * while "Meets" or null matches nothing and throws IllegalArgumentException.
     */
    public static ParticipationRateStatusEnumeration fromValue(String v) {
        for (ParticipationRateStatusEnumeration c: ParticipationRateStatusEnumeration.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
