/*
 * Holds eight indicator values, all of type GoalSettingIndicatorEnumeration, in a serializable
 * bean that callers fill through setters and read back through getters. No field has an
 * initializer and no constructor is declared, so every indicator is null until its setter runs,
 * and a reader must handle null for any indicator that was never set. Each setter stores its
 * argument as given, with no check, so passing null clears a value. RetirementReadinessVO holds
 * one instance of this class.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.GoalSettingIndicatorEnumeration;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Implements Serializable, and none of the fields is transient, so every stored indicator value
 * must itself be serializable for an instance to be written out.
 */
public class RetirementReadinessTrendsVO implements Serializable{

	/**
	 * Fixed at 1L. With default serialization, a field added later loads as null from older data
	 * and a removed field is ignored, but changing this number makes previously written data
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This and the seven indicators below start as null and change only through their own setters.
	 */
	private GoalSettingIndicatorEnumeration participationRateIndicator;
	
	private GoalSettingIndicatorEnumeration averageDeferralPercentageIndicator;
	
	private GoalSettingIndicatorEnumeration percentageOfParticipantsRegisteredOnlineIndicator;
	
	private GoalSettingIndicatorEnumeration percentageParticipantRegisteredForEStatmentsIndicator;
	
	private GoalSettingIndicatorEnumeration participantsEnrolledIndicator;
	
	private GoalSettingIndicatorEnumeration percentageOfGoalSettersOnTrackToAchieveGoalIndicator;
	
	private GoalSettingIndicatorEnumeration percentageOfEnrollmentsProcessedElectronicallyIndicator;
	
	/**
	 * Last of the eight indicators. The class computes nothing from them, so nothing keeps any one
	 * indicator consistent with another.
	 */
	private GoalSettingIndicatorEnumeration percentageOfParticipantsWithGoalsIndicator;

	/**
	 * Getter for the <code>participationRateIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getParticipationRateIndicator() {
		// Returns the stored reference as is. A null result means the indicator was never set or
		// was set to null.
		return participationRateIndicator;
	}

	/**
	 * Setter for the <code>participationRateIndicator</code>
	 * @param participationRateIndicator
	 */
	public void setParticipationRateIndicator(
			GoalSettingIndicatorEnumeration participationRateIndicator) {
		this.participationRateIndicator = participationRateIndicator;
	}

	/**
	 * Getter for the <code>averageDeferralPercentageIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getAverageDeferralPercentageIndicator() {
		return averageDeferralPercentageIndicator;
	}

	/**
	 * Setter for the <code>averageDeferralPercentageIndicator</code>
	 * @param averageDeferralPercentageIndicator
	 */
	public void setAverageDeferralPercentageIndicator(
			GoalSettingIndicatorEnumeration averageDeferralPercentageIndicator) {
		// Accepts null, and a later getter call returns that null unchanged.
		this.averageDeferralPercentageIndicator = averageDeferralPercentageIndicator;
	}

	/**
	 * Getter for the <code>percentageOfParticipantsRegisteredOnlineIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfParticipantsRegisteredOnlineIndicator() {
		return percentageOfParticipantsRegisteredOnlineIndicator;
	}

	/**
	 * Setter for the <code>percentageOfParticipantsRegisteredOnlineIndicator</code>
	 * @param percentageOfParticipantsRegisteredOnlineIndicator
	 */
	public void setPercentageOfParticipantsRegisteredOnlineIndicator(
			GoalSettingIndicatorEnumeration percentageOfParticipantsRegisteredOnlineIndicator) {
		this.percentageOfParticipantsRegisteredOnlineIndicator = percentageOfParticipantsRegisteredOnlineIndicator;
	}

	/**
	 * Getter for the <code>percentageParticipantRegisteredForEStatmentsIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getPercentageParticipantRegisteredForEStatmentsIndicator() {
		return percentageParticipantRegisteredForEStatmentsIndicator;
	}

	/**
	 * Setter for the <code>percentageParticipantRegisteredForEStatmentsIndicator</code>
	 * @param percentageParticipantRegisteredForEStatmentsIndicator
	 */
	public void setPercentageParticipantRegisteredForEStatmentsIndicator(
			GoalSettingIndicatorEnumeration percentageParticipantRegisteredForEStatmentsIndicator) {
		this.percentageParticipantRegisteredForEStatmentsIndicator = percentageParticipantRegisteredForEStatmentsIndicator;
	}

	/**
	 * Getter for the <code>participantsEnrolledIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getParticipantsEnrolledIndicator() {
		// Like every getter here, it reads only its own field, so the order in which setters were
		// called has no effect on what it returns.
		return participantsEnrolledIndicator;
	}

	/**
	 * Setter for the <code>participantsEnrolledIndicator</code>
	 * @param participantsEnrolledIndicator
	 */
	public void setParticipantsEnrolledIndicator(
			GoalSettingIndicatorEnumeration participantsEnrolledIndicator) {
		this.participantsEnrolledIndicator = participantsEnrolledIndicator;
	}

	/**
	 * Getter for the <code>percentageOfGoalSettersOnTrackToAchieveGoalIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfGoalSettersOnTrackToAchieveGoalIndicator() {
		return percentageOfGoalSettersOnTrackToAchieveGoalIndicator;
	}

	/**
	 * Setter for the <code>percentageOfGoalSettersOnTrackToAchieveGoalIndicator</code>
	 * @param percentageOfGoalSettersOnTrackToAchieveGoalIndicator
	 */
	public void setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(
			GoalSettingIndicatorEnumeration percentageOfGoalSettersOnTrackToAchieveGoalIndicator) {
		this.percentageOfGoalSettersOnTrackToAchieveGoalIndicator = percentageOfGoalSettersOnTrackToAchieveGoalIndicator;
	}

	/**
	 * Getter for the <code>percentageOfEnrollmentsProcessedElectronicallyIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfEnrollmentsProcessedElectronicallyIndicator() {
		return percentageOfEnrollmentsProcessedElectronicallyIndicator;
	}

	/**
	 * Setter for the <code>percentageOfEnrollmentsProcessedElectronicallyIndicator</code>
	 * @param percentageOfEnrollmentsProcessedElectronicallyIndicator
	 */
	public void setPercentageOfEnrollmentsProcessedElectronicallyIndicator(
			GoalSettingIndicatorEnumeration percentageOfEnrollmentsProcessedElectronicallyIndicator) {
		this.percentageOfEnrollmentsProcessedElectronicallyIndicator = percentageOfEnrollmentsProcessedElectronicallyIndicator;
	}

	/**
	 * Getter for the <code>percentageOfParticipantsWithGoalsIndicator</code>
	 * 
	 * @return GoalSettingIndicatorEnumeration
	 */
	public GoalSettingIndicatorEnumeration getPercentageOfParticipantsWithGoalsIndicator() {
		return percentageOfParticipantsWithGoalsIndicator;
	}

	/**
	 * Setter for the <code>percentageOfParticipantsWithGoalsIndicator</code>
	 * @param percentageOfParticipantsWithGoalsIndicator
	 */
	public void setPercentageOfParticipantsWithGoalsIndicator(
			GoalSettingIndicatorEnumeration percentageOfParticipantsWithGoalsIndicator) {
		this.percentageOfParticipantsWithGoalsIndicator = percentageOfParticipantsWithGoalsIndicator;
	}

	/**
	 * Formatting is delegated entirely to StaticHelperClass.toString, which receives this
	 * instance. The text produced depends on that helper alone, since no field is read here.
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	
}
