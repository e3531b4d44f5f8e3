package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for JhProductTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name=&quot;JhProductTypeEnum&quot;&gt;
 *   &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;&gt;
 *     &lt;enumeration value=&quot;Signature&quot;/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "JhProductTypeEnum")
@XmlEnum
public enum JhProductTypeEnum {

	@XmlEnumValue("Signature")
	SIGNATURE("Signature");
	private final String value;

	JhProductTypeEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Only "Signature" matches. Any other text throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static JhProductTypeEnum fromValue(String v) {
		for (JhProductTypeEnum c : JhProductTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v.toString());
	}

}
