/*
 * Holds an editable message with a name, an int code and one text body. The text is stored in the
 * inherited MutableContent store under TEXT with Location.USA. Unlike the name-based content
 * items, the display name comes from the code: setCode writes its decimal string there, and
 * setName does not touch it.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Message;

/**
 * Implementation of the Message interface.
 * 
 */
public class MutableMessage extends MutableContent implements Message {

	private static final String TEXT_CONTEXT = "TEXT";

	private String name;

	private int code;

	public ContentType getContentType() {
		return ContentTypeManager.instance().MESSAGE;
	}

	public String getName() {
		return name;
	}

	public synchronized int getCode() {
		return code;
	}

	public String getText() {
		return getContentText(TEXT_CONTEXT);
	}

	/**
	 * Only stores the field; the display name is left to setCode.
	 */
	public void setName(String name) {
		this.name = name;

	}

	/**
	 * Synchronized with getCode; for example, code 42 gives display name "42", and -7 gives "-7".
	 */
	public synchronized void setCode(int code) {
		this.code = code;
		setDisplayName(Integer.toString(code));
	}

	public void setText(String text) {
		setContentText(Location.USA, TEXT_CONTEXT, text);
	}

	public boolean isTextEmpty() {
		return isTextEmpty(getText());
	}

	/**
	 * Null or "" counts as empty.
	 */
	private boolean isTextEmpty(String text) {
		return (null == text) || (0 == text.length());
	}

	/**
	 * Appends name, code and text after the superclass text; the text is read by key, as getText
	 * does.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("name: ");
		sb.append(getName());
		sb.append("message code: ");
		sb.append(getCode());
		sb.append(" text: ");
		sb.append(getContentText(TEXT_CONTEXT));
		return sb.toString();
	}
}
