/*
 * Links a section id to a template id, together with a content key and an action type. All four
 * are fixed by the constructor and exposed through getters with no setters.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessageTemplateSectionRel extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 3277710298023465624L;
	
	private int sectionId;
	
	private int templateId;
	
	private int contentKey;

	private MessageTemplate.MessageActionType type;

	public MessageTemplate.MessageActionType getType() {
		return type;
	}

	/**
	 * The first three arguments are all int, in the order section, template, content key, so a
	 * swap compiles unnoticed.
	 */
	public MessageTemplateSectionRel(int sectionId, int tempalteId, int contentKey, MessageTemplate.MessageActionType type) {
		this.sectionId = sectionId;
		this.templateId = tempalteId;
		this.contentKey = contentKey;
		this.type = type;
	}

	public int getContentKey() {
		return contentKey;
	}

	public int getSectionId() {
		return sectionId;
	}

	public int getTemplateId() {
		return templateId;
	}
	
}
