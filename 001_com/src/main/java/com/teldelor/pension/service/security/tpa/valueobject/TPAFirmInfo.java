package com.teldelor.pension.service.security.tpa.valueobject;

import com.teldelor.pension.service.security.valueobject.ContractPermission;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This value object class contains information about a TPA Firm.
 */
public class TPAFirmInfo implements Serializable {
    private int id;
    private String name;
    private ContractPermission contractPermission;
    private String updatedInformation;
    private String companyCode;
    // Map the contract number to the respective contract permission.
    private Map<Integer, ContractPermission> contractToContractPermission = new HashMap<Integer, ContractPermission>();
    private Map<Integer, ContractPermission> useridToContractPermission = new HashMap<Integer, ContractPermission>();
    
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipcode;
    private String mailRecipientName;
    
    /**
     * Number of leading characters kept before the dash in getZipCodeDisplay.
     */
    private static final int ZIP_CODE_SEPARATOR_THRESHOLD=5;
    private static final String ZIP_CODE_SEPARATOR="-";
    
    /**
     * Get the name of the TPA firm.
     * @return firm name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the name of the TPA firm.
     * @param firmName name of the TPA firm
     */
    public void setName(String firmName) {
        this.name = firmName;
    }
    
    /**
     * Get the id of the TPA firm.
     * @return firm id
     */
    public int getId() {
        return this.id;
    }

    /**
     * Set the id of the TPA firm.
     * @param tpaFirmId of the TPA firm
     */
    public void setId(int tpaFirmId) {
        this.id = tpaFirmId;
    }

    /**
     * Get the contract permission.
     * @return The contract permission
     */
    public ContractPermission getContractPermission() {
        return this.contractPermission;
    }

    /**
     * Set the contract permission.
     * 
     * @param contractPermission The user's contract permission.
     */
    public void setContractPermission(ContractPermission contractPermission) {
        this.contractPermission = contractPermission;
    }

    /**
     * Get the updatedInformation.
     * @return The updatedInformation
     */
    public String getUpdatedInformation() {
        return updatedInformation;
    }

    /**
     * Set the updatedInformation
     * @param updatedInformation 
     */
    public void setUpdatedInformation(String updatedInformation) {
        this.updatedInformation = updatedInformation;
    }
    
    /*
     * Returns the firm id and, if a role is present, the role display name
     * and its permission data.
     */
    public String toString() {
        // When no role is present the output still ends with a comma after the id, for example
        // "tpaFirmId=7,".
        StringBuffer str = new StringBuffer();
        str.append("tpaFirmId=").append(id).append(",");
        // Role details are added only when both the permission and its role are non-null, so
        // toString never dereferences a missing role.
        if (contractPermission != null && contractPermission.getRole() != null) {
            str.append("role=").append(contractPermission.getRole().getDisplayName()).append(",");
            str.append(contractPermission.getRole().getPermissionDataForLogging());
        }
        return str.toString();
    }

    /**
     * Returns the live map, so changes made by the caller show up in this object.
     */
    public Map<Integer,ContractPermission> getContractToContractPermission() {
        return contractToContractPermission;
    }

    /**
     * Stores the caller's map as given, without copying; later changes through either reference
     * are shared, and null is accepted.
     */
    public void setContractToContractPermission(
            Map<Integer,ContractPermission> contractToContractPermission) {
        this.contractToContractPermission = contractToContractPermission;
    }
    
    public Map<Integer, ContractPermission> getUseridToContractPermission() {
        return useridToContractPermission;
    }

    public void setUseridToContractPermission(Map<Integer, ContractPermission> useridToContractPermission) {
        this.useridToContractPermission = useridToContractPermission;
    }
    
    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }
    
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }
    
    public String getAddressLine2() {
        return addressLine2;
    }
    
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }
    
    public String getCity() {
        return city;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public String getState() {
        return state;
    }
    
    public void setState(String state) {
        this.state = state;
    }
    
    public String getZipcode() {
        return zipcode;
    }
    
    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
    
    /**
     * Null or empty input is returned unchanged, and so is any value of five or fewer characters
     * once trimmed. A longer value gets a dash after its fifth character, so "123456789" becomes
     * "12345-6789".
     */
    public String getZipCodeDisplay() {
    	// The length test uses the trimmed value, but the split uses the untrimmed one, so
    	// surrounding spaces stay in the output.
    	if(StringUtils.isNotEmpty(this.zipcode) && this.zipcode.trim().length() > ZIP_CODE_SEPARATOR_THRESHOLD){
     	   return new StringBuffer(StringUtils.substring(this.zipcode, 0, ZIP_CODE_SEPARATOR_THRESHOLD)).append(ZIP_CODE_SEPARATOR).append(StringUtils.substring(this.zipcode, ZIP_CODE_SEPARATOR_THRESHOLD)).toString();
        }else{
     	   return zipcode;
        }
    }
    
    public String getMailRecipientName() {
        return mailRecipientName;
    }
    
    public void setMailRecipientName(String mailRecipientName) {
        this.mailRecipientName = mailRecipientName;
    }
}
