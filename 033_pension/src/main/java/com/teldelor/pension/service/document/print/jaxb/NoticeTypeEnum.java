package com.teldelor.pension.service.document.print.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NoticeTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name=&quot;NoticeTypeEnum&quot;&gt;
 *   &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}string&quot;&gt;
 *     &lt;enumeration value=&quot;Annual&quot;/&gt;
 *     &lt;enumeration value=&quot;Conversion&quot;/&gt;
 *     &lt;enumeration value=&quot;AdminExpenseChange&quot;/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "NoticeTypeEnum")
@XmlEnum
public enum NoticeTypeEnum {

	@XmlEnumValue("Annual")
	ANNUAL("Annual"), @XmlEnumValue("Conversion")
	CONVERSION("Conversion"), @XmlEnumValue("AdminExpenseChange")
	ADMIN_EXPENSE_CHANGE("AdminExpenseChange");
	private final String value;

	NoticeTypeEnum(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Case-sensitive match on the XML text. Unknown text throws IllegalArgumentException, and null
	 * throws NullPointerException.
	 */
	public static NoticeTypeEnum fromValue(String v) {
		for (NoticeTypeEnum c : NoticeTypeEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v.toString());
	}

}
