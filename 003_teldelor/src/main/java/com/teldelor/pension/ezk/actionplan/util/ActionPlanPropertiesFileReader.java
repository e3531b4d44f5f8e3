package com.teldelor.pension.ezk.actionplan.util;

import java.io.FileInputStream;
import java.util.Properties;

import javax.naming.InitialContext;

/**
 * Reads properties from the files.
 */
public class ActionPlanPropertiesFileReader {

    private static final String PROPERTIES_FILE_NAME = "ezk.ActionPlanPropertyfilepath";
    // JNDI context used to look up the properties file path
    static InitialContext ctx = null;
    private static Properties props = null;

    // Load the properties file from the name/path specified in the
    // JNDI context
    static {
        String fileName = null;
        FileInputStream propertyFileStream = null;

        // Any failure here is printed and never rethrown, so loading the class still succeeds. If
        // the lookup or the file open fails, props stays null.
        try {
            ctx = new InitialContext();

            // Get the filename of the properties file to load
            // (contains file path too).
            fileName = (String) ctx.lookup(PROPERTIES_FILE_NAME);
            propertyFileStream = new FileInputStream(fileName);

            // Load the properties
            props = new Properties();
            props.load(propertyFileStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Private constructor prevents instantiation of this class.
     */
    private ActionPlanPropertiesFileReader() {
        super();
    }

    /**
     * Returns the property value for the given key.
     * 
     * @param key the property key
     * @return the property value
     */
    public static String get(String key) {
        // Returns the value as written in the file, or null for a key the file does not contain.
        return (String) props.get(key);
    }

}
