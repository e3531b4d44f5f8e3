package com.teldelor.pension.util.content.taglib.util;

/**
 * Constants class.
 */
public class Constants {

    /**
     * Exception Key constant.
     */
    public static final String EXCEPTION_KEY = "com.teldelor.pension.util.content.EXCEPTION";
}
