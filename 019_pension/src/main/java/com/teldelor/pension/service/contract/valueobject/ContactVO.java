package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * A contact person of a contract, such as the client account representative
 * (CAR) or the client who receives the participant statements, with the
 * details to reach that person.
 */
public class ContactVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The kind of contact, e.g. "car"; null when not given.
	 */
	private String contactType;

	private String name;
	private String phone;
	private String extension;
	private String email;
	private String carId;
	private String teamCode;

	public ContactVO() {
	}

	/**
	 * @param contactType
	 *            the kind of contact, e.g. "car".
	 */
	public ContactVO(String contactType) {
		this.contactType = contactType;
	}

	public String getContactType() {
		return contactType;
	}

	/**
	 * Name of the contact, e.g. the client account representative; "" when no contact was found.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Phone number as text, e.g. "416-555-0100".
	 */
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Phone extension.
	 */
	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Id of the client account representative.
	 */
	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	/**
	 * Team of the client account representative.
	 */
	public String getTeamCode() {
		return teamCode;
	}

	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}
}
