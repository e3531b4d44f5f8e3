/*
 * Gathers, as String constants in one interface, the field keys that other code refers to by Java
 * name instead of repeating the key text. Nothing here runs and no state is held. Each field is a
 * compile-time constant, which the compiler copies into every class that reads it, so a changed
 * value reaches a caller only after that caller is recompiled too. The keys down to the
 * plan-design block are mostly upper case with hyphens, while later ones use underscores or no
 * separator, and a few entries are prefixes, suffixes, short codes or plain text rather than whole
 * keys. Some value strings are held by two constants, so either name yields the same key.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common.constants;

/**
 * An interface holding only constants: each field is public, static and final whether or not the
 * modifiers are written, so an implementing class can use every key by its simple name while any
 * other class writes MessageFieldConstants.KEY; it declares no methods for an implementer to
 * provide.
 */
public interface MessageFieldConstants {

	// ------------------------------------
	// ---- MacEff-Specific Fields --------
	// ------------------------------------

	public static final String  PFW_THRESHS              	= "PFW-THRESH";

	// EAC & EAC Rate Related MacEff Fields
	public static final String GTWIND                  	 	= "GTWIND";
	/**
	 * Java identifiers cannot hold a hyphen, so each hyphen in a key becomes an underscore in its
	 * constant's name, as GTW-PRFEACD is reached through GTW_PRFEACD; the hyphenated value, not
	 * the identifier, is the key text.
	 */
	public static final String GTW_PRFEACD               	= "GTW-PRFEACD";
	public static final String AVRGTDEP                  	= "AVRGTDEP";
	public static final String MAC_RKF_IND               	= "MAC-RKF-IND";

	// For Commision for the Fees
	// Revenue Share and Finder commissions Related MacEff Fields
	public static final String CMFYRG                    	= "CMFYRG";
	/**
	 * CMFYRG and CMRNRG differ from CMFYRGF and CMRNRGF, declared in the revenue-sharing group,
	 * only by an appended F; they are four separate strings, not aliases of one another.
	 */
	public static final String CMRNRG                    	= "CMRNRG";

	// For Special Prex Out  Transfers
	public static final String CMFYTR                    	= "CMFYTR";
	/**
	 * The transfer pair mirrors the regular pair above it, with the same CMFY and CMRN stems and
	 * TR in place of RG, and both transfer keys also gain F-suffixed forms further down, CMFYTRF
	 * and CMRNTRF.
	 */
	public static final String CMRNTR                    	= "CMRNTR";

	// For REV; Others Line itself
	public static final String PBA_IND                   	= "PBA-IND";
	public static final String XPCTNPRT                		= "XPCTNPRT";
	public static final String PBA_XPCTPBPR             	= "PBA-XPCTPBPR";

	// For All New Plans For their calculating some Price
	public static final String XPCTANDP                  	= "XPCTANDP";
	/**
	 * XPCTANPB carries no prefix, while PBA_XPCTANPB in the EAC block holds PBA-XPCTANPB; the two
	 * are distinct keys with distinct values.
	 */
	public static final String XPCTANPB                  	= "XPCTANPB";

	// For All New Plans For their calculating some Price
	public static final String XPCTXFDP                  	= "XPCTXFDP";
	/**
	 * Unlike its neighbours, this constant's value carries the PBA- prefix: it equals PBA_XPCTXFPB
	 * in the EAC block, so both names yield the one key PBA-XPCTXFPB, and no constant here holds
	 * the bare text XPCTXFPB.
	 */
	public static final String XPCTXFPB                  	= "PBA-XPCTXFPB";

	// For All New Plans : In Revenue Share calculation
	public static final String XPCTIFDP                  	= "XPCTIFDP";
	/**
	 * Compare XPCTXFPB above: here the value matches the name, and the prefixed form PBA-XPCTIFPB
	 * is a separate constant, PBA_XPCTIFPB, in the TPAB block, so these two names give two
	 * different keys.
	 */
	public static final String XPCTIFPB                  	= "XPCTIFPB";


	// All Parucipant related
	public static final String CLSNAME               		= "CLSNAME";
	public static final String EDTF                   		= "EDTF";
	public static final String ASSETCHRG_BAND        		= "ASSETCHRG-BAND";
	public static final String ASSETCHRG_SLOTS_USED    		= "ASSETCHRG-SLOTS-USED";
	public static final String ASSETCHRG_REDF          		= "ASSETCHRG-REDF";
	public static final String RED_ASSETCHRG_AMT       		= "RED-ASSETCHRG-AMT";
	public static final String ASSETCHRG_BAND_AMT      		= "ASSETCHRG-BAND-AMT";
	/**
	 * A Java identifier may not start with a digit, so the key 1STYR-ASSETRATE is reached as
	 * FIRST_YR_ASSETRATE; FIRSTSTYR_ASSETRATE in the asset-based charge block holds the very same
	 * string, so either name gives one key.
	 */
	public static final String FIRST_YR_ASSETRATE      		= "1STYR-ASSETRATE";
	public static final String SECCHRG                 		= "SECCHRG";
	public static final String MVE_CHRG                		= "MVE-CHRG";
	public static final String PFTYP                   		= "PFTYP";
	public static final String PF_DEC                  		= "PF-DEC";
	public static final String PF_DEC_NOEDT            		= "PF-DEC-NOEDT";
	/**
	 * CL1-AVG-AIC is the averaged form of CL1-AIC from the fund block, yet it sits in this group,
	 * while the other CL1-AVG keys are declared next to their base keys in the fund block.
	 */
	public static final String CL1_AVG_AIC             		= "CL1-AVG-AIC";
	public static final String ASSETCHRG_ANNUAL_MIN    		= "ASSETCHRG-ANNUAL-MIN";
	/**
	 * The value EAC-RATE is also held by EAC_RATE in the plan-design block; both constants resolve
	 * to the same string, so either name refers to the same key.
	 */
	public static final String MQ_EAC_RATE             		= "EAC-RATE";
	public static final String ACP                     		= "ACP";
	/**
	 * One of several keys sharing the SPEC-PRICED stem; SPEC-PRICED-PFO-FLAG, SPEC-PRICED-CNT-FLAG
	 * and SPEC-PRICED-FEEAMT lie in later blocks, so a search by that stem finds the whole set.
	 */
	public static final String SPEC_PRICED_CHRGPCNT    		= "SPEC-PRICED-CHRGPCNT";
	public static final String EXT_TRANSFER_TYPE       		= "EXT-TRANSFER-TYPE";
	/**
	 * These NOEDT keys are formed by plain appending: PF-BAND-AMT-P + -NOEDT gives
	 * PF-BAND-AMT-P-NOEDT, whose base key PF-BAND-AMT-P is declared in the processing-fee block.
	 */
	public static final String PF_BAND_AMT_P_NOEDT     		= "PF-BAND-AMT-P-NOEDT";
	public static final String PF_BAND_AMT_A_NOEDT     		= "PF-BAND-AMT-A-NOEDT";
	/**
	 * RED-PF-BAND-AMT-P, RED1-PF-BAND-AMT-P and RED2-PF-BAND-AMT-P are three separate keys; the
	 * plain RED form has no digit after RED, so it is not a prefix of the numbered ones.
	 */
	public static final String RED_PF_BAND_AMT_P       		= "RED-PF-BAND-AMT-P";
	public static final String RED_PF_BAND_AMT_A       		= "RED-PF-BAND-AMT-A";

	public static final String MVE_RECYR               		= "MVE-RECYR";
	public static final String BASIC_ASSET_CHARGE      		= "BASIC-ASSET-CHARGE";


	/**
	 * MVEIND is written without a hyphen, unlike MVE-CHRG, MVE-RECYR and the MVE-AMOUNT keys, so
	 * it does not share their MVE- prefix text.
	 */
	public static final String MVEIND                  		= "MVEIND";

	// Other Processing Credits Earned toward Fees(Fields for PRA & TW ) And
	// Other Shareholder Servicing Credits Earned toward Fees Fields
	public static final String MAC_FUNDS               		= "MAC-FUNDS";

	// For PRA Service Section(19)
	public static final String OUT_PR_CREDT_USED        	= "OUT-PR-CREDT-USED";
	/**
	 * The PR and SS credit keys form parallel sets: USED, FOR-FEES and AVAIL exist for both, while
	 * OUT-PR-CREDT-DIFF-AST has no SS counterpart; both AVAIL keys are declared later, in the TPAB
	 * block.
	 */
	public static final String OUT_PR_CREDT_FOR_FEES    	= "OUT-PR-CREDT-FOR-FEES";

	// For TW Service Section(20)
	public static final String OUT_SS_CREDT_FOR_FEES    	= "OUT-SS-CREDT-FOR-FEES";

	public static final String OUT_SS_CREDT_USED        	= "OUT-SS-CREDT-USED";

	// Plan Revenue Commissions Earned toward Fees Requested
	// (Fields for All New Plans)
	public static final String CMFYFT                   	= "CMFYFT";
	/**
	 * These keys follow the CM pattern of the commission keys above with FT in place of RG or TR:
	 * CMFY + FT gives CMFYFT, and CMRN + FT gives CMRNFT.
	 */
	public static final String CMRNFT                   	= "CMRNFT";


	// Either PERAIND/AC Rates Fields or ALPHA CODE to be used for
	// PSW Banding Section
	public static final String PERAIND                 		= "PERAIND";
	public static final String FEE_EFF_DATE            		= "FEE-EFF-DATE";

	// Fund

	public static final String SEL_FUNDS_CNT			  	= "SEL-FUNDS-CNT";
    /**
     * The deeper indentation of the constants below this one is layout only; to the compiler they
     * are members of the interface like any other, with no link to this key or to SEL-FUNDS-CNT.
     */
    public static final String SEL_FUND_FIELDS_AREAX	  	= "SEL-FUND-FIELDS-AREAX";

		public static final String LEGAL_NAME     		  	= "LEGAL-NAME";

		/**
		 * Each CL1 key in this run has an averaged twin made by inserting AVG- after CL1-, as
		 * CL1-FUNDRATI becomes CL1-AVG-FUNDRATI; only CL1-AIC's twin, CL1-AVG-AIC, is declared
		 * outside this run.
		 */
		public static final String CL1_FUNDRATI  		 	= "CL1-FUNDRATI";
		public static final String CL1_12B			       	= "CL1-12B";
		public static final String CL1_STA_OID       		= "CL1-STA-OID";
		public static final String CL1_AMC				  	= "CL1-AMC";
		public static final String CL1_AIC				  	= "CL1-AIC";

		public static final String CL1_AVG_FUNDRATI   	 	= "CL1-AVG-FUNDRATI";
		public static final String CL1_AVG_12B			  	= "CL1-AVG-12B";
		public static final String CL1_AVG_STA_OID		  	= "CL1-AVG-STA-OID";
		public static final String CL1_AVG_AMC			  	= "CL1-AVG-AMC";


	//----------------------------------------------------
	//---------- Common to all Plans----------------------
	//----------------------------------------------------

	public static final String DOCTYP                                 = "DOCTYP";
	public static final String PRICE_SUM_IND 			  			= "PRICE-SUM-IND";
	public static final String PRODUCER_NAME                    	  	= "PRODUCER-NAME";
	/**
	 * VERSION-NO is a different key from VER_NO, which PROPOSAL_VERSION_NO holds further down; the
	 * two differ in both spelling and separator.
	 */
	public static final String VERSION_NO                                         = "VERSION-NO";

	public static final String ERRCODE                                = "ERRCODE";
	public static final String ERRTEXT_FIXED                          = "ERRTEXT-FIXED";
	public static final String ERRMESSAGE                             = "ERRMESSAGE";

