/*
 * Defines the string keys used as merge field names: value keys, flag keys, table names with
 * dotted column names, and lowercase column keys. Every member is a public static final String
 * whose initializer is a compile-time constant, so referencing classes inline the values and must
 * be recompiled when one changes. Some constants share a value, and a lookup by value cannot tell
 * those constants apart.
 */
package com.teldelor.pension.service.contractprint.constants;

/**
 * Declares no instance members and no constructor, so the implicit public constructor yields an
 * object with no state.
 */
public class MergeFields {

	/**
	 * Key values mostly begin with lowercase d, c or t followed by a capitalised name, such as
	 * dApolloBusDate, cHasSVF or tACS. Exceptions include CONTRACTNAME, Image, pWaterMark,
	 * rLIBRReference and colon forms such as STATE:ALL.
	 */
	public static final String APOLLO_BUS_DATE_MERGE_FIELD = "dApolloBusDate";
	public static final String ASSET_ADJUST_MERGE_FIELD = "dAssetAdjust";

	public static final String ASSET_FEE_CODE_MERGE_FIELD = "dAssetFeeCode";

	public static final String CONTRACT_EFF_DATE_MERGE_FIELD = "dContractEffDate";

	/**
	 * The value is all upper case with no lowercase prefix, unlike its neighbours; under
	 * String.equals, contractname or ContractName would be a different key.
	 */
	public static final String CONTRACT_NAME_MERGE_FIELD = "CONTRACTNAME";

	public static final String CONTRACT_HOLDER_MERGE_FIELD = "dContractHolder";

	/**
	 * The key value is dContractNumber, so code that matches text sees that word and not the
	 * constant name.
	 */
	public static final String CONTRACT_ID_MERGE_FIELD = "dContractNumber";

	public static final String EAC_RATE_MERGE_FIELD = "dEACRate";

	public static final String GENERATION_DATE_MERGE_FIELD = "dGenerationDate";

	public static final String GIFL_VERSION_MERGE_FIELD = "dGIFLVersion";

	/**
	 * Holds dMVEPeriod, the same string as MEV_PERIOD_MERGE_FIELD further down, so both constants
	 * denote one key.
	 */
	public static final String MVE_PERIOD_MERGE_FIELD = "dMVEPeriod";

	public static final String MVE_PERCENTAGE_MERGE_FIELD = "dMVEPercentage";

	public static final String AC_REDUCTION_MERGE_FIELD = "dACReduction";

	public static final String PLAN_NAME_MERGE_FIELD = "dPlanName";

	public static final String PLAN_SPONSOR_NAME_MERGE_FIELD = "dPlanSponsorName";

	/**
	 * Same value as MVE_PERIOD_MERGE_FIELD, so a map keyed by these strings would hold a single
	 * entry for both.
	 */
	public static final String MEV_PERIOD_MERGE_FIELD = "dMVEPeriod";

	public static final String SERC_MONTHLY_MERGE_FIELD = "dSERCMonthly";

	public static final String STATE_NAME_MERGE_FIELD = "dStateName";

	/**
	 * Colon form with ALL after STATE:, while REFERENCE_VARIABLE_STATE uses SC after the same
	 * prefix.
	 */
	public static final String STATE_NAME_REPLACER_MERGE_FIELD = "STATE:ALL";

	public static final String SERC_ANNUAL_MERGE_FIELD = "dSERCAnnual";

	/**
	 * Capitalised Image, while the two signature keys below start with lowercase image:, so under
	 * case-sensitive comparison neither equals or starts with this value.
	 */
	public static final String IMAGE_SIGN_MERGE_FIELD = "Image";

	/**
	 * Both signature keys share the prefix image: and differ only in the name after the colon.
	 */
	public static final String IMAGE_VICE_PRESIDENT_MERGE_FIELD = "image:rsignaturevicepres";

	public static final String IMAGE_PRESIDENT_MERGE_FIELD = "image:rsignaturepresident";

	public static final String CHASSVF_MERGE_FIELD = "cHasSVF";

