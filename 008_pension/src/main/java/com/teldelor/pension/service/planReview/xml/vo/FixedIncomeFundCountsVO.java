package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Holds one StyleBoxVO per fixed-income category. There are nine quality-by-term cells (high,
 * medium and low quality, each short, intermediate and long term). A global row has the same three
 * terms, and two categories have no term split. Every cell stays null until its setter is called,
 * so consumers must treat a missing cell as absent rather than as zero.
 */
public class FixedIncomeFundCountsVO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The quality grid runs through the low-quality long-term cell. Keep all nine together when
	 * adding or reordering cells, so that readers walking the grid by quality and term still find
	 * every combination.
	 */
	private StyleBoxVO highQualityShortTerm;
	private StyleBoxVO highQualityIntermediateTerm;
	private StyleBoxVO highQualityLongTerm;
	private StyleBoxVO mediumQualityShortTerm;
	private StyleBoxVO mediumQualityIntermediateTerm;
	private StyleBoxVO mediumQualityLongTerm;
	private StyleBoxVO lowQualityShortTerm;
	private StyleBoxVO lowQualityIntermediateTerm;
	private StyleBoxVO lowQualityLongTerm;
	/**
	 * The global cells split only by term and have no quality dimension, unlike the nine cells
	 * above.
	 */
	private StyleBoxVO globalShortTerm;
	private StyleBoxVO globalIntermediateTerm;
	private StyleBoxVO globalLongTerm;
	/**
	 * The high-yield and global bond cells are single categories with no short, intermediate or
	 * long term breakdown. globalBond is separate from the three global term cells and is not
	 * derived from them here.
	 */
	private StyleBoxVO highYieldBond;
	private StyleBoxVO globalBond;
	/**
	 * @return the highQualityShortTerm
	 */
	public StyleBoxVO getHighQualityShortTerm() {
		return highQualityShortTerm;
	}
	/**
	 * @param highQualityShortTerm the highQualityShortTerm to set
	 */
	public void setHighQualityShortTerm(StyleBoxVO highQualityShortTerm) {
		this.highQualityShortTerm = highQualityShortTerm;
	}
	/**
	 * @return the highQualityIntermediateTerm
	 */
	public StyleBoxVO getHighQualityIntermediateTerm() {
		return highQualityIntermediateTerm;
	}
	/**
	 * @param highQualityIntermediateTerm the highQualityIntermediateTerm to set
	 */
	public void setHighQualityIntermediateTerm(
			StyleBoxVO highQualityIntermediateTerm) {
		this.highQualityIntermediateTerm = highQualityIntermediateTerm;
	}
	/**
	 * @return the highQualityLongTerm
	 */
	public StyleBoxVO getHighQualityLongTerm() {
		return highQualityLongTerm;
	}
	/**
	 * @param highQualityLongTerm the highQualityLongTerm to set
	 */
	public void setHighQualityLongTerm(StyleBoxVO highQualityLongTerm) {
		this.highQualityLongTerm = highQualityLongTerm;
	}
	/**
	 * @return the mediumQualityShortTerm
	 */
	public StyleBoxVO getMediumQualityShortTerm() {
		return mediumQualityShortTerm;
	}
	/**
	 * @param mediumQualityShortTerm the mediumQualityShortTerm to set
	 */
	public void setMediumQualityShortTerm(StyleBoxVO mediumQualityShortTerm) {
		this.mediumQualityShortTerm = mediumQualityShortTerm;
	}
	/**
	 * @return the mediumQualityIntermediateTerm
	 */
	public StyleBoxVO getMediumQualityIntermediateTerm() {
		return mediumQualityIntermediateTerm;
	}
	/**
	 * @param mediumQualityIntermediateTerm the mediumQualityIntermediateTerm to set
	 */
	public void setMediumQualityIntermediateTerm(
			StyleBoxVO mediumQualityIntermediateTerm) {
		this.mediumQualityIntermediateTerm = mediumQualityIntermediateTerm;
	}
	/**
	 * @return the mediumQualityLongTerm
	 */
	public StyleBoxVO getMediumQualityLongTerm() {
		return mediumQualityLongTerm;
	}
	/**
	 * @param mediumQualityLongTerm the mediumQualityLongTerm to set
	 */
	public void setMediumQualityLongTerm(StyleBoxVO mediumQualityLongTerm) {
		this.mediumQualityLongTerm = mediumQualityLongTerm;
	}
	/**
	 * @return the lowQualityShortTerm
	 */
	public StyleBoxVO getLowQualityShortTerm() {
		return lowQualityShortTerm;
	}
	/**
	 * @param lowQualityShortTerm the lowQualityShortTerm to set
	 */
	public void setLowQualityShortTerm(StyleBoxVO lowQualityShortTerm) {
		this.lowQualityShortTerm = lowQualityShortTerm;
	}
	/**
	 * @return the lowQualityIntermediateTerm
	 */
	public StyleBoxVO getLowQualityIntermediateTerm() {
		return lowQualityIntermediateTerm;
	}
	/**
	 * @param lowQualityIntermediateTerm the lowQualityIntermediateTerm to set
	 */
	public void setLowQualityIntermediateTerm(StyleBoxVO lowQualityIntermediateTerm) {
		this.lowQualityIntermediateTerm = lowQualityIntermediateTerm;
	}
	/**
	 * @return the lowQualityLongTerm
	 */
	public StyleBoxVO getLowQualityLongTerm() {
		return lowQualityLongTerm;
	}
	/**
	 * @param lowQualityLongTerm the lowQualityLongTerm to set
	 */
	public void setLowQualityLongTerm(StyleBoxVO lowQualityLongTerm) {
		this.lowQualityLongTerm = lowQualityLongTerm;
	}
	/**
	 * @return the globalShortTerm
	 */
	public StyleBoxVO getGlobalShortTerm() {
		return globalShortTerm;
	}
	/**
	 * @param globalShortTerm the globalShortTerm to set
	 */
	public void setGlobalShortTerm(StyleBoxVO globalShortTerm) {
		this.globalShortTerm = globalShortTerm;
	}
	/**
	 * @return the globalIntermediateTerm
	 */
	public StyleBoxVO getGlobalIntermediateTerm() {
		return globalIntermediateTerm;
	}
	/**
	 * @param globalIntermediateTerm the globalIntermediateTerm to set
	 */
	public void setGlobalIntermediateTerm(StyleBoxVO globalIntermediateTerm) {
		this.globalIntermediateTerm = globalIntermediateTerm;
	}
	/**
	 * @return the globalLongTerm
	 */
	public StyleBoxVO getGlobalLongTerm() {
		return globalLongTerm;
	}
	/**
	 * @param globalLongTerm the globalLongTerm to set
	 */
	public void setGlobalLongTerm(StyleBoxVO globalLongTerm) {
		this.globalLongTerm = globalLongTerm;
	}
	/**
	 * @return the highYieldBond
	 */
	public StyleBoxVO getHighYieldBond() {
		return highYieldBond;
	}
	/**
	 * @param highYieldBond the highYieldBond to set
	 */
	public void setHighYieldBond(StyleBoxVO highYieldBond) {
		this.highYieldBond = highYieldBond;
	}
	/**
	 * @return the globalBond
	 */
	public StyleBoxVO getGlobalBond() {
		return globalBond;
	}
	/**
	 * @param globalBond the globalBond to set
	 */
	public void setGlobalBond(StyleBoxVO globalBond) {
		this.globalBond = globalBond;
	}
	
	/**
	 * Uses the shared StaticHelperClass formatter, as the equity and guaranteed-account count
	 * classes do.
	 */
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
