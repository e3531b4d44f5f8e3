/*
 * Each nested enum uses the same lookup as in RiaStatementsEnum: convertFromDbCode does a linear,
 * case-sensitive scan of values() and falls back to the first constant when the code is unknown or
 * null. Several same-named enums carry different codes than their RIA counterparts. Here
 * BusinessUnit.LIC is "Life Insurance", IdentifierType uses "UserID" and "ContractNumber",
 * DocumentFormat lists six formats and no CSV, and DocumentType has no RIASTATEMENT. These are
 * separate types from the RIA ones, so moving a value between them must go through code strings,
 * which may not match.
 */
package com.teldelor.pension.service.statement.valueobject;

/**
 * Participant statements enums, each mapped to its DB code
 */
public class ParticipantStatementsEnum {

	public enum Division {
		USA("USA"),
		CANADA("Canada"),
		JAPAN("Japan");

		private final String dbCode;

		private Division(String dbCode) {
			this.dbCode = dbCode;
		}

		/**
		 * Example: "Japan" returns JAPAN, and null or "japan" return USA.
		 */
		public static Division convertFromDbCode(String dbCode) {
			Division type = USA;
			for (Division value : Division.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum BusinessUnit {
		RPS("RPS"),
		/**
		 * BusinessUnit.LIC and ProductType.LIC share the code "Life Insurance", but they are
		 * separate enums, so their lookups do not interfere.
		 */
		LIC("Life Insurance");

		private final String dbCode;

		private BusinessUnit(String dbCode) {
			this.dbCode = dbCode;
		}

		public static BusinessUnit convertFromDbCode(String dbCode) {
			BusinessUnit type = RPS;
			for (BusinessUnit value : BusinessUnit.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum ProductType {
		ANNUITIES("Annuities"),
		LIC("Life Insurance"),
		MUTUAL_FUNDS("Mutual Funds");

		private final String dbCode;

		private ProductType(String dbCode) {
			this.dbCode = dbCode;
		}

		public static ProductType convertFromDbCode(String dbCode) {
			ProductType type = ANNUITIES;
			for (ProductType value : ProductType.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum ProductSubType {
		VLI("Variable Life Insurance"),
		CI("Company Insurance");
		private final String dbCode;
		private ProductSubType(String dbCode) {
			this.dbCode = dbCode;
		}
		public static ProductSubType convertFromDbCode(String dbCode) {
			// An unknown sub-type code resolves to VLI.
			ProductSubType type = VLI;
			for (ProductSubType value : ProductSubType.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	/**
	 * Each code equals its constant's name, so convertFromDbCode("QFX") returns QFX, while "qfx"
	 * or the RIA code "CSV" return PDF. QXF and QFX are separate constants with separate codes.
	 */
	public enum DocumentFormat {
		PDF("PDF"),
		DOC("DOC"),
		OFX("OFX"),
		QIF("QIF"),
		QXF("QXF"),
		QFX("QFX");

		private final String dbCode;

		private DocumentFormat(String dbCode) {
			this.dbCode = dbCode;
		}

		public static DocumentFormat convertFromDbCode(String dbCode) {
			DocumentFormat type = PDF;
			for (DocumentFormat value : DocumentFormat.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum DocumentType {
		REGULAR("Regular"),
		CORRECTED("Corrected");

		private final String dbCode;

		private DocumentType(String dbCode) {
			this.dbCode = dbCode;
		}

		public static DocumentType convertFromDbCode(String dbCode) {
			// Only "Regular" and "Corrected" match here. "RIAStatement" falls back to REGULAR.
			DocumentType type = REGULAR;
			for (DocumentType value : DocumentType.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum DocumentStatus {
		ACTIVE("Active"),
		HISTORICAL("Historical");

		private final String dbCode;

		private DocumentStatus(String dbCode) {
			this.dbCode = dbCode;
		}

		public static DocumentStatus convertFromDbCode(String dbCode) {
			DocumentStatus type = ACTIVE;
			for (DocumentStatus value : DocumentStatus.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	/**
	 * Same constants and codes as DocumentStatus, but a different type. Convert between them
	 * through getDbCode and convertFromDbCode.
	 */
	public enum DocumentState {
		ACTIVE("Active"),
		HISTORICAL("Historical");

		private final String dbCode;

		private DocumentState(String dbCode) {
			this.dbCode = dbCode;
		}

		public static DocumentState convertFromDbCode(String dbCode) {
			DocumentState type = ACTIVE;
			for (DocumentState value : DocumentState.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum IdentifierType {
		SSN("SSN"),
		USER_ID("UserID"),
		CONTRACT("ContractNumber"); //TODO: verify that is this the correct identifierType

		private final String dbCode;

		private IdentifierType(String dbCode) {
			this.dbCode = dbCode;
		}

		public static IdentifierType convertFromDbCode(String dbCode) {
			// Example: "UserId", as spelled in the RIA enum, does not equal "UserID" and returns
			// SSN.
			IdentifierType type = SSN;
			for (IdentifierType value : IdentifierType.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}

	public enum Provider {
		DSTO("DSTO");

		private final String dbCode;

		private Provider(String dbCode) {
			this.dbCode = dbCode;
		}

		/**
		 * With one constant, every input resolves to DSTO.
		 */
		public static Provider convertFromDbCode(String dbCode) {
			Provider type = DSTO;
			for (Provider value : Provider.values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			return type;
		}

		public String getDbCode() {
			return dbCode;
		}
	}
}
