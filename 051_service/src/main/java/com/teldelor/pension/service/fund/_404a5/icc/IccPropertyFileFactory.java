/*
 * Loads a properties file by name through PropertiesManager and exposes it as an IccProperty whose
 * get either returns a non-null value or throws.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

/**
 * Creates an instance of {@link IccProperty} based on a java property file.
 * 
 */
public class IccPropertyFileFactory implements IccPropertyFactory {

    private final String filename;

    public IccPropertyFileFactory(String filename) {
        this.filename = filename;
    }

    @Override
    public IccProperty createIccProperty() throws SystemException {
        final Properties impl;
        try {
            // Any failure while loading, checked or unchecked, becomes a SystemException. The file
            // is requested once per created IccProperty, and IccDataContextFactory creates one for
            // each data context.
            impl = PropertiesManager.getInstance().getProperties(IccProperty.class, filename);
        } catch (Exception e) {
            throw new SystemException(e, e.getMessage());
        }
        return new IccProperty() {
            @Override
            public String get(DataContextInterface.PropertyKey key) {
                // A null key or key name is rejected as a caller error. A name with no entry in
                // the file is reported as a missing property instead of being returned as null.
                if (key == null || key.propertyName == null) {
                    throw new IllegalArgumentException("Property not specified");
                }
                String value = impl.getProperty(key.propertyName);
                if (value == null) {
                    throw new IllegalStateException("Missing property " + key.propertyName);
                }
                return value;
            }
        };
    }
}
