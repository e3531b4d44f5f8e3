package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable, so every field type must stay serializable. Timestamp, Double, String and Integer
 * all are.
 */
public class FundClassVO implements Serializable{

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
		
	private String classId;
	private String className;
	private String classShortName;
	private String classLongName;
	/**
	 * Integer, so a class with no order number stays null. sortOrder is a primitive and defaults
	 * to 0 instead.
	 */
	private Integer classOrderNumber;
	private String baseClassIndicator;
	/**
	 * May be null. Callers must check before unboxing or doing arithmetic with it.
	 */
	private Double salesServiceFeePCT;
	private Timestamp lastUpdatedTS;
	private int sortOrder;
	
	/**
	 * @return int the sortOrder
	 */
	public int getSortOrder() {
		return sortOrder;
	}
	
    /**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder( int sortOrder ) {
		this.sortOrder = sortOrder;
	}
	
	/**
     * @return Returns the classId.
     */
    public String getClassId() {
        return classId;
    }

    /**
     * @return Returns the classLongName.
     */
    public String getClassLongName() {
        return classLongName;
    }

    /**
     * @return Returns the classShortName.
     */
    public String getClassShortName() {
        return classShortName;
    }

	/**
	 * @return String the baseClassIndicator
	 */
	public String getBaseClassIndicator() {
		return baseClassIndicator;
	}

	/**
	 * @return String the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * @param className the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}
	
    /**
	 * @return the classOrderNumber
	 */
    public Integer getClassOrderNumber() {
    	return classOrderNumber;
    }
    
    /**
	 * @param classOrderNumber the classOrderNumber to set
	 */
	public void setClassOrderNumber(Integer classOrderNumber) {
		this.classOrderNumber = classOrderNumber;
	}

	/**
	 * @return the lastUpdatedTS
	 */
	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}

	/**
	 * @param lastUpdatedTS the lastUpdatedTS to set
	 */
	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	/**
	 * @return the salesServiceFeePCT
	 */
	public Double getSalesServiceFeePCT() {
		return salesServiceFeePCT;
	}

	/**
	 * @param salesServiceFeePCT the salesServiceFeePCT to set
	 */
	public void setSalesServiceFeePCT(Double salesServiceFeePCT) {
		this.salesServiceFeePCT = salesServiceFeePCT;
	}

	/**
	 * @param baseClassIndicator the baseClassIndicator to set
	 */
	public void setBaseClassIndicator(String baseClassIndicator) {
		this.baseClassIndicator = baseClassIndicator;
	}

	/**
     * @param classId The classId to set.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * @param classLongName The classLongName to set.
     */
    public void setClassLongName(String classLongName) {
        this.classLongName = classLongName;
    }

    /**
     * @param classShortName The classShortName to set.
     */
    public void setClassShortName(String classShortName) {
        this.classShortName = classShortName;
    }

}
