/*
 * A plain holder of a user's privilege settings and security level. Every setting is kept as a
 * string that defaults to empty, so each getter returns "" rather than null until its setter is
 * called.
 */
package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

public class AwdUserPrivileges extends BaseAwdData {
	private static final long serialVersionUID = 1L;
	/**
	 * Values are stored exactly as given, with no conversion to booleans or checking of their
	 * contents, so readers of these fields interpret them.
	 */
	private String assign = "";
	private String changePriority = "";
	private String createFolder = "";
	private String breakRelationship = "";
	private String clone = "";
	private String changeQueue = "";
	private String lookupAdmin = "";
	private String groupTemplateAdmin = "";
	private String groupDefinitionAdmin = "";
	private String linkingAdmin = "";
	private String dataIntegrationAdmin = "";
	private String contentServicesAdmin = "";
	/**
	 * Kept as text like the privilege flags; it is not parsed into a number here.
	 */
	private String securityLevel = "";
	
	public AwdUserPrivileges() {
	}

	public String getAssign() {
		return assign;
	}

	/**
	 * Each setter stores its argument unchanged, and a null argument replaces the empty default,
	 * so getters can then return null.
	 */
	public void setAssign(String assign) {
		this.assign = assign;
	}

	public String getChangePriority() {
		return changePriority;
	}

	public void setChangePriority(String changePriority) {
		this.changePriority = changePriority;
	}

	public String getCreateFolder() {
		return createFolder;
	}

	public void setCreateFolder(String createFolder) {
		this.createFolder = createFolder;
	}

	public String getBreakRelationship() {
		return breakRelationship;
	}

	public void setBreakRelationship(String breakRelationship) {
		this.breakRelationship = breakRelationship;
	}

	public String getClone() {
		return clone;
	}

	public void setClone(String clone) {
		this.clone = clone;
	}

	public String getChangeQueue() {
		return changeQueue;
	}

	public void setChangeQueue(String changeQueue) {
		this.changeQueue = changeQueue;
	}

	public String getLookupAdmin() {
		return lookupAdmin;
	}

	public void setLookupAdmin(String lookupAdmin) {
		this.lookupAdmin = lookupAdmin;
	}

	public String getGroupTemplateAdmin() {
		return groupTemplateAdmin;
	}

	public void setGroupTemplateAdmin(String groupTemplateAdmin) {
		this.groupTemplateAdmin = groupTemplateAdmin;
	}

	public String getGroupDefinitionAdmin() {
		return groupDefinitionAdmin;
	}

	public void setGroupDefinitionAdmin(String groupDefinitionAdmin) {
		this.groupDefinitionAdmin = groupDefinitionAdmin;
	}

	public String getLinkingAdmin() {
		return linkingAdmin;
	}

	public void setLinkingAdmin(String linkingAdmin) {
		this.linkingAdmin = linkingAdmin;
	}

	public String getDataIntegrationAdmin() {
		return dataIntegrationAdmin;
	}

	public void setDataIntegrationAdmin(String dataIntegrationAdmin) {
		this.dataIntegrationAdmin = dataIntegrationAdmin;
	}

	public String getContentServicesAdmin() {
		return contentServicesAdmin;
	}

	public void setContentServicesAdmin(String contentServicesAdmin) {
		this.contentServicesAdmin = contentServicesAdmin;
	}

	public String getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(String securityLevel) {
		this.securityLevel = securityLevel;
	}

}
