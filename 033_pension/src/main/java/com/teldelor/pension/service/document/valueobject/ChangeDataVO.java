package com.teldelor.pension.service.document.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object that holds the information to letters for Contract Charge events
 */
public class ChangeDataVO implements Serializable {

	/**
	 * A fixed id keeps instances serialized before a compatible field change readable afterwards.
	 * Changing it makes older serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The current charge for Administrative Services.
	 */
	private BigDecimal administrativeServicesCurrentCharge;

	/**
	 * The revised charge for Administrative Services.
	 */
	private BigDecimal administrativeServicesRevisedCharge;

	/**
	 * The current credit for charges.
	 */
	private BigDecimal creditsCurrentCharge;

	/**
	 * The revised credit for charges.
	 */
	private BigDecimal creditsRevisedCharge;

	/**
	 * The pricing option code.
	 */
	private String pricingOptionCode;

	/**
	 * All four charges start at BigDecimal.ZERO, so a new object never returns null for them.
	 * pricingOptionCode gets no default and stays null until set. The setters store null as given,
	 * so the zero default holds only until a caller passes null.
	 */
	public ChangeDataVO() {
		administrativeServicesCurrentCharge = BigDecimal.ZERO;
		administrativeServicesRevisedCharge = BigDecimal.ZERO;
		creditsCurrentCharge = BigDecimal.ZERO;
		creditsRevisedCharge = BigDecimal.ZERO;
	}

	/**
	 * @return the administrativeServicesCurrentCharge
	 */
	public BigDecimal getAdministrativeServicesCurrentCharge() {
		return administrativeServicesCurrentCharge;
	}

	/**
	 * @param administrativeServicesCurrentCharge
	 *            the administrativeServicesCurrentCharge to set
	 */
	public void setAdministrativeServicesCurrentCharge(BigDecimal administrativeServicesCurrentCharge) {
		this.administrativeServicesCurrentCharge = administrativeServicesCurrentCharge;
	}

	/**
	 * @return the administrativeServicesRevisedCharge
	 */
	public BigDecimal getAdministrativeServicesRevisedCharge() {
		return administrativeServicesRevisedCharge;
	}

	/**
	 * @param administrativeServicesRevisedCharge
	 *            the administrativeServicesRevisedCharge to set
	 */
	public void setAdministrativeServicesRevisedCharge(BigDecimal administrativeServicesRevisedCharge) {
		this.administrativeServicesRevisedCharge = administrativeServicesRevisedCharge;
	}

	/**
	 * @return the creditsCurrentCharge
	 */
	public BigDecimal getCreditsCurrentCharge() {
		return creditsCurrentCharge;
	}

	/**
	 * @param creditsCurrentCharge
	 *            the creditsCurrentCharge to set
	 */
	public void setCreditsCurrentCharge(BigDecimal creditsCurrentCharge) {
		this.creditsCurrentCharge = creditsCurrentCharge;
	}

	/**
	 * @return the creditsRevisedCharge
	 */
	public BigDecimal getCreditsRevisedCharge() {
		return creditsRevisedCharge;
	}

	/**
	 * @param creditsRevisedCharge
	 *            the creditsRevisedCharge to set
	 */
	public void setCreditsRevisedCharge(BigDecimal creditsRevisedCharge) {
		this.creditsRevisedCharge = creditsRevisedCharge;
	}

	/**
	 * @return the pricingOptionCode
	 */
	public String getPricingOptionCode() {
		return pricingOptionCode;
	}

	/**
	 * @param pricingOptionCode
	 *            the pricingOptionCode to set
	 */
	public void setPricingOptionCode(String pricingOptionCode) {
		this.pricingOptionCode = pricingOptionCode;
	}
}
