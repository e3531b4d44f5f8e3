/*
 * Maps each contact option constant to a short code string, which both getCode and toString
 * return, and getContactOptionType turns a code back into its constant.
 */
package com.teldelor.pension.service.contract.valueobject;

import org.apache.commons.lang.StringUtils;

/**
 * This enum holds up the ContactOption types.
 *
 */
public enum ContactOptionType {

    PRIMARY_CONTACT("PRIM"),
    
    CLIENT_MAIL_RECIPIENT("CLMR"),
    
    TRUSTEE_MAIL_RECIPIENT("TRMR"),
    
    STATEMENT_RECIPIENT("STMR"),
    
    SIGNATURE_RECEIVED_TRUSTEE("SRTR"),
        
    SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR("SRAS"),
            
    ICC_DESIGNATE("ICCD"),
    
    SEND_SERVICE_DESIGNATE("SSD");    
    
    
    private String code;
    
    ContactOptionType(String code){
        this.code = code;
    }
        
    /**
     * Scans values() in declaration order and returns the first constant whose code matches
     * exactly. Blank input, a lower-case "prim" or an unknown "XXXX" all return null, so callers
     * must check for null.
     */
    public static ContactOptionType getContactOptionType(String code){
        ContactOptionType contactOptionType = null;
        if(!StringUtils.isBlank(code)){
            for(ContactOptionType optionType : ContactOptionType.values()){
                if(optionType.code != null && optionType.code.equals(code)){
                    contactOptionType = optionType;
                    break;
                }
            }
        }
        
        return contactOptionType;
    }
    
    public String getCode(){
        return this.code;
    }
    
    /**
     * Returns the code instead of the constant name, so PRIMARY_CONTACT renders as PRIM when
     * concatenated into text.
     */
    public String toString() {
    	return code;
    }

}
