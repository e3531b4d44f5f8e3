/*
 * Defines the short codes and display names of sales-print document types, plus an enum that links
 * each code to its name and a sequence number. Callers find an entry by code through
 * DocumentList.get, which reads a map filled once from all constants when the enum loads. Two
 * fixed subsets of the enum are built by declaration order, and that order differs from the
 * sequence-number order.
 */
package com.teldelor.pension.service.salesPrint.util;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class DocumentTypeConstants {

	public static final String PROPOSAL_SUMMARY = "S";

	public static final String PROPOSAL = "P";

	public static final String RECORD_KEEPING_AGREEMENT = "RKA";

	public static final String SUMMARY_OF_CHARGES_AND_FEES = "CF";
	
	public static final String SUPPLEMENTAL_INFORMATION_GUIDE = "SIG";

	public static final String PLAN_EXPENSE_REDUCTION_ACCOUNT = "PERA";

	public static final String INVESTMENT_SELECTION_ADDENDUM = "ISA";
	
	/**
	 * W321N and W338N have no description constant and no DocumentList entry, so DocumentList.get
	 * returns null for them.
	 */
	public static final String WILSHIRE_321_SERVICE_ELECTION_FORM = "W321N";
	
	public static final String WILSHIRE_338_SERVICE_ELECTION_FORM = "W338N";
	

	public static final String PROPOSAL_SUMMARY_DESCRIPTION = "Proposal Summary";

	public static final String PROPOSAL_DESCRIPTION = "Proposal";

	public static final String RECORD_KEEPING_AGREEMENT_DESCRIPTION = "Recordkeeping Agreement";

	public static final String SUMMARY_OF_CHARGES_AND_FEES_DESCRIPTION = "Summary of Charges and Fees";
	
	public static final String SUPPLEMENTAL_INFORMATION_GUIDE_DESCRIPTION = "Supplemental Information Guide";

	public static final String PLAN_EXPENSE_REDUCTION_ACCOUNT_DESCRIPTION = "PERA Addendum";

	public static final String INVESTMENT_SELECTION_ADDENDUM_DESCRIPTION = "IS Addendum";

	public enum DocumentList {

		PROPOSAL_SUMMARY_DOCUMENT(1, PROPOSAL_SUMMARY, PROPOSAL_SUMMARY_DESCRIPTION), 
		PROPOSAL_DOCUMENT(3, PROPOSAL, PROPOSAL_DESCRIPTION), 
		RECORD_KEEPING_AGREEMENT_DOCUMENT(4, RECORD_KEEPING_AGREEMENT, RECORD_KEEPING_AGREEMENT_DESCRIPTION), 
		SUPPLEMENTAL_INFORMATION_GUIDE_DOCUMENT(5, SUPPLEMENTAL_INFORMATION_GUIDE, SUPPLEMENTAL_INFORMATION_GUIDE_DESCRIPTION),
		INVESTMENT_SELECTION_ADDENDUM_DOCUMENT(6, INVESTMENT_SELECTION_ADDENDUM, INVESTMENT_SELECTION_ADDENDUM_DESCRIPTION), 
		PLAN_EXPENSE_REDUCTION_ACCOUNT_DOCUMENT(7, PLAN_EXPENSE_REDUCTION_ACCOUNT, PLAN_EXPENSE_REDUCTION_ACCOUNT_DESCRIPTION), 
		/**
		 * Declaration order, not sequenceNo, sets each constant's ordinal, and EnumSet ranges and
		 * iteration follow it. So this entry, with sequenceNo 2, falls outside both ranges below
		 * and comes last when iterating.
		 */
		SUMMARY_OF_CHARGES_AND_FEES_DOCUMENT(2, SUMMARY_OF_CHARGES_AND_FEES, SUMMARY_OF_CHARGES_AND_FEES_DESCRIPTION);
	
		/**
		 * These fields can be changed through the setters below, and each enum constant is one
		 * shared instance, so any change is seen by every caller.
		 */
		private int sequenceNo;
		private String documentTypeCode;
		private String documentDescription;

		DocumentList(int sequenceNo, String documentTypeCode, String documentDescription) {
			this.sequenceNo = sequenceNo;
			this.documentTypeCode = documentTypeCode;
			this.documentDescription = documentDescription;
		}

		public int getSequenceNo() {
			return sequenceNo;
		}

		public void setSequenceNo(int sequenceNo) {
			this.sequenceNo = sequenceNo;
		}

		public String getDocumentTypeCode() {
			return documentTypeCode;
		}

		/**
		 * The lookup map keeps the code read at class load, so after this setter runs, get still
		 * finds the entry only under its old code.
		 */
		public void setDocumentTypeCode(String documentTypeCode) {
			this.documentTypeCode = documentTypeCode;
		}

		public String getDocumentDescription() {
			return documentDescription;
		}

		public void setDocumentDescription(String documentDescription) {
			this.documentDescription = documentDescription;
		}
		
		/**
		 * The match is exact and case-sensitive: get("RKA") returns
		 * RECORD_KEEPING_AGREEMENT_DOCUMENT, while get("rka") or an unknown code returns null.
		 */
		public static DocumentList get(String documentTypeCode) {
			return lookup.get(documentTypeCode);
		}
		
		private static final Map<String, DocumentList> lookup  = new HashMap<String, DocumentList>() ;
		
		static{
			// This block runs after every constant is constructed, so each entry is keyed by the
			// code it was declared with.
			for (DocumentList documentList : EnumSet.allOf(DocumentList.class)){
				lookup.put(documentList.getDocumentTypeCode() , documentList);
			}
			
		}
		
		/**
		 * HMO available documents
		 */
		public static final EnumSet<DocumentList> HMO_DOCUMENT_LIST = EnumSet.range(PROPOSAL_SUMMARY_DOCUMENT, PLAN_EXPENSE_REDUCTION_ACCOUNT_DOCUMENT);

		// Documents from Proposal Summary through IS Addendum, in declaration order
		public static final EnumSet<DocumentList> STD_DOCUMENT_LIST = EnumSet.range(PROPOSAL_SUMMARY_DOCUMENT, INVESTMENT_SELECTION_ADDENDUM_DOCUMENT);

	}

}
