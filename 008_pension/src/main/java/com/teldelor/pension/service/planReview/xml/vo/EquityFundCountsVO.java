package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Holds one StyleBoxVO per equity style-box cell. Large, mid and small cap each have a value,
 * blend and growth cell. Multi cap has only a blend cell, and international/global has its own
 * value, blend and growth row. Every cell stays null until its setter is called, so readers must
 * handle missing cells.
 */
public class EquityFundCountsVO implements Serializable{
	private static final long serialVersionUID = 1L;
	private StyleBoxVO largeCapValue;
	
	private StyleBoxVO largeCapBlend;
	
	private StyleBoxVO largeCapGrowth;
	
	private StyleBoxVO midCapValue;
	
	private StyleBoxVO midCapBlend;
	
	private StyleBoxVO midCapGrowth;
	
	private StyleBoxVO smallCapValue;
	
	private StyleBoxVO smallCapBlend;
	
	private StyleBoxVO smallCapGrowth;
	
	/**
	 * Multi cap has no value or growth counterpart in this class, so it forms no full row in the
	 * grid.
	 */
	private StyleBoxVO multiCapBlend;
	
	/**
	 * The international/global cells are kept apart from the size-based rows. They are not counted
	 * within large, mid or small cap here.
	 */
	private StyleBoxVO internationalGlobalValue;
	
	private StyleBoxVO internationalGlobalBlend;
	
	private StyleBoxVO internationalGlobalGrowth;
	
	/**
	 * @return the largeCapValue
	 */
	public StyleBoxVO getLargeCapValue() {
		return largeCapValue;
	}
	/**
	 * @param largeCapValue the largeCapValue to set
	 */
	public void setLargeCapValue(StyleBoxVO largeCapValue) {
		this.largeCapValue = largeCapValue;
	}
	/**
	 * @return the largeCapBlend
	 */
	public StyleBoxVO getLargeCapBlend() {
		return largeCapBlend;
	}
	/**
	 * @param largeCapBlend the largeCapBlend to set
	 */
	public void setLargeCapBlend(StyleBoxVO largeCapBlend) {
		this.largeCapBlend = largeCapBlend;
	}
	/**
	 * @return the largeCapGrowth
	 */
	public StyleBoxVO getLargeCapGrowth() {
		return largeCapGrowth;
	}
	/**
	 * @param largeCapGrowth the largeCapGrowth to set
	 */
	public void setLargeCapGrowth(StyleBoxVO largeCapGrowth) {
		this.largeCapGrowth = largeCapGrowth;
	}
	/**
	 * @return the midCapValue
	 */
	public StyleBoxVO getMidCapValue() {
		return midCapValue;
	}
	/**
	 * @param midCapValue the midCapValue to set
	 */
	public void setMidCapValue(StyleBoxVO midCapValue) {
		this.midCapValue = midCapValue;
	}
	/**
	 * @return the midCapBlend
	 */
	public StyleBoxVO getMidCapBlend() {
		return midCapBlend;
	}
	/**
	 * @param midCapBlend the midCapBlend to set
	 */
	public void setMidCapBlend(StyleBoxVO midCapBlend) {
		this.midCapBlend = midCapBlend;
	}
	/**
	 * @return the midCapGrowth
	 */
	public StyleBoxVO getMidCapGrowth() {
		return midCapGrowth;
	}
	/**
	 * @param midCapGrowth the midCapGrowth to set
	 */
	public void setMidCapGrowth(StyleBoxVO midCapGrowth) {
		this.midCapGrowth = midCapGrowth;
	}
	/**
	 * @return the smallCapValue
	 */
	public StyleBoxVO getSmallCapValue() {
		return smallCapValue;
	}
	/**
	 * @param smallCapValue the smallCapValue to set
	 */
	public void setSmallCapValue(StyleBoxVO smallCapValue) {
		this.smallCapValue = smallCapValue;
	}
	/**
	 * @return the smallCapBlend
	 */
	public StyleBoxVO getSmallCapBlend() {
		return smallCapBlend;
	}
	/**
	 * @param smallCapBlend the smallCapBlend to set
	 */
	public void setSmallCapBlend(StyleBoxVO smallCapBlend) {
		this.smallCapBlend = smallCapBlend;
	}
	/**
	 * @return the smallCapGrowth
	 */
	public StyleBoxVO getSmallCapGrowth() {
		return smallCapGrowth;
	}
	/**
	 * @param smallCapGrowth the smallCapGrowth to set
	 */
	public void setSmallCapGrowth(StyleBoxVO smallCapGrowth) {
		this.smallCapGrowth = smallCapGrowth;
	}
	/**
	 * @return the multiCapBlend
	 */
	public StyleBoxVO getMultiCapBlend() {
		return multiCapBlend;
	}
	/**
	 * @param multiCapBlend the multiCapBlend to set
	 */
	public void setMultiCapBlend(StyleBoxVO multiCapBlend) {
		this.multiCapBlend = multiCapBlend;
	}
	/**
	 * @return the internationalGlobalValue
	 */
	public StyleBoxVO getInternationalGlobalValue() {
		return internationalGlobalValue;
	}
	/**
	 * @param internationalGlobalValue the internationalGlobalValue to set
	 */
	public void setInternationalGlobalValue(StyleBoxVO internationalGlobalValue) {
		this.internationalGlobalValue = internationalGlobalValue;
	}
	/**
	 * @return the internationalGlobalBlend
	 */
	public StyleBoxVO getInternationalGlobalBlend() {
		return internationalGlobalBlend;
	}
	/**
	 * @param internationalGlobalBlend the internationalGlobalBlend to set
	 */
	public void setInternationalGlobalBlend(StyleBoxVO internationalGlobalBlend) {
		this.internationalGlobalBlend = internationalGlobalBlend;
	}
	/**
	 * @return the internationalGlobalGrowth
	 */
	public StyleBoxVO getInternationalGlobalGrowth() {
		return internationalGlobalGrowth;
	}
	/**
	 * @param internationalGlobalGrowth the internationalGlobalGrowth to set
	 */
	public void setInternationalGlobalGrowth(StyleBoxVO internationalGlobalGrowth) {
		this.internationalGlobalGrowth = internationalGlobalGrowth;
	}
	
	/**
	 * Uses the same StaticHelperClass formatter as the other VOs in this package, so its output
	 * stays consistent with theirs.
	 */
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
