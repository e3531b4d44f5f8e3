/*
 * Maps the four XML indicator strings Up, Down, Neutral and Suppress to enum constants, each
 * storing its XML text so value() returns it unchanged.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GoalSettingIndicatorEnumeration")
@XmlEnum
public enum GoalSettingIndicatorEnumeration {
    @XmlEnumValue("Up") 
    UP("Up"),
    @XmlEnumValue("Down") 
    DOWN("Down"),
    @XmlEnumValue("Neutral") 
    NEUTRAL("Neutral"),
    @XmlEnumValue("Suppress") 
    SUPPRESS("Suppress");
    
    private final String value;

    GoalSettingIndicatorEnumeration(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() for an exact, case-sensitive match, so "up" or null throws
     * IllegalArgumentException rather than returning null.
     */
    public static GoalSettingIndicatorEnumeration fromValue(String v) {
        for (GoalSettingIndicatorEnumeration c: GoalSettingIndicatorEnumeration.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
