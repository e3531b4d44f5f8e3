package com.teldelor.pension.service.loan;

import com.teldelor.pension.content.view.ContentText;
import com.teldelor.pension.service.loan.valueobject.Loan;

import javax.ejb.EJBLocalObject;

/**
 * Service providing methods for generation and retrieval of loan documents.
 */
public interface LoanDocumentService extends EJBLocalObject {

  /**
   * This method generates the Truth-In-Lending Notice.
   * 
   * @param contractId contractId
   * @param participantId participantId
   * @param loanId loanId
   * @return generated HTML
   */
  String getTruthInLendingNoticeHtml(Integer contractId, Integer participantId, Integer loanId);

  /**
   * This method generates the Truth-In-Lending Notice.
   * 
   * @param loan loan
   * @return generated HTML
   */
  String getTruthInLendingNoticeHtml(Loan loan);
  
  /**
   * This method generates the amortization schedule.
   * 
   * @param contractId contractId
   * @param participantId participantId
   * @param loanId loanId
   * @return generated HTML
   */
  String getAmortizationScheduleHtml(Integer contractId, Integer participantId, Integer loanId);

  /**
   * This method generates the amortization schedule.
   * 
   * @param loan loan
   * @return generated HTML
   */
  String getAmortizationScheduleHtml(Loan loan);
  
  /**
   * This method generates the promissory note and irrevocable pledge.
   * 
   * @param contractId contractId
   * @param participantId participantId
   * @param loanId loanId
   * @return generated HTML
   */
  String getPromissoryNoteAndIrrevocablePledgeHtml(Integer contractId, Integer participantId, Integer loanId);

  /**
   * This method generates the promissory note and irrevocable pledge.
   * 
   * @param loan loan
   * @return generated HTML
   */
  String getPromissoryNoteAndIrrevocablePledgeHtml(Loan loan);
  
  /**
   * This method loads a loan package binary.
   * 
   * @param contractId contractId
   * @param participantId participantId
   * @param loanId loanId
   * @return loan package binary
   */
  byte[] getLoanPackage(Integer contractId, Integer participantId, Integer loanId);  

  /**
   * This method loads loan document binary file.
   * 
   * @param contractId contractId
   * @param participantId participantId
   * @param loanId loanId
   * @param generate whether the documents are to be generated
   * @return loan doc binary
   */
  byte[] getLoanDocuments(Integer contractId, Integer participantId, Integer loanId, boolean generate);  

  /**   
   * The given <code>key</code> is used to retrieve content from the system. 
   * @param key identifies the <code>ContentText</code> object
   * @return A <code>ContentText</code> object.
   */
  ContentText getContentTextByKey(int key);

  /**   
   * The given <code>id</code> is used to retrieve content from the system.
   * @param id The ID of the ContentText to retrieve.
   * @return A <code>ContentText</code> object.
   */
  ContentText getContentTextById(int id);
}
