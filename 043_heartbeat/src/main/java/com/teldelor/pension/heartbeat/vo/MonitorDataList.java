package com.teldelor.pension.heartbeat.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Heatbeat: list (container) API for MonitorData
 */
public class MonitorDataList implements PingData {
    //
    // Fields
    //
    private List monitorDataList = new ArrayList();
    private String modulePath;

    //
    // Methods
    //
    /**
     * @param modulePath
     *            The modulePath to set.
     */
    public void setModulePath(String modulePath) {
        this.modulePath = modulePath;
    }

    /**
     * @return Returns the modulePath.
     */
    public String getModulePath() {
        return this.modulePath;
    }

    /**
     * Add a monitor data to the list.
     * 
     * @param data
     */
    public void addMonitorData(MonitorData data) {
        this.monitorDataList.add(data);
    }

    /**
     * Return a list of all monitor data
     * 
     * @return the list
     */
    public List getMonitorDataList() {
        // This returns the backing list itself, so a caller's changes show in this object's
        // output. A non-MonitorData element makes toString and toHtmlString throw
        // ClassCastException.
        return this.monitorDataList;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Module Path = ").append(this.modulePath).append('\n');
        for (int i = 0; i < this.monitorDataList.size(); i++) {
            sb.append(((MonitorData) this.monitorDataList.get(i)).toString());
        }
        return sb.toString();
    }

    /**
     * Each row comes from MonitorData.toHtmlString, whose four cells match these four headers in
     * this order.
     */
    public String toHtmlString() {
        StringBuffer sb = new StringBuffer();

        sb.append("<b>Module Path: ").append(this.modulePath).append("</b>");
        sb.append("<table border=\"1\" cellSpacing=\"0\" cellPadding=\"4\">");
        sb.append("<tr>");
        sb.append("<th>Name</th>");
        sb.append("<th>Value</th>");
        sb.append("<th>Average</th>");
        sb.append("<th>Description</th>");
        sb.append("</tr>");

        for (int i = 0; i < this.monitorDataList.size(); i++) {
            sb.append(((MonitorData) this.monitorDataList.get(i))
                    .toHtmlString());
        }
        sb.append("</table>");
        return sb.toString();
    }
}
