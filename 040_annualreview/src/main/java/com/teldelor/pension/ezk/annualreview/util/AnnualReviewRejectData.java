/*
 * Holds one rejected record: a contract id, a profile id, a participant id and a message. The
 * constructor sets all four, getter and setter pairs read or replace each one, and toString joins
 * them into one line.
 */
package com.teldelor.pension.ezk.annualreview.util;

public class AnnualReviewRejectData {
		private int _contractId;
		private double _profileId;
		private double _participantId;
		private String _msg;
		
        //Constructor
		public AnnualReviewRejectData(int pContractId, double pProfileId, double pParticipantId, String pMsg) {             
			_contractId = pContractId;
			_profileId = pProfileId;
			_participantId = pParticipantId;
			_msg = pMsg;                                          
		}
        
        
		public void setContractId(int pContractId)
		{
			_contractId = pContractId;
		}
      
      
		public int getContractId()
		{
			return _contractId;
		}

			public void setProfileId(double pProfileId)
		{
			_profileId = pProfileId;
		}


		public double getProfileId()
		{
			return _profileId;
		}

		public void setParticipantId(double pParticipantId)
		{
			_participantId = pParticipantId;
		}
    
		public double getParticipantId()
		{
			return _participantId;
		}

		public void setMsg(String pMsg)
		{
			_msg = pMsg;
		}
    
		public String getMsg()
		{
			return _msg;
		}

		/**
		 * Fields are written in a fixed order: contract, profile, participant, message. For
		 * example, 12, 3.0, 4.0 and "x" give "AnnualReviewRejectData: ContractId = 12, ProfileId =
		 * 3.0, ParticipantId = 4.0, Msg = x, ".
		 */
		public String toString()
		{
			StringBuffer strBuff = new StringBuffer();

			strBuff.append("AnnualReviewRejectData: ");           
			strBuff.append("ContractId = " + _contractId + ", ");
			strBuff.append("ProfileId = " + _profileId + ", ");
			strBuff.append("ParticipantId = " + _participantId + ", ");
			strBuff.append("Msg = " + _msg + ", "); 
			
			return strBuff.toString();
		}
    
}
