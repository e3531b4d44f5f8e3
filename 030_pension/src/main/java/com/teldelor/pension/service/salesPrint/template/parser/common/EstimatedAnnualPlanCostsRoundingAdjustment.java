package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.SupplementalInformationGuideParser;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class to handle adjustments for rounding. Intended to be used for a single
 * call to {@link #adjust()}.
 */
public class EstimatedAnnualPlanCostsRoundingAdjustment {

    private static final Logger LOGGER = Logger.getLogger(EstimatedAnnualPlanCostsRoundingAdjustment.class);

    private static final int PRECISION = 2;

    /**
     * Each constant computes one amount. A constant with a map key keeps its value as formatted
     * text in the calculation map under that key. A constant without one keeps its value in
     * parameterMap.
     */
    public static enum Parameter {
        /**
         * Enum defining C1 (record keeping fee) in the Supplemental Info Guide.
         */
        ESTIMATED_COST_RECORDKEEPING("PP_ECRK") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType) throws DataParsingException {
                // Each part is rounded to two places before adding, so the total equals the sum of
                // the shown parts. For example, 1.005 + 1.005 gives 1.01 + 1.01 = 2.02, where
                // rounding the sum would give 2.01.
                return SupplementalInformationGuideParser.getPinPointChargesDeductible(adj.mqBean, documentType).setScale(PRECISION, RoundingMode.HALF_UP).add(
                        SupplementalInformationGuideParser.getPinPointInvestmentRelatedRevenue(adj.mqBean).setScale(PRECISION, RoundingMode.HALF_UP));
            }
        },
        /**
         * Enum defining C1 (record keeping fee) in the Supplemental Info Guide for an MPF (excludes
         * the annualized participant fee charge).
         */
        ESTIMATED_COST_RECORDKEEPING_MPF {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType) throws DataParsingException {
                return SupplementalInformationGuideParser.getPinPointChargesDeductible(adj.mqBean, documentType).setScale(PRECISION, RoundingMode.HALF_UP).add(
                        SupplementalInformationGuideParser.getPinPointInvestmentRelatedRevenue(adj.mqBean).setScale(PRECISION, RoundingMode.HALF_UP))
                        .subtract(
                                new BigDecimal(Float.toString(DocumentParserRules.getAnnualizedParticipantFee(adj.mqBean, documentType)))
                                        .setScale(PRECISION, RoundingMode.HALF_UP));
            }
        },
        /**
         * Enum defining amount required to support account balances in the Supplemental Info Guide
         * (the total for current offer).
         */
        JH_REQUIRED_REVENUE("AB_JHRKS_CURRENT") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                return new BigDecimal(DetailsOfEstimatedAnnualPlanCosts.getJHRPSAssetBasedCurrent(adj.mqBean, adj.mapForCalculation));
            }
        },
        /**
         * Enum defining amount required to support account balances in the Supplemental Info Guide
         * (the total for offer after fee waiver).
         */
        JH_REQUIRED_REVENUE_AFTER_WAIVER("AB_JHRKS_AFTER_WAIVER") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                return new BigDecimal(DetailsOfEstimatedAnnualPlanCosts.getJHRPSAssetBasedAfterWaiver(adj.mqBean, adj.mapForCalculation));
            }
        },
        /**
         * Enum defining amount in the Summary of Estimated Annual Plan Costs for the
         * asset-based service component (the total for current offer).
         */
        // note there is no point ensuring precision on this value since it is never used
        SUMMARY("AB_CURRENT_TOTAL") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                // This fills the calculation map with the summary section data and returns null,
                // so getValue reads this amount from the map under its key.
                SummaryofEstimatedAnnualPlanCosts.setEstimatedAnnualPlanCostsSectionData(adj.mqBean, adj.mapForCalculation, documentType, adj.requestData);
                return null;
            }
        },
        /**
         * Enum defining amount in the Summary of Estimated Annual Plan Costs for the (C1) Annual
         * Contract Level Charge in the asset-based service component (the total for current offer).
         */
        CONTRACT_LEVEL_CHARGE("AB_CURRENT_CLC") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                return new BigDecimal(SummaryofEstimatedAnnualPlanCosts.getPlanServicesAssetBasedCost(adj.mqBean, adj.mapForCalculation, adj.requestData));
            }
        },
        /**
         * Enum defining amount in the SIG for the (C1) Contract Level Charge in the asset-based
         * service component (the total for current offer).
         */
        CONTRACT_LEVEL_CHARGE_IN_SIG() {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                // This is the same computation as CONTRACT_LEVEL_CHARGE. Without a map key,
                // though, the result is kept in parameterMap, apart from AB_CURRENT_CLC.
                return CONTRACT_LEVEL_CHARGE.initialize(adj, documentType);
            }
        },
        /**
         * Enum defining amount in the Summary of Estimated Annual Plan Costs for the
         * asset-based service component (the total for offer after fee waiver).
         */
        // note there is no point ensuring precision on this value since it is never used
        SUMMARY_AFTER_WAIVER("AB_AFT_WAIVER_TOTAL") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                SummaryofEstimatedAnnualPlanCosts.setEstimatedAnnualPlanCostsSectionData(adj.mqBean, adj.mapForCalculation, documentType, adj.requestData);
                return null;
            }
        },
        /**
         * Enum defining amount in the Summary of Estimated Annual Plan Costs for the (C1) Annual
         * Contract Level Charge in the asset-based service component (the total for offer after
         * fee waiver).
         */
        CONTRACT_LEVEL_CHARGE_AFTER_WAIVER("AB_AFT_WAIVER_CLC") {
            protected BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType)
                    throws DataParsingException {
                return new BigDecimal(SummaryofEstimatedAnnualPlanCosts.getPlanServicesAssetBasedCostAfterWaiver(adj.mqBean, adj.mapForCalculation, adj.requestData));
            }
        },
        ;

        private final String mapKey;

        private Parameter() {
            this(null);
        }

        private Parameter(String valueMapKey) {
            mapKey = valueMapKey;
        }

        /**
         * One trailing "%" is stripped before parsing, so "12.50%" parses as 12.50. Any other
         * non-numeric text throws NumberFormatException.
         */
        private static BigDecimal parseValue(String value) {
            return new BigDecimal(StringUtils.removeEnd(value, "%"));
        }

        private static String formatValue(BigDecimal value) {
            return DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(value);
        }

        private BigDecimal getValue(EstimatedAnnualPlanCostsRoundingAdjustment adj, String documentType) throws DataParsingException {
            // The value is computed only when it is not already stored. containsKey also sees the
            // caller's map, so a value the caller already supplied under the key is never
            // recomputed.
            if ((mapKey != null && !adj.mapForCalculation.containsKey(mapKey) && !adj.parameterMap.containsKey(this)) || (mapKey == null && !adj.parameterMap.containsKey(this))) {
                BigDecimal initValue = initialize(adj, documentType);
                // A null result means initialize stored the value in the map itself. Otherwise the
                // value is rounded to two places before storing, so values kept in parameterMap
                // always pass checkPrecision.
                if (initValue != null) {

					// quick safeguard against calculation error
					initValue = initValue.setScale(PRECISION, RoundingMode.HALF_UP);

					if (mapKey == null) {
						adj.parameterMap.put(this, initValue);
					} else {
						adj.mapForCalculation.put(mapKey, formatValue(initValue));
					}

				}

			}
			// parameterMap takes precedence. Otherwise the formatted string in the map is parsed
			// back.
			return adj.parameterMap.containsKey(this) ? adj.parameterMap.get(this) : parseValue((String) adj.mapForCalculation.get(mapKey));
		}

		/**
		 * Do the necessary initialization.
		 * 
		 * @param adjustment
		 *            the adjustment object
		 * @param documentType
		 *            the document type
		 * @return the value to initialize with, or {@code null} if the adjustment object has
		 *         stored it elsewhere, e.g. in the map for calculation
		 * @throws DataParsingException a data parsing error occurred
		 */
		protected abstract BigDecimal initialize(EstimatedAnnualPlanCostsRoundingAdjustment adjustment, String documentType) throws DataParsingException;
    }

    /**
     * This is an overlay on the caller's map. Writes to keys the caller's map already holds go
     * straight into it, and other keys stay in this map only. Reads prefer this map's own entry.
     */
    private static class ProtectionMap extends LinkedHashMap<String, Object> {
        
		private static final long serialVersionUID = 1L;
		
		private final LinkedHashMap<String, Object> protectedMap;

        private ProtectionMap(final LinkedHashMap<String, Object> protectedMap) {
            super();
            this.protectedMap = protectedMap;
        }

        public Object put(final String key, final Object value) {
            if (this.protectedMap.containsKey(key)) {
                return this.protectedMap.put(key, value);
            }
            else {
                return super.put(key, value);
            }
        }

        public Object get(final Object key) {
            Object readOnlyValue = this.protectedMap.get(key);
            if (super.containsKey(key)) {
                Object mutableValue = super.get(key);

                // If a key is present in both maps, the two values must be equal; otherwise
                // reading it throws IllegalStateException.
                if (this.protectedMap.containsKey(key)) {

                    // ensure that the read-only has not been overwritten
                    if (!readOnlyValue.equals(mutableValue)) {
                        throw new IllegalStateException("Value of " + key + " has different value, " + mutableValue + " than before, " + readOnlyValue);
                    }

                }

                return mutableValue;
            }
            return readOnlyValue;
        }

        public boolean containsKey(final Object key) {
            return this.protectedMap.containsKey(key) || super.containsKey(key);
        }

    }

    private final MessageBean mqBean;
    private final ProtectionMap mapForCalculation;
    private final EnumMap<Parameter, BigDecimal> parameterMap;
    private final String documentType;
    private final SalesPrintRequestData requestData;
    /**
     * This flag is set in a finally block, so adjust() can run at most once, even if the first run
     * threw.
     */
    private boolean isClosed;

    /**
     * @param mqBean
     *            mqBean
     * @param readOnlyMap
     *            the valueMap
     * @param authoritativeDocumentType
     *            the document type
     * @param requestData
     *            the sales print request data
     */
    public EstimatedAnnualPlanCostsRoundingAdjustment(final MessageBean mqBean, final LinkedHashMap<String, Object> readOnlyMap, String authoritativeDocumentType, final SalesPrintRequestData requestData) {
        super();
        this.mqBean = mqBean;
        this.mapForCalculation = new ProtectionMap(readOnlyMap);
        this.parameterMap = new EnumMap<Parameter, BigDecimal>(Parameter.class);
        this.documentType = authoritativeDocumentType;
		this.requestData = requestData;
    }

    /**
     * Check for total value of rounding differences in the parameters of the "Estimated Annual
     * Plan Costs" section and possibly adjust the values accordingly so that the rounded
     * calculations do not deviate from the authoritative document totals.
     * @throws DataParsingException a data parsing error occurred
     */
    public EnumMap<Parameter, BigDecimal> adjust() throws DataParsingException {

        if (isClosed) {
            throw new IllegalStateException("Adjustment has already been performed.");
        }

        try {

            String productId = this.mqBean.getStringValue("PRODID");
			// DB06 and DBNY06 products get no adjustment and an empty result. A null PRODID throws
			// here.
			boolean isDb = productId.equalsIgnoreCase("DB06") || productId.equalsIgnoreCase("DBNY06");
			if (isDb) {
				return new EnumMap<Parameter, BigDecimal>(Parameter.class);
			}

			// MPF plan types use the figure that excludes the annualized participant fee.
			final Parameter ecrParm = "MPF".equalsIgnoreCase(this.mqBean.getStringValue("PFTYP")) ? Parameter.ESTIMATED_COST_RECORDKEEPING_MPF
					: Parameter.ESTIMATED_COST_RECORDKEEPING;

			// there are some intermediate values that we can ignore, this is nearly
			// equivalent to ignoring the SUMMARY
			adjustWithParameters("SIG", ecrParm, Parameter.JH_REQUIRED_REVENUE, Parameter.JH_REQUIRED_REVENUE_AFTER_WAIVER);
			
			return parameterMap;
        }
        finally {
            isClosed = true;
        }

    }

    /**
     * This makes match agree with authority by adding the difference authority − match to every
     * adjustable parameter among match and dependencies. The authority is evaluated for
     * authoritativeDocumentType ("SIG" from adjust()), and the others for this.documentType.
     */
    private void adjustWithParameters(final String authoritativeDocumentType, final Parameter authority, final Parameter match, final Parameter... dependencies) throws DataParsingException {

        final EnumSet<Parameter> dependencySet = EnumSet.noneOf(Parameter.class);

        buildDependencySet(dependencySet, match);
        // match is always evaluated and precision-checked, even when it is not adjustable.
        // Dependencies that are not adjustable are never evaluated.
        checkPrecision(match, this.documentType);

        for (final Parameter dependency : dependencies) {
            if (buildDependencySet(dependencySet, dependency)) {
                checkPrecision(dependency, this.documentType);
            }
        }

        // With nothing adjustable, the authority is not computed at all.
        if (!dependencySet.isEmpty()) {

            checkPrecision(authority, authoritativeDocumentType);

            final BigDecimal matchValue = match.getValue(this, this.documentType);
            // For example, an authority of 1234.57 against a match of 1234.55 gives 0.02. That
            // difference is added to each adjustable parameter, so the match then reads 1234.57.
            final BigDecimal roundingDifference = authority.getValue(this, authoritativeDocumentType).subtract(matchValue);

            if (roundingDifference.signum() != 0) {

                // fudge the values
                for (Parameter dependency : dependencySet) {
                    String documentKey = dependency.mapKey;
                    if (documentKey != null) {
                    	// The key is already in the caller's map (see buildDependencySet), so
                    	// ProtectionMap writes the adjusted value straight into it.
                    	this.mapForCalculation.put(documentKey,
                                Parameter.formatValue(Parameter.parseValue((String) this.mapForCalculation.get(documentKey)).add(roundingDifference)));
                    } else {
                        // The value is present here because checkPrecision has already stored it
                        // via getValue.
                        this.parameterMap.put(dependency, this.parameterMap.get(dependency).add(roundingDifference));
                    }
                }
                if (LOGGER.isEnabledFor(Level.WARN)) {
                    LOGGER.warn("spaRoundingAdjustment={" + "field:" + match + "," + "proposal:" + mqBean.getStringValue("PROPNO") + "," + "adjustment:" + roundingDifference.toPlainString()
                            + "," + "original:" + matchValue.toPlainString() + "}");

                }
            }

        }

    }

    private void checkPrecision(Parameter parm, String documentType) throws DataParsingException {
        final BigDecimal value = parm.getValue(this, documentType);
        // A value such as 12.345 (scale 3) throws, because the difference arithmetic assumes at
        // most two decimal places.
        if (value.scale() > PRECISION) {
            throw new IllegalStateException("Not expecting " + parm.toString() + " to have precision exceeding " + PRECISION + ": " + value.toPlainString());
        }
    }

    /**
     * A parameter is adjustable when it has no map key or its key already exists in the caller's
     * map. Keys that are only computed during this adjustment are left alone. The method returns
     * whether the parameter was added.
     */
    private boolean buildDependencySet(EnumSet<Parameter> dependencySet, Parameter parm) {
        String key = parm.mapKey;
        if (key == null || this.mapForCalculation.protectedMap.containsKey(key)) {
            dependencySet.add(parm);
            return true;
        }
        return false;
    }

}
