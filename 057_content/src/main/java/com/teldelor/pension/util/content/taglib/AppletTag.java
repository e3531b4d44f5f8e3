/*
 * Contract for tags that collect named parameters and attributes.
 */
package com.teldelor.pension.util.content.taglib;

public interface  AppletTag {
	public void addParameter(String key, String value);
	public void addAttribute(String key, String value);
}
