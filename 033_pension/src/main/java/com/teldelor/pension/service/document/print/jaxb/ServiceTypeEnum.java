package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name=&quot;ServiceTypeEnum&quot;&gt;
 *   &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;&gt;
 *     &lt;enumeration value=&quot;JHRPSSignatureNotices&quot;/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ServiceTypeEnum")
@XmlEnum
public enum ServiceTypeEnum {

	/**
	 * This is the single allowed service type. Its XML text "JHRPSSignatureNotices" differs from
	 * the constant name.
	 */
	@XmlEnumValue("JHRPSSignatureNotices")
	JHRPS_SIGNATURE_NOTICES("JHRPSSignatureNotices");
	private final String value;

	ServiceTypeEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Exact, case-sensitive match. Anything else throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static ServiceTypeEnum fromValue(String v) {
		for (ServiceTypeEnum c : ServiceTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v.toString());
	}

}