	public static final String CHASGIA_MERGE_FIELD = "cHasGIA";

	public static final String CHASGIFL_MERGE_FIELD = "cHasGIFL";

	public static final String CHASMVE_MERGE_FIELD = "cHasMVE";

	public static final String CHASVOLCONTRIBUTION_MERGE_FIELD = "cHasVolContrib";

	public static final String CHASASSETSCALENOTFLAT_MERGE_FIELD = "cHasAssetScaleNotFlat";

	/**
	 * A lowercase or joins the two parts of this value, while its counterpart
	 * cHasNoMVEandPersistBonus uses a lowercase and.
	 */
	public static final String CHASMVE_OR_PERSIST_BONUS_MERGE_FIELD = "cHasMVEorPersistBonus";
	
	/**
	 * A lowercase and joins the parts of the value; CHAS_FLAT_SCALE_AND_NO_EAC_MERGE_FIELD follows
	 * the same spelling with Scale in place of Charge.
	 */
	public static final String CHAS_FLAT_CHARGE_AND_NO_EAC_MERGE_FIELD = "cHasFlatChargeandNoEAC";
	
	/**
	 * The value is cHasFlatScale, shorter than the constant name suggests.
	 */
	public static final String CHAS_FLAT_ASSET_CHARGE_SCALE_MERGE_FIELD = "cHasFlatScale";
	
	public static final String CHAS_PERSIST_BONUS_MERGE_FIELD = "cHasPersistBonus";
	
	public static final String CHAS_TPA_FEE_MERGE_FIELD = "cHasTPAFee";
	
	public static final String CHAS_ASSET_SCALE_MERGE_FIELD = "cHasAssetScale";
	
	/**
	 * The value ends in uppercase 10K, while CLESS_AVG_TRAN_DEP_10K_MERGE_FIELD ends in lowercase
	 * 10k, so the two differ in case as well as in Has versus Less.
	 */
	public static final String CHAS_AVG_TRAN_DEP_10K_MERGE_FIELD = "cHasAvgTranDep10K";
	
	public static final String CHAS_DISCONTINUANCE_SCALE_MERGE_FIELD = "cHasDiscontinuanceScale";
	
	public static final String CHAS_EAC_MERGE_FIELD = "cHasEAC";
	
	public static final String CHAS_FLAT_SCALE_AND_NO_EAC_MERGE_FIELD = "cHasFlatScaleandNoEAC";
	
	public static final String CHAS_REDUCED_SCALE_MERGE_FIELD = "cHasReducedScale";

	public static final String CHAS_WITHDRAWAL_SCALE_MERGE_FIELD = "cHasWithdrawalScale";

	/**
	 * The value is cNML, with no Scale part even though the constant name has one.
	 */
	public static final String CNML_SCALE_MERGE_FIELD = "cNML";

	public static final String CNOT_EDJ_MERGE_FIELD = "cNotEDJ";

	public static final String C_ML_MERGE_FIELD = "cML";
	
	public static final String CNOT_ML_MERGE_FIELD = "cNotML";

	public static final String C_EDJ_MERGE_FIELD = "cEDJ";
	
	/**
	 * Combined negations such as cNotMLNotEDJ and cNotMLNotEDJNotRJ are separate literals, not
	 * built from cNotML, cNotEDJ or cNotRJ.
	 */
	public static final String CNOT_ML_NOT_EDJ_MERGE_FIELD = "cNotMLNotEDJ";

	public static final String C_RJ_MERGE_FIELD = "cRJ";

	public static final String CNOT_RJ_MERGE_FIELD = "cNotRJ";

	public static final String CNOT_ML_NOT_EDJ_NOT_RJ_MERGE_FIELD = "cNotMLNotEDJNotRJ";

	// tACS table
	public static final String TACS_MERGE_FIELD = "tACS";
	
	/**
	 * Concatenating two constants yields a compile-time constant, here tACS.ContractAssets, so it
	 * can appear in case labels and in annotation values such as a MergeField name.
	 */
	public static final String TACS_CONTRACTASSETS_MERGE_FIELD = TACS_MERGE_FIELD + ".ContractAssets";
	
