/*
 * Pairs one ContentRule with one ContentGroup in a serializable holder; both start null under the
 * no-argument constructor.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

public class ContentConstraint implements Serializable
{

	private ContentGroup contentGroup = null;
	private ContentRule contentRule = null;

	public ContentConstraint()
	{
		// do nothing
	}
	
	/**
	 * The first argument, named navigationRule, becomes the content rule.
	 */
	public ContentConstraint(ContentRule navigationRule, 
							 ContentGroup contentGroup)
	{
		this.contentRule = navigationRule;
		this.contentGroup = contentGroup;
	}
	
	public ContentRule getContentRule()
	{
		return contentRule;
	}

	public ContentGroup getContentGroup()
	{
		return contentGroup;
	}

	public void setContentRule(ContentRule contentRule)
	{
		this.contentRule = contentRule;
	}

	public void setContentGroup(ContentGroup contentGroup)
	{
		this.contentGroup = contentGroup;
	}


	/**
	 * Calls toString on both parts, so both must be set before this is called; the group is
	 * printed under the label ContentType.
	 */
	public String toString()
	{
		StringBuffer buffer 	= new StringBuffer();

		buffer.append("Content Rule \n" + getContentRule().toString() + "\n\n");
		buffer.append("ContentType: \n" + getContentGroup().toString() + "\n\n");

		return buffer.toString();
	}

}
