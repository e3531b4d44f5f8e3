/*
 * Describes one fund-instruction row for an asset class: the current fund, by name and as a list
 * of from-fund records, against the top-ranked fund, by id and name and as a list of to-fund
 * records. It also carries ordering keys and flags. Every accessor just reads or overwrites its
 * field, with no checks and no links between fields. Lists are kept as the same reference the
 * caller passes in.
 */
package com.teldelor.pension.service.ipsr.document.valueobject;

import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;

import java.io.Serializable;
import java.util.List;

public class IPSRFundInstructionInfo implements Serializable  {

	private static final long serialVersionUID = 1L;

	private String assestClassName;
	
	private String currentFundName;
	
	/**
	 * A list of to-fund records kept next to the single top-ranked id and name below. The class
	 * does not link the two, so the producer must keep them consistent.
	 */
	private List<ToFundVO> topRankedFundInfo;
	
	private String topRankedFundId;
	
	private String additionalInfo;
	
	/**
	 * This and the marketing sort order serve as ordering keys for rows; nothing in this class
	 * sorts on them.
	 */
	private int assetClsOrder;
	
	private String topRankedFundName;
	
	private String fundInvestId;
	
	private int marketingSortOrder;
	
	/**
	 * Stored apart from the to-fund list and not taken from its size. Leaving it unset gives 0
	 * even when the list has entries.
	 */
	private int topRankFundCount;
	
	/**
	 * A list of from-fund records, kept alongside the current fund name string and not linked to
	 * it here.
	 */
	private List<FromFundVO> currentFundInfo;
	
	private String assetClsId;
	
	private boolean badFundInd;
	
	/**
	 * Held as a string, not a number, so any ordering or comparison of ranks happens outside this
	 * class.
	 */
	private String badFundRank;
	
	private boolean currentFundSameAsTopRankedFund ;
	
	/**
	 * The field name begins with "is", so the accessors are isCurrentFundAvail and
	 * setCurrentFundAvail.
	 */
	private boolean isCurrentFundAvail;
	
	private boolean fundSpecificFootNoteAvail;
	
	/**
	 * A plain int read with no bounds; negative values are accepted just as they are.
	 */
	public int getTopRankFundCount() {
		return topRankFundCount;
	}

	public void setTopRankFundCount(int topRankFundCount) {
		this.topRankFundCount = topRankFundCount;
	}

	public String getAssestClassName() {
		return assestClassName;
	}

	public void setAssestClassName(String assestClassName) {
		this.assestClassName = assestClassName;
	}

	public String getCurrentFundName() {
		return currentFundName;
	}

	public void setCurrentFundName(String currentFundName) {
		this.currentFundName = currentFundName;
	}

	public List<ToFundVO> getTopRankedFundInfo() {
		return topRankedFundInfo;
	}

	public void setTopRankedFundInfo(List<ToFundVO> topRankedFundInfo) {
		this.topRankedFundInfo = topRankedFundInfo;
	}

	public String getTopRankedFundId() {
		return topRankedFundId;
	}

	public void setTopRankedFundId(String topRankedFundId) {
		this.topRankedFundId = topRankedFundId;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public int getAssetClsOrder() {
		return assetClsOrder;
	}

	public void setAssetClsOrder(int assetClsOrder) {
		this.assetClsOrder = assetClsOrder;
	}

	public String getTopRankedFundName() {
		return topRankedFundName;
	}

	public void setTopRankedFundName(String topRankedFundName) {
		this.topRankedFundName = topRankedFundName;
	}

	public String getFundInvestId() {
		return fundInvestId;
	}

	public void setFundInvestId(String fundInvestId) {
		this.fundInvestId = fundInvestId;
	}

	public int getMarketingSortOrder() {
		return marketingSortOrder;
	}

	public void setMarketingSortOrder(int marketingSortOrder) {
		this.marketingSortOrder = marketingSortOrder;
	}

	public List<FromFundVO> getCurrentFundInfo() {
		return currentFundInfo;
	}

	public void setCurrentFundInfo(List<FromFundVO> currentFundInfo) {
		this.currentFundInfo = currentFundInfo;
	}

	public String getAssetClsId() {
		return assetClsId;
	}

	public void setAssetClsId(String assetClsId) {
		this.assetClsId = assetClsId;
	}

	public boolean isBadFundInd() {
		return badFundInd;
	}

	public void setBadFundInd(boolean badFundInd) {
		this.badFundInd = badFundInd;
	}

	/**
	 * This reader returns the String rank. JavaBeans introspection accepts an "is" prefix only on
	 * boolean readers, so property-based tools see badFundRank as having a setter only; code reads
	 * it by calling this method directly.
	 */
	public String isBadFundRank() {
		return badFundRank;
	}

	public void setBadFundRank(String badFundRank) {
		this.badFundRank = badFundRank;
	}

	public boolean isCurrentFundAvail() {
		return isCurrentFundAvail;
	}

	public void setCurrentFundAvail(boolean isCurrentFundAvail) {
		this.isCurrentFundAvail = isCurrentFundAvail;
	}

	public boolean isFundSpecificFootNoteAvail() {
		return fundSpecificFootNoteAvail;
	}

	public void setFundSpecificFootNoteAvail(boolean fundSpecificFootNoteAvail) {
		this.fundSpecificFootNoteAvail = fundSpecificFootNoteAvail;
	}
	
	

	public boolean isCurrentFundSameAsTopRankedFund() {
		return currentFundSameAsTopRankedFund;
	}

	public void setCurrentFundSameAsTopRankedFund(
			boolean currentFundSameAsTopRankedFund) {
		this.currentFundSameAsTopRankedFund = currentFundSameAsTopRankedFund;
	}
}
