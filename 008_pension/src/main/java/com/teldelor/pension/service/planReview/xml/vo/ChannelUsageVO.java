/*
 * Combines usage stats for the web, ivr and call channels with participant usage for five age
 * bands in one serializable object. Each of the eight slots is an independent reference that
 * starts null and is filled through its own setter. Nothing here checks that the band data matches
 * the channel totals.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ChannelUsageVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * All three channel slots share the ChannelUsageStatsVO type, so swapping the web and call
	 * objects would still compile; only the field name marks which channel a slot holds.
	 */
	private ChannelUsageStatsVO webChannelUsageStatsVO;
	private ChannelUsageStatsVO ivrChannelUsageStatsVO;
	private ChannelUsageStatsVO callChannelUsageStatsVO;
	
	/**
	 * Each age-band slot holds its own ParticipantUsageByAgeVO, so setting one band leaves the
	 * others unchanged.
	 */
	private ParticipantUsageByAgeVO ageUnder30s;
	private ParticipantUsageByAgeVO age30s;
	private ParticipantUsageByAgeVO age40s;
	private ParticipantUsageByAgeVO age50s;
	private ParticipantUsageByAgeVO age60Plus;
	
	public ChannelUsageStatsVO getWebChannelUsageStatsVO() {
		return webChannelUsageStatsVO;
	}
	
	public void setWebChannelUsageStatsVO(
			ChannelUsageStatsVO webChannelUsageStatsVO) {
		this.webChannelUsageStatsVO = webChannelUsageStatsVO;
	}
	
	public ChannelUsageStatsVO getIvrChannelUsageStatsVO() {
		return ivrChannelUsageStatsVO;
	}
	
	public void setIvrChannelUsageStatsVO(
			ChannelUsageStatsVO ivrChannelUsageStatsVO) {
		this.ivrChannelUsageStatsVO = ivrChannelUsageStatsVO;
	}
	
	public ChannelUsageStatsVO getCallChannelUsageStatsVO() {
		return callChannelUsageStatsVO;
	}
	
	public void setCallChannelUsageStatsVO(
			ChannelUsageStatsVO callChannelUsageStatsVO) {
		this.callChannelUsageStatsVO = callChannelUsageStatsVO;
	}
	
	public ParticipantUsageByAgeVO getAgeUnder30s() {
		return ageUnder30s;
	}

	public void setAgeUnder30s(ParticipantUsageByAgeVO ageUnder30s) {
		this.ageUnder30s = ageUnder30s;
	}

	public ParticipantUsageByAgeVO getAge30s() {
		return age30s;
	}

	public void setAge30s(ParticipantUsageByAgeVO age30s) {
		this.age30s = age30s;
	}

	public ParticipantUsageByAgeVO getAge40s() {
		return age40s;
	}

	public void setAge40s(ParticipantUsageByAgeVO age40s) {
		this.age40s = age40s;
	}

	public ParticipantUsageByAgeVO getAge50s() {
		return age50s;
	}

	public void setAge50s(ParticipantUsageByAgeVO age50s) {
		this.age50s = age50s;
	}

	public ParticipantUsageByAgeVO getAge60Plus() {
		return age60Plus;
	}

	public void setAge60Plus(ParticipantUsageByAgeVO age60Plus) {
		this.age60Plus = age60Plus;
	}

	/**
	 * Delegates to the shared helper, so nested stats and band objects print in whatever form that
	 * helper gives them.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
