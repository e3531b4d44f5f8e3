package com.teldelor.pension.ezk.annualreview.util;

import java.io.FileInputStream;
import java.util.Properties;

import javax.naming.InitialContext;

/**
 * Static holder for one properties file. The file is found by a path bound in JNDI and loaded
 * once, when the class is first used.
 */
public class AnnualReviewProperitiesFileReader {
    private static final String PROPERTIES_FILE_NAME = "ezk.AnnualReviewPropertyfilepath";
    static InitialContext ctx = null;

    private static Properties props = null;

    // Loads the properties file whose path is bound in JNDI, once at class load
    static {
       String fileName = null;
        try {
            ctx = new InitialContext();
            System.out.println("in files reader working dir is " + System.getProperty("user.dir"));
            // The JNDI entry must hold the file path as a String, otherwise the cast fails and the
            // load is abandoned.
            fileName = (String) ctx.lookup(PROPERTIES_FILE_NAME);
            FileInputStream propertyFileStream = new FileInputStream(fileName);
            props = new Properties();
            props.load(propertyFileStream);

        } catch (Throwable e) {
            // Any failure, errors included, is only printed, so class loading still succeeds. If
            // the load fails, props stays null and every later get call throws
            // NullPointerException.
            System.out.println("com.teldelor.pension.ezk.annualreview.util - unable to load properties file  "  + fileName + "the exception is " + e);
            e.printStackTrace();
        }
    }
    /**
     * To disallow construction.
     */
    private AnnualReviewProperitiesFileReader() {
    }

    /**
     * Returns value for a String propertyName.
     * @param propertyName the unique name of the property
     * @return String value of the specified property
     */
    public static String get(String propertyName) {
        // Returns null when the name is not in the file.
        return (String) props.get(propertyName);
    }

}
