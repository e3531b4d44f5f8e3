/*
 * Groups the data behind one plan's notice screens. It holds the contract and sequence ids, the
 * selected tab, and four section objects (contributions and distributions, safe harbor, automatic
 * contribution, investment information). It also holds money-type exclusion entries as a single
 * entry plus separate lists, one of them a history list. Accessors store and return references as
 * given, with no copying or checks. Unlike NoticePlanCommonVO and NoticePlanVestingMTExcludeVO,
 * doErrorCodesExist here reports the error codes collected through BasePlanData, while warnings
 * and alerts are always reported as absent.
 */
package com.teldelor.pension.service.notices.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NoticePlanDataVO extends BasePlanData {

	private static final long serialVersionUID = 1L;
	/**
	 * A primitive int, so an unset contract id reads as 0 rather than null.
	 */
	private int contractId;
	private String autoEnrollmentisQacaEaca;
	private String selectedTab;
	/**
	 * The section objects start null and are filled only by their setters, so readers must
	 * null-check before descending into them.
	 */
	private ContributionsAndDistributionsVO contributionsAndDistributionsVO;
	private SafeHarborVO safeHarborVO;
	private AutomaticContributionVO automaticEnrollmentVO;
	private InvestmentInformationVO investmentInformationVO;
	private NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO;
	/**
	 * The lists start empty. NoticePlanVestingMTExcludeVO equality compares only moneyTypeId, so
	 * contains, indexOf and remove on these lists match any entry with the same money type,
	 * whatever its notice type or sequence; two entries for one money type count as duplicates.
	 */
	private List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOShList = new ArrayList<NoticePlanVestingMTExcludeVO>();
	private List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOEacaList = new ArrayList<NoticePlanVestingMTExcludeVO>();
	private List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOQacaList = new ArrayList<NoticePlanVestingMTExcludeVO>();
	/**
	 * A primitive int like contractId, reading as 0 when never set.
	 */
	private int sequenceId;
	/**
	 * Starts empty like the other lists; its setter can replace it with null or with a list the
	 * caller still holds.
	 */
	private List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOHistoryList = new ArrayList<NoticePlanVestingMTExcludeVO>();

	public NoticePlanDataVO() {
		// Runs BasePlanData's no-argument constructor first; the list fields above are initialised
		// by their field initialisers only after it returns.
		super();
	}

	@Override
	public boolean doErrorCodesExist() {
		// CollectionUtils.isNotEmpty treats null and an empty collection alike, so this returns
		// false when getErrorCodes() is null or empty and true once it holds at least one code;
		// for example, a single code gives true.
		if (CollectionUtils.isNotEmpty(getErrorCodes())) {
			return true;
		}

		return false;
	}

	@Override
	public boolean doWarningCodesExist() {
		// Always false regardless of state, so only error codes can make this object report a
		// problem.
		return false;
	}

	@Override
	public boolean doAlertCodesExist() {
		return false;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId
	 *            the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the investmentInformationVO
	 */
	public InvestmentInformationVO getInvestmentInformationVO() {
		return investmentInformationVO;
	}

	/**
	 * @param investmentInformationVO
	 *            the investmentInformationVO to set
	 */
	public void setInvestmentInformationVO(
			InvestmentInformationVO investmentInformationVO) {
		this.investmentInformationVO = investmentInformationVO;
	}

	/**
	 * @return the contributionsAndDistributionsVO
	 */
	public ContributionsAndDistributionsVO getContributionsAndDistributionsVO() {
		return contributionsAndDistributionsVO;
	}

	/**
	 * @param contributionsAndDistributionsVO
	 *            the contributionsAndDistributionsVO to set
	 */
	public void setContributionsAndDistributionsVO(
			ContributionsAndDistributionsVO contributionsAndDistributionsVO) {
		this.contributionsAndDistributionsVO = contributionsAndDistributionsVO;
	}

	/**
	 * @return the safeHarborVO
	 */
	public SafeHarborVO getSafeHarborVO() {
		return safeHarborVO;
	}

	/**
	 * @param safeHarborVO
	 *            the safeHarborVO to set
	 */
	public void setSafeHarborVO(SafeHarborVO safeHarborVO) {
		this.safeHarborVO = safeHarborVO;
	}

	/**
	 * @return the automaticEnrollmentVO
	 */
	public AutomaticContributionVO getAutomaticEnrollmentVO() {
		return automaticEnrollmentVO;
	}

	/**
	 * @param automaticEnrollmentVO
	 *            the automaticEnrollmentVO to set
	 */
	public void setAutomaticEnrollmentVO(
			AutomaticContributionVO automaticEnrollmentVO) {
		this.automaticEnrollmentVO = automaticEnrollmentVO;
	}

	/**
	 * @return the selectedTab
	 */
	public String getSelectedTab() {
		return selectedTab;
	}

	/**
	 * @param selectedTab
	 *            the selectedTab to set
	 */
	public void setSelectedTab(String selectedTab) {
		this.selectedTab = selectedTab;
	}

	/**
	 * @return the autoEnrollmentisQacaEaca
	 */
	public String getAutoEnrollmentisQacaEaca() {
		return autoEnrollmentisQacaEaca;
	}

	/**
	 * @param autoEnrollmentisQacaEaca
	 *            the autoEnrollmentisQacaEaca to set
	 */
	public void setAutoEnrollmentisQacaEaca(String autoEnrollmentisQacaEaca) {
		this.autoEnrollmentisQacaEaca = autoEnrollmentisQacaEaca;
	}
	
	
	/**
	 * @param sequenceId the sequenceId to set
	 */
	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
	}

	/**
	 * @return the sequenceId
	 */
	public int getSequenceId() {
		return sequenceId;
	}

	/**
	 * @param noticePlanVestingMTExcludeVOHistoryList the noticePlanVestingMTExcludeVOHistoryList to set
	 */
	public void setNoticePlanVestingMTExcludeVOHistoryList(
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOHistoryList) {
		// Stores the caller's list directly; passing null makes the getter return null instead of
		// the initial empty list.
		this.noticePlanVestingMTExcludeVOHistoryList = noticePlanVestingMTExcludeVOHistoryList;
	}

	/**
	 * @return the noticePlanVestingMTExcludeVOHistoryList
	 */
	public List<NoticePlanVestingMTExcludeVO> getNoticePlanVestingMTExcludeVOHistoryList() {
		// Returns the live list, not a copy, so adding entries through it changes this object.
		return noticePlanVestingMTExcludeVOHistoryList;
	}

	/**
	 * @param noticePlanVestingMTExcludeVO the noticePlanVestingMTExcludeVO to set
	 */
	public void setNoticePlanVestingMTExcludeVO(
			NoticePlanVestingMTExcludeVO noticePlanVestingMTExcludeVO) {
		this.noticePlanVestingMTExcludeVO = noticePlanVestingMTExcludeVO;
	}

	/**
	 * @return the noticePlanVestingMTExcludeVO
	 */
	public NoticePlanVestingMTExcludeVO getNoticePlanVestingMTExcludeVO() {
		return noticePlanVestingMTExcludeVO;
	}

	/**
	 * @return the noticePlanVestingMTExcludeVOShList
	 */
	public List<NoticePlanVestingMTExcludeVO> getNoticePlanVestingMTExcludeVOShList() {
		// Same live-list behaviour as the history getter; the Sh, Eaca and Qaca lists are
		// separate, so one entry can sit in several of them at once.
		return noticePlanVestingMTExcludeVOShList;
	}

	/**
	 * @param noticePlanVestingMTExcludeVOShList the noticePlanVestingMTExcludeVOShList to set
	 */
	public void setNoticePlanVestingMTExcludeVOShList(
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOShList) {
		this.noticePlanVestingMTExcludeVOShList = noticePlanVestingMTExcludeVOShList;
	}

	/**
	 * @return the noticePlanVestingMTExcludeVOEacaList
	 */
	public List<NoticePlanVestingMTExcludeVO> getNoticePlanVestingMTExcludeVOEacaList() {
		return noticePlanVestingMTExcludeVOEacaList;
	}

	/**
	 * @param noticePlanVestingMTExcludeVOEacaList the noticePlanVestingMTExcludeVOEacaList to set
	 */
	public void setNoticePlanVestingMTExcludeVOEacaList(
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOEacaList) {
		this.noticePlanVestingMTExcludeVOEacaList = noticePlanVestingMTExcludeVOEacaList;
	}

	/**
	 * @return the noticePlanVestingMTExcludeVOQacaList
	 */
	public List<NoticePlanVestingMTExcludeVO> getNoticePlanVestingMTExcludeVOQacaList() {
		return noticePlanVestingMTExcludeVOQacaList;
	}

	/**
	 * @param noticePlanVestingMTExcludeVOQacaList the noticePlanVestingMTExcludeVOQacaList to set
	 */
	public void setNoticePlanVestingMTExcludeVOQacaList(
			List<NoticePlanVestingMTExcludeVO> noticePlanVestingMTExcludeVOQacaList) {
		this.noticePlanVestingMTExcludeVOQacaList = noticePlanVestingMTExcludeVOQacaList;
	}

}