	//DOCLET COMMON FIELDS
	  public static final String TODAYSDT                                       = "TODAYSDT";
	  /**
	   * The keys in this group have no separator at all, as in TODAYSDT or CLNTNAM, and PRDCRNAM
	   * is a distinct key from PRODUCER-NAME above; the extra spaces after String on some lines
	   * change nothing.
	   */
	  public static final String PRODID     				                    = "PRODID";
	  public static final String CLTSRTNM                              	        = "CLTSRTNM";
	  public static final String  CLNTNAM                                       = "CLNTNAM";
	  public static final String  CLNTST                                        = "CLNTST";
	  public static final String  PRDCRNAM                                      = "PRDCRNAM";
	  public static final String  SLSREPNM								        = "SLSREPNM";


   // Q-Quote List Bill
    public static final String MVE_AMOUNT                                      = "MVE-AMOUNT";
    public static final String MVE_AMOUNT_PCT                                  = "MVE-AMOUNT-PCT";
    public static final String MVE_ANDP_LEVEL                                  = "MVE-ANDP-LEVEL";
    /**
     * XPCTIFDPF differs from XPCTIFDP, declared with the revenue-share keys, only by a trailing F;
     * they are separate keys.
     */
    public static final String XPCTIFDPF                                        = "XPCTIFDPF";
    /**
     * AVRGRDEP differs from AVRGTDEP near the top of the file in one letter, R against T; the
     * surcharge keys LCS-SURCHRG-AVGRDEP and LCS-SURCHRG-AVGTDEP use the shorter AVG spelling, so
     * neither of the AVRG keys appears inside them.
     */
    public static final String AVRGRDEP                                        = "AVRGRDEP";
    /**
     * The only key in this group in mixed case; String.equals and hash lookups compare
     * case-sensitively, so indivRolloverInd and an upper-case spelling such as INDIVROLLOVERIND
     * would be different keys.
     */
    public static final String indivRolloverInd                                         = "indivRolloverInd";
    public static final String XPTASJHC                                        = "XPTASJHC";
    public static final String XPTASPBA                                        = "XPTASPBA";
    public static final String EECBFRQ                                         = "EECBFRQ";
    public static final String FOUR01KF                                        = "FOUR01KF";
    public static final String LOANRKF                                         = "LOANRKF";
    /**
     * ISWF, ISWLF and ISWHF share the ISW stem and differ in the letter before the final F;
     * ISWCHRGF and ISWCHRG in the basic charge block extend the same stem.
     */
    public static final String ISWF				                               = "ISWF";
    public static final String ISWLF				                           = "ISWLF";
    public static final String ISWHF				                           = "ISWHF";
    public static final String LBASF				                           = "LBASF";
    public static final String PRWF				                               = "PRWF";
    public static final String VCWF				                               = "VCWF";
    public static final String OLD_PROPF				                       = "OLD-PROPF";
    /**
     * DCYRIND-F puts its F after a hyphen, whereas the other keys in this run append F directly,
     * as in OLD-PROPF, LBASF or PRWF.
     */
    public static final String DCYRIND_F				                       = "DCYRIND-F";


    // For Plan Option Section
	public static final String INSTF_IND				                       = "INSTF-IND";
	public static final String HYB_IND				                           = "HYB-IND";
	public static final String RET_IND				                           = "RET-IND";
	public static final String VRS_IND                                         = "VRS-IND";

	public static final String BASE_CLASS                                      = "BASE-CLASS";

	// For Revenue Pricing Section
	public static final String CHRGPCNT                                        = "CHRGPCNT";

	// For Sales Servicing Section
	public static final String SALES_SERV			                           = "SALES-SERV";
	public static final String SSE_RATE				                           = "SSE-RATE";

	// For Participant Section
	public static final String M_AND_M_IND     			                       = "M-AND-M-IND";
	public static final String CLASS_WEIGHT     			                   = "CLASS-WEIGHT";

	// For Select AC Section
	public static final String SHORTLST     			                        = "SHORTLST";
	/**
	 * GIFL-FEE-RATE and GIFL-VERSION, in the plan-design block, are the only keys with the GIFL
	 * stem; they share nothing past it.
	 */
	public static final String GIFL_FEE_RATE     			                    = "GIFL-FEE-RATE";

	// For Banding
	public static final String I03YCR     			                           = "I03YCR";
	/**
	 * The banding keys form a grid: each row keeps its letters (YCR, YMR, YTR) and the digits 03,
	 * 05 and 10 vary along it, so any cell reads as I + digits + letters, for example I + 05 + YMR
	 * gives I05YMR.
	 */
	public static final String I05YCR     			                           = "I05YCR";
	public static final String I10YCR     			                           = "I10YCR";

	public static final String I03YMR     			                           = "I03YMR";
	public static final String I05YMR     			                           = "I05YMR";
	public static final String I10YMR     			                           = "I10YMR";

	public static final String I03YTR     			                           = "I03YTR";
	public static final String I05YTR     			                           = "I05YTR";
	public static final String I10YTR     			                           = "I10YTR";

	/**
	 * The F row drops the middle letter, so I03YF, I05YF and I10YF end straight after YF and none
	 * of them is a prefix of any of the nine keys above.
	 */
	public static final String I03YF     			                           = "I03YF";
	public static final String I05YF     			                           = "I05YF";
	public static final String I10YF     			                           = "I10YF";

	public static final String GA2F     			                           = "GA2F";

	public static final String IFUND_IND     			                       = "IFUND-IND";

	//For GUARANTEEDF DocLet
    public static final String GUARF                                          = "GUARF";

    //For Third Party Administrators and Recordkeepers Section
    public static final String TPACHRG_PRT_AMT                                = "TPACHRG-PRT-AMT";
    /**
     * TPACHRG-PRT-AMT-PCT extends TPACHRG-PRT-AMT by a suffix, so a prefix test on the shorter key
     * also hits the longer one; both are distinct from TPACHRG-AMT in the TPAB block.
     */
    public static final String POOLF     			                          = "POOLF";
    public static final String MMFOF     			                          = "MMFOF";
    public static final String TPACHRG_PRT_AMT_PCT                            = "TPACHRG-PRT-AMT-PCT";
    public static final String COM_OVER_LIMITF = "COM-OVER-LIMITF";

    //For JH ANNUAL REVENUE SHARING Section
	public static final String PCFYRG                                         = "PCFYRG";
	/**
	 * Only first-year PC keys exist: PCFYRG and PCFYTR here and their F forms in the next group,
	 * with no PCRN counterpart, whereas the CM keys beside them come in both FY and RN forms.
	 */
	public static final String PCFYTR                                         = "PCFYTR";
	public static final String CMFYRGF                                        = "CMFYRGF";	
	public static final String CMRNRGF                                        = "CMRNRGF";
	public static final String CMFYTRF                                        = "CMFYTRF";
	/**
	 * These four are the CM commission keys with F appended, as CMFYTR + F gives CMFYTRF.
	 */
	public static final String CMRNTRF                                        = "CMRNTRF";
   

	//For JH REVENUE SHARING Section


    public static final String PCFYRGF                                         = "PCFYRGF";
    public static final String PCFYTRF                                         = "PCFYTRF";

	//For ANNUAL COMBINER FEE DISCOUNT Section
    public static final String ABCF                                         = "ABCF";
    public static final String ABCFYF                                       = "ABCFYF";
    public static final String ABCRNF                                       = "ABCRNF";

    //For SHAREHOLDER SERVICING Section
    public static final String SERCFYRG   									= "SERCFYRG";
    public static final String SERCRNRG   									= "SERCRNRG";
    public static final String SERCFYTR   									= "SERCFYTR";
    public static final String SERCRNTR   									= "SERCRNTR";
    public static final String SERCAF   									= "SERCAF";
    public static final String SERCUF   									= "SERCUF";
    public static final String SERCFYRF   									= "SERCFYRF";
    public static final String SERCRNRF   									= "SERCRNRF";
    public static final String SERCFYTF   						                    = "SERCFYTF";
    public static final String SERCRNTF   						                    = "SERCRNTF";
    /**
     * SECFYF and SECRNF follow the same last-letter swap against SECFYG and SECRNG in the basic
     * block, with G becoming F.
     */
    public static final String SECFYF   						                    = "SECFYF";
    public static final String SECRNF   						                    = "SECRNF";
    public static final String SERC_PRESENTF   						                = "SERC-PRESENTF";

    //For Revenue Credit and Administrative Fee Section
    public static final String BACHRG    					                 	= "BACHRG";
    public static final String PF_MPF        					                = "PF-MPF";
    //---------------------------------------------
    //------Dummy Fields Added for some Doclets ---
    //----------------------------------------------
    public static final String INCORPF        					            = "INCORPF";

	// ----------------------------------------
	// Doclet: BASIC
	// ----------------------------------------

    public static final String SEACHRG                                  = "SEACHRG";
    /**
     * SEACHRG, SEUCHRG and SECCHRG differ only in their third letter; SECCHRG itself is declared
     * in the participant group, and of the three only it has a NOEDT form, on the next line.
     */
    public static final String SEUCHRG                                  = "SEUCHRG";
    public static final String SECCHRG_NOEDT                            = "SECCHRG-NOEDT";
    public static final String SECFYG                                   = "SECFYG";
    public static final String SECRNG                                   = "SECRNG";
    public static final String SECFYG_NOEDT                             = "SECFYG-NOEDT";
    public static final String SECRNG_NOEDT                             = "SECRNG-NOEDT";
    public static final String NASINCR                                  = "NASINCR";
    public static final String NASCHRG                                  = "NASCHRG";
    public static final String GASCHRG                                  = "GASCHRG";
    /**
     * ISWCHRGF is the ISWCHRG key with F appended, the same pairing that ALLOC-FREQ-CHRGF's
     * neighbours LOANCHRG-ANNUALF and LOANCHRG-MARGINF show against their plain keys.
     */
    public static final String ISWCHRGF                                 = "ISWCHRGF";
    public static final String ISWCHRG                                  = "ISWCHRG";
    public static final String DCHGF                                    = "DCHGF";
    public static final String DISCF                                    = "DISCF";
    public static final String ALLOC_FREQ_CHRGF                         = "ALLOC-FREQ-CHRGF";
    /**
     * LOANCHRG-ANNUAL and LOANCHRG-MARGIN each have an F-suffixed companion, while LOANCHRG-QUART
     * has none.
     */
    public static final String LOANCHRG_ANNUALF                         = "LOANCHRG-ANNUALF";
    public static final String LOANCHRG_ANNUAL                          = "LOANCHRG-ANNUAL";
    public static final String LOANCHRG_QUART                           = "LOANCHRG-QUART";
    public static final String LOANCHRG_MARGINF                         = "LOANCHRG-MARGINF";
    public static final String LOANCHRG_MARGIN                          = "LOANCHRG-MARGIN";

    /**
     * The six loan keys pair up by their second letter, LDDIF with LDDISC, LTDIF with LTDISC and
     * LCDIF with LCDISC; DIF and DISC share DI, so LDDI is a prefix of both members of its pair.
     */
    public static final String LDDIF                                    = "LDDIF";
    public static final String LTDIF                                    = "LTDIF";
    public static final String LCDIF                                    = "LCDIF";
    public static final String LDDISC                                   = "LDDISC";
    public static final String LTDISC                                   = "LTDISC";
    public static final String LCDISC                                   = "LCDISC";

