/*
 * Groups the enums used by the RIA request data, each constant paired with a fixed string code.
 * getDbCode returns that code, and the static convertFromDbCode maps a code back to a constant.
 * Every convertFromDbCode scans values() in declaration order and stops at the first constant
 * whose code matches the input exactly, case included. If nothing matches, or the input is null,
 * it returns the first-declared constant, so an unknown code becomes the default without any
 * error.
 */
package com.teldelor.pension.service.ria.valueobject;

public class RiaStatementsEnum {

	public enum Division {
		USA("USA"),
		CANADA("Canada"),
		JAPAN("Japan");
		
		private final String dbCode;
		
		private Division(String dbCode) {
			this.dbCode = dbCode;
		}
		
		/**
		 * Example: convertFromDbCode("Canada") returns CANADA, but "CANADA" returns USA because
		 * String.equals is case-sensitive. A null argument never equals a code, so it also returns
		 * USA.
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
		 * LIC's code is "LIFE", not the constant's name, so convertFromDbCode("LIC") finds no
		 * match and returns RPS.
		 */
		LIC("LIFE");
		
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
		
		/**
		 * The scan keeps only the first match, so codes must stay unique within an enum. They are
		 * unique in each enum here.
		 */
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
			// Any unknown sub-type code falls back to VLI.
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
	
	public enum DocumentFormat {
		PDF("PDF"),
		CSV("CSV");
		
		private final String dbCode;
		
		private DocumentFormat(String dbCode) {
			this.dbCode = dbCode;
		}
		
		/**
		 * Only exact "PDF" or "CSV" match. For example, "csv" falls back to PDF.
		 */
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
		CORRECTED("Corrected"),
		RIASTATEMENT("RIAStatement");
		
		private final String dbCode;
		
		private DocumentType(String dbCode) {
			this.dbCode = dbCode;
		}
		
		/**
		 * "RIAStatement" must match in full, including case. Anything else resolves to REGULAR.
		 */
		public static DocumentType convertFromDbCode(String dbCode) {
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
	
	/**
	 * DocumentStatus and DocumentState share constant names and codes but are distinct types, so
	 * one cannot be assigned to the other. To convert, pass getDbCode() of one to
	 * convertFromDbCode of the other.
	 */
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
		USER_ID("UserId"),
		/**
		 * CONTRACT's code includes a space and '#', and an input must contain both exactly to
		 * match.
		 */
		CONTRACT("Contract #"), //TODO: verify that is this the correct identifierType
		FIRM("FirmPartyId");
		
		private final String dbCode;
		
		private IdentifierType(String dbCode) {
			this.dbCode = dbCode;
		}
		
		/**
		 * "UserID" or "Contract" match no code here and return SSN, the first constant.
		 */
		public static IdentifierType convertFromDbCode(String dbCode) {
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
		 * With a single constant, every input, including null or unknown codes, returns DSTO.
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
