package com.teldelor.pension.service.planReview.util;

/**
 * Code tables of the plan review document service. Each constant carries the text that the
 * service's requests and replies use for it; getValue returns that text.
 */
public class PlanReviewDocumentServiceConstants {

	public enum Division {
		USA("USA");

		private final String value;

		private Division(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum BusinessUnit {
		RPS("RPS");

		private final String value;

		private BusinessUnit(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ProductType {
		ANNUITIES("Annuities");

		private final String value;

		private ProductType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum ProductSubType {
		VARIABLELIFEINSURANCE("Variable Life Insurance");

		private final String value;

		private ProductSubType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum DocumentFormat {
		PDF("PDF");

		private final String value;

		private DocumentFormat(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	public enum DocumentType {
		PLANREVIEW("PlanReview");

		private final String value;

		private DocumentType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * The service reports a document that a later revision replaced as HISTORICAL.
	 */
	public enum DocumentStatus {
		ACTIVE("Active"),
		HISTORICAL("Historical");

		private final String value;

		private DocumentStatus(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * The identifiers of the party a document is published for.
	 */
	public enum PartyIdentifier {
		CONTRACTNUMBER("ContractNumber"),
		BROKERID("BrokerId"),
		REFERENCENUMBER("ReferenceNumber");

		private final String value;

		private PartyIdentifier(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * The identifiers a document carries: the reference number of the publishing activity, and
	 * the versions and files of the composition that produced it.
	 */
	public enum DocumentIdentifiers {
		REFERENCE_NUMBER("ReferenceNumber"),
		HPExstreamVersionId("HPExstreamVersionId"),
		MESSAGEPOINTDECISIONVERSIONID("MessagePointDecisionVersionId"),
		HPEXSTREAMPUBFILENAME("HPExstreamPubFileName"),
		MessagePointBundleName("MessagePointBundleName"),
		PeerReferenceFileName("PeerReferenceFileName");

		private final String value;

		private DocumentIdentifiers(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
