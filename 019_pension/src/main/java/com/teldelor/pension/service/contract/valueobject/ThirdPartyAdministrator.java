package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Holds details of a third party administrator (TPA). 
 */

public class ThirdPartyAdministrator implements Serializable {

    /**
     * The stored value pins the serialized form, so changing it stops previously serialized
     * instances from being read back.
     */
    static final long serialVersionUID = 43735643534746L;
    
	private int tpaId;
    private String tpaName;
    private String iloansEmailAddr;
    /**
     * The indicator is held as a String and stored exactly as given, with no check of its value.
     */
    private String tpaWebSiteRegisteredInd;
    private String contactName;
    private String contactPhoneNo;
    private String contactPhoneExtNo;
    private String contactFaxNo;

    /**
     * All eight values are set only here; the class has no setters, so an instance keeps the
     * values it was built with.
     */
    public ThirdPartyAdministrator(int tpaId, String tpaName,
            String iloansEmailAddr, String tpaWebSiteRegisteredInd,
            String contactName, String contactPhoneNo,
            String contactPhoneExtNo, String contactFaxNo) {
        this.tpaId = tpaId;
        this.tpaName = tpaName;
        this.iloansEmailAddr = iloansEmailAddr;
        this.tpaWebSiteRegisteredInd = tpaWebSiteRegisteredInd;
        this.contactName = contactName;
        this.contactPhoneNo = contactPhoneNo;
        this.contactPhoneExtNo = contactPhoneExtNo;
        this.contactFaxNo = contactFaxNo;
    }

    /**
     * The text form is built by StaticHelperClass, so new fields need no change here.
     */
    public String toString() {
        return StaticHelperClass.toString(this);
    }

    /**
     * Returns the contactFaxNo.
     * 
     * @return String
     */
    public String getContactFaxNo() {
        return contactFaxNo;
    }

    /**
     * Returns the contactName.
     * 
     * @return String
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Returns the contactPhoneExtNo.
     * 
     * @return String
     */
    public String getContactPhoneExtNo() {
        return contactPhoneExtNo;
    }

    /**
     * Returns the contactPhoneNo.
     * 
     * @return String
     */
    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    /**
     * Returns the iloansEmailAddr.
     * 
     * @return String
     */
    public String getIloansEmailAddr() {
        return iloansEmailAddr;
    }

    /**
     * Returns the tpaId.
     * 
     * @return int
     */
    public int getTpaId() {
        return tpaId;
    }

    /**
     * Returns the tpaName.
     * 
     * @return String
     */
    public String getTpaName() {
        return tpaName;
    }

    /**
     * Returns the tpaWebSiteRegisteredInd.
     * 
     * @return String
     */
    public String getTpaWebSiteRegisteredInd() {
        return tpaWebSiteRegisteredInd;
    }

}
