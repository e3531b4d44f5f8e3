/*
 * Carries one recipient's details for an e-signing request: name parts, email, numeric recipient
 * id and routing order, an optional contract id, a recipient type and an access code, each exposed
 * through plain getters and setters, with getName joining the two name parts.
 */
package com.teldelor.pension.service.envelope.valueobject;

import com.teldelor.pension.service.envelope.util.EsignServiceConstant;

import java.io.Serializable;

/**
 * This class performs as value object class that contains fields required for
 * ESigning.
 */
public class RecipientVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;

	private String lastName;

	private String email;

	/**
	 * Both recipientId and routingOrder start at 1 unless a setter changes them.
	 */
	private int recipientId = 1;

	private int routingOrder = 1;

	/**
	 * Boxed Integer, so it stays null when no contract is set.
	 */
	private Integer contractId;
	
	/**
	 * Defaults to SIGNERS.
	 */
	private EsignServiceConstant.ESignReceipentType receipentType=EsignServiceConstant.ESignReceipentType.SIGNERS;
	/**
	 * Primitive int, so an unset access code reads as 0.
	 */
	private int accessCode;
	
	public int getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(int accessCode) {
		this.accessCode = accessCode;
	}

	/**
	 * Skips a null part; a null first name with last name "Smith" yields " Smith", and both null
	 * yield "".
	 */
	public String getName() {
		StringBuffer completeName =new StringBuffer();
		if(firstName!=null){
			completeName.append(firstName);
	    }
		if(lastName!=null){
			completeName.append(" ");
			completeName.append(lastName);
		}
		
		return completeName.toString();
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String name) {
		this.firstName = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getRecipientId() {
		return recipientId;
	}

	public void setRecipientId(int recipientId) {
		this.recipientId = recipientId;
	}

	public int getRoutingOrder() {
		return routingOrder;
	}

	public void setRoutingOrder(int routingOrder) {
		this.routingOrder = routingOrder;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public EsignServiceConstant.ESignReceipentType getReceipentType() {
		return receipentType;
	}

	public void setReceipentType(EsignServiceConstant.ESignReceipentType receipentType) {
		this.receipentType = receipentType;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

}
