/*
 * Describes one work type: its name, four category flags held as raw strings, maximum suspend
 * days, permission and status list. Each is* method treats its flag as set only when the string
 * equals "Y" ignoring case, so "y" counts while empty or null does not. AwdBusinessArea filters
 * work types through these checks, and toString lists every field followed by the statuses.
 */
package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.List;

public class AwdWorkType extends BaseAwdData {

	private static final long serialVersionUID = 1L;
	
	private String name = "";
	/**
	 * Calling equalsIgnoreCase on this constant, rather than on the field, makes a null flag give
	 * false instead of throwing.
	 */
	private static final String Y = "Y";
	private String transactionType = "";
	private String caseType = "";
	private String folderType = "";
	private String sourceType = "";
	/**
	 * Kept as the raw string; it is not parsed into a number of days.
	 */
	private String maximumSuspendDays = "";
	private String permission = "";
	/**
	 * Null until set. toString here and in AwdBusinessArea iterates this list directly, so it must
	 * be set before either is printed.
	 */
	private List<String> workTypeStatuses = null;
	
	public AwdWorkType() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isTransaction() {
		return Y.equalsIgnoreCase(transactionType);
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public boolean isCase() {
		return Y.equalsIgnoreCase(caseType);
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public boolean isFolder() {
		return Y.equalsIgnoreCase(folderType);
	}

	public void setFolderType(String folderType) {
		this.folderType = folderType;
	}

	public boolean isSource() {
		return Y.equalsIgnoreCase(sourceType);
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getMaximumSuspendDays() {
		return maximumSuspendDays;
	}

	public void setMaximumSuspendDays(String maximumSuspendDays) {
		this.maximumSuspendDays = maximumSuspendDays;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public List<String> getWorkTypeStatuses() {
		return workTypeStatuses;
	}

	public void setWorkTypeStatuses(List<String> workTypeStatuses) {
		this.workTypeStatuses = workTypeStatuses;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(255);
		sb.append("WorkType = ").append(name).append("\n");
		sb.append("--------------------------\n");
		sb.append("\tFolder:").append(folderType).append("\n");
		sb.append("\tCase:").append(caseType).append("\n");
		sb.append("\tTransaction:").append(transactionType).append("\n");
		sb.append("\tSource:").append(sourceType).append("\n");
		sb.append("\tMax Suspend Days:").append(maximumSuspendDays).append("\n");
		sb.append("\tPermission:").append(permission).append("\n");
		sb.append("\tStatuses:").append("\n");
		
		for (String status : workTypeStatuses) {
			sb.append("\t\t").append(status).append("\n");
		}
		
		sb.append("\n\n");
		
		return sb.toString();
	}
}
