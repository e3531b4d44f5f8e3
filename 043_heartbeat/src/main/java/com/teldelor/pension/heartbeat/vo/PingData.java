package com.teldelor.pension.heartbeat.vo;

/**
 * Heartbeat: Value object for generated data about single ping
 * Interface which will need to be implemented by each class which contains
 * Ping Data. 
 */
public interface PingData {
    /**
     * Returns the ping data as an html string
     */
    public String toHtmlString();
}