	public static final String TACS_ADJUSTEDASSETSCHARGE_MERGE_FIELD = TACS_MERGE_FIELD + ".AdjustedAssetCharge";

	/**
	 * Each lowercase column key equals the text after the dot in its dotted name, lowercased; for
	 * example .ContractAssets gives contractassets.
	 */
	public static final String TACS_CONTRACT_ASSETS = "contractassets";
	public static final String TACS_ADJUSTED_ASSET_CHARGE = "adjustedassetcharge";

	// tCRS table
	public static final String TCRS_MERGE_FIELD = "tCRS";
	
	/**
	 * Resolves to tCRS.ContractYear; its lowercase key contractyear is the same string the tWCS,
	 * tDCS and tMVE year keys use.
	 */
	public static final String TCRS_CONTRACT_YEAR_MERGE_FIELD = TCRS_MERGE_FIELD + ".ContractYear";
			
	public static final String TCRS_REDUCTION_MERGE_FIELD = TCRS_MERGE_FIELD + ".ChargeReduction";

	public static final String TCRS_CONTRACT_YEAR = "contractyear";
	public static final String TCRS_CHARGE_REDUCTION = "chargereduction";

	// tWCS table
	public static final String TWCS_MERGE_FIELD = "tWCS";
	
	public static final String TWCS_CONTRACT_YEAR_MERGE_FIELD = TWCS_MERGE_FIELD + ".ContractYear";
	
	public static final String TWCS_STD_CHARGE_MERGE_FIELD = TWCS_MERGE_FIELD + ".StdCharge";
		
	/**
	 * Resolves to tWCS.RedCharge. A further tWCS.Charge column is declared below, and this class
	 * gives it no lowercase key of its own.
	 */
	public static final String TWCS_RED_CHARGE_MERGE_FIELD = TWCS_MERGE_FIELD + ".RedCharge";

	/**
	 * These three keys equal the tDCS keys string for string, so a key value alone does not
	 * identify which table it belongs to.
	 */
	public static final String TWCS_CONTRACT_YEAR = "contractyear";
	public static final String TWCS_STD_CHARGE = "stdcharge";
	public static final String TWCS_RED_CHARGE = "redcharge";

	// tDCS table
	public static final String TDCS_MERGE_FIELD = "tDCS";
	
	public static final String TDCS_CONTRACT_YEAR_MERGE_FIELD = TDCS_MERGE_FIELD + ".ContractYear";
			
	public static final String TDCS_STD_CHARGE_MERGE_FIELD = TDCS_MERGE_FIELD + ".StdCharge";
			
	public static final String TDCS_RED_CHARGE_MERGE_FIELD = TDCS_MERGE_FIELD + ".RedCharge";

	public static final String TDCS_CONTRACT_YEAR = "contractyear";
	public static final String TDCS_STD_CHARGE = "stdcharge";
	public static final String TDCS_RED_CHARGE = "redcharge";

	// tMVE table
	public static final String TMVE_MERGE_FIELD = "tMVE";
	
	/**
	 * Resolves to tMVE.ContractYear; together with tMVE.Charge it matches the two tMVE keys,
	 * contractyear and charge.
	 */
	public static final String TMVE_CONTRACT_YEAR_MERGE_FIELD = TMVE_MERGE_FIELD + ".ContractYear";

	// tMVE.Charge
	public static final String TMVE_CHARGE_MERGE_FIELD = TMVE_MERGE_FIELD + ".Charge";

	// tWCS.Charge
	public static final String TWCS_CHARGE_MERGE_FIELD = TWCS_MERGE_FIELD + ".Charge";

	// tDCS.Charge
	public static final String TDCS_CHARGE_MERGE_FIELD = TDCS_MERGE_FIELD + ".Charge";

