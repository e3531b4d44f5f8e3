/*
 * Holds one component's ping outcome: its name, success flag, error text, response time, and
 * optionally node, server, timestamp and a list of data entries. Fields are reachable both
 * directly and through getters and setters. toString renders each list entry as text, and
 * toHtmlString either returns a preset HTML message or builds a header followed by each entry's
 * HTML.
 */
package com.teldelor.pension.heartbeat.util;

import com.teldelor.pension.heartbeat.vo.PingData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Contains the result of an individual system ping. This item contains the
 * name of the component, its response time, an indication of its health (success = true), 
 * and any error message associated with a failure.
 * 
 *
 */
public class PingResult implements Serializable
{

	public String id;
	public String componentName = null;
	/**
	 * Starts as an empty list so callers can add to getVo() at once; its elements must be
	 * PingData, or the casts in toString and toHtmlString fail.
	 */
	private List vo = new ArrayList();
	public boolean success = false;
	/**
	 * Defaults to an empty string, not null, so a successful result carries no error text.
	 */
	public String errorMsg = "";	
    private String nodeName;
    private String serverName;
    private Date timestamp;
    /**
     * Public and also set through setResponseTime; PingManager writes it both ways.
     */
    public long responseTime;
    public String htmlMessage;	
	
	
	public Date getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	public String getNodeName() {
		return nodeName;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
	public String getId()
	{
		return this.id;
	}
	
	public void setId(String v)
	{
		this.id = v;
	}
	
	public List getVo()
	{
		return this.vo;
	}
	
	public void setVo(List v)
	{
		this.vo = v;
	}
	
	public long getResponseTime()
	{
		return this.responseTime;
	}
	
	public void setResponseTime(long v)
	{
		this.responseTime = v;
	}
	
	public String getComponentName()
	{
		return this.componentName;
	}
	
	public void setComponentName(String v)
	{
		this.componentName = v;
	}
	
	public boolean isSuccess()
	{
		return this.success;
	}
	
	public void setSuccess(boolean v)
	{
		this.success = v;
	}	

	public String getHtmlMessage() {
		return htmlMessage;
	}
	public void setHtmlMessage(String htmlMessage) {
		this.htmlMessage = htmlMessage;
	}

	
  public String toString() {
	  StringBuffer sb = new StringBuffer();
	  sb.append("\nNode Name=").append(nodeName).append('\n');
	  sb.append("Server Name=").append(serverName).append('\n');
	  // The timestamp line appears only when a timestamp was set; node and server print "null"
	  // when unset.
	  if (timestamp != null )
		  sb.append("Timestamp=").append(timestamp.toString()).append('\n');
	  for ( int i = 0 ; i < vo.size(); i++) {
		  sb.append("MONITOR DATA ").append(i).append('\n');
		  sb.append(((PingData)vo.get(i)).toString()).append('\n');
	  }
	  return sb.toString();
  }
  
  public String toHtmlString() {
	  // A non-empty htmlMessage short-circuits all data rendering, so a result carrying such a
	  // message shows only that text.
	  if (htmlMessage != null && htmlMessage.length()>0)
		  return htmlMessage;
	  	  
	  StringBuffer sb = new StringBuffer(2000);
	  
	  // The header joins node and server with a backslash, e.g. "<b>node1\server1</b><br><br>".
	  sb.append("<b>").append(nodeName).append("\\").append(serverName).append("</b><br><br>");
	  
	  for (int i = 0 ; i < vo.size(); i++) {
		  sb.append(((PingData)vo.get(i)).toHtmlString()).append("<br>");		  
	  }
	  
	  return sb.toString();
  }
  
}
