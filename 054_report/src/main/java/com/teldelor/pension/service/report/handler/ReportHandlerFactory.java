/*
 * Hands out report handlers through one shared instance, creating each handler by reflection from
 * its class name on the first request and caching it for later requests.
 */
package com.teldelor.pension.service.report.handler;

import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class ReportHandlerFactory
{
    private static final Logger logger = Logger.getLogger(ReportHandlerFactory.class);
    
    private static ReportHandlerFactory instance = new ReportHandlerFactory();
    
    
    protected HashMap theMap = new HashMap();
    
    protected ReportHandlerFactory()
    {
        init();
    }
    
    public static ReportHandlerFactory getInstance()
    {
        return instance;
    }
    
    /**
     * Empty here; the constructor calls it, so an override runs before any handler lookup.
     */
    protected void init()
    {
    }
    
    public ReportHandler getReportHandler(String reportId) throws SystemException
    {
        if (theMap.containsKey(reportId) == false)
        {
            ReportHandler rh = null;
            try
            {
                // reportId must be a fully qualified class name with an accessible no-argument
                // constructor, and its instances must implement ReportHandler.
                rh = (ReportHandler)Class.forName(reportId).newInstance();
            }
            catch(Exception e)
            {
       logger.error("getReportHandler() cannot instantiate a report handler: " + e.toString(), e);
                // A failed creation is not cached, so the next call with the same id tries again.
                return null;
            }
            
            theMap.put(reportId, rh);
            return rh;
        }
        else
            return (ReportHandler)theMap.get(reportId);
    }   
    
}