    /**
     * The three keys share the TRANS-BONUS stem; TRANS-BONUSF appends F directly, while RATE and
     * MIN follow a hyphen.
     */
    public static final String TRANS_BONUSF                             = "TRANS-BONUSF";
    public static final String TRANS_BONUS_RATE                         = "TRANS-BONUS-RATE";
    public static final String TRANS_BONUS_MIN                          = "TRANS-BONUS-MIN";

	// ----------------------------------------
	// Doclet: ASSET BASED PROCESSING FEE (ABPF)
	// ----------------------------------------

    public static final String PF_EXISTF                                = "PF-EXISTF";
	/**
	 * PF-PRFEACD-IND shares its PRFEACD part with GTW-PRFEACD at the top of the file; the two are
	 * separate keys.
	 */
	public static final String PF_PRFEACD_IND                           = "PF-PRFEACD-IND";
	public static final String PLUS100F                                 = "PLUS100F";
	/**
	 * Of the processing-fee band keys, SLOTS-USED, BAND, BAND-MIN, BAND-MAX and both BAND-AMT keys
	 * have a -NOEDT companion, while PF-SLOTS-MAX has none.
	 */
	public static final String PF_SLOTS_USED                            = "PF-SLOTS-USED";
	public static final String PF_SLOTS_MAX                             = "PF-SLOTS-MAX";
	public static final String PF_BAND                                  = "PF-BAND";
	/**
	 * The A and P amount keys differ only in their last letter; their NOEDT forms are declared in
	 * the participant group rather than here.
	 */
	public static final String PF_BAND_AMT_A                            = "PF-BAND-AMT-A";
	public static final String PF_BAND_AMT_P                            = "PF-BAND-AMT-P";
	public static final String PF_BAND_MIN                              = "PF-BAND-MIN";
	public static final String PF_BAND_MAX                              = "PF-BAND-MAX";
	public static final String PF_SLOTS_USED_NOEDT                      = "PF-SLOTS-USED-NOEDT";
	public static final String PF_BAND_NOEDT                            = "PF-BAND-NOEDT";
	public static final String PF_BAND_MIN_NOEDT                        = "PF-BAND-MIN-NOEDT";
	public static final String PF_BAND_MAX_NOEDT                        = "PF-BAND-MAX-NOEDT";
	/**
	 * RD-PF-BND-AMT-A-NOEDT shortens both RED and BAND, so it cannot be built by appending -NOEDT
	 * to RED-PF-BAND-AMT-A, which would give RED-PF-BAND-AMT-A-NOEDT; the RED1 and RED2 forms
	 * further down keep the full spelling.
	 */
	public static final String RD_PF_BND_AMT_A_NOEDT                    = "RD-PF-BND-AMT-A-NOEDT";
	public static final String RD_PF_BND_AMT_P_NOEDT                    = "RD-PF-BND-AMT-P-NOEDT";

	// ----------------------------------------
	// Doclet: ASSET-BASED CHARGE (ABC)
	// ----------------------------------------
	public static final String ASSET_ANNIV_MINF                         = "ASSET-ANNIV-MINF";
	/**
	 * ASSET-ANNIV-MINF is ASSET-ANNIV-MIN with F appended, and ASSET-ANNIV-MIN is a different key
	 * from ASSETCHRG-ANNUAL-MIN in the participant group.
	 */
	public static final String ASSET_ANNIV_MIN                          = "ASSET-ANNIV-MIN";
	public static final String ASSETCHRG_BANDEDF                        = "ASSETCHRG-BANDEDF";
	public static final String ASSETCHRG_SLOTS_MAX                      = "ASSETCHRG-SLOTS-MAX";
	/**
	 * ASSETCHRG-BAND-AMT from the participant group splits here into forms made by suffix, so the
	 * first-year key is ASSETCHRG-BAND-AMT + -FY.
	 */
	public static final String ASSETCHRG_BAND_AMT_FY                    = "ASSETCHRG-BAND-AMT-FY";
	public static final String ASSETCHRG_BAND_AMT_RN                    = "ASSETCHRG-BAND-AMT-RN";
	/**
	 * The NOEDT keys shorten ASSETCHRG to ASSTCHG and put NOEDT before FY or RN, as in
	 * ASSTCHG-AMT-NOEDT-FY, so they cannot be derived from the keys above by appending.
	 */
	public static final String ASSTCHG_BND_AMT_NOEDT                    = "ASSTCHG-BND-AMT-NOEDT";
	public static final String ASSTCHG_AMT_NOEDT_FY                     = "ASSTCHG-AMT-NOEDT-FY";
	public static final String ASSTCHG_AMT_NOEDT_RN                     = "ASSTCHG-AMT-NOEDT-RN";
	/**
	 * The reduced keys follow the same scheme: RED-ASSETCHRG-AMT in the participant group gains
	 * -FY and -RN here, while its NOEDT forms switch to RED-ASSTCHG and, for FY and RN, drop AMT,
	 * as in RED-ASSTCHG-NOEDT-FY.
	 */
	public static final String RED_ASSETCHRG_AMT_FY                     = "RED-ASSETCHRG-AMT-FY";
	public static final String RED_ASSETCHRG_AMT_RN                     = "RED-ASSETCHRG-AMT-RN";
	public static final String RED_ASSTCHG_AMT_NOEDT                    = "RED-ASSTCHG-AMT-NOEDT";
	public static final String RED_ASSTCHG_NOEDT_FY                     = "RED-ASSTCHG-NOEDT-FY";
	public static final String RED_ASSTCHG_NOEDT_RN                     = "RED-ASSTCHG-NOEDT-RN";
	public static final String ASSETCHRG_REDUC_AMT                      = "ASSETCHRG-REDUC-AMT";
	public static final String ASSETCHRG_BAND_SIZE                      = "ASSETCHRG-BAND-SIZE";
	public static final String TOTAL_1STYR_DEPOSIT                      = "TOTAL-1STYR-DEPOSIT";
	/**
	 * As with FIRST_YR_ASSETRATE, the names spell out the leading digit because an identifier
	 * cannot begin with one, while the values still begin 1STYR-; the rate value here equals
	 * FIRST_YR_ASSETRATE's.
	 */
	public static final String FIRSTSTYR_ASSETCHRG                      = "1STYR-ASSETCHRG";
	public static final String FIRSTSTYR_ASSETRATE                      = "1STYR-ASSETRATE";
	public static final String FIRSTSTYR_ASSETCHRG_NOEDT                = "1STYR-ASSETCHRG-NOEDT";
	public static final String FIRSTSTYR_ASSETRATE_NOEDT                = "1STYR-ASSETRATE-NOEDT";
	/**
	 * ASSETCHRG-AN-MIN-PCT has AN where ASSETCHRG-ANNUAL-MIN has ANNUAL, so it is a distinct key
	 * and not a suffixed form of that one.
	 */
	public static final String ASSETCHRG_AN_MIN_PCT	                    = "ASSETCHRG-AN-MIN-PCT";

	// ----------------------------------------
	// Doclet: FORMS-BASED CHARGE (FBC)
	// ----------------------------------------

	public static final String FORMSCHRGF                               = "FORMSCHRGF";
	/**
	 * The DISCONCHRG keys after this pair sit under this heading although their stem is shared
	 * with the distribution-charge group; headings and grouping have no effect on the constants.
	 */
	public static final String FORMSCHRG                                = "FORMSCHRG";

	public static final String DISCONCHRG_REDF                          = "DISCONCHRG-REDF";
	public static final String DISCONCHRG_SLOTS_USED                    = "DISCONCHRG-SLOTS-USED";
	public static final String DISCONCHRG_SLOTS_MAX                     = "DISCONCHRG-SLOTS-MAX";

	// ----------------------------------------
	// Doclet: DISTRIBUTION CHARGE
	// ----------------------------------------

	// MacEFF - ODD
	public static final String DISCONCHRG_BAND                          = "DISCONCHRG-BAND";
	/**
	 * DISCONCHRG-BAND-AMT extends DISCONCHRG-BAND, but DISCONCHRG-RED-AMT and DISCONCHRG-MVE-AMT
	 * do not contain BAND, so a prefix test on DISCONCHRG-BAND matches only the band keys,
	 * including BAND-MIN and BAND-MAX below.
	 */
	public static final String DISCONCHRG_BAND_AMT                      = "DISCONCHRG-BAND-AMT";
	public static final String DISCONCHRG_RED_AMT                       = "DISCONCHRG-RED-AMT";
	public static final String DISCONCHRG_MVE_AMT                       = "DISCONCHRG-MVE-AMT";
	// MacEFF - ODD
	public static final String DISCONCHRG_BAND_MIN                      = "DISCONCHRG-BAND-MIN";
	public static final String DISCONCHRG_BAND_MAX                      = "DISCONCHRG-BAND-MAX";

	public static final String NO_DEPOSIT_PERIOD                        = "NO-DEPOSIT-PERIOD";
	/**
	 * DEPOSIT-1STYR-MIN has its 1STYR part in the middle, so unlike the 1STYR-ASSETCHRG keys its
	 * constant name needs no spelled-out digit.
	 */
	public static final String DEPOSIT_1STYR_MIN                        = "DEPOSIT-1STYR-MIN";

	// ----------------------------------------
	// Doclet: TRANSACTION CHARGE
	// ----------------------------------------

	public static final String DEPOSIT_TRANS_PERCENT                    = "DEPOSIT-TRANS-PERCENT";

	// ----------------------------------------------------------
	// Doclet: INVESTMENT TRANSFER CHARGE; INTERNAL TRANS DOCLET
	// ----------------------------------------------------------

	public static final String DEPOSIT_AVE_MIN                          = "DEPOSIT-AVE-MIN";
	/**
	 * DEPOSIT-AVE-MIN and DEPOSIT-AVE-DUR share the DEPOSIT-AVE stem; PARTAVE-MIN and the
	 * PARTAVE-BAND keys share PARTAVE with no hyphen inside it, and PARTMIN has neither AVE nor a
	 * hyphen.
	 */
	public static final String DEPOSIT_AVE_DUR                          = "DEPOSIT-AVE-DUR";
	public static final String PARTMIN                           		= "PARTMIN";
	public static final String PARTAVE_MIN                              = "PARTAVE-MIN";

	/**
	 * PARTAVE-BAND-INFINITF, declared a few lines below, appends INFINITF to the same
	 * PARTAVE-BAND- text that these two keys use.
	 */
	public static final String PARTAVE_BAND_MIN                         = "PARTAVE-BAND-MIN";
	public static final String PARTAVE_BAND_MAX                         = "PARTAVE-BAND-MAX";
	
	// ---------------------------------
	// Parameters for MacEff
    public static final String PARTAVE_BAND_INFINITF    = "PARTAVE-BAND-INFINITF";
	
	
	/**
	 * MVBIAS, MIN-IAT-AMT and IAT-CHRG each have an F-suffixed companion on the line above, while
	 * IAT-FREE has none.
	 */
	public static final String MVBIASF                                  = "MVBIASF";
	public static final String MVBIAS                                   = "MVBIAS";
	public static final String MIN_IAT_AMTF                             = "MIN-IAT-AMTF";
	public static final String MIN_IAT_AMT                              = "MIN-IAT-AMT";
	public static final String IAT_CHRGF                                = "IAT-CHRGF";
	public static final String IAT_CHRG                                 = "IAT-CHRG";
	public static final String IAT_FREE                                 = "IAT-FREE";
	
