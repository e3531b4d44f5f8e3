/*
 * Reloads the Log4J settings on each scheduled run. It reads log4j.xml from the classpath, clears
 * the current configuration and applies the XML to the logger repository; if the file is absent,
 * the current setup stays in place.
 */
package com.teldelor.pension.util.log;

import com.pelrofen.batch.process.PeriodicProcess;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Scheduler process that reloads the Log4J configuration file from the classpath.
 */
public class LoadLogConfigProcess
    implements PeriodicProcess{

    private static final Logger logger = Logger.getLogger(LoadLogConfigProcess.class);

    /** 
     * @see com.pelrofen.batch.process.PeriodicProcess#execute()
     */
    public void execute() {

        // Read the XML file into a DOM Doc
        InputStream xmlFileStream =
             this.getClass().getClassLoader().getResourceAsStream("log4j.xml");
        if (xmlFileStream == null) {
            logger.warn("log4j.xml not found on the classpath; the logging configuration is kept");
            return;
        }
        
        LoggerRepository rep = LogManager.getLoggerRepository();
        // The reset happens only after the stream is found, so a missing file never leaves logging
        // without appenders.
        LogManager.resetConfiguration();

        DOMConfigurator domConfig = new DOMConfigurator();
        domConfig.doConfigure(xmlFileStream, rep); 

        // The stream is closed only after the configurator has read it, and a close failure is
        // logged.
        try{
            if ( xmlFileStream != null)
            xmlFileStream.close();
        }catch (IOException ioex)
	    {
        	logger.warn("FileStream is not closed");
	    }
	    
    }
}
