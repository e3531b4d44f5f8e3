/*
 * Serializable record of one participant's electronic-consent entry: contract and profile ids,
 * consent indicator, email, creation time and user, plus reason and source enums. The nested
 * reason and source enums pair each constant with the short code it is stored under. Their
 * convertFromDbCode methods turn a stored code back into a constant and fall back to a default
 * when nothing matches. The statement-type enum offers only the forward mapping to its code.
 */
package com.teldelor.pension.service.econsent.valueobject;

import java.io.Serializable;
import java.util.Date;

public class PptConsentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Statement delivery choice, each constant carrying a descriptive code; there is no lookup
	 * from code back to constant.
	 */
	public static enum EconsentStatementType {
		MAIL("MailandOnline"),
		EDELIVERY("eDelivery");

		private String code;

		private EconsentStatementType(String code){
			this.code=code;
		}

		public String getCode() {
			return code;
		}
	}

    public static enum EconsentReasonCode {
    	CONSENT ("CSNT"),
    	DROP ("DROP"),
    	REMOVE("REM");

    	private final String dbCode;

		private EconsentReasonCode(String dbCode){
        	this.dbCode=dbCode;
        }

		public static EconsentReasonCode convertFromDbCode(String dbCode) {
			// This is the default for any code that matches nothing: convertFromDbCode("XYZ") and
			// convertFromDbCode(null) both give CONSENT, so callers cannot tell an unknown code
			// from CSNT.
			EconsentReasonCode type = CONSENT;

			for (EconsentReasonCode value : EconsentReasonCode.values()) {

				// The constant's own code is the receiver of equals, so a null argument compares
				// false instead of throwing, and the first match ends the scan.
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

    public static enum EconsentSourceCode {
    	CONVERSION("CONV"),
    	PW_REG_OUT_WIZ("PWCRO"),
    	PW_REG_IN_WIZ("PWCRI"),
    	PW_SPL_PGE("PWCSPL"),
    	PW_STMT_DLY("PWSDP"),
    	TERMINATE_PPT("TRMPPT"),
    	BULK_OPEN_OPTION("BUOPML"),
    	BAD_EMAIL("BADEML"),
    	PPT_DI_STATUS("PPTDI"),
    	CON_DI_STATUS("CONTDI"),
    	PW_REGISTRATION("PWREG"),
    	PW_TRANSITION_REG("PWTRN"),
    	PW_CAR_HOME("PWCHP"),
    	DIRECT_MAIL_OPTION("DIRML");

    	private final String dbCode;

    	private EconsentSourceCode(String dbCode) {
			this.dbCode=dbCode;
		}

        public static EconsentSourceCode convertFromDbCode(String dbCode) {
            // Same lookup as for reason codes, with CONVERSION as the default: "DIRML" gives
            // DIRECT_MAIL_OPTION, while an unknown code or null gives CONVERSION.
            EconsentSourceCode type = CONVERSION;

            for (EconsentSourceCode value : EconsentSourceCode.values()) {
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

	private Integer contractId;

	private Integer profileId;

	private String consentInd;

	private String eeMail;

	private Date createdTs;

	private EconsentReasonCode reasonCde;

	private EconsentSourceCode sourceCde;

	private String createdUserId;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getProfileId() {
		return profileId;
	}

	public void setProfileId(Integer profileId) {
		this.profileId = profileId;
	}

	/**
	 * Returns the raw indicator string despite the is prefix; the values it can hold are whatever
	 * callers set.
	 */
	public String isConsentInd() {
		return consentInd;
	}

	public void setConsentInd(String consentInd) {
		this.consentInd = consentInd;
	}

	public String getEeMail() {
		return eeMail;
	}

	public void setEeMail(String eeMail) {
		this.eeMail = eeMail;
	}

	public EconsentReasonCode getReasonCde() {
		return reasonCde;
	}

	public void setReasonCde(EconsentReasonCode reasonCde) {
		this.reasonCde = reasonCde;
	}

	public EconsentSourceCode getSourceCde() {
		return sourceCde;
	}

	public void setSourceCde(EconsentSourceCode sourceCde) {
		this.sourceCde = sourceCde;
	}

	public void setCreatedTs(Date createdTs) {
		this.createdTs = createdTs;
	}

	public Date getCreatedTs() {
		return createdTs;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

}
