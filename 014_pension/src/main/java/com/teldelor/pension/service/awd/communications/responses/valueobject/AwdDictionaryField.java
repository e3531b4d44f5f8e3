package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.Map;

/**
 * A field of the AWD data dictionary (such as TEAM or NSST): where it applies (work,
 * folder, source), its name, label and type, and its child elements as name/value pairs.
 */
public class AwdDictionaryField extends BaseAwdData {
	private static final long serialVersionUID = 1L;

	private String work;
	private String folder;
	private String source;
	private String name;
	private String label;
	private String type;
	private Map<String, String> values = null;

	public AwdDictionaryField() {
	}

	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Map<String, String> getValues() {
		return values;
	}

	public void setValues(Map<String, String> values) {
		this.values = values;
	}
}
