package com.teldelor.pension.service.salesPrint.util;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * This class will provide Sales print service access to properties file.
 * 
 * 
 */
public class SalesPrintServiceProperties extends PropertiesConfiguration {
    /**
     * One instance per class loader. Whichever getInstance call succeeds first fixes the file
     * path; later calls with a different location get the existing instance.
     */
    private static SalesPrintServiceProperties salesPrintServiceProperties = null;
    private static final String SALES_PRINT_SERVICE_PROP_FILE = "/salesprintservice.properties";

    /**
     * Constructor that loads the properties file from its default location, the root of the class
     * path.
     * 
     * @throws ConfigurationException
     */
    private SalesPrintServiceProperties() throws ConfigurationException {
        super(SalesPrintServiceProperties.class.getResource(SALES_PRINT_SERVICE_PROP_FILE));
    }

    /**
     * Constructor that loads the properties file from the given location.
     * 
     * @throws ConfigurationException
     */
    private SalesPrintServiceProperties(String propertyFileLocation)
            throws ConfigurationException {
        // The location is prefixed directly, for example "/opt/conf" gives
        // "/opt/conf/salesprintservice.properties".
        super(propertyFileLocation + SALES_PRINT_SERVICE_PROP_FILE);
    }

    /**
     * Returns the shared instance of the Sales Print Service properties,
     * creating it on first use.
     * 
     * @return SalesPrintServiceProperties : The shared properties object.
     * @throws ConfigurationException
     */
    public static SalesPrintServiceProperties getInstance()
            throws ConfigurationException {
        if (salesPrintServiceProperties == null) {
            synchronized (SalesPrintServiceProperties.class) {
                // The second check under the lock stops two threads that both saw null from each
                // loading the file. If construction throws, the field stays null and the next call
                // tries again.
                if (salesPrintServiceProperties == null) {
                    salesPrintServiceProperties = new SalesPrintServiceProperties();
                }
            }
        }

        return salesPrintServiceProperties;

    }

    /**
     * Returns the shared instance of the Sales Print Service properties,
     * creating it from the given location on first use.
     * 
     * @return SalesPrintServiceProperties : The shared properties object.
     * @throws ConfigurationException
     */
    public static SalesPrintServiceProperties getInstance(
            String propertyFileLocation) throws ConfigurationException {
        if (salesPrintServiceProperties == null) {
            synchronized (SalesPrintServiceProperties.class) {
                if (salesPrintServiceProperties == null) {
                    salesPrintServiceProperties = new SalesPrintServiceProperties(
                            propertyFileLocation);
                }
            }
        }

        return salesPrintServiceProperties;

    }

    /**
     * Returns null until a getInstance call has succeeded, and never loads the file itself.
     */
    public static SalesPrintServiceProperties getExistingInstance() {
        return salesPrintServiceProperties;
    }

    /**
     * To return the contents fetched for the queried key.
     * 
     * @param key
     *            The element for which we are pulling content from property
     *            file.
     * @return String The contents fetched for the queried key.
     */
    public String getContentString(String key) {

        String contentString = null;
        // Reads from the shared instance, not from this object. A missing key comes back as "",
        // which callers cannot tell apart from a key with an empty value.
        contentString = salesPrintServiceProperties.getString(key);

        if (contentString == null) {
            contentString = "";
        }

        return contentString;
    }
}
