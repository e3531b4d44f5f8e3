/*
 * Turns the request's recipient list into DocuSign Signer and CarbonCopy model objects and stores
 * them on a Recipients instance supplied by the caller, which the method fills in place. Each
 * recipient is sorted by comparing its type code with the codes of the ESignReceipentType
 * constants. Signers may get anchor-based tabs built by TabsGenerator from the request's
 * properties. Recipients of any other type are matched but add nothing to the result.
 */
package com.teldelor.pension.service.envelope.util;

import com.docusign.esign.model.CarbonCopy;
import com.docusign.esign.model.Recipients;
import com.docusign.esign.model.Signer;
import com.docusign.esign.model.Tabs;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.ESignServiceRequest;
import com.teldelor.pension.service.envelope.valueobject.RecipientVO;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;

import java.util.ArrayList;
import java.util.List;

public class RecipientGenerator {
  
  public void generateRecipientInfo(ESignServiceRequest esignRequest,ESignRequestData eSignRequestData,Recipients recipients) throws EnvelopeDataRetrievalFailureException {
    	
    // The list must be non-null. An empty list leaves an empty signer list and no carbon copies.
    List<RecipientVO> recipientList= eSignRequestData.getRecipientList();    
    
    List<Signer> signers = new ArrayList<Signer>();
    // Stays null until the first carbon-copy recipient appears, so carbon copies are only set on
    // recipients when at least one exists.
    List<CarbonCopy> carbonCopies = null;

    for( RecipientVO recipientVO : recipientList) {
    
      // Matching uses the code strings, not enum identity, so getReceipentType() must return a
      // non-null type for every recipient.
      if( EsignServiceConstant.ESignReceipentType.SIGNERS.getCode().equals(recipientVO.getReceipentType().getCode()) ) {
        Signer signer = new Signer();
        signer.setName(recipientVO.getName());
        signer.setEmail(recipientVO.getEmail());
        // DocuSign model fields are strings, so numbers are converted here, e.g. recipient id 2
        // becomes "2".
        signer.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
        signer.setRoutingOrder(String.valueOf(recipientVO.getRoutingOrder()));
        signer.setAccessCode(String.valueOf(recipientVO.getAccessCode())); 
        // This flag belongs to the SIGNERS type itself, so tabs are either built for every signer
        // or for none.
        if( EsignServiceConstant.ESignReceipentType.SIGNERS.getTabsAvailable() ) {
          TabsGenerator tabsGenerator = new TabsGenerator();
          // Every tab built here carries this signer's recipient id.
          Tabs tabs = tabsGenerator.getTabsIfAvailable(recipientVO,eSignRequestData,esignRequest);
          signer.setTabs(tabs);
        }
        signers.add(signer);                
      } else if( EsignServiceConstant.ESignReceipentType.CARBON_COPIES.getCode().equals(recipientVO.getReceipentType().getCode()) ) {
        if( carbonCopies == null ) {
          carbonCopies = new ArrayList<CarbonCopy>();
        }
        CarbonCopy carbonCopy = new CarbonCopy();
        carbonCopy.setName(recipientVO.getName());
        carbonCopy.setEmail(recipientVO.getEmail());
        carbonCopy.setRecipientId(String.valueOf(recipientVO.getRecipientId()));
        carbonCopy.setRoutingOrder(String.valueOf(recipientVO.getRoutingOrder()));
        carbonCopies.add(carbonCopy); 
        
      } else if( EsignServiceConstant.ESignReceipentType.AGENTS.getCode().equals(recipientVO.getReceipentType().getCode()) ) {
        // not handled
      } else if (EsignServiceConstant.ESignReceipentType.CERTIFIED_DELIVERIES.getCode().equals(recipientVO.getReceipentType().getCode())) {
        // not handled
      }
      else if (EsignServiceConstant.ESignReceipentType.IN_PERSON_SIGNER.getCode().equals(recipientVO.getReceipentType().getCode())) {
        // not handled
      } else if (EsignServiceConstant.ESignReceipentType.EDITORS.getCode().equals(recipientVO.getReceipentType().getCode())) {
        // not handled
      } else if ( EsignServiceConstant.ESignReceipentType.INTERMEDIARIES.getCode().equals(recipientVO.getReceipentType().getCode())) {
        // not handled
      }
    }        
    
    // When there are no carbon copies, whatever recipients already held for carbon copies is left
    // as it was.
    if(carbonCopies != null ) {
      recipients.setCarbonCopies(carbonCopies);
    }
    
    // Signers are always set, even as an empty list when no recipient was a signer.
    if( signers != null ) {
      recipients.setSigners(signers);
    }
    
  }
	
}