	// ----------------------------------------
	// Third Party Administration Charge (TPAB)
	// ----------------------------------------
	public static final String TPACHRG_AMT                              = "TPACHRG-AMT";
	/**
	 * TPACHRG-IND and TPACHRG-AMT share the TPACHRG stem with the two TPACHRG-PRT keys of the
	 * administrator group, so a prefix test on TPACHRG matches all four.
	 */
	public static final String TPACHRG_IND                              = "TPACHRG-IND";
	/**
	 * ACP-IND and PPC-IND share their stems with TPAACP-ADJ and TPAPPC-ADJ later in this block;
	 * ACP-IND is distinct from the bare ACP key in the participant group.
	 */
	public static final String ACP_IND                                  = "ACP-IND";
	public static final String PPC_IND                                  = "PPC-IND";
	public static final String TPA_LSU_FEE                              = "TPA-LSU-FEE";
	public static final String TPA_LSU_PRT_IND                          = "TPA-LSU-PRT-IND";
	public static final String CNNO                                     = "CNNO";
	public static final String REDUC_THRESHOLD                          = "REDUC-THRESHOLD";
	public static final String SECFYRN_DIFF                             = "SECFYRN-DIFF";
	/**
	 * The ACNPF keys mirror the ASSETCHRG ones: a band, a band amount with -FY and -RN forms, and
	 * 1STYR charge and rate keys; none of them has a NOEDT form.
	 */
	public static final String ACNPFCHRG_BAND                           = "ACNPFCHRG-BAND";
	public static final String ACNPFCHRG_BAND_AMT                       = "ACNPFCHRG-BAND-AMT";
	public static final String ACNPFCHRG_BAND_AMT_FY                    = "ACNPFCHRG-BAND-AMT-FY";
	public static final String ACNPFCHRG_BAND_AMT_RN                    = "ACNPFCHRG-BAND-AMT-RN";
	public static final String ACNPF_1STYR_ASSETCHRG                    = "ACNPF-1STYR-ASSETCHRG";
	public static final String ACNPF_1STYR_ASSETRATE                    = "ACNPF-1STYR-ASSETRATE";
	/**
	 * The reduced AC band keys come in RED1 and RED2 sets, each with an amount, an FY form, a
	 * NOEDT form that shortens BAND to BND, and a form that also shortens RED to RD and ends in
	 * NEDTFY, as in RD1-AC-BND-AMT-NEDTFY.
	 */
	public static final String REDUCED_AC_BAND                          = "REDUCED-AC-BAND";
	public static final String RED1_AC_BAND_AMT                         = "RED1-AC-BAND-AMT";
	public static final String RED1_AC_BND_AMT_NOEDT                    = "RED1-AC-BND-AMT-NOEDT";
	public static final String RED1_AC_BAND_AMT_FY                      = "RED1-AC-BAND-AMT-FY";
	public static final String RD1_AC_BND_AMT_NEDTFY                    = "RD1-AC-BND-AMT-NEDTFY";
	public static final String RED2_AC_BAND_AMT                         = "RED2-AC-BAND-AMT";
	public static final String RED2_AC_BND_AMT_NOEDT                    = "RED2-AC-BND-AMT-NOEDT";
	public static final String RED2_AC_BAND_AMT_FY                      = "RED2-AC-BAND-AMT-FY";
	public static final String RD2_AC_BND_AMT_NEDTFY                    = "RD2-AC-BND-AMT-NEDTFY";
	/**
	 * The RED2 keys are declared before their RED1 counterparts, which has no effect, and both
	 * sets append -NOEDT to the full amount key, so RED2-PF-BAND-AMT-A + -NOEDT gives
	 * RED2-PF-BAND-AMT-A-NOEDT.
	 */
	public static final String PF_BAND_RED2                             = "PF-BAND-RED2";
	public static final String RED2_PF_BAND_AMT_A                       = "RED2-PF-BAND-AMT-A";
	public static final String RED2_PF_BAND_AMT_P                       = "RED2-PF-BAND-AMT-P";
	public static final String RED2_PF_BAND_AMT_A_NOEDT                 = "RED2-PF-BAND-AMT-A-NOEDT";
	public static final String RED2_PF_BAND_AMT_P_NOEDT                 = "RED2-PF-BAND-AMT-P-NOEDT";
	/**
	 * DISCCHRG-BAND is a different key from DISCONCHRG-BAND; the PRTIC and SERCA keys that follow
	 * shorten DISCCHRG to DSCCHRG and BAND to BND.
	 */
	public static final String DISCCHRG_BAND                            = "DISCCHRG-BAND";
	public static final String PRTIC_DSCCHRG_BND_AMT                    = "PRTIC-DSCCHRG-BND-AMT";
	public static final String PRTIC_DSCCHRG_BND_RED                    = "PRTIC-DSCCHRG-BND-RED";
	public static final String SERCA_DSCCHRG_BND_AMT                    = "SERCA-DSCCHRG-BND-AMT";
	public static final String PF_BAND_RED1                             = "PF-BAND-RED1";
	public static final String RED1_PF_BAND_AMT_A                       = "RED1-PF-BAND-AMT-A";
	public static final String RED1_PF_BAND_AMT_P                       = "RED1-PF-BAND-AMT-P";
	public static final String RED1_PF_BAND_AMT_A_NOEDT                 = "RED1-PF-BAND-AMT-A-NOEDT";
	public static final String RED1_PF_BAND_AMT_P_NOEDT                 = "RED1-PF-BAND-AMT-P-NOEDT";
	public static final String OMF_SELECTED                             = "OMF-SELECTED";
	public static final String DISTCHAN                                 = "DISTCHAN";
	public static final String PBA_XPCTIFPB                             = "PBA-XPCTIFPB";
	/**
	 * LCS-SURCHRGF is LCS-SURCHRG with F appended, and the other three LCS keys extend LCS-SURCHRG
	 * after a hyphen, so a prefix test on LCS-SURCHRG matches all five.
	 */
	public static final String LCS_SURCHRGF                             = "LCS-SURCHRGF";
	public static final String LCS_SURCHRG                              = "LCS-SURCHRG";
	public static final String LCS_SURCHRG_NPART                        = "LCS-SURCHRG-NPART";
	public static final String LCS_SURCHRG_AVGTDEP                      = "LCS-SURCHRG-AVGTDEP";
	public static final String LCS_SURCHRG_AVGRDEP                      = "LCS-SURCHRG-AVGRDEP";
	public static final String TPAACP_ADJ                               = "TPAACP-ADJ";
	public static final String TPAPPC_ADJ                               = "TPAPPC-ADJ";
	/**
	 * GROPORDNO-FLAG is spelled as shown and is a separate key from GROUP-ORDNUM in the
	 * plan-design block.
	 */
	public static final String GROPORDNO_FLAG                           = "GROPORDNO-FLAG";
	public static final String SPEC_PRICED_PFO_FLAG                     = "SPEC-PRICED-PFO-FLAG";
	public static final String OUT_PR_CREDT_AVAIL                       = "OUT-PR-CREDT-AVAIL";
	public static final String OUT_PR_CREDT_DIFF_AST                    = "OUT-PR-CREDT-DIFF-AST";
	public static final String OUT_SS_CREDT_AVAIL                       = "OUT-SS-CREDT-AVAIL";
	/**
	 * OUT-AB-BPS-FOR-FEES shares the -FOR-FEES ending with the PR and SS credit keys but has no
	 * USED or AVAIL partner.
	 */
	public static final String OUT_AB_BPS_FOR_FEES                      = "OUT-AB-BPS-FOR-FEES";
	/**
	 * The TPA and RIA request keys differ only in their middle segment: OUT-RF- + TPA + -REQPCT
	 * gives OUT-RF-TPA-REQPCT.
	 */
	public static final String OUT_RF_TPA_REQPCT                        = "OUT-RF-TPA-REQPCT";
	public static final String OUT_RF_RIA_REQPCT                        = "OUT-RF-RIA-REQPCT";
	/**
	 * QDIA-IND uses a hyphen, so it is a different key from QDIA_IND, which CONV_OPT_QDIA_IND
	 * holds among the category keys.
	 */
	public static final String QDIA_IND                                 = "QDIA-IND";
	/**
	 * QDIA-CLASS-SHIFT and PC-CLASS-SHIFT spell CLASS-SHIFT in full, while the DC and PC breakdown
	 * keys below shorten it to CLS-SHFT.
	 */
	public static final String QDIA_CLASS_SHIFT                         = "QDIA-CLASS-SHIFT";
	public static final String PC_CLASS_SHIFT                           = "PC-CLASS-SHIFT";
	public static final String QDIA_END_CLSNAME                         = "QDIA-END-CLSNAME";
	/**
	 * QDIA-END-CLASS and QDIA-END-CLSNAME are separate keys; the second ends in the same text as
	 * CLSNAME in the participant group.
	 */
	public static final String QDIA_END_CLASS                           = "QDIA-END-CLASS";
	public static final String REM_ASTCHRG_PAYABLE                      = "REM-ASTCHRG-PAYABLE";
	public static final String QDIA_EXPENSE_OFSET                       = "QDIA-EXPENSE-OFSET";
	public static final String QDIA_AMT_PAID_JH                         = "QDIA-AMT-PAID-JH";
	public static final String QDIA_COMPCLS_SSF                         = "QDIA-COMPCLS-SSF";
	/**
	 * The breakdown keys form two parallel lists: each of CLS-SHFT, ADD-COMM, TPA, RIA, PERA and
	 * OTHERS appears once with -DC and once with -PC, so QDIA- + TPA + -PC gives QDIA-TPA-PC,
	 * while the two USED keys put DC or PC before USED.
	 */
	public static final String QDIA_DC_USED                             = "QDIA-DC-USED";
	public static final String QDIA_PC_USED                             = "QDIA-PC-USED";
	public static final String QDIA_CLS_SHFT_DC                         = "QDIA-CLS-SHFT-DC";
	public static final String QDIA_ADD_COMM_DC                         = "QDIA-ADD-COMM-DC";
	public static final String QDIA_TPA_DC                              = "QDIA-TPA-DC";
	public static final String QDIA_RIA_DC                              = "QDIA-RIA-DC";
	public static final String QDIA_PERA_DC                             = "QDIA-PERA-DC";
	public static final String QDIA_OTHERS_DC                           = "QDIA-OTHERS-DC";
	public static final String QDIA_CLS_SHFT_PC                         = "QDIA-CLS-SHFT-PC";
	public static final String QDIA_ADD_COMM_PC                         = "QDIA-ADD-COMM-PC";
	public static final String QDIA_TPA_PC                              = "QDIA-TPA-PC";
	public static final String QDIA_RIA_PC                              = "QDIA-RIA-PC";
	public static final String QDIA_PERA_PC                             = "QDIA-PERA-PC";
	public static final String QDIA_OTHERS_PC                           = "QDIA-OTHERS-PC";

	// ======================================================
	// Doclet: PLANDESIGN
	// ======================================================
	public static final String MAC_NAME_CNT                          	= "MAC-NAME-CNT";
	/**
	 * MAC-NAME-CNT shares its stem with MAC-NAME-ARRAY below, but IPS-CRIT-CNT shortens CRITERIA,
	 * so it shares only IPS- with IPS-CRITERIA-ARRAY.
	 */
	public static final String PRE_SALE_CD                             	= "PRE-SALE-CD";
	/**
	 * PRE-SALE-TXT-CD inserts TXT into PRE-SALE-CD, so the two share the PRE-SALE- prefix but
	 * neither is a prefix of the other.
	 */
	public static final String PRE_SALE_TXT_CD                          = "PRE-SALE-TXT-CD";
	public static final String SPEC_PRICED_CNT_FLAG                     = "SPEC-PRICED-CNT-FLAG";
	public static final String IPS_CRIT_CNT                             = "IPS-CRIT-CNT";
	public static final String IPS_ASSIST_OPT                           = "IPS-ASSIST-OPT";
	/**
	 * IPS-SERV-DATE and IPS-CRIT-EFF-DATE are separate date keys; the second reuses the CRIT stem
	 * of IPS-CRIT-CNT.
	 */
	public static final String IPS_SERV_DATE                            = "IPS-SERV-DATE";
	public static final String IPS_CRIT_EFF_DATE                            = "IPS-CRIT-EFF-DATE";
	
