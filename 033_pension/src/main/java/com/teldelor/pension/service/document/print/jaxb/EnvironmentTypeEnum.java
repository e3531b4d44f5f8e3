package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnvironmentTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name=&quot;EnvironmentTypeEnum&quot;&gt;
 *   &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;&gt;
 *     &lt;enumeration value=&quot;Test&quot;/&gt;
 *     &lt;enumeration value=&quot;Prod&quot;/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "EnvironmentTypeEnum")
@XmlEnum
public enum EnvironmentTypeEnum {

	/**
	 * Test and Prod are the only environments. The XML text is case-sensitive, so "PROD" does not
	 * match.
	 */
	@XmlEnumValue("Test")
	TEST("Test"), @XmlEnumValue("Prod")
	PROD("Prod");
	private final String value;

	EnvironmentTypeEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Unlike the other enums here, null input throws IllegalArgumentException with a null message,
	 * since v is passed without toString().
	 */
	public static EnvironmentTypeEnum fromValue(String v) {
		for (EnvironmentTypeEnum c : EnvironmentTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
