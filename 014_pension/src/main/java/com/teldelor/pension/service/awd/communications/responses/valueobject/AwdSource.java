package com.teldelor.pension.service.awd.communications.responses.valueobject;

import com.teldelor.pension.service.awd.communications.framework.BaseAwdData;

import java.util.Map;

/**
 * An image source attached to an AWD node: its id and the values nested under it in the
 * response.
 */
public class AwdSource extends BaseAwdData {
	private static final long serialVersionUID = 1L;

	private String id = "";
	private Map<String, ?> values = null;

	public AwdSource() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Map<String, ?> getValues() {
		return values;
	}

	public void setValues(Map<String, ?> values) {
		this.values = values;
	}
}
