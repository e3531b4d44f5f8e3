/*
 * Pairs a PptInteractionsQuickStatsVO with a ChannelUsageVO, both null until set, and delegates
 * toString to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Participant Interactions VO class to hold the section PptInteractionsQuickStats & ChannelUsage.
 * 
 */
public class ParticipantInteractionsVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Both fields are package-private, so code in this package may assign them directly;
	 * serializing this object writes both referenced objects, whose classes must be serializable.
	 */
	PptInteractionsQuickStatsVO quickStatsVO;
	ChannelUsageVO channelUsageVO;
	public PptInteractionsQuickStatsVO getQuickStatsVO() {
		return quickStatsVO;
	}
	public void setQuickStatsVO(PptInteractionsQuickStatsVO quickStatsVO) {
		this.quickStatsVO = quickStatsVO;
	}
	public ChannelUsageVO getChannelUsageVO() {
		return channelUsageVO;
	}
	public void setChannelUsageVO(ChannelUsageVO channelUsageVO) {
		this.channelUsageVO = channelUsageVO;
	}
	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
