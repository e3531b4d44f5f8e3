/*
 * Holds the process-wide settings for reaching the AWD server: host, port and whether XML is sent
 * pretty-printed. getInstance builds the single instance on first use through createInstance,
 * which loads the values from BaseEnvironment naming variables unless they are already set.
 * createTestInstance instead sets them directly, and whichever creator runs first fixes the values
 * for the rest of the process. The shared XMLOutputter is built lazily from the readable flag.
 */
package com.teldelor.pension.service.awd.communications.framework;

import com.teldelor.pension.util.BaseEnvironment;

import org.apache.commons.lang.StringUtils;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class AwdConfiguration {
    private static final long serialVersionUID = 1L;
    private static final String YES = "Y";
    private static final String NO = "N";

    private static BaseEnvironment environment = null;

    private String serverDomain = "";
    /**
     * -1 marks the port as not yet set; readNameSpaceBindings treats it, or an empty server, as
     * the signal to load settings.
     */
    private int port = -1;
    private boolean useReadableXml = false;
    private static AwdConfiguration instance = null;
    /**
     * Static and created once, so its format follows the readable flag at the time of the first
     * getXmlFormatter call.
     */
    private static XMLOutputter xmlOutputter = null;
    
    private AwdConfiguration(){
    }    
    
    public static synchronized AwdConfiguration getInstance() {
        if(instance == null) {
            createInstance();
        }
        return instance;
    }
    
    /**
     * If loading the settings throws, instance goes back to null before the rethrow, so a
     * half-filled configuration is never handed out and the next getInstance call tries again.
     */
    public static synchronized void createInstance() {
        if(instance == null) {
            instance = new AwdConfiguration();
            try {
                instance.readNameSpaceBindings();
            } catch (RuntimeException e) {
                instance = null;
                throw e;
            }
        }
    }
    
    /**
     * An existing instance is returned unchanged, so the given server, port and flag apply only
     * when no instance exists yet.
     */
    public static final AwdConfiguration getTestInstance(String server, int port, boolean useReadableXml) {
        if (instance == null) {
            createTestInstance(server, port, useReadableXml);
        }
        return instance;
    }

    public static synchronized void createTestInstance(String server, int port, boolean useReadableXml) {
        if (instance == null) {
            instance = new AwdConfiguration();
            instance.setServer(server);
            instance.setPort(port);
            instance.setReadableXml(useReadableXml);
        }
    }
    
    public void readNameSpaceBindings() {
        // Loading is skipped once both server and port hold values, as after createTestInstance.
        if (StringUtils.isEmpty(instance.getServer())
                || instance.getPort() == -1) {
        	try {
                setEnvironment(new BaseEnvironment());
			} catch (Exception e) {
				RuntimeException re = new RuntimeException("AwdConnection: Cannot instantiate BaseEnvironment");
				throw re;
			}
            
            if(getEnvironment() == null) {
            	RuntimeException re = new RuntimeException("AwdConnection: BaseEnvironment was null");
				throw re;
            }

            // read the connection settings from the environment's naming variables
            instance.setServer(getEnvironment().getNamingVariable("awd.domain", null));
            // Boolean.valueOf gives true only for "true" in any letter case; a missing variable
            // (null) gives false.
            instance.setReadableXml(Boolean.valueOf(getEnvironment().getNamingVariable("awd.readableXml", null)));
            // A missing or non-numeric awd.port makes the Integer constructor throw
            // NumberFormatException, which createInstance catches and answers by clearing the
            // instance.
            instance.setPort(new Integer(getEnvironment().getNamingVariable("awd.port", null)));

            System.out.println("AWDCommunicationService initialized to connect on server: " + instance.getServer() + ", port:" + instance.getPort() + ", readableXml:" + instance.getReadableXmlParam());
        }        
    }
    
    /**
	 * @return Returns the server.
	 */
    public String getServer() {
        return serverDomain;
    }
    
    private void setServer(String server) {
        serverDomain = server;
    }

    /**
     * @return Returns the port.
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port
     *            The port to set.
     */
    private void setPort(int port) {
        this.port = port;
    }

    /**
     * @return Returns the readableXml.
     */
    public boolean isReadableXml() {
        return useReadableXml;
    }

    /**
     * @param readableXml
     *            The readableXml to set.
     */
    private void setReadableXml(boolean readableXml) {
        this.useReadableXml = readableXml;
    }

    public String getReadableXmlParam() {
        if (useReadableXml) {
            return YES;
        }
        return NO;
    }
    
    public XMLOutputter getXmlFormatter() {
        if (xmlOutputter == null) {
            initializeFormatter();
        }
        return xmlOutputter;
    }

    /**
     * Synchronized and rechecked so concurrent first callers create one outputter; the pretty
     * format indents output, while the raw format adds no whitespace.
     */
    public synchronized void initializeFormatter() {
        if (xmlOutputter == null) {
            Format format;
            if (useReadableXml) {
                format = Format.getPrettyFormat();
            } else {               
                format = Format.getRawFormat();
            }
            xmlOutputter = new XMLOutputter(format);
        }
    }

    public static void setEnvironment(BaseEnvironment environment) {
        AwdConfiguration.environment = environment;
    }

    public static BaseEnvironment getEnvironment() {
        return environment;
    }



}
