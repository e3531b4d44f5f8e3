/*
 * Holds the fixed strings that the print and template code compares against or builds with:
 * request-source tags, Y/N flags, output and file-type codes, form codes, separators, a date
 * pattern, a digest name and keys for named values. Because they are declared in an interface,
 * each field is implicitly public, static and final.
 */
package com.teldelor.pension.service.common.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Shared constants used across the contract print and template services.
 * 
 */
public interface Constants {
	
    public static final String YES = "Y";        
    public static final String UPLOAD_REQUEST = "upload";
    public static final String MANUAL_REQUEST = "manual";
    public static final String APOLLO_REQUEST = "apollo";
    public static final String UNDER_SCORE = "_";
    public static final String HYPEN = "-";
    /**
     * With java.text or java.time pattern letters this yields two-digit month, two-digit day and
     * four-digit year with no separators, so eight characters.
     */
    public static final String DATE_FORMAT_MMDDYYYY = "MMddyyyy";
    public static final String DOC_TYPE = ".pdf";
    public static final String CONTRACT = "CON";
    
    public final static String OUTPUT_TYPE_PDF = "1";
    public final static String OUTPUT_TYPE_WORD = "2";
    
    public static final String PRODUCT_ALL = "ALL";
    public static final String AMENDMENT = "AMD";
    
    public static final String MD5_INSTANCE = "MD5";
    
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on this shared constant throws
     * UnsupportedOperationException.
     */
    public static final List<String> FORM_TYPE_CODE = Arrays.asList("GNTC1", "GNTC2", "CMNT1", "CMNT2", "CUNTC");
    public static final String FORM_TYPE_CODE_CONTRACT_DOCUMENT = "CNDOC";
    public static final String FORM_VERSION_SOURCE_CODE_AWT = "ACW";
    
    public static final String FILE_TYPE_IND_P ="P";
    public static final String FILE_TYPE_IND_W ="W";
	
    public static final String SELECTED_TEMPLATE = "TEMPLATE";
    public static final String SELECTED_FORMNUMBER = "FORMNUMBER";
    
    public static final String CONTRACT_ID = "contractId";
    public static final String FORM_VERSION = "formVersion";
    public static final String FORM_TYPE_LIST = "formTypeList";
    public static final String AMENDMENT_DATE = "amendmentDate";
    public static final String AMENDMENT_CHANGE_EFFECTIVE_DATE_VALIDATION = "amendmentChangeEffectiveDateValidation";
    
    public static final String DISTRIBUTION_CHANNEL_CODE_NML = "NML";
    /**
     * Escaped for regular expressions, so String.split breaks on a literal pipe; an unescaped pipe
     * would split between every character.
     */
    public static final String DELIMITER_PIE = "\\|";
    public static final String COMMA = ",";
    public static final String NO = "N";
}