	/**
	 * These PROP- date keys use hyphens, while PREPARED_ON and EXPIRES_ON_DATE further down hold
	 * the underscore keys PRE_ON and EXPIRES_DATE; the two sets are different strings.
	 */
	public static final String PROP_PREP_DATE							= "PROP-PREP-DATE";
	public static final String PROP_PRINT_DATE							= "PROP-PRINT-DATE";
	public static final String PROP_EXPIRY_DATE							= "PROP-EXPIRY-DATE";

	/**
	 * From here the separator varies line by line: ALPHA-CODE, SELECTED-IND and ASST-ALLOC-IND use
	 * hyphens while CMPTFUND, RISKCAT, FAMILYCD and others have none, so each key has to be copied
	 * exactly as declared.
	 */
	public static final String ALPHA_CODE = "ALPHA-CODE";	
	public static final String SELECTED_IND="SELECTED-IND";	
	public static final String CMPTFUND="CMPTFUND"; // Selected Fund
	public static final String RISKCAT="RISKCAT";
	public static final String GROUP_ORDNUM="GROUP-ORDNUM"; // Sequential Order Number
	public static final String AIC="AIC";
	public static final String FUNDRATI="FUNDRATI"; // selected funds Rating
	public static final String DIOPCNT="DIOPCNT"; // # of Ticks
	public static final String ASRGRP="ASRGRP";
	public static final String ASRSBGP="ASRSBGP";
	public static final String MACPAC="MACPAC";
	public static final String MPACCAT="MPACCAT";	
	public static final String FAMILYCD="FAMILYCD";
   
	/**
	 * ORIGFAMILYCD puts ORIG before FAMILYCD, so FAMILYCD is a substring of it though not a
	 * prefix; a contains test on FAMILYCD matches both keys.
	 */
	public static final String ORIGFAMILYCD ="ORIGFAMILYCD";
	public static final String ASST_ALLOC_IND="ASST-ALLOC-IND";
	
	/**
	 * IPS-OPT-1 ends with the text of OPT-1 from the array keys below, so OPT-1 is a suffix of it;
	 * the trailing digit is part of each key.
	 */
	public static final String IPS_OPT_1 						    = "IPS-OPT-1";
	// Array Names
	
	public static final String MAC_NAME_ARRAY                           = "MAC-NAME-ARRAY";
	/**
	 * MACPACCD and MACPACNM extend the MACPAC key above by CD and NM, so MACPAC is a prefix of
	 * both.
	 */
	public static final String MACPACCD                                 = "MACPACCD";
	public static final String MACPACNM                                 = "MACPACNM";
	/**
	 * CRITERION, MEASUREMENT and OPT-1 carry no IPS prefix, unlike the array key they follow.
	 */
	public static final String IPS_CRITERIA_ARRAY                        = "IPS-CRITERIA-ARRAY";
	public static final String CRITERION                                = "CRITERION";
	public static final String MEASUREMENT                              = "MEASUREMENT";
	public static final String OPT_1                                    = "OPT-1";
	// Minimum threshold for fund wrap fee 
	public static final String PFW_THRES                                = "PFW-THRESH";
	/**
	 * EAC-RATE is likewise the value of MQ_EAC_RATE in the participant group, so the two constants
	 * name one key.
	 */
	public static final String EAC_RATE									= "EAC-RATE";	
    public static final String GIFL_VERSION								= "GIFL-VERSION";
	public static final String SPEC_PRICED_FEEAMT						= "SPEC-PRICED-FEEAMT";
	/**
	 * EAC-IND is a separate key from EAC-RATE; only the EAC- stem is shared.
	 */
	public static final String EAC_IND									= "EAC-IND";
	// EAC related fund fields
	public static final String PBA_XPCTANPB                             = "PBA-XPCTANPB";
	public static final String PBA_XPCTXFPB                             = "PBA-XPCTXFPB";
	
	// MacEff Work
	public static final String AVGAMC = "AVG_AMC";
	/**
	 * These keys use underscores, so AVG_AMC here and CL1-AVG-AMC in the fund block differ in
	 * separator and prefix; AVGAMC on the line above is the constant holding AVG_AMC.
	 */
	public static final String AVG_FUND_REVENUE = "AVG_FUND_REVENUE";
	public static final String XAB_AMOUNT = "XAB_AMOUNT";
	public static final String TRUSTEE_FEES = "TRUSTEE_FEES";
	// MacEff parameter for ODD 
    public static final String DBC_FACTOR = "DBC_FACTOR";
 // Added FOR Proposal Generation
    public static final String PROPOSAL_NO="PROP_NO";
    /**
     * Names and values differ in this group: PROPOSAL_VERSION_NO holds VER_NO, PREPARED_ON holds
     * PRE_ON and COMPANY_NAME holds COMP_NAME, so a search for key text must look at the values,
     * not the identifiers.
     */
    public static final String PROPOSAL_VERSION_NO="VER_NO";
    public static final String PREPARED_ON="PRE_ON";
    public static final String EXPIRES_ON_DATE="EXPIRES_DATE";
    public static final String COMPANY_NAME="COMP_NAME";
    
    public static final String READY_PRINT_IND = "READY_PRINT_IND";
    public static final String LOU_PRINT_ALONE_IND = "LOU_PRINT_ALONE_IND";
    public static final String PRINTED_NOTIFY_IND = "PRINTED_NOTIFY_IND";
    /**
     * Here the value is longer than the name: CREATED_ON holds PROPOSAL_CREATED_ON.
     */
    public static final String CREATED_ON = "PROPOSAL_CREATED_ON";
    
  
    /*** Common static constants for compsPlan and Revenue Credits Forms. ***/
    public static final String PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_ASSET_BASED = "PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_ASSET_BASED";
    /**
     * The value spells DOLLOR as written, and since the value is the key, that spelling is part of
     * it; the asset-based partner above differs from it only in the ending.
     */
    public static final String PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_DOLLOR_BASED = "PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_DOLLOR_BASED";
    /**
     * The values here are shorter than the names, as PLAN_TOTAL_ASSETS holds TP_ASSETS and
     * TRANSF_ASSETS holds TRANSFER_ASSETS, so identifier and key text have to be looked up
     * separately.
     */
    public static final String PLAN_TOTAL_ASSETS= "TP_ASSETS";
    public static final String TRANSF_ASSETS= "TRANSFER_ASSETS";
    public static final String ANNUAL_REC_CONTR = "ANN_REC_CONTR";
    
    /**
     * The SDBA keys insert SDBA into the three keys above, as TRANSFER_ASSETS becomes
     * TRANSFER_SDBA_ASSETS and ANN_REC_CONTR becomes ANN_REC_SDBA_CONTR, though the total uses
     * TOTAL_SDBA rather than a TP_ form.
     */
    public static final String TOT_SDBA = "TOTAL_SDBA";
    public static final String TRANSF_SDBA_ASSETS= "TRANSFER_SDBA_ASSETS";
    public static final String ANNUAL_REC_SDBA_CONTR = "ANN_REC_SDBA_CONTR";
    /**
     * The identifier spells TANSFER, but only the value TOTAL_ITA is the key; ITA on the next line
     * is a suffix of it, so an endsWith test on ITA matches both.
     */
    public static final String TOTAL_INTERNAL_TANSFER_ASSETS = "TOTAL_ITA";
    public static final String INTERNAL_TRANSFER_ASSETS = "ITA";
    public static final String ANNUAL_INT_REC_CONTR="ANN_INT_REC_CONTR";
    /**
     * ACT_PARTCPNT and ELGBL_PARTCPNT share the _PARTCPNT ending; LOANS and PLAN_DOC, below, are
     * values shorter than their names.
     */
    public static final String ACTIVE_PARTCPNT="ACT_PARTCPNT";	
	public static final String ELIGIBLE_PARTCPNT = "ELGBL_PARTCPNT";    
	public static final String LOAN_AMOUNT = "LOANS";    
	public static final String PLAN_DOCUMENT = "PLAN_DOC";  
	
	/*** Constants for compsPlan. ***/
	public static final String JH_TD_MAPPING_STRATEGY = "JH_TD_MAPPING_STRATEGY";
	/**
	 * The mapping keys come as PERCENT and DOLLAR pairs per target and each value equals its name,
	 * so MAPPING_TO_ + target + _DOLLAR gives the dollar key; the target part varies in form
	 * (FUNDS, FUND, MNGD_ACCT_PRGM).
	 */
	public static final String MAPPING_TO_JH_TD_FUNDS_PERCENT = "MAPPING_TO_JH_TD_FUNDS_PERCENT";
	public static final String MAPPING_TO_JH_TD_FUNDS_DOLLAR = "MAPPING_TO_JH_TD_FUNDS_DOLLAR";
	public static final String MAPPING_TO_JH_OTHER_FUNDS_PERCENT = "MAPPING_TO_JH_OTHER_FUNDS_PERCENT";
	public static final String MAPPING_TO_JH_OTHER_FUNDS_DOLLAR = "MAPPING_TO_JH_OTHER_FUNDS_DOLLAR";
	public static final String MAPPING_TO_JH_SV_GI_FUND_PERCENT = "MAPPING_TO_JH_SV_GI_FUND_PERCENT";
	public static final String MAPPING_TO_JH_SV_GI_FUND_DOLLAR = "MAPPING_TO_JH_SV_GI_FUND_DOLLAR";
	public static final String MAPPING_TO_JH_MNGD_ACCT_PRGM_PERCENT = "MAPPING_TO_JH_MNGD_ACCT_PRGM_PERCENT";
	public static final String MAPPING_TO_JH_MNGD_ACCT_PRGM_DOLLAR = "MAPPING_TO_JH_MNGD_ACCT_PRGM_DOLLAR";
	public static final String PRICING_PROP_OPT_MA="PRICING_PROP_OPT_MA";
	
	/**
	 * Each discount program has a base key, a _DOLLAR key that extends it and a _DOLLAR_PPT key
	 * that extends the dollar one, so each base value is a prefix of both its companions.
	 */
	public static final String JH_SV_GIF_DISCOUNT = "JH_SV_GIF_DISCOUNT";
	public static final String JH_SV_GIF_DISCOUNT_DOLLAR = "JH_SV_GIF_DISCOUNT_DOLLAR";
	public static final String JH_SV_GIF_DISCOUNT_DOLLAR_PPT = "JH_SV_GIF_DISCOUNT_DOLLAR_PPT";
	public static final String JH_MANAGED_ACCT_PROGRAM_DISCOUNT = "JH_MANAGED_ACCT_PROGRAM_DISCOUNT";
	public static final String JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR = "JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR";
	public static final String JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR_PPT = "JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR_PPT";
	
