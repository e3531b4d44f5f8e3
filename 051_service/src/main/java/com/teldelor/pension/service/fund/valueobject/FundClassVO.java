/*
 * Carries one fund class's identifiers, names, fee and ordering data, and makes instances sortable
 * by their sortOrder. The constructor fills every field except the special-rate-type flag, the
 * last-updated timestamp and the inception date. The flag and the inception date are set
 * afterwards through setters; lastUpdatedTS has no setter here, so it stays null. toString gives a
 * multi-line dump for logging.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class FundClassVO implements Comparable, Serializable {

	private String fundClassId;
	private String fundClassName;
	private String fundClassShortName;
	private String fundClassLongName;
	private String fundBaseClassIndicator;
	/**
	 * This primitive field defaults to false, and the Boolean accessors box and unbox it.
	 */
	private boolean isSpecialRatetype = Boolean.FALSE;
	private int sortOrder;
	private String classMediumName;
	
	private Integer classOrderNumber;
	private Double salesServiceFeePct;
	private Timestamp lastUpdatedTS;
	private Date classInceptionDate;

	public FundClassVO(String id, String className,
			String shortName, String longName, String baseClassInd,
			int sortNumber, Integer classOrderNumber, Double salesServiceFeePct, String classMediumName) {

		this.fundClassId = id;
		this.fundClassName = className;
		this.fundClassShortName = shortName;
		this.fundClassLongName = longName;
		this.fundBaseClassIndicator = baseClassInd;
		this.sortOrder = sortNumber;
		this.classOrderNumber = classOrderNumber;
		this.salesServiceFeePct = salesServiceFeePct;
		this.classMediumName = classMediumName;
	}

	/**
	 * Orders by ascending sortOrder through subtraction: sortOrder 3 against 5 gives -2, so the
	 * first one sorts ahead. Equal sort orders give 0 whatever the other fields hold. Any argument
	 * that is not a FundClassVO, including null, raises ClassCastException.
	 */
	public int compareTo(final Object o) throws ClassCastException {

		if (!(o instanceof FundClassVO))
			throw new ClassCastException("A FundClassVO object expected.");

		final int fundClassSortOrder = ((FundClassVO) o).getSortOrder();
		return this.sortOrder - fundClassSortOrder;
	}

	public int getSortOrder() {
		return this.sortOrder;
	}
	
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	/**
	 * The argument is unboxed into a primitive field, so it must not be null or a
	 * NullPointerException is thrown.
	 */
	public void setIsSpecialRateType(Boolean isSpecialRatetype) {
		this.isSpecialRatetype = isSpecialRatetype;
	}

	public String getFundClassId() {
		return fundClassId;
	}

	public String getFundClassName() {
		return fundClassName;
	}
	
	public String getFundClassLongName() {
		return fundClassLongName;
	}

	public String getFundClassShortName() {
		return fundClassShortName;
	}

	public Boolean isSpecialRateType() {
		return isSpecialRatetype;
	}

	public String getFundBaseClassIndicator() {
		return fundBaseClassIndicator;
	}
	
	public Integer getClassOrderNumber() {
		return classOrderNumber;
	}
	
	public Double getSalesServiceFeePct() {
		return salesServiceFeePct;
	}
	
	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	public Date getClassInceptionDate() {
		return classInceptionDate;
	}

	public void setClassInceptionDate(Date classInceptionDate) {
		this.classInceptionDate = classInceptionDate;
	}

	public String getClassMediumName() {
		return classMediumName;
	}
	
	   /**
	    * Each field starts on its own line after a leading blank line. isSpecialRatetype and
	    * classInceptionDate are not included.
	    */
	   public String toString() {
			StringBuffer strBuff = new StringBuffer();

			strBuff.append("\n\n fundClassId = ").append(fundClassId);
			strBuff.append("\n fundClassName = ").append(fundClassName);
			strBuff.append("\n fundClassShortName = ").append(fundClassShortName);
			strBuff.append("\n fundClassLongName = ").append(fundClassLongName);
			strBuff.append("\n fundBaseClassIndicator = ").append(
					fundBaseClassIndicator);
			strBuff.append("\n sortOrder = ").append(sortOrder);
			strBuff.append("\n classOrderNumber = ").append(classOrderNumber);
			strBuff.append("\n salesServiceFeePct = ").append(salesServiceFeePct);
			strBuff.append("\n lastUpdatedTS = ").append(lastUpdatedTS);
			strBuff.append("\n classMediumName = ").append(classMediumName);
			return strBuff.toString();
		}
}