	/**
	 * The key charge is also what the tWCS.Charge and tDCS.Charge suffixes give when lowercased,
	 * although only tMVE declares it.
	 */
	public static final String TMVE_CONTRACT_YEAR = "contractyear";
	public static final String TMVE_CHARGE = "charge";

	/**
	 * The changed and not-changed flags are two separate keys, and nothing in this class ties one
	 * to the other.
	 */
	public static final String CHAS_MVE_SCALE_CHANGED_MERGE_FIELD = "cHasMVEScaleChanged";

	public static final String CHAS_MVE_SCALE_NOT_CHANGED_MERGE_FIELD = "cHasMVEScaleNotChanged";

	/**
	 * The value has WD where the constant name has WDC: cHasWDScaleChanged.
	 */
	public static final String CHAS_WDC_SCALE_CHANGED_MERGE_FIELD = "cHasWDScaleChanged";

	public static final String CHAS_WDC_SCALE_NOT_CHANGED_MERGE_FIELD = "cHasWDScaleNotChanged";

	/**
	 * The only key here that starts with lowercase p.
	 */
	public static final String WATER_MARK = "pWaterMark";

	/**
	 * The three amendment dates have distinct values; the request and effective keys use the
	 * shortened form Amd, as in dAmdRequestDate and dAmdEffDate.
	 */
	public static final String AMENDMENT_DATE = "dAmendmentDate";

	public static final String AMENDMENT_REQUEST_DATE = "dAmdRequestDate";

	public static final String AMENDMENT_EFFECTIVE_DATE = "dAmdEffDate";
	
	public static final String CHAS_NO_GIFL_MERGE_FIELD = "cHasNoGIFL";
	
	public static final String CHAS_NO_VOL_CONTRIB_MERGE_FIELD = "cHasNoVolContrib";
	
	/**
	 * The only key here that starts with lowercase r.
	 */
	public static final String LIBR_REFERENCE_MERGE_FIELD = "rLIBRReference";
	
	public static final String CHAS_NO_MVE_AND_PERSIST_BONUS_MERGE_FIELD = "cHasNoMVEandPersistBonus";

	public static final String CIS_NOT_FLAT_SCALE_MERGE_FIELD = "cIsNotFlatScale";
	
	public static final String CLESS_AVG_TRAN_DEP_10K_MERGE_FIELD = "cLessAvgTranDep10k";
	
	/**
	 * The value dACSAdjustedAssetCharge is a separate key from the table column
	 * tACS.AdjustedAssetCharge, even though they share words.
	 */
	public static final String ACS_ADJUSTED_ASSET_CHARGE_MERGE_FIELD = "dACSAdjustedAssetCharge";
	
	public static final String CHAS_DMAP_MERGE_FIELD = "cHasDMAP";
	
	public static final String DMAP_DISCOUNT_MERGE_FIELD = "dDMAPDiscount";
	
	public static final String ANN_CHARGE_MERGE_FIELD = "dAnnContractCharge";
	
	public static final String AVE_REC_CON_PPT_MERGE_FIELD = "dAveRecConPPT";
	
	public static final String AVE_TRN_CON_PPT_MERGE_FIELD = "dAveTrnConPPT";
	
	public static final String AVG_INV_EXP_RATIO_MERGE_FIELD = "dAvgInvExpRatio";
	
	public static final String CONTRACT_ASSETS_MERGE_FIELD = "dContractAssets";
	
	public static final String FIRST_MONTH_CHARGE_MERGE_FIELD = "dFirstMonthCharge";
	
	public static final String PIN_POINT_FLAT_CHARGE_MERGE_FIELD = "dPinPointFlatCharge";
	
	public static final String PRICE_CREDITS_MERGE_FIELD = "dPriceCredits";
	
	public static final String TOT_REC_CONT_MERGE_FIELD = "dTotRecCont";
	
	public static final String TOT_TRN_CONT_MERGE_FIELD = "dTotTrnCont";
	
	public static final String WAIVER_AMOUNT_MERGE_FIELD = "dWaiverAmount";
	