	/**
	 * CONVERSION_OPTION holds CONV_OPT, and the CONV_ stem recurs in CONV_STG, held by
	 * CONVERSION_STRATEGYG; in both cases the name differs from the value.
	 */
	public static final String CONVERSION_OPTION          			= "CONV_OPT";
	/**
	 * This key ends in _FS and the last one in the group ends in _PA, the same endings
	 * FEE_STRUCTURE and FINANCIAL_ADVISOR_FEE use for their FARF_ keys; appending
	 * _PPT_DOLLAR_AMOUNT to either _FS value gives the key on the line after it.
	 */
	public static final String JHRKF_FEE_PERCENT          			= "JHRKF_FS";
	public static final String JHRKF_FS_PPT_DOLLAR_AMOUNT 			= "JHRKF_FS_PPT_DOLLAR_AMOUNT";
	public static final String JH_FM_DISC          					= "JH_FM_DISC";
	public static final String JH_NET_TOTAL_RK  			        = "JH_NET_TOTAL_RK";
	public static final String PER_HEAD_DISC_AMT  			        = "PER_HEAD_DISC_AMT";
	public static final String JH_NET_RK_PER_HEAD_AMT  				= "JH_NET_RK_PER_HEAD_AMT";
    public static final String FLAT_FEE_DISC_AMT  	      		    = "FLAT_FEE_DISC_AMT";
    public static final String JH_NET_RK_FLAT_FEE_AMT  	      		= "JH_NET_RK_FLAT_FEE_AMT";
	public static final String JHRKF_PERCENT_OF_PLAN_ASSETS = "JHRKF_PA";

	/**
	 * FEE_STRUCTURE holds FARF_FS, so a generic identifier names a FARF-specific key;
	 * FARF_FS_DOLLAR two lines down extends it with _DOLLAR.
	 */
	public static final String FEE_STRUCTURE          = "FARF_FS";
	public static final String FARF_FS_PPT_DOLLAR_AMOUNT = "FARF_FS_PPT_DOLLAR_AMOUNT"; 
	public static final String FARF_FS_DOLLAR = "FARF_FS_DOLLAR";
	public static final String FINANCIAL_ADVISOR_FEE = "FARF_PA";

	/**
	 * ESTM_PF and FS_ESTM_PF differ only by the FS_ prefix that the rest of this group shares, so
	 * ESTIMATED_PLAN_FEES holds the one key here without it.
	 */
	public static final String ESTIMATED_PLAN_FEES                  = "ESTM_PF";
	public static final String FEE_SUMMARY_ESTIMATED_PLAN_FEES              = "FS_ESTM_PF";
	public static final String ESTIMATED_JH_FUND_REVENUE            = "FS_ESTM_JHFR";
	public static final String ESTIMATED_FUND_REVENUE_SHORTFALL     = "FS_FRS";
	public static final String WEIGHTED_EXPENSE_RATIO               = "FS_WER";
	public static final String ESTIMATED_WEIGHTED_AVERAGE_COST      = "FS_ESTM_WAC";

	
	public static final String SERVICE_MODEL_CODE  				= "SERVICE_MODEL_CODE";
	
	/**
	 * Most investment-summary keys start IS_, but the per-option keys from INVESTMENT_OPTION_NAME
	 * to REVENUE_GENERATED_AMOUNT carry no prefix, and IS_FUNDEFFECTIVEDATE_ASOFDATE further down
	 * holds FUNDASOFDATE, which has none either.
	 */
	public static final String IS_FUND_DATE            = "IS_FUND_DATE";
	public static final String INVESTMENT_SUMMARY_VALUES= "IS_VALUES";
	public static final String INVESTMENT_OPTION_NAME= "INVESTMENT_OPTION_NAME";
	public static final String INVESTMENT_OPTION_TICKER_ID= "INVESTMENT_OPTION_TICKER_ID";
	public static final String PLAN_ASSETS_AMOUNT= "PLAN_ASSETS_AMOUNT";
	/**
	 * The value reads EXPENSE_RATION_PERCENTAGE as declared and, like its neighbours, equals the
	 * constant name.
	 */
	public static final String EXPENSE_RATION_PERCENTAGE= "EXPENSE_RATION_PERCENTAGE";
	public static final String REVENUE_SHARE_PERCENTAGE= "REVENUE_SHARE_PERCENTAGE";
	public static final String INVESTMENT_COST_AMOUNT="INVESTMENT_COST_AMOUNT";
	public static final String REVENUE_GENERATED_AMOUNT="REVENUE_GENERATED_AMOUNT";
	/**
	 * The totals use IS_TOT_ plus a short code, as TOTAL_PLAN_ASSETS holds IS_TOT_PA, and the
	 * estimated totals insert ESTM_, as in IS_TOT_ESTM_FR.
	 */
	public static final String TOTAL_PLAN_ASSETS = "IS_TOT_PA";
	
	public static final String TOTAL_EXPENSE_RATIO = "IS_TOT_ER";
	public static final String TOTAL_FUND_REVENUE = "IS_TOT_FR";
	
	public static final String TOTAL_ESTIMATED_INVESTMENT_COST = "IS_TOT_ESTM_IC";
	public static final String TOTAL_ESTIMATED_FUND_REVENUE = "IS_TOT_ESTM_FR";
	
    /*** Constants for Revenue Credits Form. ***/
    
    //TPA-FEE static constants
	public static final String TPA_FEES = "TPA_FEES";
	/**
	 * The TPA fee keys extend TPA_FEES with _TOT, _AB, _FFD and _PPT, the same four endings the
	 * advisor fee keys below use, so TPA_FEES is a prefix of all of them.
	 */
	public static final String TPA_FEES_TOT = "TPA_FEES_TOT";
	public static final String TPA_FEES_AB = "TPA_FEES_AB";
	public static final String TPA_FEES_FFD = "TPA_FEES_FFD";
	public static final String TOT_FLAT_FEE_AMT = "TOT_FLAT_FEE_AMT";
	public static final String TPA_FEES_PPT = "TPA_FEES_PPT";
	/**
	 * OPPF_ATF is OTHER_PLAN_PPT_FEATURE_FEE plus ANNUAL_TRUSTEE_FEE, OPPF_ + ATF, and OPPF_LSF
	 * and OPPF_LMF match LOAN_SETUP_FEE and LOAN_MAINTENANCE_FEE the same way; the suffixes DF,
	 * HWD, PPSF and QDROSR are not the codes DIST, HARD, PERI and QDRO declared below.
	 */
	public static final String OPPF_ATF = "OPPF_ATF";
	public static final String OPPF_LSF = "OPPF_LSF";
	public static final String OPPF_LMF = "OPPF_LMF";
	public static final String OPPF_DF = "OPPF_DF";
	public static final String OPPF_HWD = "OPPF_HWD";
	public static final String OPPF_PPSF = "OPPF_PPSF";
	public static final String OPPF_QDROSR = "OPPF_QDROSR";
	
	//Financial Advisor Fees static constants
	public static final String FINANCIAL_ADVISOR_FEES_TOT = "FINANCIAL_ADVISOR_FEES_TOT";
	/**
	 * The _TOT, _AB, _FFD and _PPT advisor keys are each followed by a companion key whose prefix
	 * repeats that ending, such as TOT_FEE_ONE_PCT or FFD_FLAT_FEE_AMT, while the ABFC and GRD
	 * keys have none.
	 */
	public static final String TOT_FEE_ONE_PCT = "TOT_FEE_ONE_PCT";
	public static final String FINANCIAL_ADVISOR_FEES_AB = "FINANCIAL_ADVISOR_FEES_AB";
	public static final String AB_FEE_ONE_PCT = "AB_FEE_ONE_PCT";
	public static final String FINANCIAL_ADVISOR_FEES_FFD = "FINANCIAL_ADVISOR_FEES_FFD";
	public static final String FFD_FLAT_FEE_AMT = "FFD_FLAT_FEE_AMT";
	public static final String FINANCIAL_ADVISOR_FEES_PPT = "FINANCIAL_ADVISOR_FEES_PPT";
	public static final String PPT_FLAT_FEE_AMT = "PPT_FLAT_FEE_AMT";
	public static final String FINANCIAL_ADVISOR_FEES_ABFC = "FINANCIAL_ADVISOR_FEES_ABFC";
	public static final String FINANCIAL_ADVISOR_FEES_GRD = "FINANCIAL_ADVISOR_FEES_GRD";
	public static final String OPFS_SDBA_AMT = "OPFS_SDBA_AMT";
	/**
	 * NEXT_LINE is the single line-feed character on every platform, unlike
	 * System.lineSeparator(), which returns the host's separator, such as carriage return plus
	 * line feed on Windows.
	 */
	public static final String NEXT_LINE = "\n";
	
	// Categories Text values
	public static final String CONV_OPT_QDIA_IND = "QDIA_IND";
	/**
	 * The category keys end in _IND and equal their constant names, except the QDIA one, whose
	 * name adds CONV_OPT_ to the value QDIA_IND.
	 */
	public static final String TIKS_IND = "TIKS_IND";
	public static final String PCEM_IND = "PCEM_IND";
	
	public static final String COMMENTS = "COMMENTS";	
	public static final String CONVERSION_STRATEGYG =  "CONV_STG";
	/**
	 * OPPF_ ends in an underscore and is a prefix rather than a whole key; joined with a fee code
	 * it gives a key, as OPPF_ + LSF = OPPF_LSF, which equals the declared OPPF_LSF.
	 */
	public static final String OTHER_PLAN_PPT_FEATURE_FEE = "OPPF_";
	/**
	 * These values begin with an underscore so they can follow a code directly, as ATF +
	 * _FEE_AMOUNT gives ATF_FEE_AMOUNT; _DESC is a suffix of _FEE_DESC, so an endsWith test on
	 * _DESC matches both.
	 */
	public static final String FEE_PRECISION = "_FEE_PRECISION";
	public static final String FEE_WAIVED_IND = "_FEE_WAIVED_IND";
	public static final String FEE_AMOUNT = "_FEE_AMOUNT";
	
	public static final String FEE_DESC = "_FEE_DESC";
	public static final String DESC = "_DESC";
	/**
	 * FEE_TYPE_CODE has no leading or trailing underscore, unlike PLAN_FEE_TYPE_CODE_ and
	 * PARTICIPANT_FEE_TYPE_CODE_, which end in one; it is a substring of both without being a
	 * prefix of either.
	 */
	public static final String FEE_TYPE_CODE = "FEE_TYPE_CODE";
	
	
	
	/**
	 * PLAN_FEATURE_FEE and PARTICIPANT_FEATURE_FEE each sit above their _FEE_TYPE_CODE_ prefix and
	 * a run of codes: ATF and AEM follow the plan pair, and LSF, LMF, DIST, HARD, PERI and QDRO
	 * the participant pair.
	 */
	public static final String PLAN_FEATURE_FEE = "PLAN_FEATURE_FEE";
	public static final String PLAN_FEE_TYPE_CODE_ = "PLAN_FEE_TYPE_CODE_";
	
	public static final String ANNUAL_TRUSTEE_FEE = "ATF";
	public static final String ADDITIONAL_EDUCATION_MEETINGS = "AEM";
	
	public static final String PARTICIPANT_FEATURE_FEE = "PARTICIPANT_FEATURE_FEE";
	public static final String PARTICIPANT_FEE_TYPE_CODE_ = "PARTICIPANT_FEE_TYPE_CODE_";
	
	public static final String LOAN_SETUP_FEE = "LSF";
	public static final String LOAN_MAINTENANCE_FEE = "LMF";
	public static final String DISTRIBUTION_FEE = "DIST";
	public static final String HARDSHIP_WITHDRAWAL = "HARD";
	public static final String PERIOD_PAYMENT_SETUP_FEE = "PERI";
	public static final String QDROS_REVIEW = "QDRO";
	
