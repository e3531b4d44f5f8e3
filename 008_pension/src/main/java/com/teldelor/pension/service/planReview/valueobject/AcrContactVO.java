package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * The client account representative of a contract, as the plan review names its contact at the
 * company.
 */
public class AcrContactVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String carId;
	/**
	 * First and last name, separated by white space.
	 */
	private String name;
	/**
	 * The phone extension, dialled after the toll-free number.
	 */
	private String extension;
	private String teamCode;
	private String email;

	public String getCarId() {
		return carId;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getTeamCode() {
		return teamCode;
	}

	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