	/**
	 * Two negative-looking keys appear further down, cHasNoPinpoint and cNotPinpoint, and they are
	 * different strings.
	 */
	public static final String HAS_PINPOINT_MERGE_FIELD = "cHasPinpoint";
	
	public static final String CPP_EMBEDED_MERGE_FIELD = "cPPEmbeded";

	public static final String CPP_WRAPPED_MERGE_FIELD = "cPPWrapped";
	
	public static final String FLAT_ASSET_PERCENT = "dFlatAssetPercent";

	public static final String WITHDRAWAL_SCALE_EFFECTIVE_DATE = "dWDEffDate";
	
	public static final String MVE_AMOUNT = "dMVEAmount";

	/**
	 * The wrapped amount dJHWrapAdj sits beside the flags cHasJHWrapAdjPos and cHasJHWrapAdjNeg,
	 * just as dJHEmbedAdj sits beside cHasJHEmbedAdjPos and cHasJHEmbedAdjNeg.
	 */
	public static final String WRAPPED_PRICING = "dJHWrapAdj";

	public static final String WRAPPED_PRICING_POSITIVE = "cHasJHWrapAdjPos";

	public static final String WRAPPED_PRICING_NEGATIVE = "cHasJHWrapAdjNeg";
	
	public static final String HAS_PERA = "cHasPERA";
	
	/**
	 * The PPT fee flags end in D and P, the same letters that end the tPFD and tPFP table names
	 * below.
	 */
	public static final String HAS_DOLLAR_BASED_PPT_FEE = "cHasPPTFeeD";
	
	public static final String HAS_ASSET_BASED_PPT_FEE = "cHasPPTFeeP";
	
	public static final String HAS_VARIABLE_GIFL = "cHasVariableGIFL";

	/**
	 * These table names are the prefixes of the dotted columns below, but those columns are
	 * written as full literals rather than concatenated from these constants.
	 */
	public static final String TBCS_MERGE_FIELD = "tBCS";
	public static final String TPFD_MERGE_FIELD = "tPFD";
	public static final String TPFP_MERGE_FIELD = "tPFP";

	/**
	 * Shares the suffix ContractAssets with tACS.ContractAssets, and both lowercase to
	 * contractassets, which this class declares only as TACS_CONTRACT_ASSETS.
	 */
	public static final String BASIC_ASSET_CHARGE_SCALE_CONTRACT_ASSETS = "tBCS.ContractAssets";
	
	/**
	 * The two charge columns are numbered, and their lowercase keys keep the digit, so
	 * BasicAssetCharge2 becomes basicassetcharge2.
	 */
	public static final String BASIC_ASSET_CHARGE_1 = "tBCS.BasicAssetCharge1";
	public static final String BASIC_ASSET_CHARGE_2 = "tBCS.BasicAssetCharge2";
	public static final String BASIC_ASSET_CHARGE_1_DESC = "basicassetcharge1";
	public static final String BASIC_ASSET_CHARGE_2_DESC = "basicassetcharge2";

	/**
	 * The key groupsize serves both tPFD.GroupSize and tPFP.GroupSize; the fee columns differ,
	 * with dollarfee for tPFD and percentfee for tPFP.
	 */
	public static final String PPT_FEE_DOLLAR_SCALE_GROUP_SIZE = "tPFD.GroupSize";
	public static final String PPT_FEE_DOLLAR_SCALE_FEES = "tPFD.DollarFee";
	public static final String PPT_FEE_PCT_SCALE_GROUP_SIZE = "tPFP.GroupSize";
	public static final String PPT_FEE_PCT_SCALE_FEES = "tPFP.PercentFee";
	public static final String PPT_FEE_SCALE_GROUP_SIZE = "groupsize";
	public static final String PPT_FEE_SCALE_DOLLAR_FEE = "dollarfee";
	public static final String PPT_FEE_SCALE_PCT_FEE = "percentfee";
		
	/**
	 * The line number is part of each value, so every address line needs its own constant.
	 */
	public static final String D_ADDR_LINE_1 = "dAddrLine1";
	public static final String D_ADDR_LINE_2 = "dAddrLine2";
	public static final String D_ADDR_LINE_3 = "dAddrLine3";
	