	/**
	 * The DMAP and discount keys here use no separators and differ from their names, as
	 * DMAP_DISCOUNT_ELIGIBLE_IND holds DMAPDISCAVAILABLEIND and CREDITS_TO_PARTICIPANT holds
	 * PARTCREDITTPCT; DMAP_DISCOUNT_USED is the one that keeps underscores.
	 */
	public static final String DMAP_IMPLEMENTATION_DATE = "DMAPIMPLDATE";
	public static final String DMAP_DISCOUNT_EFFECTIVE_CDATE = "DMAPDISCEFCDATE";	

	/**
	 * DISCTOTALAVLPCT is a suffix of ELIGIBLEDISCTOTALAVLPCT on the next line, so an endsWith test
	 * on the shorter key also matches the longer one; both differ from DISCNT_CREDIT_PCT in a
	 * later group.
	 */
	public static final String DISCOUNT_CREDIT_PERCENTAGE = "DISCTOTALAVLPCT";
	public static final String ELIGIBLE_DISCOUNT_CREDIT_PERCENTAGE = "ELIGIBLEDISCTOTALAVLPCT";
	public static final String EXTERNAL_TRANSFER_MINIMUM_THRESHOLD = "EXTTRANSMINTHRESHOLD";
	public static final String JH_FUND_THRESHOLD_PERCENTAGE = "JHFUNDTHRESHOLD";
	public static final String CREDITS_TO_PARTICIPANT = "PARTCREDITTPCT";
	public static final String DMAP_DISCOUNT_SELECTED_IND = "DMAPDISCSELECTEDIND";
	public static final String DMAP_DISCOUNT_ELIGIBLE_IND = "DMAPDISCAVAILABLEIND";
	public static final String DMAP_DISCOUNT_USED = "DMAP_DISCOUNT_USED";
	/**
	 * FINANCIAL_ADVISOR_FEES is a prefix of every FINANCIAL_ADVISOR_FEES_ key above, while
	 * FINANCIAL_ADVISOR_FEE holds FARF_PA, so the two similar names give unrelated keys.
	 */
	public static final String FINANCIAL_ADVISOR_FEES = "FINANCIAL_ADVISOR_FEES";

	public static final String TRUSTEE_CREDIT_PERCENT = "TRUSTEE_CREDIT_PERCENT";
	
    /*** Constants for Signature Package and Government entities. . ***/	
	public static final String NO_OF_EDU_MEETING_DAYS = "EDU_MEETING_DAYS";
	
	/* Pinpoint Pricing */
	public static final String BUNDLE_GA_INDICATOR = "BUNDLE_GA_INDICATOR";
	public static final String PINPOINT_PRICING_INDICATOR = "PINPOINT_PRICING_INDICATOR";
	public static final String PLAN_PARTICIPANT_DISCLOSURES = "PLAN_PARTICIPANT_DISCLOSURES";
	public static final String SIG_TW_ABTPA_FEE_RATE = "SIG_TW_ABTPA_FEE_RATE";
	public static final String INTENT_PRINT_SELECTED = "INTENT_PRINT_SELECTED";	
	public static final String BAC_ABOVE_AVG_WAIVER_LIMIT = "BAC_ABOVE_AVG_WAIVER_LIMIT";
	public static final String BAC_BELOW_AVG_WAIVER_LIMIT = "BAC_BELOW_AVG_WAIVER_LIMIT";
	public static final String TOTAL_JH_ADJUSTMENT = "TOTAL_JH_ADJUSTMENT";
	public static final String JH_ADJUSTMENT_XAB = "JH_ADJUSTMENT_XAB";
	/**
	 * This key equals its constant name and is distinct from PARTCREDITTPCT, the value of
	 * CREDITS_TO_PARTICIPANT.
	 */
	public static final String SIG_CREDITS_TO_PARTICIPANT = "SIG_CREDITS_TO_PARTICIPANT";
	public static final String PIN_POINT_CREDITS_TO_PARTICIPANT = "PIN_POINT_CREDITS_TO_PARTICIPANT";
	public static final String LAST_MONTH_END_DATE = "LAST_MONTH_END_DATE";	
	public static final String BAAC_LESS_CHARGES = "BAAC_LESS_CHARGES";
	public static final String BAAC_MORE_CHARGES = "BAAC_MORE_CHARGES";
	public static final String SIG_ASSET_VALUES = "SIG_ASSET_VALUES";
	/**
	 * The value reads AVGT_RANSFER_AMOUNT exactly as declared, with the underscore after AVGT, and
	 * that text is the key.
	 */
	public static final String AVGT_RANSFER_AMOUNT = "AVGT_RANSFER_AMOUNT";
	public static final String BAAC_SCALE_ASSET_CHARGES = "BAAC_SCALE_ASSET_CHARGES";
	public static final String PINPOINT_PBA_TBD1_RKA = "PINPOINT_PBA_TBD1_RKA";
	public static final String PINPOINT_PBA_TBD2_RKA = "PINPOINT_PBA_TBD2_RKA";
	public static final String PINPOINT_PBA_TBD3_RKA = "PINPOINT_PBA_TBD3_RKA";
	public static final String PINPOINT_TRUSTEE_FEE = "PINPOINT_TRUSTEE_FEE";
	public static final String PINPOINT_PERA_PCT = "PINPOINT_PERA_PCT";
	public static final String TPA_DOLLAR_BASED_FEE = "TPA_DOLLAR_BASED_FEE";
	public static final String PINPOINT_RIA_ASSET_BASED_FEE = "PINPOINT_RIA_ASSET_BASED_FEE";
	/**
	 * These three keys share the AW_AB_RKA ending and differ in the segment before it (TPASAW,
	 * FCEAW, PERAAW), so an endsWith test on AW_AB_RKA selects all of them.
	 */
	public static final String PINPOINT_TPASAW_AB_RKA = "PINPOINT_TPASAW_AB_RKA";
	public static final String PINPOINT_FCEAW_AB_RKA = "PINPOINT_FCEAW_AB_RKA";
	public static final String PINPOINT_PERAAW_AB_RKA = "PINPOINT_PERAAW_AB_RKA";
	
	public static final String BASE_ASSET_CHARGE_RATE_CHANGE = "BASE_ASSET_CHARGE_RATE_CHANGE";
	public static final String BAC_PRFEECD = "BAC_PRFEECD";
	public static final String BAC_FLAT_RATE_IND = "BAC_FLAT_RATE_IND";
	/**
	 * Unlike its neighbours, the value AC2 is a short code rather than a key that repeats the
	 * constant name.
	 */
	public static final String BAC_PRFEE_CD_AC2 =  "AC2";
	
	public static final String BASE_ASSET_CHARGE_BAND_CHANGE = "BASE_ASSET_CHARGE_BAND_CHANGE";
	public static final String BAC_WAIVER_LEVEL_CHANGE = "BAC_WAIVER_LEVEL_CHANGE";
	
	public static final String RKF_INDICATOR = "RKF_INDICATOR";
	public static final String RKF_REMOVAL_INDICATOR = "RKF_REMOVAL_INDICATOR";
	public static final String SPA_SBR_SELECTED = "SPA_SBR_SELECTED";	
	public static final String PERA_ADNDM_PINPOINT = "PERA_ADNDM_PINPOINT";
	public static final String PIN_POINT_EMBED_PROPOSAL = "PIN_POINT_EMBED_PROPOSAL";
	/**
	 * The two table values place their digit differently: the first puts it after TABL where the E
	 * would be, while the second puts it at the very end, so neither can be made from the other by
	 * changing one digit.
	 */
	public static final String SIG_BAC_TABLE1_DATA = "SIG_BAC_TABL1_DATA_PINPOINT";
	public static final String SIG_BAC_TABLE2_DATA = "SIG_BAC_TABLE_DATA_PINPOINT2";
	public static final String PURE_JH_ADJUSTMENT = "PURE_JH_ADJUSTMENT";
	/**
	 * FEEAMT is a suffix of SPEC-PRICED-FEEAMT in the plan-design block; the separators differ,
	 * but an endsWith test on FEEAMT matches both.
	 */
	public static final String FEEAMT = "FEEAMT";
	public static final String DISCNT_CREDIT_PCT = "DISCNT_CREDIT_PCT";
	
	public static final String PINPOINT_TRUSTEE_FEE_WRAP_IND = "PINPOINT_TRUSTEE_FEE_WRAP_IND";
	public static final String PINPOINT_ASSET_CHRG_ADJ = "PINPOINT_ASSET_CHRG_ADJ";
	public static final String PINPOINT_BROKER_COST = "PINPOINT_BROKER_COST";
	public static final String JH_PORTION_OF_BROKER_EM = "JH_PORTION_OF_BROKER_EM";
	public static final String JH_PORTION_OF_BROKER_WR = "JH_PORTION_OF_BROKER_WR";
	public static final String TPA_EMBEDDED = "TPA_EMBEDDED";
	public static final String RIA_EMBEDDED = "RIA_EMBEDDED";
	
	/**
	 * The value ends in FEES though the constant name ends in FEE; the key is the plural form.
	 */
	public static final String PINPOINT_SALES_SERVICE_FEE = "PINPOINT_SALES_SERVICE_FEES";
	/**
	 * These waiver-level keys differ from BAC_ABOVE_AVG_WAIVER_LIMIT and
	 * BAC_BELOW_AVG_WAIVER_LIMIT in two places, BAAC against BAC and LEVEL against LIMIT, so the
	 * four are separate keys.
	 */
	public static final String BAAC_ABOVE_AVG_WAIVER_LEVEL = "BAAC_ABOVE_AVG_WAIVER_LEVEL";
	public static final String BAAC_BELOW_AVG_WAIVER_LEVEL = "BAAC_BELOW_AVG_WAIVER_LEVEL";
	

	/* Constants for Annual Plan Sponsor Adjustment vs. Transitional Adjustment Strategy enhancement */
	public static final String PSIMPORT_PRICING_OPTION = "PSIMPORT_PRICING_OPTION";
	public static final String PSIMPORT_BROKER_COMP = "PSIMPORT_BROKER_COMP";
	public static final String PSIMPORT_CREDIT_PPT = "PSIMPORT_CREDIT_PPT";
	
	public static final String  CO_FIDUCIARY_IMPL_DATE = "CO_FIDUCIARY_IMPL_DATE";
	public static final String WILSHIRE_FUND_MENU_MAP = "WILSHIRE_FUND_MENU_MAP";
	public static final String WILSHIRE_COVERED_FUND_LIST = "WILSHIRE_COVERED_FUND_LIST";
	public static final String WILSHIRE_321_SELECTION = "WILSHIRE_321_SELECTION";
	public static final String COFID_PRE_SELECT_MENU = "COFID_PRE_SELECT_MENU";
	public static final String W321_EFFECTIVE_DATE = "W321_EFFECTIVE_DATE";
	public static final String ASSET_CLASS_ALLOCATION_CODE = "ASSET_CLASS_ALLOCATION_CODE";
	public static final String WILSHIRE_338_SELECTION = "WILSHIRE_338_SELECTION";
	public static final String AUTO_EXECUTE_IND = "AUTO_EXECUTE_IND";
	public static final String DIO_RJ338_CHECKBOX_APPLICABLE_SELECTED = "DIO_RJ338_CHECKBOX_APPLICABLE_SELECTED";
	public static final String DIO_RJ338_CHECKBOX_APPLICABLE_NOT_SELECTED = "DIO_RJ338_CHECKBOX_APPLICABLE_NOT_SELECTED";
	
	public static final String BAC_CHARGES_WAIVED_IND = "BAC_CHARGES_WAIVED_IND";
	/**
	 * EM and WR are short codes, not keys; the two PORTION_OF_BROKER keys above end in these same
	 * letters, as _EM and _WR.
	 */
	public static final String EMBEDED = "EM";
	public static final String WRAPPED = "WR";
	public static final String WIL_338_IMPL_DATE = "WIL_338_IMPL_DATE";

