package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class ContractClass implements Serializable {

	private static final long serialVersionUID = 1L;
	private String classId;
	private String classShortName;
	private String classLongName;
	
	
	
	
	
	/**
	 * @return the classId
	 */
	public String getClassId() {
		return classId;
	}
	/**
	 * @param classId the classId to set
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
	 * @param classShortName the classShortName to set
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
	 * @param classLongName the classLongName to set
	 */
	public void setClassLongName(String classLongName) {
		this.classLongName = classLongName;
	}
	
	/**
	 * Tests classShortName against "C01". isClassZero tests classId instead. StringUtils.equals is
	 * null-safe, so an unset field gives false.
	 */
	public boolean isClass1() {
		if(StringUtils.equals("C01", classShortName)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Tests classId, not classShortName, against "CL0". A null classId gives false.
	 */
	public boolean isClassZero() {
		if(StringUtils.equals("CL0", classId)) {
			return true;
		} else {
			return false;
		}
	}

	
	
}
