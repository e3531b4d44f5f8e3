/*
 * Serializable request for report files: who is asking (user type, TPA id, client id, staff-plan
 * access, company code), which reports through an array of ReportInfo keys, a read window of start
 * and length, and whether to compress the output under a given file name. It is a plain bean with
 * getters and setters and no checks.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * A report file request.
 * 
 * 
 */
public class ReportFileRequest implements Serializable {
    
	/**
	 * RequestConstants in this package defines user type values TPA and CLIENT.
	 */
	private String userType;
	private String tpaId;
	private String clientId;
	private boolean staffPlanAccessAllowed;
	/**
	 * RequestConstants defines company codes 019 and 094.
	 */
	private String companyCode;	
	/**
	 * Stored and returned by reference; replacing elements in the caller's array changes this
	 * request.
	 */
	private ReportInfo[] reportKeys;
	/**
	 * readStart and readLength are primitives and default to 0 when not set.
	 */
	private int readStart;
	private int readLength;
	/**
	 * The flag and compressedFileName are independent fields; nothing requires a name when
	 * compressFile is true.
	 */
	private boolean compressFile;
	private String compressedFileName;
    
    
    public String getTpaId() {
        return tpaId;
    }
    
    /**
     * Boolean getters here use the get prefix rather than is.
     */
    public boolean getStaffPlanAccessAllowed() {
        return staffPlanAccessAllowed;
    }
    
	public String getCompanyCode() {
		return companyCode;
	}
	
	public ReportInfo[] getReportKeys() {
		return reportKeys;
	}
    
    public int getReadStart() {
        return readStart;
    }

    public int getReadLength() {
        return readLength;
    }
    
    public boolean getCompressFile() {
        return compressFile;
    }
    
    public String getCompressedFileName() {
        return compressedFileName;
    }
    public void setTpaId(String tpaId) {
	this.tpaId = tpaId;
    }	
    public void setStaffPlanAccessAllowed(boolean staffPlanAccessAllowed) {
	this.staffPlanAccessAllowed = staffPlanAccessAllowed;
    }
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}	
	public void setReportKeys(ReportInfo[] reportKeys) {
		this.reportKeys = reportKeys;
	}	
    public void setReadStart(int readStart) {
        this.readStart = readStart;
    }

    public void setReadLength(int readLength) {
        this.readLength = readLength;
    }
    
    public void setCompressFile(boolean compressFile) {
        this.compressFile = compressFile;
    }
    
    public void setCompressedFileName(String compressedFileName) {
        this.compressedFileName = compressedFileName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
    
}
