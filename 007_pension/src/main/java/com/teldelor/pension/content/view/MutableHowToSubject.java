/*
 * Holds an editable how-to subject: a name field plus two form-report image slots kept in the
 * inherited related-file store by key. setName also updates the inherited display name. Each
 * remove method unrelates exactly the key its set method wrote, so the two slots are managed
 * independently.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.HowToSubject;

public class MutableHowToSubject extends MutableContent implements
		HowToSubject, CategorizableContent {
	
	/**
	 * Key constants must stay distinct, or the two image slots would overwrite each other.
	 */
	private static final String FORM_REPORT_IMAGE = "FORM_REPORT_IMAGE";
	private static final String NY_FORM_REPORT_IMAGE = "NY_FORM_REPORT_IMAGE";
	private String name;
	

	public ContentType getContentType() {
		return ContentTypeManager.instance().HOW_TO_SUBJECT;
	}
	
	public synchronized String getName() {
		return name;
	}

	public ContentFile getFormReportImage() {
		return getRelatedFile(FORM_REPORT_IMAGE);
	}

	public ContentFile getNyFormReportImage() {
		return getRelatedFile(NY_FORM_REPORT_IMAGE);
	}
	
	public synchronized void setName(String name) {
		this.name = name;
		setDisplayName(name);
	}
	
	public void setFormReportImage(ContentFile file) {
		setRelatedFile(FORM_REPORT_IMAGE, file);
	}
	
	public void setNyFormReportImage(ContentFile file) {
		setRelatedFile(NY_FORM_REPORT_IMAGE, file);
	}
	
	public void removeFormReportImage() {
		unrelateFile(FORM_REPORT_IMAGE);
	}
	
	public void removeNyFormReportImage() {
		unrelateFile(NY_FORM_REPORT_IMAGE);
	}
	
	/**
	 * "name: " is appended right after the superclass text; a null name prints as "null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("name: ");
		sb.append(getName());
		return sb.toString();
	}

}
