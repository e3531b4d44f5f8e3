package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * The VO that provide the index, hybrid & Sector Fund counts
 * 
 */
public class HybridIndexSectorFundCountsVO implements Serializable {
	
	/**
	 * The version is fixed at 1, so saved objects stay readable only while field changes keep to
	 * Java's compatible-change rules.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every category starts null and nothing here fills it in, so each getter may return null
	 * until its setter runs.
	 */
	private StyleBoxVO balanced;
	private StyleBoxVO index;
	private StyleBoxVO sector;
	private StyleBoxVO specialty;
	private StyleBoxVO lifecycleAndLifestyle;
	private StyleBoxVO targetDate;
	private StyleBoxVO targetRisk;

	public StyleBoxVO getBalanced() {
		return balanced;
	}

	/**
	 * @param balanced
	 *            The balanced to set.
	 */
	public void setBalanced(StyleBoxVO balanced) {
		this.balanced = balanced;
	}

	/**
	 * @return Returns the index.
	 */
	public StyleBoxVO getIndex() {
		return index;
	}

	/**
	 * @param index
	 *            The index to set.
	 */
	public void setIndex(StyleBoxVO index) {
		this.index = index;
	}

	public StyleBoxVO getSector() {
		return sector;
	}

	/**
	 * @param sector
	 *            The sector to set.
	 */
	public void setSector(StyleBoxVO sector) {
		this.sector = sector;
	}
	
	public StyleBoxVO getSpecialty() {
		return specialty;
	}

	/**
	 * 	
	 *            The specialty to set.
	 */
	public void setSpecialty(StyleBoxVO specialty) {
		this.specialty = specialty;
	}

	public StyleBoxVO getLifecycleAndLifestyle() {
		return lifecycleAndLifestyle;
	}

	/**
	 * @param lifecycleAndLifestyle
	 *            The lifecycle to set.
	 */
	public void setLifecycleAndLifestyle(StyleBoxVO lifecycleAndLifestyle) {
		this.lifecycleAndLifestyle = lifecycleAndLifestyle;
	}
	
	public StyleBoxVO getTargetDate() {
		return targetDate;
	}

	/**
	 *            The target date to set.
	 */
	public void setTargetDate(StyleBoxVO targetDate) {
		this.targetDate = targetDate;
	}
	
	public StyleBoxVO getTargetRisk() {
		return targetRisk;
	}

	/**
	 *	The target risk to set
	 */
	public void setTargetRisk(StyleBoxVO targetRisk) {
		this.targetRisk = targetRisk;
	}

	@Override
	public String toString() {
		// The text form is produced by StaticHelperClass, not assembled from the fields listed
		// here.
		return StaticHelperClass.toString(this);
	}

}
