/*
 * Maps an e-sign request type to a new template instance: DPRLETTER and ML321LETTER both build a
 * DPROfferLetterEsignProcess, and any other type returns null.
 */
package com.teldelor.pension.service.envelope.esign;

import com.teldelor.pension.service.envelope.util.EsignServiceConstant;

public class EsignServiceRequestTypeFactory {

	public ESignTemplate getEsignRequestType(EsignServiceConstant.ESignServiceRequestType requestType){
		ESignTemplate esignTemplate=null;
		switch (requestType) {
		case DPRLETTER:
			esignTemplate=new DPROfferLetterEsignProcess();
			break;
		case ML321LETTER:
			esignTemplate=new DPROfferLetterEsignProcess();
			break;
		}
		return esignTemplate;
	}
}