	public static final String D_STATE_CODE = "dStateCode";
	public static final String D_CAR_NAME = "dCARFullName";
	public static final String D_CAR_PHONE = "dCARPhoneExt";
	public static final String D_TRUSTEE_NAME = "dTrusteeName";
	
	public static final String EMBEDDED_ASSET_CHARGE = "dJHEmbedAdj";
	
	public static final String MAILING_ADDRESS = "dMailingAddress";
	
	public static final String HAS_BASE_ASSET_SCALE = "cHasBaseAssetScale";
	
	public static final String EMBEDDED_ASSET_CHARGE_POS = "cHasJHEmbedAdjPos";
	public static final String EMBEDDED_ASSET_CHARGE_NEG = "cHasJHEmbedAdjNeg";
	
	public static final String CONDITIONAL_CHARGE = "dConditionalCharge";
	
	public static final String HAS_ANNUAL_FLAT_DOLLAR_CHARGE = "cHasAnnualFlatDollarCharge";
	
	/**
	 * cHasPriceCredits has related but separate strings: cHasNoPriceCredits, cHasPriceCreditsEmbed
	 * and the amount dPriceCredits.
	 */
	public static final String HAS_PRICE_CREDIT = "cHasPriceCredits";

	public static final String BAC_RATE = "dBACRate";
	
	public static final String BASE_ASSET_CHARGE_OF_FIRST_BAND = "dBCSAssetCharge";
	
	/**
	 * Under String.startsWith, both this and STATE:ALL match the prefix STATE:, and only equals
	 * tells them apart.
	 */
	public static final String REFERENCE_VARIABLE_STATE = "STATE:SC";
	
	public static final String SUM_ABC = "dSumABC";
	
	/**
	 * dMVECharge and dMVEAMDCharge differ by an uppercase AMD, while MVE_AMD_PERCENTAGE uses the
	 * mixed-case Amd in dMVEAmdPercentage.
	 */
	public static final String MVE_CHARGE = "dMVECharge";
	
	public static final String MVE_AMD_CHARGE = "dMVEAMDCharge";
	
	public static final String HAS_CONDITONAL_CHARGE = "cHasConditionalCharge";
	
	/**
	 * cHasNoWaiver and cHasWaiver are separate keys; the ADJ waiver keys below order their words
	 * differently, as in cHasADJWaiver and cHasNoWaiverADJ.
	 */
	public static final String HAS_NO_WAIVER = "cHasNoWaiver";
	
	public static final String HAS_WAIVER = "cHasWaiver";
	
	public static final String HAS_NO_PRICE_CREDIT = "cHasNoPriceCredits";
	
	public static final String HAS_PRICE_CREDIT_EMBEDDED = "cHasPriceCreditsEmbed";
	
	public static final String HAS_NO_PINPOINT = "cHasNoPinpoint";
	
	/**
	 * Differs from cHasReducedScale only by the No after Has.
	 */
	public static final String HAS_NO_REDUCED_SCALE = "cHasNoReducedScale";
	
	public static final String MVE_AMD_PERCENTAGE = "dMVEAmdPercentage";

	public static final String CNOT_PINPOINT = "cNotPinpoint";
	
	/**
	 * 
	 * Has MVESchedule
	 * 
	 */
	public static final String CHASMVE_SCALE = "cHasScaleMVE";

	/**
	 * 
	 * Has WithdrawalScale
	 * 
	 */
	public static final String CHASWDS_SCALE = "cHasScaleWDS";

	/**
	 * 
	 * Has ReductionScale
	 * 
	 */
	public static final String CHASCRS_SCALE = "cHasScaleCRS";

	/**
	 * 
	 * ADJWaiver Amount
	 * 
	 */
	public static final String ADJ_WAIVER_AMOUNT = "dADJWaiverAmount";

