/*
 * Serializable holder for one service provider's batch settings: the file name format, the
 * outbound and archive directories, a name, a code, two fiduciary description strings and two
 * boolean flags. It has only plain getters and setters with no checks, so every String field stays
 * null until its setter is called.
 */
package com.teldelor.pension.contract.cofid;

import java.io.Serializable;

public class ServiceProviderVO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String fileNameFormat;
	private String outboundDirectory;
	private String archiveDirectory;
	private String dbServiceProviderName;
	/**
	 * Both flags start false, so a new instance counts as neither active nor selected for a run
	 * until setActive or setSelectedForRun is called.
	 */
	private boolean isActive=false;
	private boolean isSelectedForRun=false;
	private String serviceProviderCode;
	private String fiduciaryType321Desc;
	private String fiduciaryType338Desc;
	
	public String getFileNameFormat() {
		return fileNameFormat;
	}
	public void setFileNameFormat(String fileNameFormat) {
		this.fileNameFormat = fileNameFormat;
	}
	public String getOutboundDirectory() {
		return outboundDirectory;
	}
	public void setOutboundDirectory(String outboundDirectory) {
		this.outboundDirectory = outboundDirectory;
	}
	public String getArchiveDirectory() {
		return archiveDirectory;
	}
	public void setArchiveDirectory(String archiveDirectory) {
		this.archiveDirectory = archiveDirectory;
	}

	public String getDbServiceProviderName() {
		return dbServiceProviderName;
	}
	public void setDbServiceProviderName(String dbServiceProviderName) {
		this.dbServiceProviderName = dbServiceProviderName;
	}
	/**
	 * Under JavaBeans naming the getter isActive and setter setActive expose a boolean property
	 * called "active", not "isActive"; the same holds for selectedForRun.
	 */
	public boolean isActive() {
		return isActive;
	}
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	public boolean isSelectedForRun() {
		return isSelectedForRun;
	}
	public void setSelectedForRun(boolean isSelectedForRun) {
		this.isSelectedForRun = isSelectedForRun;
	}
	public String getServiceProviderCode() {
		return serviceProviderCode;
	}
	public void setServiceProviderCode(String serviceProviderCode) {
		this.serviceProviderCode = serviceProviderCode;
	}
	public String getFiduciaryType321Desc() {
		return fiduciaryType321Desc;
	}
	public void setFiduciaryType321Desc(String fiduciaryType321Desc) {
		this.fiduciaryType321Desc = fiduciaryType321Desc;
	}
	public String getFiduciaryType338Desc() {
		return fiduciaryType338Desc;
	}
	public void setFiduciaryType338Desc(String fiduciaryType338Desc) {
		this.fiduciaryType338Desc = fiduciaryType338Desc;
	}

}
