/*
 * Holds a contract class's id, short name, long name and sales-and-service fee percentage. The
 * constructor sets all four fields, and each field has its own setter.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClassType implements Serializable {

	private static final long serialVersionUID = 1L;
	private String classId;
	private String classShortName;
	private String classLongName;
	/**
	 * Stored as given, with no scale, sign or range checked.
	 */
	private BigDecimal salesAndServiceFeePct;

	/**
	 * Takes the arguments as they are, with no null or empty checks. super() only calls Object's
	 * constructor.
	 */
	public ClassType(String classId, String classShortName,
			String classLongName, BigDecimal salesAndServiceFeePct) {
		super();
		this.classId = classId;
		this.classShortName = classShortName;
		this.classLongName = classLongName;
		this.salesAndServiceFeePct = salesAndServiceFeePct;
	}

	/**
	 * @return the classId
	 */
	public String getClassId() {
		return classId;
	}

	/**
	 * @param classId
	 *            the classId to set
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}

	/**
	 * @return the classShortName
	 */
	public String getClassShortName() {
		return classShortName;
	}

	/**
	 * @param classShortName
	 *            the classShortName to set
	 */
	public void setClassShortName(String classShortName) {
		this.classShortName = classShortName;
	}

	/**
	 * @return the classLongName
	 */
	public String getClassLongName() {
		return classLongName;
	}

	/**
	 * @param classLongName
	 *            the classLongName to set
	 */
	public void setClassLongName(String classLongName) {
		this.classLongName = classLongName;
	}

	/**
	 * @return the salesAndServiceFeePct
	 */
	public BigDecimal getSalesAndServiceFeePct() {
		return salesAndServiceFeePct;
	}

	/**
	 * @param salesAndServiceFeePct
	 *            the salesAndServiceFeePct to set
	 */
	public void setSalesAndServiceFeePct(BigDecimal salesAndServiceFeePct) {
		this.salesAndServiceFeePct = salesAndServiceFeePct;
	}

	@Override
	public String toString() {
		final String TAB = "    ";

		// Prints each field as "name = value", with four spaces between entries, under the label
		// SalesAndServiceFee. A null field prints as "null", so classId null with fee 0.25 gives
		// "classId = null" and "salesAndServiceFeePct = 0.25".
		return "SalesAndServiceFee ( " + TAB + "classId = "
				+ this.classId + TAB + "classShortName = "
				+ this.classShortName + TAB + "classLongName = "
				+ this.classLongName + TAB + "salesAndServiceFeePct = "
				+ this.salesAndServiceFeePct + TAB + " )";
	}
}
