/*
 * Groups contract records into three lists, each starting as an empty ArrayList, so the getters
 * return a list rather than null unless a setter stores null.
 */
package com.teldelor.pension.bor.vo;

import java.util.ArrayList;
import java.util.List;

public class BORChangeReportListsVo {

	/**
	 * The fields are package-private, so classes in this package can read or replace the lists
	 * without the accessors.
	 */
	List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm= new ArrayList<BORBrokerFirmInfoVo>();
	List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm=new ArrayList<BORBrokerFirmInfoVo>();
	List<BORBrokerFirmInfoVo> compliantContractList=new ArrayList<BORBrokerFirmInfoVo>();
	
	/**
	 * Returns the live list, so callers add records to it directly, and each setter swaps in the
	 * caller's list without copying it.
	 */
	public List<BORBrokerFirmInfoVo> getNonCompliantContractBetweenFirm() {
		return nonCompliantContractBetweenFirm;
	}
	public void setNonCompliantContractBetweenFirm(
			List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm) {
		this.nonCompliantContractBetweenFirm = nonCompliantContractBetweenFirm;
	}
	public List<BORBrokerFirmInfoVo> getNonCompliantContractWithinFirm() {
		return nonCompliantContractWithinFirm;
	}
	public void setNonCompliantContractWithinFirm(
			List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm) {
		this.nonCompliantContractWithinFirm = nonCompliantContractWithinFirm;
	}
	public List<BORBrokerFirmInfoVo> getCompliantContractList() {
		return compliantContractList;
	}
	public void setCompliantContractList(
			List<BORBrokerFirmInfoVo> compliantContractList) {
		this.compliantContractList = compliantContractList;
	}
	
}