	/**
	 * 
	 * Has ADJWaiver
	 * 
	 */
	public static final String CHASADJWAIVER = "cHasADJWaiver";

	/**
	 * 
	 * Has no ADJWaiver
	 * 
	 */
	public static final String CHASNOWAIVERADJ = "cHasNoWaiverADJ";

	/**
	 * 
	 * Maximum ADJ of Asset Band
	 * 
	 */
	public static final String DMAX_ADJ_ASSET_BAND = "dMaxADJAssetBand";

	/**
	 * 
	 * Maximum of Asset Band
	 * 
	 */
	public static final String DMAX_ASSET_BAND = "dMaxAssetBand";

	/**
	 * 
	 * Has a one-column BAC scale
	 * 
	 */
	public static final String CHAS_BAC_ONE_COLUMN = "cHasBACOneColumn";

	/**
	 * 
	 * Has a two-column BAC scale
	 * 
	 */
	public static final String CHAS_BAC_TWO_COLUMN = "cHasBACTwoColumn";

	/**
	 * 
	 * Has no MVE
	 * 
	 */
	public static final String CHAS_NO_MVE = "cHasNoMVE";

	/**
	 * 
	 * Has fixed Elements
	 * 
	 */
	public static final String CHAS_FIXED_ELEMENTS = "cHasFixedElements";

	/**
	 * 
	 * DB Charge Back
	 * 
	 */
	public static final String DB_CHARGE_BACK = "dDBChargeback";

	/**
	 * 
	 * This category is GIFL version 1.
	 * 
	 */
	public static final String CHASGIFLV1 = "cHasGIFLv1";

	/**
	 * 
	 * This category is GIFL version 2.
	 * 
	 */
	public static final String CHASGIFLV2 = "cHasGIFLv2";

	/**
	 * 
	 * This category is GIFL version 3.
	 * 
	 */
	public static final String CHASGIFLV3 = "cHasGIFLv3";

	/**
	 * 
	 * Has 13 months.
	 * 
	 */
	public static final String CHAS_13_MONTHS = "cHas13Months";

	/**
	 * 
	 * Not 13 months.
	 * 
	 */
	public static final String CNOT_13_MONTHS = "cNot13Months";

	/**
	 * 
	 * Has class 0.
	 * 
	 */
	public static final String CHAS_CLASS_0 = "cHasClass0";

	/**
	 * 
	 * Has class 1.
	 * 
	 */
	public static final String CHAS_CLASS_1 = "cHasClass1";

	/**
	 * 
	 * Has class 0 or class 1.
	 * 
	 */
	public static final String CHAS_CLASS_0_OR_1 = "cHasClass0or1";

	/**
	 * 
	 * Has class 1-9.
	 * 
	 */
	public static final String CHAS_CLASS_1TO9 = "cHasClass1-9";

	/**
	 * 
	 * Has class 2-9.
	 * 
	 */
	public static final String CHAS_CLASS_2TO9 = "cHasClass2-9";

	/**
	 * 
	 * JH fund revenue
	 * 
	 */
	public static final String JH_FUND_REV = "dJHFundRev";

	/**
	 * 
	 * JH total revenue
	 * 
	 */
	public static final String JH_TOTAL_REV = "dJHTotalRev";

	/**
	 * 
	 * Has JHI increase.
	 * 
	 */
	public static final String CHAS_JHI_INCREASE = "cHasJHIIncrease";

	/**
	 * 
	 * Has no JHI increase.
	 * 
	 */
	public static final String CHAS_NO_JHI_INCREASE = "cHasNoJHIIncrease";

	/**
	 * 
	 * JHI increase value.
	 * 
	 */
	public static final String JHI_INCREASE_VALUE = "dJHIIncreaseValue";
	
	/**
	 * cHasSVGIF and cHasNoSVGIF differ only by the No after Has, and this class declares no
	 * d-prefixed value key for SVGIF.
	 */
	public static final String CHAS_SVGIF = "cHasSVGIF";
	
	public static final String CHAS_NO_SVGIF = "cHasNoSVGIF";
}
