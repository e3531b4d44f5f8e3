/*
 * Carries three independent redemption-fee flags that all default to false. Nothing here derives
 * isRedemptionFeesAvailable from the contract and participant flags, so a caller sets each flag
 * separately and keeps them consistent.
 */
package com.teldelor.pension.service.ipsr.valueobject;

import java.io.Serializable;

public class FundRedemptionFeesVO implements Serializable
{

		private static final long serialVersionUID = 1L;
		
		private boolean isRedemptionFeesAvailable;

		private boolean contractRedemptionFeesAvailable;

		private boolean participantRedemptionFeesAvailable;

		public boolean isRedemptionFeesAvailable() {
			return isRedemptionFeesAvailable;
		}

		/**
		 * Dropping the "is" prefix makes the bean property redemptionFeesAvailable, which matches
		 * the getter isRedemptionFeesAvailable.
		 */
		public void setRedemptionFeesAvailable(boolean isRedemptionFeesAvailable) {
			this.isRedemptionFeesAvailable = isRedemptionFeesAvailable;
		}

		public boolean isContractRedemptionFeesAvailable() {
			return contractRedemptionFeesAvailable;
		}

		public void setContractRedemptionFeesAvailable(
				boolean contractRedemptionFeesAvailable) {
			this.contractRedemptionFeesAvailable = contractRedemptionFeesAvailable;
		}

		public boolean isParticipantRedemptionFeesAvailable() {
			return participantRedemptionFeesAvailable;
		}

		public void setParticipantRedemptionFeesAvailable(
				boolean participantRedemptionFeesAvailable) {
			this.participantRedemptionFeesAvailable = participantRedemptionFeesAvailable;
		}
		
}
