package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/**
 * Splits features into selected and not selected. The constructor fills each side with its own
 * independent list.
 */
public class ServicesAndFeaturesVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private ServicesAndFeaturesListVO featuresSelected;
	private ServicesAndFeaturesListVO featuresNotSelected;
	
	public ServicesAndFeaturesVO() {
		this.featuresSelected = new ServicesAndFeaturesListVO();
		this.featuresNotSelected = new ServicesAndFeaturesListVO();
	}
	
	/**
	 * Getter for the <code>featuresSelected</code>
	 * @return featuresSelected
	 */
	public ServicesAndFeaturesListVO getFeaturesSelected() {
		return featuresSelected;
	}
	/**
	 * Setter for the <code>featuresSelected</code>
	 * @param featuresSelected The featuresSelected to set
	 */
	public void setFeaturesSelected(
			ServicesAndFeaturesListVO featuresSelected) {
		this.featuresSelected = featuresSelected;
	}
	/**
	 * Getter for the <code>featuresNotSelected</code>
	 * @return featuresNotSelected
	 */
	public ServicesAndFeaturesListVO getFeaturesNotSelected() {
		return featuresNotSelected;
	}
	/**
	 * Setter for the <code>featuresNotSelected</code>
	 * @param featuresNotSelected The featuresNotSelected to set
	 */
	public void setFeaturesNotSelected(
			ServicesAndFeaturesListVO featuresNotSelected) {
		// Passing the same object already used for featuresSelected makes both properties alias
		// one list. An edit to one then shows in the other.
		this.featuresNotSelected = featuresNotSelected;
	}
}
