package com.teldelor.pension.service.broker.valueobject;

import java.io.Serializable;

/**
 * The landing page keys stay -1 until their setter is called. Name and ID can be set only by the
 * constructor.
 */
public class FirmLandingPages implements Serializable {

	private static final long serialVersionUID = 6048280661294467494L;
	
    private int primeLandingPageCMAKey = -1;
    private int partneringLandingPageCMAKey = -1;
    private int literatureLandingPageCMAKey = -1;  
    /**
     * The constructor overwrites this "" default, even with null.
     */
    private String nationalAccountName = ""; 
    private String nationalAccountId = ""; 
    
	/**
	 * @return the nationalAccountName
	 */
	public String getNationalAccountName() {
		return nationalAccountName;
	}
	/**
	 * @param nationalAccountName the nationalAccountName to set
	 */
	private void setNationalAccountName(String nationalAccountName) {
		this.nationalAccountName = nationalAccountName;
	}
	/**
	 * @return the nationalAccountId
	 */
	public String getNationalAccountId() {
		return nationalAccountId;
	}
	/**
	 * @param nationalAccountId the nationalAccountId to set
	 */
	private void setNationalAccountId(String nationalAccountId) {
		// The id must not be null, because toUpperCase is called on it. For example "ab12" is
		// stored as "AB12".
		this.nationalAccountId = nationalAccountId.toUpperCase();
	}
	
	/**
	 * The name is set before the ID, so a null id throws only after the name is already set.
	 */
	public FirmLandingPages(String id, String name){
		this.setNationalAccountName(name);
		this.setNationalAccountId(id);
	}
	
	/**
	 * @return the primeLandingPageCMAKey
	 */
	public int getPrimeLandingPageCMAKey() {
		return primeLandingPageCMAKey;
	}
	/**
	 * @param primeLandingPageCMAKey the primeLandingPageCMAKey to set
	 */
	public void setPrimeLandingPageCMAKey(int primeLandingPageCMAKey) {
		this.primeLandingPageCMAKey = primeLandingPageCMAKey;
	}
	/**
	 * @return the partneringLandingPageCMAKey
	 */
	public int getPartneringLandingPageCMAKey() {
		return partneringLandingPageCMAKey;
	}
	/**
	 * @param partneringLandingPageCMAKey the partneringLandingPageCMAKey to set
	 */
	public void setPartneringLandingPageCMAKey(int partneringLandingPageCMAKey) {
		this.partneringLandingPageCMAKey = partneringLandingPageCMAKey;
	}
	/**
	 * @return the literatureLandingPageCMAKey
	 */
	public int getLiteratureLandingPageCMAKey() {
		return literatureLandingPageCMAKey;
	}
	/**
	 * @param literatureLandingPageCMAKey the literatureLandingPageCMAKey to set
	 */
	public void setLiteratureLandingPageCMAKey(int literatureLandingPageCMAKey) {
		this.literatureLandingPageCMAKey = literatureLandingPageCMAKey;
	}
    

}