	/**
	 * The BUSINESS_PARAM constants hold names that differ entirely from their identifiers, so the
	 * value, not the identifier, is the parameter name to look for.
	 */
	public static final String BUSINESS_PARAM_WIL_321_EFFECTIVE_DATE = "COFIDUCIARY_EFF_DATE";
	public static final String BUSINESS_PARAM_WIL_338_EFFECTIVE_DATE = "FIDUCIARY_REGS_DOL2017_IMP_DATE";
	
	public static final String PINPOINT_BROKER_WRAPPED_IND = "PINPOINT_BROKER_WRAPPED_IND";
	public static final String PINPOINT_PURE_JH_ADJ_WRAPPED_IND = "PINPOINT_PURE_JH_ADJ_WRAPPED_IND";
	public static final String PINPOINT_JH_ADJ_XAB_WRAPPED_IND = "PINPOINT_JH_ADJ_XAB_WRAPPED_IND";
	/**
	 * COFID_INDICATOR holds COFID_W321_INDICATOR, a value longer than its name, while each other
	 * indicator in this run equals its name.
	 */
	public static final String COFID_INDICATOR = "COFID_W321_INDICATOR";
	public static final String MERRILL_LYNCH_INDICATOR = "MERRILL_LYNCH_INDICATOR";
	public static final String RJ338_SHORTLIST_INDICATOR = "RJ338_SHORTLIST_INDICATOR";
	public static final String UBS_SERVICE_PROVIDER_INDICATOR = "UBS_SERVICE_PROVIDER_INDICATOR";
	public static final String UBS_PROPOSAL_INDICATOR = "UBS_PROPOSAL_INDICATOR";
	public static final String COFID_TYPE_338 = "COFID_TYPE_338";

	/**
	 * These keys have no separators, and several drop a suffix their names carry, as ASSETCLS_MQ
	 * holds ASSETCLS and FER_MQ holds FER; the value AMC matches the last part of CL1-AMC but is a
	 * separate key.
	 */
	public static final String SUPPRESS_MV                	  = "SUPPRESSMV";
	public static final String FUND_TYPE                	  = "FUNDTYPE";
	public static final String ASSETCLS_MQ                	  = "ASSETCLS";
	public static final String FER_MQ                         = "FER";
	public static final String JH_REVENUE_MQ				  = "JHREVENUE";
	public static final String AMC_MQ						  = "AMC";	
	public static final String IS_FUNDEFFECTIVEDATE_ASOFDATE = "FUNDASOFDATE";	
	public static final String URU_MQ 						 = "URU";   
	public static final String ALIGNMENT_INDICATOR 			 = "ALIGNMENT_INDICATOR";   	
	public static final String ENTERPRISE_SPA_INDICATOR 	 = "ENTERPRISE_SPA_INDICATOR";   	
	
	public static final String TPA_FORUM_COMP = "TPA_FORUM_COMP";
	public static final String AA_FUND_FACTOR = "AA_FUND_FACTOR";
	public static final String IS_AMC_DATE_VALUE = "IS_AMC_DATE_VALUE";
	
	/** RIA fee details **/
	public static final String FUND_CLASS_LONG_NAME = "FUND_CLASS_LONG_NAME";
	/**
	 * The RIA fee keys split into asset-based and dollar-based forms and into BPS_MAX, BPS_MIN and
	 * FLAT_FEE variants; each value equals its name except the two band keys, whose values end in
	 * BANDS.
	 */
	public static final String RIA_FEES_ASSET_BASED = "RIA_FEES_ASSET_BASED";
	public static final String RIA_FEES_DOLLAR_BASED = "RIA_FEES_DOLLAR_BASED";
	public static final String TOTAL_DOLLAR_BASED_DETAILS = "TOTAL_DOLLAR_BASED_DETAILS";	
	public static final String WILSHIRE_FEE = "WILSHIRE_FEE";
	public static final String RIA_FEE_BPS_MAX_RATE = "RIA_FEE_BPS_MAX_RATE";
	public static final String RIA_FEE_BPS_MAX_AMOUNT = "RIA_FEE_BPS_MAX_AMOUNT";
	public static final String RIA_FLAT_FEE_PRE_HEAD = "RIA_FLAT_FEE_PRE_HEAD";
	public static final String RIA_FLAT_FEE_PRORATA_CONVERTED = "RIA_FLAT_FEE_PRORATA_CONVERTED";
	public static final String RIA_FLAT_FEE_PRORATA = "RIA_FLAT_FEE_PRORATA";
	/**
	 * The FAS constants hold COFID_ keys, as FAS_FEES_DOLLAR_BASED holds
	 * COFID_FLAT_FEE_PRORATA_CONVERTED, and each of the four COFID values has an RIA_ twin with
	 * the same remainder, such as RIA_FEE_BPS_MIN_RATE.
	 */
	public static final String FAS_FEES_DOLLAR_BASED = "COFID_FLAT_FEE_PRORATA_CONVERTED";
	public static final String FAS_FEES_ASSET_BASED = "COFID_FEE_BPS_MIN_RATE";
	public static final String FAS_PRORATA_FEE = "COFID_FLAT_FEE_PRORATA";
	public static final String FAS_ASSET_BASED_FEE_MIN_MONTHLY_AMOUNT = "COFID_FEE_BPS_MIN_MONTHLY_AMOUNT";	
	public static final String RIA_FEE_BPS_MIN_RATE = "RIA_FEE_BPS_MIN_RATE";	
	public static final String RIA_FEE_BPS_MIN_MONTHLY_AMOUNT = "RIA_FEE_BPS_MIN_MONTHLY_AMOUNT";
	public static final String LOAN_RECORDKEEPING_FEE = "LOAN_RECORDKEEPING_FEE";
	public static final String DETAILED_PARTICIPANT_STATEMENT_FEE = "DETAILED_PARTICIPANT_STATEMENT_FEE";
	public static final String PROCESSING_WITHDRAWAL_FEES = "PROCESSING_WITHDRAWAL_FEES";
	public static final String RIA_BLEND_BAND = "RIA_BLEND_BANDS";
	public static final String RIA_TIERED_BAND = "RIA_TIERED_BANDS";
	public static final String RIA_FEE_AC_BLEND = "RIA_FEE_AC_BLEND";
	public static final String RIA_FEE_AC_TIERED = "RIA_FEE_AC_TIERED";
	public static final String PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER = "PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER";
	public static final String TOTAL_DOLLAR_BASED_AFTER_WAIVER = "TOTAL_DOLLAR_BASED_AFTER_WAIVER";
	
	/** SEND_SERVICE CONTRACT**/
	public static final String NUMBER_OF_ELIGIBLE_EMPLOYEES = "NUMBER_OF_ELIGIBLE_EMPLOYEES";
	public static final String SEND_SERVICE_SELECTED = "SEND_SERVICE_SELECTED";
	public static final String SEND_SERVICE_INDICATOR = "SEND_SERVICE_INDICATOR";
	public static final String SEND_SERVICE_CONTRACT_FEE = "SEND_SERVICE_CONTRACT_FEE";
	public static final String FSW_IND = "FSW_IND";
	public static final String JOHNHANCOCK_PASSIVE_TRUSTEE_IND = "JOHNHANCOCK_PASSIVE_TRUSTEE_IND";	
	

	/**
	 * The value PTR is a short code of the same form as the fee codes LSF and ATF, not a key that
	 * repeats the constant name.
	 */
	public static final String JHTC_FEATURE_CODE = "PTR";
	public static final String SYSTEMATIC_WITHDRAWAL_INDICATOR = "SYSTEMATIC_WITHDRAWAL_INDICATOR";	
	public static final String JHI_PRICING_CHARGE = "JHI_PRICING_CHARGE";
	/**
	 * The SVGIF credit key and its rate form differ only by the _RATE ending, while the SVP credit
	 * key differs in its middle segment; all three equal their names.
	 */
	public static final String JH_SVGIF_CREDIT = "JH_SVGIF_CREDIT";
	public static final String JH_SVP_CREDIT = "JH_SVP_CREDIT";
	public static final String IPM_CHARGE = "IPM_CHARGE";
	public static final String JH_JQDIA_IND = "JH_JQDIA_IND";
	public static final String JXTFR = "JXTFR";
	public static final String SXTFR = "SXTFR";
	public static final String JHI_TARGET_DATE_FUNDS = "JHI_TARGET_DATE_FUNDS";
	public static final String JHI_STABLE_VALUE_FUNDS = "JHI_STABLE_VALUE_FUNDS";
	public static final String JHI_STABLE_VALUE_POOLED_FUNDS = "JHI_STABLE_VALUE_POOLED_FUNDS";
	/**
	 * The SVGIF keys start with SVGIF_ except the credit keys, which put SVGIF after another
	 * prefix, so a startsWith test on SVGIF_ finds only the date flag, the fund list and the fund
	 * code text.
	 */
	public static final String SVGIF_IMPL_DATE_FLG = "SVGIF_IMPL_DATE_FLG";
	public static final String JH_SVGIF_CREDIT_RATE = "JH_SVGIF_CREDIT_RATE";
	public static final String SVGIF_FUNDS_LIST = "SVGIF_FUNDS_LIST";
	public static final String SVGIF_FUND_CODE_TEXT = "SVGIF_FUND_CODE_TEXT";
	public static final String PLAN_CONSULTANT_TPA_PROGRAM = "PLAN_CONSULTANT_TPA_PROGRAM";
	public static final String MAPPING_TO_JH_STABLE_VALUE_FUND_SELECTION ="MAPPING_TO_JH_STABLE_VALUE_FUND_SELECTION";
	/**
	 * This value has spaces and mixed case, unlike the upper-case keys around it; the value two
	 * lines below has the same form.
	 */
	public static final String JH_SV_POOLED_FUND = "JH SV Pooled Fund";
	public static final String PRIMARY_ADVISORS_BDFIRM = "PRIMARY_ADVISORS_BDFIRM";
	public static final String PRIMARY_ADVISORS_BDFIRM_ML = "Merrill Lynch";
	/**
	 * The header key and the two numbered fee keys share the SIG_ADMIN_FEE stem, so SIG_ADMIN_FEE_
	 * + 1 gives SIG_ADMIN_FEE_1.
	 */
	public static final String SIG_ADMIN_FEE_HDR = "SIG_ADMIN_FEE_HDR";
	public static final String SIG_ADMIN_FEE_1 = "SIG_ADMIN_FEE_1";
	public static final String SIG_ADMIN_FEE_2 = "SIG_ADMIN_FEE_2";
	/**
	 * The three SUPPRESS_ keys equal their names, while SUPPRESS_MV in the fund group holds
	 * SUPPRESSMV with no underscore, so a startsWith test on SUPPRESS_ misses it.
	 */
	public static final String SUPPRESS_JHPRA = "SUPPRESS_JHPRA";
	public static final String SUPPRESS_WILSHIRE = "SUPPRESS_WILSHIRE";
	public static final String SUPPRESS_PORTFOLIO_COMPLETE = "SUPPRESS_PORTFOLIO_COMPLETE";
	/**
	 * SMALL_PLAN_OPTION_CODE is not a prefix of SMALL_PLAN_PRICING_OPTION_CODE, because PRICING
	 * sits between PLAN and OPTION; both values equal their names.
	 */
	public static final String SMALL_PLAN_OPTION_CODE = "SMALL_PLAN_OPTION_CODE";
	public static final String SMALL_PLAN_PRICING_OPTION_CODE = "SMALL_PLAN_PRICING_OPTION_CODE";
}
