/*
 * Identifies a message-center node by its level and a value of any type.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessageCenterComponentId extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 1L;
	
	private MessageCenterComponent.Type type;
	private Object value;
	
	public MessageCenterComponentId(MessageCenterComponent.Type type, Object value) {
		super();
		// Both parts are required, so getType and getValue never return null for a constructed id.
		if (value == null || type == null) {
			throw new RuntimeException("Type or id can not be null");
		}
		this.type = type;
		this.value = value;
	}

	public MessageCenterComponent.Type getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}
}
