/*
 * Turns one ContractContext into the named values a contract print template merges: strings,
 * yes/no flags, row lists and signature image bytes. Each @MergeField getter reads the shared
 * context, and a few call the fee service through FeeServiceDelegate. getDataMap finds the
 * annotated public methods by reflection, invokes each with no arguments and keys the result by
 * its merge name in lower case. The contract rate class and the simple-average fee rates are
 * fetched once and cached back on the context, so getters can run in any order and still reuse
 * them. A ContractDataException from a getter for missing required data reaches the caller
 * unwrapped; other failures arrive as SystemException.
 */
package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.annotation.MergeField;
import com.teldelor.pension.service.contractprint.constants.Constants;
import com.teldelor.pension.service.contractprint.util.DataFormatter;
import com.teldelor.pension.service.fee.util.Constants.ContractAdminFeeType;
import com.teldelor.pension.service.fee.util.Constants.SENDServiceItem;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.valueobject.ContractClass;
import com.teldelor.pension.service.fee.valueobject.ContractFee;
import com.teldelor.pension.service.template.util.BasicAssetCharge;
import com.teldelor.pension.service.template.util.ChargeReductionScale;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.ContractPrintServiceUtility;
import com.teldelor.pension.service.template.util.WithdrawalDiscontinuanceScaleUtility;
import com.teldelor.pension.util.ArrayUtility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ContractPrintData {

    /**
     * Only state of the object. Every getter reads from it, and getContractRateType and
     * calculateSimpleAverageRates write fee results back into it as a cache.
     */
    private ContractContext contractContext = null;

    /**
     * Passed as the value part of each ContractDataException for a missing field, and the starting
     * value of the joined mailing address.
     */
    private static final String EMPTY = "";

    /**
     * Marker compared case-insensitively with trimmed charge cells of the basic asset charge rows
     * to find the waived band.
     */
    private static final String WAIVED = "Waived";

    private static final Logger logger = Logger.getLogger(ContractPrintData.class);

    /**
     * Keeps the reference as given, with no null check; every getter dereferences it, so a null
     * context fails on first use.
     */
    public ContractPrintData(ContractContext contractContext) {
        this.contractContext = contractContext;

    }

    /**
     * This method will fetch contract holder name from the following location
     * in order and return the first found value- dContractHolder -->
     * dLegalName1+dLegalName2--> dLongName1+dLongName2
     * 
     * @return
     * @throws ContractDataException
     */
    @MergeField(name = "dContractHolder")
    public String getContractHolder() throws ContractDataException {

        // Order of preference: the explicit holder, then legal names 1 and 2, then long names 1
        // and 2. For example, a blank holder, legal name 1 "Alpha Plan " and a null legal name 2
        // give "Alpha Plan" + " " + "" and the final trim returns "Alpha Plan".
        String contractHolder;

        if (StringUtils.isNotBlank(contractContext.getContractHolder())) {
            contractHolder = StringUtils.trimToEmpty(contractContext.getContractHolder());
        }
        else if (StringUtils.isNotBlank(contractContext.getLegalName1())) {
            contractHolder = StringUtils.trimToEmpty(contractContext.getLegalName1()) + " "
                    + StringUtils.trimToEmpty(contractContext.getLegalName2());
        }
        else if (StringUtils.isNotBlank(contractContext.getLongName1())) {
            contractHolder = StringUtils.trimToEmpty(contractContext.getLongName1()) + " "
                    + StringUtils.trimToEmpty(contractContext.getLongName2());
        }
        else {
            contractHolder = null;
            // Thrown rather than returning blank, so getDataMap stops and the caller learns which
            // required merge field was missing.
            throw new ContractDataException("dContractHolder", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        }
        // The final trim drops the separator space when the second name part is empty.
        return StringUtils.trimToEmpty(contractHolder);
    }

    @MergeField(name = "dContractNumber")
    public Integer getContractNumber() {
        // Returned as the boxed Integer from the context, so a missing id reaches the template as
        // null rather than failing here.
        return contractContext.getContractId();
    }

    @MergeField(name = "dEACRate")
    public String getEacRate() {
        // The rate is rendered through the shared three-decimal percentage pattern, as most
        // percentage fields in this class are.
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext
                .getEacRate(), DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);

    }

    @MergeField(name = "dContractEffDate")
    public String getContractEffDate() {
        // A null effective date would make the format call throw; this field has no blank
        // fallback.
        Date contractEffDate = contractContext.getEffectiveDate();
        return Constants.DATE_FORMAT.format(contractEffDate);
    }

    @MergeField(name = "dMVEPeriod")
    public String getMvePeriod() {
        // Result is the recovery period still left at the effective date, in contract years.
        BigDecimal mveContractYearScale = BigDecimal.ZERO;
        BigDecimal mvePeriod = BigDecimal.ZERO;
        // Date.equals compares exact instants, so dates on the same day but with different times
        // count as different and take the age-based branch.
        if (!contractContext.getEffectiveDate().equals(contractContext.getContractEffDate())) {
            // The age from the contract start to the effective date is taken off the recovery
            // period. Example: period 5 and age 2.25 give 2.75; period 5 and age 6 give -1, which
            // the next check raises to 0.
            mveContractYearScale = ContractPrintServiceUtility.getContractAge(contractContext.getContractEffDate(),
                    contractContext.getEffectiveDate());
            mvePeriod = new BigDecimal(contractContext.getMveRecoveryPeriod().intValue())
                    .subtract(mveContractYearScale);
            if (mvePeriod.compareTo(BigDecimal.ZERO) < 0) {
                mvePeriod = BigDecimal.ZERO;
            }
        }
        else {
            // When the effective date is the contract start, nothing has elapsed, so the whole
            // recovery period applies.
            mvePeriod = new BigDecimal(contractContext.getMveRecoveryPeriod().intValue());
        }
        // The remainder is rounded up to two places before the whole-number test below.
        mvePeriod = DataFormatter.formatDecimalRoundUp(mvePeriod, 2);
        int mvePeriodInYear = mvePeriod.intValue();
        // Whole numbers print without decimals and fractional ones keep them. Example: 3.00 prints
        // "3", 2.75 prints "2.75".
        if (mvePeriod.subtract(new BigDecimal(mvePeriodInYear)).compareTo(BigDecimal.ZERO) > 0) {
            return String.valueOf(mvePeriod);
        }
        else {
            return String.valueOf(mvePeriodInYear);
        }
    }

    @MergeField(name = "dPlanName")
    public String getPlanName() throws ContractDataException {
        // A blank plan name falls back to the holder name, using the same lookup order as
        // dContractHolder.
        String planName = "";
        if (StringUtils.isBlank(contractContext.getPlanName())) {
            try {
                planName = getContractHolder();
            }
            catch (ContractDataException e) {
                // The holder's exception is replaced so the reported field is dPlanName, the field
                // the template asked for.
                throw new ContractDataException("dPlanName", EMPTY,
                        ContractDataException.ReasonCode.MISSING_FIELD);
            }
        }
        else {
            planName = contractContext.getPlanName();
        }
        return planName;
    }

    @MergeField(name = "dPlanSponsorName")
    public String getPlanSponsorName() throws ContractDataException {
        // Required field: blank or null stops the merge through getValue; otherwise the value is
        // trimmed.
        if (StringUtils.isBlank(contractContext.getPlanSponsorName())) {
            throw new ContractDataException("dPlanSponsorName", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        }
        return contractContext.getPlanSponsorName().trim();
    }

    @MergeField(name = "dStateName")
    public String getStateName() throws ContractDataException {
        // Required in the same way as the sponsor name.
        if (StringUtils.isBlank(contractContext.getStateName())) {
            throw new ContractDataException("dStateName", EMPTY,
                    ContractDataException.ReasonCode.MISSING_FIELD);
        }
        return contractContext.getStateName().trim();
    }

    @MergeField(name = "dGenerationDate")
    public String getGenerationDate() {
        // Uses the current clock at merge time, not a context date, so two runs of the same
        // contract can differ.
        return Constants.DATE_FORMAT.format(new Date());
    }

    @MergeField(name = "dApolloBusDate")
    public String getApolloBusDate() {
        String apolloRunDate = "";
        // A null run date gives an empty field instead of an exception.
        if (contractContext.getApolloRunDate() != null) {
            apolloRunDate = Constants.DATE_FORMAT.format(contractContext.getApolloRunDate());
        }
        return apolloRunDate;
    }

    @MergeField(name = "dAssetAdjust")
    public String getAssetAdjust() {
        // Printed with six decimals, unlike the three-decimal percentages elsewhere.
        return DataFormatter.formatdoubleWithPattern(contractContext.getAssetAdjust(),
                DataFormatter.NUMBER_FORMAT_6_DECIMAL);
    }

    @MergeField(name = "dAssetFeeCode")
    public String getAssetFeeCode() {
        // Only a non-blank code is trimmed; null or whitespace-only values are returned unchanged.
        String assetFeeCode = contractContext.getAssetFeeCode();
        if (StringUtils.isNotBlank(assetFeeCode)) {
            assetFeeCode = assetFeeCode.trim();
        }
        return assetFeeCode;
    }

    @MergeField(name = "dGIFLVersion")
    public String getGiflVersion() {
        String giflVersion = "";

        // A version prints only when it is non-blank and the GIFL code is not exactly "F"; a null
        // code passes this test.
        if (StringUtils.isNotBlank(contractContext.getGiflVersion())
                && !StringUtils.equals("F", contractContext.getGiflCode())) {
            // Drops the first two characters and prefixes "V", for example "ab2" becomes "V2". The
            // version must have at least two characters or substring throws. The three cHasGIFLv
            // flags compare against this result.
            giflVersion = "V" + contractContext.getGiflVersion().substring(2);
        }

        return giflVersion;
    }

    @MergeField(name = "dMVEPercentage")
    public String getMVEPercentage() {
        String mvePercentageValue = "";
        // Both amounts must be positive, so zero or negative input leaves the field empty and no
        // division by zero can occur.
        if (contractContext.getMveAmount().compareTo(BigDecimal.ZERO) > 0
                && contractContext.getExpectedTransferDepositAmt().compareTo(BigDecimal.ZERO) > 0) {
            // Divides to ten places with HALF_UP, then scales to a percentage. Example: 1500 over
            // 60000 is 0.025, times 100 is 2.5, cut to three places before the percentage symbol
            // is appended.
            BigDecimal mvePercentage = contractContext.getMveAmount().divide(
                    contractContext.getExpectedTransferDepositAmt(), 10, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("100"));
            mvePercentageValue = DataFormatter.formatDecimalTruncated(mvePercentage, 3)
                    .toString()
                    + DataFormatter.PERCENTAGE_SYMBOL;
        }

        return mvePercentageValue;
    }

    @MergeField(name = "cHasSVF")
    public boolean getCHasSVF() {
        return contractContext.isHasSVF();
    }

    @MergeField(name = "cHasGIA")
    public boolean getCHasGia() {
        return contractContext.isGIA();
    }

    @MergeField(name = "cHasGIFL")
    public boolean getCHasGifl() {
        return contractContext.isGifl();
    }

    @MergeField(name = "cHasMVE")
    public boolean getCHasMve() {

        // MVE applies while the contract's age is still within the recovery period and the
        // indicator is "Y".
        BigDecimal mveContractYearScale = BigDecimal.ZERO;
        boolean hasMve = false;
        BigDecimal mvePeriod = new BigDecimal(contractContext.getMveRecoveryPeriod().intValue());

        if (!contractContext.getEffectiveDate().equals(contractContext.getContractEffDate())) {
            mveContractYearScale = ContractPrintServiceUtility.getContractAge(contractContext.getContractEffDate(),
                    contractContext.getEffectiveDate());
            // The boundary counts as inside: an age exactly equal to the period still qualifies.
            // Example: period 3 with age 3 gives true, age 3.5 gives false.
            hasMve = mveContractYearScale.compareTo(mvePeriod) <= 0 ? true : false;
        }
        else {
            // At the contract start no time has elapsed, so the period has not run out.
            hasMve = true;
        }
        // Both conditions are needed; the indicator must be exactly "Y", so "y" or null gives
        // false.
        return "Y".equals(contractContext.getMveIndicator()) && hasMve ? true : false;
    }

    @MergeField(name = "cHasVolContrib")
    public boolean getCHasVolContrib() {
        return contractContext.isHasVolContrib();
    }

    @MergeField(name = "cHasAssetScaleNotFlat")
    public boolean getCHasAssetScaleNotFlat() {
        // True when a fee adjustment scale exists and its positive percentages are not all the
        // same value.
        return getCHasAssetScale() && !getCHasFlatScale();
    }

    @MergeField(name = "cHasMVEorPersistBonus")
    public boolean getCHasMVEorPersistBonus() {
        // Either a persistency bonus flag or a live MVE (see getCHasMve) turns this on.
        return getCHasPersistBonus() || getCHasMve();
    }

    @MergeField(name = "cPPEmbeded")
    public boolean getCPPEmbeded() {
        return contractContext.iscPPEmbeded();
    }

    @MergeField(name = "cPPWrapped")
    public boolean getCPPWrapped() {
        return contractContext.iscPPWrapped();
    }

    @MergeField(name = "cHasFlatScale")
    public boolean getCHasFlatScale() {
        // Summed over every row so an all-zero scale can be recognised even when it has rows.
        BigDecimal featureFeePct = BigDecimal.ZERO;
        boolean isNonZeroValuesSame = true;
        List<BigDecimal> featureFeePctList = new ArrayList<BigDecimal>();
        // The contract-level adjustment list wins whenever it has rows; the product-level list is
        // only a fallback. Several getters below choose between these two lists in the same way.
        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            List<ChargeReductionScale> acsContractFeeAdjustmentList = contractContext
                    .getAcsContractFeeAdjustmentList();

            for (ChargeReductionScale chargeReductionScale : acsContractFeeAdjustmentList) {
                featureFeePct = featureFeePct.add(chargeReductionScale.getFeatureFeePct());
                // Only positive percentages take part in the sameness test; zero and negative rows
                // are left out.
                if (chargeReductionScale.getFeatureFeePct().compareTo(BigDecimal.ZERO) > 0) {
                    featureFeePctList.add(chargeReductionScale.getFeatureFeePct());
                }
            }
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            List<ChargeReductionScale> acsProductFeatureFeeList = contractContext
                    .getAcsProductFeatureFeeList();
            for (ChargeReductionScale chargeReductionScale : acsProductFeatureFeeList) {
                featureFeePct = featureFeePct.add(chargeReductionScale.getFeatureFeePct());
                if (chargeReductionScale.getFeatureFeePct().compareTo(BigDecimal.ZERO) > 0) {
                    featureFeePctList.add(chargeReductionScale.getFeatureFeePct());
                }
            }
        }
        // Check all non-zero values are same or not
        if (!featureFeePctList.isEmpty()) {
            for (BigDecimal featureFeePercentage : featureFeePctList) {
                // Compared with compareTo, not equals, so 0.25 and 0.250 count as the same rate.
                if (featureFeePctList.get(0).compareTo(featureFeePercentage) != 0) {
                    isNonZeroValuesSame = false;
                    break;
                }

            }
        }
        // Flat when the scale sums to zero or all its positive rates match. Example: [0, 0.25,
        // 0.25] is flat and [0.5, 0.25] is not. With both lists empty the sum is zero, so the
        // result is true.
        return featureFeePct.compareTo(BigDecimal.ZERO) == 0 || isNonZeroValuesSame;
    }

    @MergeField(name = "cHasPersistBonus")
    public boolean getCHasPersistBonus() {
        return contractContext.isHasPersistBonus();
    }

    @MergeField(name = "cHasTPAFee")
    public boolean getCHasTPAFee() {
        return contractContext.isHasTPAFee();
    }

    @MergeField(name = "cHasAssetScale")
    public boolean getCHasAssetScale() {
        boolean cHasAssetScale = false;
        // Starts empty so that, when both context lists are empty, the result stays false.
        List<ChargeReductionScale> acsContractFeeAdjustmentList = new ArrayList<ChargeReductionScale>();
        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            acsContractFeeAdjustmentList = contractContext.getAcsContractFeeAdjustmentList();
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            acsContractFeeAdjustmentList = contractContext.getAcsProductFeatureFeeList();
        }
        // True whenever either list supplied rows, however many and whatever their values.
        if (!acsContractFeeAdjustmentList.isEmpty()&& acsContractFeeAdjustmentList.size()>0) {
            cHasAssetScale = true;
        }
        return cHasAssetScale;
    }

    @MergeField(name = "cHasAvgTranDep10K")
    public boolean getCHasAvgTranDep10K() {
        boolean cHasAvgTranDep10K = false;
        // Only the 10000 threshold decides the result, with 10000 itself counting as reached.
        if (contractContext.getPartAvgTransferDepositAmt().compareTo(BigDecimal.ZERO) > 0
                && contractContext.getPartAvgTransferDepositAmt().compareTo(new BigDecimal("10000")) >= 0) {
            cHasAvgTranDep10K = true;
        }
        return cHasAvgTranDep10K;
    }

    @MergeField(name = "cHasEAC")
    public boolean getCHasEAC() {
        return contractContext.isEAC();
    }

    @MergeField(name = "cHasFlatScaleandNoEAC")
    public boolean getCHasFlatScaleandNoEAC() {
        return getCHasFlatScale() && !getCHasEAC();
    }

    @MergeField(name = "cNML")
    public boolean getCNML() {
        // Case-insensitive match on the distribution channel; a null channel gives false.
        return StringUtils.equalsIgnoreCase("NML", contractContext
                .getDistributionChannel());
    }

    @MergeField(name = "cNotEDJ")
    public boolean getCNotEDJ() {
        // The negated test gives true when the channel is null or any value other than "EDJ".
        return !StringUtils.equalsIgnoreCase("EDJ", contractContext
                .getDistributionChannel());
    }

    @MergeField(name = "cML")
    public boolean getCML() {
        return contractContext.isMerrillLynch();
    }

    @MergeField(name = "cNotML")
    public boolean getCNotML() {
        return !contractContext.isMerrillLynch();
    }

    @MergeField(name = "cEDJ")
    public boolean getCEDJ() {
        return StringUtils.equalsIgnoreCase("EDJ", contractContext
                .getDistributionChannel());
    }

    @MergeField(name = "cNotMLNotEDJ")
    public boolean getCNotMLNotEDJ() {
        // Combines the context flag with the channel test; both must fail for true.
        return !contractContext.isMerrillLynch()
                && !StringUtils.equalsIgnoreCase("EDJ", contractContext
                        .getDistributionChannel());
    }

    @MergeField(name = "cRJ")
    public boolean getCRJ() {
        return contractContext.isRaymondJames();
    }

    @MergeField(name = "cNotRJ")
    public boolean getCNotRJ() {
        return !contractContext.isRaymondJames();
    }

    @MergeField(name = "cNotMLNotEDJNotRJ")
    public boolean getCNotMLNotEDJNotRJ() {
        // True only when none of the three channel tests match.
        return !contractContext.isMerrillLynch()
                && !StringUtils.equalsIgnoreCase("EDJ", contractContext
                        .getDistributionChannel()) && !contractContext.isRaymondJames();
    }

    @MergeField(name = "cHasNoGIFL")
    public boolean getCHasNoGIFL() {
        return !contractContext.isGifl();
    }

    @MergeField(name = "cHasNoVolContrib")
    public boolean getCHasNoVolContrib() {
        return !contractContext.isHasVolContrib();
    }

    @MergeField(name = "cHasNoMVEandPersistBonus")
    public boolean getCHasNoMVEandPersistBonus() {
        // Logical complement of cHasMVEorPersistBonus for the same context.
        return !getCHasPersistBonus() && !getCHasMve();
    }

    @MergeField(name = "cIsNotFlatScale")
    public boolean getCIsNotFlatScale() {
        return !getCHasFlatScale();
    }

    @MergeField(name = "cLessAvgTranDep10k")
    public boolean getCLessAvgTranDep10k() {
        boolean cHasAvgTranDep10K = false;
        // Complement of cHasAvgTranDep10K: below 10000 is true, 10000 or more is false.
        if (contractContext.getPartAvgTransferDepositAmt().compareTo(new BigDecimal("10000")) < 0) {
            cHasAvgTranDep10K = true;
        }
        return cHasAvgTranDep10K;
    }

    @MergeField(name = "cHasJHIIncrease")
    public boolean getCHasJHIIncrease() {
        boolean cHasJHIIncrease = false;
        // Either flag alone is enough; cHasNoJHIIncrease below is its exact complement.
        if (contractContext.isJHI() || contractContext.isSVP()) {
            cHasJHIIncrease = true;
        }
        return cHasJHIIncrease;
    }

    @MergeField(name = "cHasNoJHIIncrease")
    public boolean getCHasNoJHIIncrease() {
        boolean cHasNoJHIIncrease = false;
        if (!contractContext.isJHI() && !contractContext.isSVP()) {
            cHasNoJHIIncrease = true;
        }
        return cHasNoJHIIncrease;
    }

    @MergeField(name = "cHasSVGIF")
    public boolean getCHasSVGIF() {
        return contractContext.isSVGIF();

    }

    @MergeField(name = "cHasNoSVGIF")
    public boolean getCHasNoSVGIF() {
        return !contractContext.isSVGIF();

    }

    /**
     * Returns the annual contract charge as a raw BigDecimal for dAnnContractCharge and dSumABC.
     * Outside the isHasPinpoint case it returns zero without calling the fee service.
     */
    public BigDecimal getDAnnChargeValue() throws SystemException {
        int monthInDiff = 0;
        BigDecimal annualContractCharge = BigDecimal.ZERO;
        if (contractContext.isHasPinpoint()) {
            // calculate month using ContractEffDate and effectivedate
            Calendar providedDate = Calendar.getInstance(java.util.Locale.US);
            providedDate.setTime(contractContext.getEffectiveDate());

            Calendar contractEffectiveDate = Calendar.getInstance(java.util.Locale.US);
            contractEffectiveDate.setTime(contractContext.getContractEffDate());
            // Month difference from year and month fields only, with days ignored and months
            // zero-based. Example: contract start in month 10 and effective date in month 0 of the
            // next year give 12 + (0 - 10) = 2.
            monthInDiff = (providedDate.get(Calendar.YEAR) - contractEffectiveDate.get(Calendar.YEAR))
                    * 12 + (providedDate.get(Calendar.MONTH) - contractEffectiveDate.get(Calendar.MONTH));

            // Up to and including 13 months the charge is worked out from the band table; later
            // the stored BAC rate is used.
            if (monthInDiff <= 13) {
                boolean hasPlanCustomized = false;
                boolean hasContractWaived = false;
                BigDecimal totalExpectedAssets = contractContext.getContractAssets();
                // Any row in the contract-level adjustment list marks the plan as customised,
                // which disables the waiver shortcut below.
                if (contractContext.getAcsContractFeeAdjustmentList() != null
                        && contractContext.getAcsContractFeeAdjustmentList().size() > 0) {
                    hasPlanCustomized = true;
                }
                List<ChargeReductionScale> bacRate = contractContext.getAssertChargebandList();

                // check contract is entitled for waiver or has maxed out
                // breakpoint and entitled for waiver
                if (!hasPlanCustomized && bacRate != null && bacRate.size() > 0) {
                    ChargeReductionScale lastBand = bacRate.get(bacRate.size() - 1);
                    // The comparison is strict: assets must be above the lowest bound of the top
                    // band to waive the charge; assets equal to that bound are priced normally.
                    boolean inThrosholdLimit = (totalExpectedAssets.compareTo(lastBand
                            .getFeatureFeeRangeMin()) > 0);
                    if (inThrosholdLimit) {
                        annualContractCharge = BigDecimal.ZERO;
                        hasContractWaived = true;
                    }
                }
                // Computes a blended rate: each band's share of the assets times its rate, summed,
                // then divided by total assets.
                if (!hasContractWaived && bacRate != null && bacRate.size() > 0) {
                    BigDecimal totalBlendedAssetCharge = BigDecimal.ZERO;
                    // Never reduced inside the loop; each band compares the full asset total
                    // against its own bounds, which gives each band's slice.
                    BigDecimal remainingAssets = totalExpectedAssets;
                    for (ChargeReductionScale band : bacRate) {
                        BigDecimal currentBandAmount = BigDecimal.ZERO;
                        BigDecimal bandAssetCharge = BigDecimal.ZERO;
                        // greater than or equal to max Asset Amount
                        if (remainingAssets.compareTo(band.getFeatureFeeRangeMax()) >= 0) {
                            currentBandAmount = band.getFeatureFeeRangeMax().subtract(
                                    band.getFeatureFeeRangeMin());
                        }
                        else {
                            currentBandAmount = remainingAssets.subtract(band
                                    .getFeatureFeeRangeMin());
                        }

                        if (currentBandAmount.compareTo(BigDecimal.ZERO) > 0) {
                            // Example: bands 0-100000 at 0.5 and 100000-500000 at 0.3 with assets
                            // 250000 give 50000 + 45000 = 95000.
                            bandAssetCharge = currentBandAmount.multiply(band.getFeatureFeePct());
                        }
                        totalBlendedAssetCharge = totalBlendedAssetCharge.add(bandAssetCharge);
                    }
                    // dividing total blendedAssetCharge by total Expected asset
                    if (totalExpectedAssets.compareTo(BigDecimal.ZERO) != 0) {
                        // Continuing the example, 95000 / 250000 = 0.38, kept to ten places with
                        // HALF_UP.
                        totalBlendedAssetCharge = totalBlendedAssetCharge.divide(totalExpectedAssets,
                                10, RoundingMode.HALF_UP);
                        annualContractCharge = annualContractCharge.add(totalBlendedAssetCharge);
                    }
                }
            }
            else {
                annualContractCharge = annualContractCharge.add(contractContext.getBacRate());
            }

            Map<ContractAdminFeeType, Object> fees = null;
            try {
                // Requests five admin fee types for the run date, but only four are read below;
                // the participant-credit type is fetched and not used.
                fees = FeeServiceDelegate
                        .getInstance("")
                        .getAdminFees(
                                contractContext.getContractId(),
                                contractContext.getApolloRunDate(),
                                ArrayUtility
                                        .toUnsortedSet(new ContractAdminFeeType[] {
                                                ContractAdminFeeType.FLAT_ASSET_CHARGE_ADJUSTMENT,
                                                ContractAdminFeeType.MARKET_VALUE_EQUALIZER,
                                                ContractAdminFeeType.PPT_CRDT_TO_PART,
                                                ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE_NO_ACRMTD_OVERRIDE,
                                                ContractAdminFeeType.JHA_WRAPPED_PERA }));
            }
            catch (SystemException exception) {
                // Wraps the failure with a message naming this calculation and keeps the original
                // as the cause.
                throw new SystemException(
                        exception,
                        "Exception while calling the fee service to get admin fee to calculate the annual contract fees.");
            }
            if (fees != null) {
                // adj amount
                BigDecimal xabAmount = (BigDecimal) fees
                        .get(ContractAdminFeeType.FLAT_ASSET_CHARGE_ADJUSTMENT);
                if (xabAmount != null) {
                    // The flat adjustment is added before the zero floor, so a large negative
                    // adjustment cannot push the rate below zero. Example: 0.38 plus -0.5 gives
                    // -0.12, which becomes 0.
                    annualContractCharge = annualContractCharge.add(xabAmount);
                }
                if (annualContractCharge.compareTo(BigDecimal.ZERO) < 0) {
                    annualContractCharge = BigDecimal.ZERO;
                }
                // mve amount
                BigDecimal mve = (BigDecimal) fees
                        .get(ContractAdminFeeType.MARKET_VALUE_EQUALIZER);
                // The MVE, trustee and PERA amounts are applied after the floor, so the final
                // value can still end up negative.
                if (mve != null) {
                    annualContractCharge = annualContractCharge.add(mve);
                }

                BigDecimal trusteeChargeWrapped = (BigDecimal) fees
                        .get(ContractAdminFeeType.TRUSTEE_ASSET_BASED_FEE_NO_ACRMTD_OVERRIDE);
                if (trusteeChargeWrapped != null) {
                    annualContractCharge = annualContractCharge.subtract(trusteeChargeWrapped);
                }

                BigDecimal peraChargeWrapped = (BigDecimal) fees
                        .get(ContractAdminFeeType.JHA_WRAPPED_PERA);
                if (peraChargeWrapped != null) {
                    annualContractCharge = annualContractCharge.subtract(peraChargeWrapped);
                }
            }
            // Second fee service call, for the effective date rather than the run date; a
            // SystemException from it is not rewrapped and reaches the caller as is.
            Map<SENDServiceItem, Object> SENDServiceDetails = FeeServiceDelegate.getInstance("")
                    .getSENDServiceDetails(
                            null,
                            contractContext.getContractId(),
                            contractContext.getEffectiveDate(),
                            ArrayUtility
                                    .toUnsortedSet(new SENDServiceItem[] {
                                            SENDServiceItem.SERVICE_SELECTED,
                                            SENDServiceItem.ANNUAL_FEE,
                                            SENDServiceItem.SERVICE_INDICATOR }));
            String sendServiceSelected = (String) SENDServiceDetails
                    .get(SENDServiceItem.SERVICE_SELECTED);
            String sendServiceIndicator = (String) SENDServiceDetails
                    .get(SENDServiceItem.SERVICE_INDICATOR);
            // The SEND annual fee is added only when the service is selected with "Y" and the
            // indicator is exactly "WR".
            if ("Y".equals(sendServiceSelected) && "WR".equals(sendServiceIndicator)) {
                BigDecimal sendServiceFee = (BigDecimal) SENDServiceDetails
                        .get(SENDServiceItem.ANNUAL_FEE);
                if (sendServiceFee != null) {
                    annualContractCharge = annualContractCharge.add(sendServiceFee);
                }
            }
        }

        return annualContractCharge;
    }

    @MergeField(name = "dAnnContractCharge")
    public String getDAnnCharge() throws SystemException {
        BigDecimal annualContractCharge = BigDecimal.ZERO;
        // Without the pinpoint flag the field shows the literal "Error" and no fee service call is
        // made.
        if (contractContext.isHasPinpoint()) {
            annualContractCharge = getDAnnChargeValue();
            // Formatted with the three-decimal pattern by a helper that keeps the minus sign,
            // since the value can end negative.
            return DataFormatter.formatDoubleRoundToFloorWithPatternWithNegativeSignWithPercent(
                    annualContractCharge, DataFormatter.FORMAT_3_DECIMAL);
        }
        else {
            return "Error";
        }

    }

    @MergeField(name = "dAveRecConPPT")
    public String getDAveRecConPPT() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getAveRecConPPT(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);

    }

    @MergeField(name = "dAveTrnConPPT")
    public String getDAveTrnConPPT() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getPartAvgTransferDepositAmt(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);

    }

    @MergeField(name = "dAvgInvExpRatio")
    public String getDAvgInvExpRatio() throws SystemException {
        BigDecimal avgInvExpRatio = BigDecimal.ZERO;

        if (contractContext.isHasPinpoint()) {
            // Only computed in the pinpoint case; otherwise the field reads "Error", like
            // dAnnContractCharge.
            avgInvExpRatio = getAvgInvExpRatio();

            return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(avgInvExpRatio,
                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
        }
        return "Error";

    }

    public BigDecimal getAvgInvExpRatio() throws SystemException {

        BigDecimal avgInvExpRatio = BigDecimal.ZERO;
        // Called for its side effect only: the returned class is dropped, but the fetched value is
        // cached on the context for later calls.
        getContractRateType();
        // Fetched before the pinpoint check, so the fee service is called even when the flag is
        // off and the result is zero.
        ContractFee contractFee = calculateSimpleAverageRates();

        if (contractContext.isHasPinpoint()) {
            if (contractFee != null) {
                // Sum of the three averaged fund rates, if the service returned any, plus the
                // context's own ratio.
                avgInvExpRatio = avgInvExpRatio.add(contractFee.getAverageAmcRate());
                avgInvExpRatio = avgInvExpRatio.add(contractFee.getAverageFerRate());
                avgInvExpRatio = avgInvExpRatio.add(contractFee.getAverageUruRate());
            }
            avgInvExpRatio = avgInvExpRatio.add(contractContext.getAvgInvExpRatio());
        }
        return avgInvExpRatio;
    }

    @MergeField(name = "dContractAssets")
    public String getDContractAssets() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getContractAssets(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);

    }

    @MergeField(name = "dPriceCredits")
    public String getDPriceCredits() {
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext
                .getPriceCredits(), DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "dTotRecCont")
    public String getDTotRecCont() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getTotRecCont(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);

    }

    @MergeField(name = "dTotTrnCont")
    public String getDTotTrnCont() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getTotTrnCont(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
    }

    @MergeField(name = "dWaiverAmount")
    public String getDWaiverAmount() {
        // Zero or negative waiver amounts become "0", so the printed value never goes below zero.
        String wiwerCharge = "0";
        BigDecimal waiverAmount = getDWaiverAmountValue();
        if (waiverAmount.compareTo(BigDecimal.ZERO) > 0) {
            wiwerCharge = String.valueOf(waiverAmount);
        }
        return DataFormatter.formatdoubleWithPattern(new BigDecimal(wiwerCharge),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
    }

    public BigDecimal getDWaiverAmountValue() {
        BigDecimal waiverAmount = BigDecimal.ZERO;
        // Pinpoint rows carry an explicit "Waived" text; the first such row's asset figure is the
        // waiver threshold.
        if (contractContext.isHasPinpoint()) {
            for (BasicAssetCharge basicAssetCharge : contractContext.getBasicAssetCharge()) {
                String charge1 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge1());
                // Rows with a blank first charge are skipped and the scan continues.
                if (StringUtils.isBlank(charge1)) {
                    continue;
                }
                else if (StringUtils.equalsIgnoreCase(charge1, WAIVED)) {
                    // The asset cell must hold a parseable number, or the BigDecimal constructor
                    // throws NumberFormatException.
                    waiverAmount = new BigDecimal(basicAssetCharge.getAssets().trim());
                    break;
                }

            }
        }
        else {
            // Other rows have no marker, so a row counts as waived when both charge cells are zero
            // or not numeric.
            for (BasicAssetCharge basicAssetCharge : contractContext.getBasicAssetCharge()) {
                String charge1 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge1());
                String charge2 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge2());
                boolean charge1Waived = false;
                boolean charge2Waived = false;
                // a blank or non-numeric charge counts as waived
                if (!StringUtils.isBlank(charge1) && DataFormatter.isNumericWithDecimal(charge1)) {
                    BigDecimal chargeVal1 = new BigDecimal(charge1);
                    // compareTo treats "0", "0.0" and "0.000" alike as zero.
                    if (chargeVal1.compareTo(BigDecimal.ZERO) == 0) {
                        charge1Waived = true;
                    }
                }
                else {
                    charge1Waived = true;
                }

                // The second cell is only examined once the first is already waived; a non-zero
                // first charge rules the row out.
                if (charge1Waived) {
                    if (!StringUtils.isBlank(charge2) && DataFormatter.isNumericWithDecimal(charge2)) {
                        BigDecimal chargeVal2 = new BigDecimal(charge2);
                        if (chargeVal2.compareTo(BigDecimal.ZERO) == 0) {
                            charge2Waived = true;
                        }
                    }
                    else {
                        charge2Waived = true;
                    }
                }

                // The first row with both cells waived wins. Example: rows ("0.50", "0.40",
                // 100000) and ("0", blank, 500000) give 500000.
                if (charge1Waived && charge2Waived) {
                    waiverAmount = new BigDecimal(basicAssetCharge.getAssets().trim());
                    break;
                }

            }
        }

        return waiverAmount;
    }

    @MergeField(name = "cHasNoWaiver")
    public boolean getHasNoWaiver() {
        return !getHasWaiver();
    }

    @MergeField(name = "cHasWaiver")
    public boolean getHasWaiver() {

        boolean hasWaiver = false;
        BigDecimal waiverCharge = getDWaiverAmountValue();
        // Any non-zero amount, negative included, counts as a waiver; dWaiverAmount prints
        // negatives as zero.
        if (waiverCharge.compareTo(BigDecimal.ZERO) != 0) {
            hasWaiver = true;
        }
        return hasWaiver;
    }

    @MergeField(name = "cHasPinpoint")
    public boolean getCHasPinpoint() {
        return contractContext.isHasPinpoint();
    }

    @MergeField(name = "cHasNoPinpoint")
    public boolean getCHasNoPinpoint() {
        return !contractContext.isHasPinpoint();
    }

    @MergeField(name = "cHasPriceCredits")
    public boolean getCHasPriceCredit() {
        boolean hasPriceCredit = true;
        BigDecimal amount = contractContext.getPriceCredits();
        // Any non-zero credit, negative or positive, makes the flag true; a null credit would
        // throw on compareTo.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            hasPriceCredit = false;
        }
        return hasPriceCredit;
    }

    @MergeField(name = "cHasNoPriceCredits")
    public boolean getCHasNoPriceCredit() {
        boolean hasPriceCredit = false;
        BigDecimal amount = contractContext.getPriceCredits();
        // Exact complement of cHasPriceCredits.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            hasPriceCredit = true;
        }
        return hasPriceCredit;
    }

    @MergeField(name = "cHasPriceCreditsEmbed")
    public boolean getHasPriceCreditsEmbedded() {
        // Needs a non-zero credit as well as the context's embedded flag.
        return getCHasPriceCredit() && contractContext.isHasPriceCreditEmbedded();
    }

    @MergeField(name = "cHasAnnualFlatDollarCharge")
    public boolean getHasAnnualFlatDollarCharge() {
        boolean hasAnnualFlatDollarCharge = false;
        BigDecimal amount = contractContext.getAnnualFlatCharge();
        // Unlike the conditional charge check below, this check is null-safe; only a strictly
        // positive amount counts.
        if (amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
            hasAnnualFlatDollarCharge = true;
        }

        return hasAnnualFlatDollarCharge;
    }

    @MergeField(name = "cHasConditionalCharge")
    public boolean getHasConditonalCharge() {
        boolean hasConditonalCharge = true;
        BigDecimal amount = contractContext.getConditionalCharge();
        // The context must supply a non-null value; any non-zero amount, including a negative one,
        // makes the flag true.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            hasConditonalCharge = false;
        }

        return hasConditonalCharge;
    }

    @MergeField(name = "cHasPPTFeeD")
    public boolean getHasDollarBasedPptFees() {
        return contractContext.isHasPptFeeDollar();
    }

    @MergeField(name = "cHasPPTFeeP")
    public boolean getHasAssetBasedPptFees() {
        return contractContext.isHasPptFeeAsset();
    }

    @MergeField(name = "cHasVariableGIFL")
    public boolean getHasVariableGIFL() {
        boolean hasVariableGIFL = false;

        // Exact, case-sensitive match on the GIFL code.
        if ("V".equals(contractContext.getGiflCode())) {
            hasVariableGIFL = true;
        }
        return hasVariableGIFL;
    }

    @MergeField(name = "dACSAdjustedAssetCharge")
    public String getDACSAdjustedAssetCharge() {
        String adjustedAssetCharge = "";

        ChargeReductionScale chargeReductionScale = null;

        // Only the first row of the chosen scale is used, with the contract list preferred as in
        // getCHasFlatScale.
        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            List<ChargeReductionScale> acsContractFeeAdjustmentList = contractContext
                    .getAcsContractFeeAdjustmentList();
            chargeReductionScale = acsContractFeeAdjustmentList.get(0);
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            List<ChargeReductionScale> acsProductFeatureFeeList = contractContext
                    .getAcsProductFeatureFeeList();
            chargeReductionScale = acsProductFeatureFeeList.get(0);
        }

        // With a positive first-row rate, the printed rate is that rate plus the asset adjustment,
        // as an absolute value. Example: 0.40 and -0.15 give 0.25; 0.10 and -0.30 give 0.20, since
        // abs drops the sign.
        if (chargeReductionScale != null
                && chargeReductionScale.getFeatureFeePct().compareTo(BigDecimal.ZERO) > 0) {
            if (contractContext.getAssetAdjust().compareTo(BigDecimal.ZERO) > 0) {
                adjustedAssetCharge = DataFormatter
                        .formatDoubleRoundToFloorWithPatternPlusPercentage(chargeReductionScale
                                .getFeatureFeePct().add(contractContext.getAssetAdjust()).abs(),
                                DataFormatter.FORMAT_3_DECIMAL);
            }
            else {
                adjustedAssetCharge = DataFormatter
                        .formatDoubleRoundToFloorWithPatternPlusPercentage(chargeReductionScale
                                .getFeatureFeePct().add(contractContext.getAssetAdjust()).abs(),
                                DataFormatter.FORMAT_3_DECIMAL);
            }
        }
        else if (contractContext.getAssetAdjust().compareTo(BigDecimal.ZERO) > 0) {
            adjustedAssetCharge = DataFormatter
                    .formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext
                            .getAssetAdjust().abs(), DataFormatter.FORMAT_3_DECIMAL);
        }
        else {
            adjustedAssetCharge = DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(
                    BigDecimal.ZERO, DataFormatter.FORMAT_3_DECIMAL);
        }

        return adjustedAssetCharge;
    }

    @MergeField(name = "cHasDMAP")
    public boolean getCHasDMAP() {

        return contractContext.isDMAPCount();
    }

    @MergeField(name = "dADJWaiverAmount")
    public String getADJWaiverAmount() {
        // Finds the asset span covered by the first band whose adjusted rate prints as zero,
        // returning 0 when no band does.
        BigDecimal adjWaiverAmount = BigDecimal.ZERO;
        int index = 0;

        List<ChargeReductionScale> adjustmentList = new ArrayList<ChargeReductionScale>();

        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            adjustmentList = contractContext.getAcsContractFeeAdjustmentList();
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            adjustmentList = contractContext.getAcsProductFeatureFeeList();
        }

        for (ChargeReductionScale feeAdjustment : adjustmentList) {
            // The test is on the formatted text, so a rate that rounds to "0.000%" counts as zero
            // even if it is slightly above zero.
            String value = DataFormatter.formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                            feeAdjustment.getFeatureFeePct().add(contractContext.getAssetAdjust())
                            .abs(), DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
            if (!StringUtils.equals("0.000%", value)) {
                // Only non-zero rows advance the counter, and the loop breaks at the first zero
                // row, so index equals that row's position.
                index++;
            }
            else {
                // The last-row check runs first, so a one-row scale returns its own lower bound
                // instead of reading past the end.
                if (index == adjustmentList.size() - 1) {
                    adjWaiverAmount = feeAdjustment.getFeatureFeeRangeMin();
                }
                else if (index == 0) {
                    // A zero first band covers everything up to the next band's lower bound.
                    ChargeReductionScale nextRow = adjustmentList.get(index + 1);
                    adjWaiverAmount = nextRow.getFeatureFeeRangeMin();
                }
                else {
                    ChargeReductionScale nextRow = adjustmentList.get(index + 1);
                    // A zero middle band covers the gap between the bounds. Example: bounds 0,
                    // 250000 and 1000000 with only the middle band at zero give 750000.
                    adjWaiverAmount = nextRow.getFeatureFeeRangeMin().subtract(
                            feeAdjustment.getFeatureFeeRangeMin());
                }
                break;
            }

        }

        return DataFormatter.formatdoubleWithPattern(adjWaiverAmount,
                DataFormatter.NUMBER_FORMAT_2_DECIMAL);
    }

    @MergeField(name = "cHasADJWaiver")
    public boolean getCHasADJWaiver() {
        boolean hasADJWaiver = true;
        String ADJWaiverAmount = getADJWaiverAmount();
        // Relies on the two-decimal number pattern printing zero as exactly "0.00"; any other zero
        // rendering would make this true.
        if (StringUtils.equals("0.00", ADJWaiverAmount)) {
            hasADJWaiver = false;
        }
        return hasADJWaiver;
    }

    @MergeField(name = "cHasNoWaiverADJ")
    public boolean getCHasNoWaiverADJ() {
        return !getCHasADJWaiver();
    }

    @MergeField(name = "dDMAPDiscount")
    public String getDDMAPDiscount() {
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext
                .getDmapDiscount(), DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "tACS")
    public List<HashMap<String, Object>> getTACS() {
        // Each row map has keys contractassets (label plus amount) and adjustedassetcharge
        // (absolute rate plus adjustment).
        List<HashMap<String, Object>> tACS = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        // The contract and product branches build the same rows; only the source list differs.
        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            List<ChargeReductionScale> acsContractFeeAdjustmentList = contractContext
                    .getAcsContractFeeAdjustmentList();
            int index = 0;
            for (ChargeReductionScale chargeReductionScale : acsContractFeeAdjustmentList) {
                dataMap = new HashMap<String, Object>();

                // The last-row test runs before the first-row test, so a single-row scale gets an
                // "over" label rather than reading a next row.
                if (index == acsContractFeeAdjustmentList.size() - 1) {
                    dataMap.put("contractassets", "over "
                            + DataFormatter.formatDecimalTruncatedWithPattern(chargeReductionScale
                                    .getFeatureFeeRangeMin(), 0,
                                    DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }
                else if (tACS.isEmpty()) {
                    // The "first" label uses the next band's lower bound, since this band runs up
                    // to it. Example: bounds 0, 250000 and 1000000 give first 250000, next 750000,
                    // over 1000000.
                    ChargeReductionScale nextRow = acsContractFeeAdjustmentList.get(index + 1);
                    dataMap.put("contractassets", "first "
                            + DataFormatter.formatDecimalTruncatedWithPattern(nextRow
                                    .getFeatureFeeRangeMin(), 0,
                                    DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }
                else {
                    // Middle rows show their width: next lower bound minus this one.
                    ChargeReductionScale nextRow = acsContractFeeAdjustmentList.get(index + 1);
                    dataMap
                            .put("contractassets", "next "
                                    + DataFormatter.formatDecimalTruncatedWithPattern(nextRow
                                            .getFeatureFeeRangeMin().subtract(
                                                    chargeReductionScale.getFeatureFeeRangeMin()),
                                            0,
                                            DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }

                // A new map is made for each row so rows never share an instance in the returned
                // list.
                tACS.add(dataMap);
                index++;
            }
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            // Fallback when the contract list is empty; the labels and rates follow the same rules
            // as above.
            List<ChargeReductionScale> acsProductFeatureFeeList = contractContext
                    .getAcsProductFeatureFeeList();
            int index = 0;
            for (ChargeReductionScale chargeReductionScale : acsProductFeatureFeeList) {
                dataMap = new HashMap<String, Object>();

                if (index == acsProductFeatureFeeList.size() - 1) {
                    dataMap.put("contractassets", "over "
                            + DataFormatter.formatDecimalTruncatedWithPattern(chargeReductionScale
                                    .getFeatureFeeRangeMin(), 0,
                                    DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }
                else if (tACS.isEmpty()) {
                    ChargeReductionScale nextRow = acsProductFeatureFeeList.get(index + 1);
                    dataMap.put("contractassets", "first "
                            + DataFormatter.formatDecimalTruncatedWithPattern(nextRow
                                    .getFeatureFeeRangeMin(), 0,
                                    DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }
                else {
                    ChargeReductionScale nextRow = acsProductFeatureFeeList.get(index + 1);
                    dataMap
                            .put("contractassets", "next "
                                    + DataFormatter.formatDecimalTruncatedWithPattern(nextRow
                                            .getFeatureFeeRangeMin().subtract(
                                                    chargeReductionScale.getFeatureFeeRangeMin()),
                                            0,
                                            DataFormatter.DOLLAR_FORMAT_WITHOUT_LEADING_ZEROES));
                    dataMap
                            .put("adjustedassetcharge",
                                    DataFormatter
                                            .formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(
                                                    chargeReductionScale.getFeatureFeePct().add(
                                                            contractContext.getAssetAdjust()).abs(),
                                                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                }

                tACS.add(dataMap);
                index++;
            }
        }

        return tACS;
    }

    @MergeField(name = "tBCS")
    public List<HashMap<String, Object>> getTBCS() {
        // Fetching basic asset charge schedule (BCAR)
        List<HashMap<String, Object>> tBCS = new ArrayList<HashMap<String, Object>>();

        // Rows are labelled by their own asset figure, not by differences between bands as tACS
        // does.
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        if (!contractContext.getBasicAssetCharge().isEmpty()) {
            List<BasicAssetCharge> assetCharges = contractContext.getBasicAssetCharge();
            int index = 0;
            for (BasicAssetCharge assetCharge : assetCharges) {
                dataMap = new HashMap<String, Object>();

                // Here the first-row test runs before the last-row test, so a one-row schedule is
                // labelled "first", the opposite of tACS.
                if (index == 0) {
                    // The asset cell must parse as a number or the BigDecimal constructor throws.
                    dataMap.put("contractassets", "first "
                            + DataFormatter.formatDecimalTruncatedWithPattern(new BigDecimal(
                                    assetCharge.getAssets()), 0,
                                    DataFormatter.DOLLAR_FORMAT_2_DECIMAL));
                    // A null or empty charge leaves the key out of the row map; whitespace or text
                    // such as "Waived" is printed as a zero percentage.
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge1())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge1())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge1())) {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge1()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }
                    // The second charge column follows the same rules as the first.
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge2())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge2())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge2())) {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge2()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }
                }
                else if (index == assetCharges.size() - 1) {
                    // The last band is labelled "over" with its own asset figure.
                    dataMap.put("contractassets", "over "
                            + DataFormatter.formatDecimalTruncatedWithPattern(new BigDecimal(
                                    assetCharge.getAssets()), 0,
                                    DataFormatter.DOLLAR_FORMAT_2_DECIMAL));
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge1())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge1())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge1())) {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge1()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge2())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge2())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge2())) {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge2()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }
                }
                else {
                    // Middle bands show their stored asset figure after "next".
                    dataMap.put("contractassets", "next "
                            + DataFormatter.formatDecimalTruncatedWithPattern(new BigDecimal(
                                    assetCharge.getAssets()), 0,
                                    DataFormatter.DOLLAR_FORMAT_2_DECIMAL));
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge1())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge1())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge1())) {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge1()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge1",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }
                    if (StringUtils.isNotEmpty(assetCharge.getAssetCharge2())) {
                        if (StringUtils.isNotBlank(assetCharge.getAssetCharge2())
                                && DataFormatter.isNumericWithDecimal(assetCharge.getAssetCharge2())) {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            new BigDecimal(assetCharge
                                                                    .getAssetCharge2()),
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                        else {
                            dataMap
                                    .put("basicassetcharge2",
                                            DataFormatter
                                                    .formatDoubleRoundToFloorWithPatternPlusPercentage(
                                                            BigDecimal.ZERO,
                                                            DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                        }
                    }

                }

                // Row order matches the context's basic asset charge list.
                tBCS.add(dataMap);
                index++;
            }
        }
        return tBCS;
    }

    @MergeField(name = "tPFD")
    public List<HashMap<String, Object>> getTPFD() {
        // Four fixed group-size rows, each with the same per-participant dollar fee; only the
        // group label differs.
        List<HashMap<String, Object>> tBCS = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> dataMap = new HashMap<String, Object>();

        dataMap.put("groupsize", "Under 10 lives");
        dataMap.put("dollarfee", DataFormatter.formatdoubleWithPattern(contractContext
                .getPptFeeDollar(), DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT)
                + " per Participant per month");
        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "10 \u2013 49 lives");
        dataMap.put("dollarfee", DataFormatter.formatdoubleWithPattern(contractContext
                .getPptFeeDollar(), DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT)
                + " per Participant per month");

        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "50 \u2013 99 lives");
        dataMap.put("dollarfee", DataFormatter.formatdoubleWithPattern(contractContext
                .getPptFeeDollar(), DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT)
                + " per Participant per month");

        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "100 + lives");
        dataMap.put("dollarfee", DataFormatter.formatdoubleWithPattern(contractContext
                .getPptFeeDollar(), DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT)
                + " per Participant per month");

        tBCS.add(dataMap);

        return tBCS;
    }

    @MergeField(name = "tPFP")
    public List<HashMap<String, Object>> getTPFP() {
        // Same four group rows as tPFD but with the percentage fee under the key percentfee.
        List<HashMap<String, Object>> tBCS = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> dataMap = new HashMap<String, Object>();

        dataMap.put("groupsize", "Under 10 lives");
        dataMap.put("percentfee", DataFormatter
                .formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getPptFeePct(),
                        DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL)
                + " per Participant per month");
        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "10 \u2013 49 lives");
        dataMap.put("percentfee", DataFormatter
                .formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getPptFeePct(),
                        DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL)
                + " per Participant per month");

        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "50 \u2013 99 lives");
        dataMap.put("percentfee", DataFormatter
                .formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getPptFeePct(),
                        DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL)
                + " per Participant per month");

        tBCS.add(dataMap);

        dataMap = new HashMap<String, Object>();
        dataMap.put("groupsize", "100 + lives");
        dataMap.put("percentfee", DataFormatter
                .formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getPptFeePct(),
                        DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL)
                + " per Participant per month");

        tBCS.add(dataMap);

        return tBCS;
    }

    @MergeField(name = "tCRS")
    public List<HashMap<String, Object>> getTCRS() {
        // Row building happens in ContractPrintServiceUtility; false is the flag value this field
        // always passes.
        return ContractPrintServiceUtility.getTCRS(contractContext, false);
    }

    @MergeField(name = "tWCS")
    public List<HashMap<String, Object>> getTWS() {
        // tWCS prints the same rows as tDCS.
        return getTDS();
    }

    @MergeField(name = "tDCS")
    public List<HashMap<String, Object>> getTDS() {
        // The first boolean chooses between the withdrawal/discontinuance scale (false) and the
        // MVE charge scale (true, see tMVE).
        return WithdrawalDiscontinuanceScaleUtility
                .getWithdrwalDiscontinaceScaleOrMveChargeScale(contractContext, false, false);
    }

    @MergeField(name = "cHasReducedScale")
    public boolean getCHasReducedScale() {
        return contractContext.isHasReducedScale();
    }

    @MergeField(name = "cHasNoReducedScale")
    public boolean getCHasNoReducedScale() {
        return !contractContext.isHasReducedScale();
    }

    @MergeField(name = "cHasDiscontinuanceScale")
    public boolean getCHasDiscontinuanceScale() {
        return contractContext.isHasDiscontinuanceScale();
    }

    @MergeField(name = "cHasWithdrawalScale")
    public boolean getCHasWithdrawalScale() {
        // Reads the same discontinuance flag as cHasDiscontinuanceScale, so the two flags always
        // agree.
        return contractContext.isHasDiscontinuanceScale();
    }

    @MergeField(name = "tMVE")
    public List<HashMap<String, Object>> getTmve() {
        return WithdrawalDiscontinuanceScaleUtility
                .getWithdrwalDiscontinaceScaleOrMveChargeScale(contractContext, true, false);
    }

    @MergeField(name = "Image")
    public Map<String, Object> getPresident() throws SystemException {
        // Loads two images from the classpath root into byte arrays under the keys
        // rsignaturepresident and rsignaturevicepres.
        byte[] signature = null;
        InputStream fileInputStream = null;
        Map<String, Object> signatureImage = new HashMap<String, Object>();
        try {
            fileInputStream = this.getClass().getResourceAsStream("/JH_President_signature.jpg");
            signature = IOUtils.toByteArray(fileInputStream);
            signatureImage.put("rsignaturepresident", signature);
            // Each stream is closed after its bytes are read and before the same variable takes
            // the next stream.
            fileInputStream.close();

            fileInputStream = this.getClass()
                    .getResourceAsStream("/JH_Vice_President_signature.jpg");
            signature = IOUtils.toByteArray(fileInputStream);
            signatureImage.put("rsignaturevicepres", signature);
            fileInputStream.close();
            return signatureImage;
        }
        catch (IOException e) {
            // An IOException is logged and rethrown as SystemException, which stops getDataMap.
            logger.error("ContractPrintData -> getPresident -> unable to load the signature " + e);
            throw new SystemException(e.getMessage() + "unable to load the signature");
        }
    }

    @MergeField(name = "dWDEffDate")
    public String getWithdrawalScaleEffectiveDate() {

        // Builds the contract's anniversary date within the run-date year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(contractContext.getContractEffDate());
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(contractContext.getApolloRunDate());
        // Calendar.MONTH is zero-based, so 1 is February. The 29th is moved to the 28th before the
        // year changes, so a non-leap year does not roll the date into March.
        if (calendar.get(Calendar.MONTH) == 1 && calendar.get(Calendar.DATE) == 29) {
            // Feb
            calendar.set(Calendar.DATE, 28);
        }
        // Only the year is replaced; month and day stay those of the contract start.
        calendar.set(Calendar.YEAR, currentDate.get(Calendar.YEAR));
        return Constants.DATE_FORMAT.format(calendar.getTime());
    }
    
    @MergeField(name = "dMVEAmount")
    public String getMVEAmount() {
        return DataFormatter.formatdoubleWithPattern(contractContext.getMveAmount(),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
    }

    @MergeField(name = "dJHWrapAdj")
    public String getWrappedPricing() {
        BigDecimal amount = BigDecimal.ZERO;
        // The starting value comes from the context, so the initial zero is replaced before use.
        amount = contractContext.getWrappedPricing();

        // Each credit is added only when its product flag is set; the IPM credit below is added in
        // every case.
        if (contractContext.isJHI()) {
            amount = amount.add(contractContext.getJhiCredit());
        }
        if (contractContext.isSVGIF()) {
            amount = amount.add(contractContext.getSvgifCredit());
        }
        if (contractContext.isSVP()) {
            amount = amount.add(contractContext.getSvpCredit());
        }
        amount = amount.add(contractContext.getIpmCredit());

        // Example: wrapped pricing -0.05 plus a 0.02 credit and a 0.01 IPM credit gives -0.02,
        // passed to the no-negative-sign helper. The Pos and Neg flags below test wrapped pricing
        // alone, without the credits.
        return DataFormatter.formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "cHasJHWrapAdjPos")
    public boolean getWrappedPricingPositive() {
        boolean hasPositiveWrappedPricing = false;
        BigDecimal amount = contractContext.getWrappedPricing();

        // Strictly positive only; zero makes both this flag and the negative one false.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            hasPositiveWrappedPricing = true;
        }

        return hasPositiveWrappedPricing;
    }

    @MergeField(name = "cHasJHWrapAdjNeg")
    public boolean getWrappedPricingNegative() {
        boolean hasNegativeWrappedPricing = false;
        BigDecimal amount = contractContext.getWrappedPricing();

        if (amount.compareTo(BigDecimal.ZERO) < 0) {
            hasNegativeWrappedPricing = true;
        }

        return hasNegativeWrappedPricing;
    }

    @MergeField(name = "dFlatAssetPercent")
    public String getFlatAssetPercent() {
        // Returns the single positive rate of a flat scale plus the asset adjustment, or "Error"
        // when the positive rates differ.
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal previousNonZeroValue = BigDecimal.ZERO;
        boolean nonZeroValuesNotEqual = false;

        List<ChargeReductionScale> acsContractFeeAdjustmentList = new ArrayList<ChargeReductionScale>();

        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            acsContractFeeAdjustmentList = contractContext.getAcsContractFeeAdjustmentList();
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            acsContractFeeAdjustmentList = contractContext.getAcsProductFeatureFeeList();
        }

        for (ChargeReductionScale scale : acsContractFeeAdjustmentList) {
            sum = sum.add(scale.getFeatureFeePct());

            if (scale.getFeatureFeePct().compareTo(BigDecimal.ZERO) > 0) {
                // Each positive rate is compared with the previous positive one; zero rows between
                // them do not break the chain.
                if (previousNonZeroValue.compareTo(BigDecimal.ZERO) > 0
                        && previousNonZeroValue.compareTo(scale.getFeatureFeePct()) != 0) {
                    nonZeroValuesNotEqual = true;
                    break;
                }
                previousNonZeroValue = scale.getFeatureFeePct();
            }
        }

        if (nonZeroValuesNotEqual) {
            return "Error";
        }

        BigDecimal assetAdjust = contractContext.getAssetAdjust();

        // A scale that sums to zero prints just the absolute asset adjustment.
        if (sum.compareTo(BigDecimal.ZERO) == 0) {
            return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(assetAdjust.abs(),
                    DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
        }

        // The last positive rate stands for the whole flat scale. Example: [0, 0.3, 0.3] with
        // adjustment -0.1 prints 0.2. If the rows are all negative, this adds the adjustment to
        // zero.
        previousNonZeroValue = previousNonZeroValue.add(assetAdjust);
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(previousNonZeroValue.abs(),
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "dAddrLine1")
    public String getAddressLine1() {

        // The value is trimmed only when non-blank, so null or whitespace-only lines pass through
        // unchanged.
        String addressLine1 = contractContext.getMailingAddressLine1();

        if (StringUtils.isNotBlank(contractContext.getMailingAddressLine1())) {

            addressLine1 = contractContext.getMailingAddressLine1().trim();
        }

        return addressLine1;
    }

    @MergeField(name = "dAddrLine2")
    public String getAddressLine2() {

        String addressLine2 = contractContext.getMailingAddressLine2();

        if (StringUtils.isNotBlank(contractContext.getMailingAddressLine2())) {

            addressLine2 = contractContext.getMailingAddressLine2().trim();
        }

        return addressLine2;
    }

    @MergeField(name = "dAddrLine3")
    public String getStreetName() {

        // Joins city, state and zip with single spaces, and each part present leaves a trailing
        // space.
        StringBuilder builder = new StringBuilder();

        // isNotEmpty lets a whitespace-only part through, where it trims to an empty string plus a
        // space.
        if (StringUtils.isNotEmpty(contractContext.getMailingCity())) {
            builder.append(contractContext.getMailingCity().trim()).append(" ");
        }
        if (StringUtils.isNotEmpty(contractContext.getMailingState())) {
            builder.append(contractContext.getMailingState().trim()).append(" ");
        }

        if (StringUtils.isNotEmpty(contractContext.getMailingZipCode())) {
            builder.append(contractContext.getMailingZipCode().trim()).append(" ");
        }

        return builder.toString();
    }

    @MergeField(name = "dStateCode")
    public String getStateCode() {
        // Always empty, whatever the context holds.
        return "";
    }

    @MergeField(name = "dTrusteeName")
    public String getTrusteeName() {

        // Same trim-if-not-blank rule as the address lines.
        String trusteeName = contractContext.getTrusteeName();

        if (StringUtils.isNotBlank(contractContext.getTrusteeName())) {

            trusteeName = contractContext.getTrusteeName().trim();
        }

        return trusteeName;
    }

    @MergeField(name = "dCARFullName")
    public String getCarName() {

        // Null or blank names are returned as they are; others are trimmed.
        String carName = contractContext.getCarName();

        if (StringUtils.isNotBlank(contractContext.getCarName())) {

            carName = contractContext.getCarName().trim();
        }

        return carName;

    }

    @MergeField(name = "dCARPhoneExt")
    public String getCarPhone() {

        // Same trim-if-not-blank rule as the name above.
        String carPhone = contractContext.getCarPhone();

        if (StringUtils.isNotBlank(contractContext.getCarPhone())) {

            carPhone = contractContext.getCarPhone().trim();
        }

        return carPhone;

    }

    @MergeField(name = "dJHEmbedAdj")
    public String getEmbeddedAssetCharge() {
        BigDecimal amount = contractContext.getJhEmbeddedAssets();

        // Printed through the same no-negative-sign helper as dJHWrapAdj; the sign is carried by
        // cHasJHEmbedAdjPos and cHasJHEmbedAdjNeg.
        return DataFormatter.formatDoubleRoundToFloorWithPatternNoNegativeSignWithPercent(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    

    @MergeField(name = "dBACRate")
    public String getBacRate() {
        // The same context rate that getDAnnChargeValue uses after 13 months.
        BigDecimal amount = contractContext.getBacRate();

        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "dMailingAddress")
    public String getMailingAddress() {
        String address = EMPTY;

        if (StringUtils.isNotEmpty(contractContext.getMailingAddressLine1())) {
            address += contractContext.getMailingAddressLine1();
        }
        if (StringUtils.isNotEmpty(contractContext.getMailingAddressLine2())) {
            address += ", ";
            address += contractContext.getMailingAddressLine2();
        }
        if (StringUtils.isNotEmpty(contractContext.getMailingCity())) {
            address += ", ";
            address += contractContext.getMailingCity();
        }
        if (StringUtils.isNotEmpty(contractContext.getMailingState())) {
            address += ", ";
            address += contractContext.getMailingState();
        }
        if (StringUtils.isNotEmpty(contractContext.getMailingZipCode())) {
            address += ", ";
            address += contractContext.getMailingZipCode();
        }
        return address;
    }
    
    @MergeField(name = "cHasBaseAssetScale")
    public boolean getHasBaseAssetScale() {
        // True when some band's first charge differs from the first band's and is neither "0.000%"
        // nor missing.
        boolean hasBaseAssetScale = false;
        if(contractContext.getBasicAssetCharge().size() > 0) {
            // Rebuilds the whole tBCS table to compare the formatted strings rather than the raw
            // cells.
            List<HashMap<String, Object>> tbcs = getTBCS();
            if(tbcs != null && tbcs.size() > 0) {
                HashMap<String, Object> dataMap1 = tbcs.get(0);
                String firstRowAssetCharge1 = (String) dataMap1.get("basicassetcharge1");
                
                for (HashMap<String, Object> dataMap : tbcs) {
                    String contractAsset = (String) dataMap.get("basicassetcharge1");
                    // Formatted percentages contain '.' and '%', so the isAlphanumeric test lets
                    // them through. Example: a first row at "0.500%" and a later one at "0.400%"
                    // give true; a waived row printed "0.000%" is ignored.
                    if(contractAsset!=null && !StringUtils.isAlphanumeric(contractAsset) && !StringUtils.equals("0.000%", contractAsset) && !StringUtils.equals(firstRowAssetCharge1, contractAsset)){
                        hasBaseAssetScale = true;
                        break;
                    }
                }
            }
        }
        
        return hasBaseAssetScale;
        
    }
    
    @MergeField(name = "cHasJHEmbedAdjPos")
    public boolean getEmbeddedAssetChargePositive() {
        boolean hasPositiveEmbeddedAssetCharge = false;
        BigDecimal amount = contractContext.getJhEmbeddedAssets();

        // Strictly positive; zero sets neither this flag nor the negative one.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            hasPositiveEmbeddedAssetCharge = true;
        }

        return hasPositiveEmbeddedAssetCharge;
    }

    @MergeField(name = "cHasJHEmbedAdjNeg")
    public boolean getEmbeddedAssetChargeNegative() {
        boolean hasNegativeEmbeddedAssetCharge = false;
        BigDecimal amount = contractContext.getJhEmbeddedAssets();

        if (amount.compareTo(BigDecimal.ZERO) < 0) {
            hasNegativeEmbeddedAssetCharge = true;
        }

        return hasNegativeEmbeddedAssetCharge;
    }
    
    @MergeField(name = "cHasPERA")
    public boolean getHasPera() {

        return contractContext.isPeraInd();
    }

    @MergeField(name = "dConditionalCharge")
    public String getCondtionalCharge() {
        // The annual flat charge is shown when the context flag says it applies; otherwise the
        // conditional charge is shown.
        BigDecimal annualCharge = contractContext.getAnnualFlatCharge();

        if (contractContext.isHasAnnualFlatCharge()) {
            return DataFormatter.formatdoubleWithPattern(annualCharge,
                    DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
        }
        else {
            return DataFormatter.formatdoubleWithPattern(contractContext.getConditionalCharge(),
                    DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
        }

    }

    @MergeField(name = "dBCSAssetCharge")
    public String getBasicAssetChargeFirstBand() {
        BigDecimal amount = BigDecimal.ZERO;
        // Only the first band's first charge is used; missing, blank or non-numeric cells print as
        // zero.
        if (contractContext.getBasicAssetCharge().size() > 0) {
            BasicAssetCharge charge = contractContext.getBasicAssetCharge().get(0);
            if ((StringUtils.isNotBlank(charge.getAssetCharge1()) && DataFormatter
                    .isNumericWithDecimal(charge.getAssetCharge1()))) {
                amount = new BigDecimal(charge.getAssetCharge1());
            }
        }

        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "dMVECharge")
    public String getMVECharge() {
        // Same context value as dMVEAMDCharge, here shown as a percentage rather than a
        // two-decimal number.
        BigDecimal amount = contractContext.getMveCharge();
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }

    @MergeField(name = "dSumABC")
    public String getSumABC() throws SystemException {
        // Adds the annual charge and the average investment expense ratio, then subtracts price
        // credits.
        BigDecimal amount = BigDecimal.ZERO;

        // Each part is formatted to three decimals and parsed back, so the total sums the rounded
        // parts as printed. This needs the pattern to give plain digits that BigDecimal can parse.
        String annualContractCharge = DataFormatter.formatdoubleWithPattern(getDAnnChargeValue(),
                DataFormatter.FORMAT_3_DECIMAL);
        amount = amount.add(new BigDecimal(annualContractCharge));

        // Runs the fee service calls again: admin fees are not cached, though class and average
        // rates are.
        String avgInvExpRatio = DataFormatter.formatdoubleWithPattern(getAvgInvExpRatio(),
                DataFormatter.FORMAT_3_DECIMAL);
        amount = amount.add(new BigDecimal(avgInvExpRatio));

        String priceCredit = DataFormatter.formatdoubleWithPattern(
                contractContext.getPriceCredits(), DataFormatter.FORMAT_3_DECIMAL);
        amount = amount.subtract(new BigDecimal(priceCredit));

        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }
    
    @MergeField(name = "dMVEAMDCharge")
    public String getMVEAMDCharge() {
        BigDecimal amount = contractContext.getMveCharge();
        return DataFormatter.formatdoubleWithPattern(amount, DataFormatter.NUMBER_FORMAT_2_DECIMAL);
    }

    @MergeField(name = "dMVEAmdPercentage")
    public String getMVEAMDPercentage() {
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal participantFeeCharge = BigDecimal.ZERO;
        // Result is the total discontinuance charge minus the participant fee charge and the DB
        // chargeback.
        BigDecimal totalDiscontinuanceCharge = contractContext.getTotalDiscontinuanceCharge();
        // The participant fee charge is taken off only when the participant fee sum is positive.
        if (contractContext.getParticipantFeeChargeSum().compareTo(BigDecimal.ZERO) > 0) {
            participantFeeCharge = contractContext.getParticipantFeeCharge();
        }
        BigDecimal dbCharge = WithdrawalDiscontinuanceScaleUtility.getDBChargeBack(contractContext);
        BigDecimal addedCharge = participantFeeCharge.add(dbCharge);
        amount = totalDiscontinuanceCharge.subtract(addedCharge);
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,
                DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }
    @MergeField(name = "cHasScaleMVE")
    public boolean getcHasScaleMVE() {
        return contractContext.iscHasScaleMVE();
    }

    @MergeField(name = "cHasScaleCRS")
    public boolean getcHasScaleCRS() {
        return contractContext.iscHasScaleCRS();
    }

    @MergeField(name = "cHasScaleWDS")
    public boolean getcHasScaleWDS() {
        return contractContext.isHasDiscontinuanceScale();
    }
    
    @MergeField(name = "dMaxADJAssetBand")
    public String getMaximumAdjAssetBand() {
        // The lower bound of the last band in the chosen scale, or zero when both lists are empty.
        BigDecimal minRange = BigDecimal.ZERO;
    
        // get row corresponding to max asset value
        if (!contractContext.getAcsContractFeeAdjustmentList().isEmpty()) {
            List<ChargeReductionScale> acsContractFeeAdjustmentList = contractContext
                    .getAcsContractFeeAdjustmentList();
            ChargeReductionScale chargeReductionScale = acsContractFeeAdjustmentList
                    .get(acsContractFeeAdjustmentList.size() - 1);
            minRange = chargeReductionScale.getFeatureFeeRangeMin();
        }
        else if (!contractContext.getAcsProductFeatureFeeList().isEmpty()) {
            List<ChargeReductionScale> acsProductFeatureFeeList = contractContext
                    .getAcsProductFeatureFeeList();
            ChargeReductionScale chargeReductionScale = acsProductFeatureFeeList
                    .get(acsProductFeatureFeeList.size() - 1);
            minRange = chargeReductionScale.getFeatureFeeRangeMin();
        }
    
        return DataFormatter.formatdoubleWithPattern(minRange,
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
    }
    
    @MergeField(name = "cHasGIFLv1")
    public boolean getcGiflVersion1() {
        boolean giflV1 = false;
        // Derived from the formatted dGIFLVersion text, so the "F" code and blank versions give
        // false for all three version flags.
        String giflVersion = getGiflVersion();
        if("V1".equalsIgnoreCase(giflVersion)) {
           giflV1 = true; 
        }
        return giflV1;
    }
    
    @MergeField(name = "cHasGIFLv2")
    public boolean getcGiflVersion2() {
        boolean giflV2 = false;
        String giflVersion = getGiflVersion();
        if("V2".equalsIgnoreCase(giflVersion)) {
            giflV2 = true; 
        }
        return giflV2;
    }
    
    @MergeField(name = "cHasGIFLv3")
    public boolean getcGiflVersion3() {
        boolean giflV3 = false;
        String giflVersion = getGiflVersion();
        if("V3".equalsIgnoreCase(giflVersion)) {
            giflV3 = true; 
        }
        return giflV3;
    }
    
    @MergeField(name = "dMaxAssetBand")
    public String getMaximumAssetBand() {
        // Stays "0" when there are no bands.
        String maximumAssetBand = "0";
        if(contractContext.getBasicAssetCharge().size() > 0) {
            
            // Two-column pinpoint schedules mark the top band with "Waived" in the second column;
            // otherwise the last row's assets are used.
            if(contractContext.isHasPinpoint() && getcHasBacTwoColumn()) {
                
                for (BasicAssetCharge basicAssetCharge : contractContext.getBasicAssetCharge()) {
                    String charge2 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge2());
                    if (StringUtils.isBlank(charge2)) {
                        continue;
                    }
                    else if (StringUtils.equalsIgnoreCase(charge2, WAIVED)) {
                        // The asset cell must be numeric, as it is parsed for formatting below.
                        maximumAssetBand = basicAssetCharge.getAssets().trim();
                        break;
                    }

                }
                
            } else {
                
                // Without the marker, the last band's asset figure is taken as the maximum.
                BasicAssetCharge charge = contractContext.getBasicAssetCharge().get(contractContext.getBasicAssetCharge().size() - 1);
                maximumAssetBand = charge.getAssets().trim();
            }
            
        }
    
        return DataFormatter.formatdoubleWithPattern(new BigDecimal(maximumAssetBand),
                DataFormatter.DOLLAR_FORMAT_2_DECIMAL_DEFAULT);
    }
    
    @MergeField(name = "cHasBACOneColumn")
    public boolean getcHasBacOneColumn() {
        boolean hasBACOneColumn = false;
        // Looks only at the first row: first charge filled and second blank.
        if(contractContext.getBasicAssetCharge().size() > 0) {
            BasicAssetCharge basicAssetCharge = contractContext.getBasicAssetCharge().get(0);
            String charge1 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge1());
            String charge2 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge2());
            if (StringUtils.isNotBlank(charge1) && StringUtils.isBlank(charge2)) {
                hasBACOneColumn = true;
            }
        }
            
        return hasBACOneColumn;
    }
    
    @MergeField(name = "cHasBACTwoColumn")
    public boolean getcHasBacTwoColumn() {
        boolean hasBACTwoColumn = false;
        // Looks only at the first row: both charges filled. A first row with a blank first charge
        // sets neither flag.
        if(contractContext.getBasicAssetCharge().size() > 0) {
            BasicAssetCharge basicAssetCharge = contractContext.getBasicAssetCharge().get(0);
            String charge1 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge1());
            String charge2 = StringUtils.trimToEmpty(basicAssetCharge.getAssetCharge2());
            if (StringUtils.isNotBlank(charge1) && StringUtils.isNotBlank(charge2)) {
                hasBACTwoColumn = true;
            }
        }
    
        return hasBACTwoColumn;
    }
    
    @MergeField(name = "dDBChargeback")
    public String getDDBChargeback() {
        BigDecimal amount = BigDecimal.ZERO;
        // Without the flag the field prints zero with six decimals.
        if (contractContext.isHasDBCharge()) {
            amount = contractContext.getDbCharge();
        }
        return DataFormatter.formatdoubleWithPattern(amount,DataFormatter.NUMBER_FORMAT_6_DECIMAL);
    }
    
    @MergeField(name = "cHasNoMVE")
    public boolean getCHasNoMve() {
        return !getCHasMve();
    }
    
    @MergeField(name = "cHasFixedElements")
    public boolean getCHasFixedElements() {
        // True when any of these three holds: a flat scale, positive wrapped pricing, or a live
        // MVE.
        return (getCHasFlatScale() || getWrappedPricingPositive() || getCHasMve());
    }
    
    @MergeField(name = "cHas13Months")
    public boolean getCHas13Months() {
        // Measured from the contract start to the run date, unlike getDAnnChargeValue, which uses
        // the effective date.
        boolean cHas13Months = false;
        
        int monthInDiff = 0;
        
        // calculate month using contractEffDate and Apollo run date
        
        Calendar apolloBusDate = Calendar.getInstance(java.util.Locale.US);
        apolloBusDate.setTime(contractContext.getApolloRunDate());
        
        Calendar contractEffectiveDate = Calendar.getInstance(java.util.Locale.US);
        contractEffectiveDate.setTime(contractContext.getContractEffDate());
        // Same year-and-month arithmetic as getDAnnChargeValue, with days ignored and zero-based
        // months.
        monthInDiff = (apolloBusDate.get(Calendar.YEAR) - contractEffectiveDate.get(Calendar.YEAR)) * 12 + (apolloBusDate.get(Calendar.MONTH) - contractEffectiveDate.get(Calendar.MONTH));

        // A difference of exactly 13 counts here; the band rule in getDAnnChargeValue also
        // includes 13.
        if(monthInDiff >= 13) {
            cHas13Months = true;
        }
        
        return cHas13Months;
    }
    
    @MergeField(name = "cNot13Months")
    public boolean getCNot13Months() {
        return !getCHas13Months();
    }
    
    public ContractClass getContractRateType()
            throws SystemException {
        // Lazy cache: the fee service is asked only while the context holds no class.
        ContractClass contractClass = contractContext.getContractClass(); 
        if(contractClass == null) {
            try {
                contractClass = FeeServiceDelegate.getInstance("").getContractRatetype(contractContext.getContractId(),
                        contractContext.getApolloRunDate());
                // Stored on the context so later class flags and getAvgInvExpRatio reuse it; a
                // null reply is not cached and is asked for again next time.
                contractContext.setContractClass(contractClass);
            }
            catch (SystemException exception) {
                throw new SystemException(
                        exception,
                        "Exception while calling the fee service to get contract rate type by using: "
                                + contractContext.getContractId() + " and "
                                + contractContext.getApolloRunDate());
            }
        }
        return contractClass;
    }
    
    @MergeField(name = "cHasClass0")
    public boolean getCHasClass0() throws SystemException {
        boolean hasClass0 = false;
        ContractClass contractClass = getContractRateType();
        // A null class makes every class flag below false.
        if(contractClass != null && contractClass.isClassZero()) {
            hasClass0 = true;
        }
        return hasClass0;
    }
    
    @MergeField(name = "cHasClass1")
    public boolean getCHasClass1() throws SystemException {
        boolean hasClass1 = false;
        ContractClass contractClass = getContractRateType();
        if(contractClass != null && contractClass.isClass1()) {
            hasClass1 = true;
        }
        return hasClass1;
    }
    
    @MergeField(name = "cHasClass0or1")
    public boolean getCHasClass0or1() throws SystemException {
        boolean cHasClass0or1 = false;
        ContractClass contractClass = getContractRateType();
        if(contractClass != null && (contractClass.isClassZero() || contractClass.isClass1())) {
            cHasClass0or1 = true;
        }
        return cHasClass0or1;
    }
    
    @MergeField(name = "cHasClass1-9")
    public boolean getCHasClass1to9() throws SystemException {
        boolean cHasClass1to9 = false;
        ContractClass contractClass = getContractRateType();
        // True for any class that is not zero; only the class-zero test is applied.
        if(contractClass != null && !contractClass.isClassZero()) {
            cHasClass1to9 = true;
        }
        return cHasClass1to9;
    }
    
    @MergeField(name = "cHasClass2-9")
    public boolean getCHasClass2to9() throws SystemException {
        boolean cHasClass2to9 = false;
        ContractClass contractClass = getContractRateType();
        // Excludes classes zero and one; every other non-null class counts.
        if(contractClass != null && !(contractClass.isClassZero() || contractClass.isClass1())) {
            cHasClass2to9 = true;
        }
        return cHasClass2to9;
    }
    
    @MergeField(name = "dJHTotalRev")
    public String getJHFundRevenuePercentage() throws SystemException {
        BigDecimal amount = BigDecimal.ZERO;
        ContractFeeDetail contractFeeDetail = null;
        ContractClass contractClass = getContractRateType();
        try {
            // Asks the fee service for the revenue record-keeping detail at the run date, passing
            // the pinpoint flag and the cached class.
            contractFeeDetail = FeeServiceDelegate.getInstance("")
                    .getTotalRevenueRecordkeepingCharge(contractContext.getContractId(),
                            contractContext.getApolloRunDate(),contractContext.isHasPinpoint(),
                            contractClass);
        }
        catch (SystemException exception) {
            throw new SystemException(
                    exception,
                    "Exception while calling the fee service to get Total Revenue Record keeping Charge the dJHTotalRev.");
        }
        if(contractFeeDetail != null) {
            // Reads the amount at position 2 of the returned detail; a null detail leaves zero.
            amount = contractFeeDetail.getAmountValue(2);
        }
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }
    
    @MergeField(name = "dJHFundRev")
    public String getJHTotalRevenuePercentage() throws SystemException {
        BigDecimal amount = BigDecimal.ZERO;
        
        ContractClass contractClass = getContractRateType();
        // Class zero contracts, and a null class, print zero and skip the average-rate lookup.
        if(contractClass != null && (!contractClass.isClassZero())) {
            ContractFee contractFee  = calculateSimpleAverageRates();
            if(contractFee != null) {
                amount = amount.add(contractFee.getJhFundRevenue());
                
            }
        }
        
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(amount,DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL);
    }
    
    @MergeField(name = "dJHIIncreaseValue")
    public String getJHIIncreaseValue() throws SystemException {
        BigDecimal totalRevenueTowardsPlanCost = BigDecimal.ZERO;
        // Uses the cached average rates; a null result prints zero.
        ContractFee contractFee  = calculateSimpleAverageRates();
        if(contractFee != null) {
            totalRevenueTowardsPlanCost = contractFee.getTotalRevenuePlanCost();
        }
        
        // Uses its own two-decimal percentage pattern, unlike the three-decimal fields.
        return DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(totalRevenueTowardsPlanCost,DataFormatter.PERCENTAGE_FORMAT_2_DECIMAL_1_DIGIT);
    }
    
    private ContractFee calculateSimpleAverageRates() throws SystemException {
        // Lazy cache like getContractRateType; once fetched, these rates serve dAvgInvExpRatio,
        // dJHFundRev, dJHIIncreaseValue and dSumABC.
        ContractFee contractFee  = contractContext.getContractFee();
        if(contractFee == null) {
            try {
                // The two nulls and the true flag are fixed arguments; only the contract id and
                // run date vary.
                contractFee  = FeeServiceDelegate.getInstance("")
                        .calculateSimpleAverageAMCAndFERRate(contractContext.getContractId(),
                                contractContext.getApolloRunDate(), null, null, true);
                // Stored for later getters; a null reply is not stored, so the next call asks the
                // service again.
                contractContext.setContractFee(contractFee);
            }
            catch (SystemException exception) {
                throw new SystemException(
                        exception,
                        "Exception while calling the fee service to get Simple Average rates");
            }
        }
        return contractFee;
    }

    /**
     * This method will get the dynamic data fetching method by reflection and
     * then returns the data as map.
     * 
     * @return
     * @throws SystemException
     * @throws ContractDataException
     */
    public HashMap<String, Object> getDataMap() throws SystemException, ContractDataException {

        // Keys are merge names in lower case, such as "dcontractholder" for dContractHolder.
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        // getMethods returns public methods, inherited ones included, in no set order, so no
        // getter may rely on another having run first.
        Method[] methods = this.getClass().getMethods();
        Object value = null;

        for (Method method : methods) {
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof MergeField) {
                    // Each annotated getter is invoked once here, but getters that call other
                    // getters recompute those values.
                    value = getValue(this, method);
                    // A later method with the same lower-cased name would overwrite an earlier
                    // entry; any exception aborts the whole map.
                    dataMap.put(((MergeField) annotation).name().toLowerCase(), value);
                }
            }
        }
        logger.error("Data Mapping Rule Parsed Data===>");
        return dataMap;
    }

    private Object getValue(Object valueObject, Method method) throws SystemException,
            ContractDataException {
        try {
            // Invoked with no arguments, so every @MergeField method must take no parameters.
            return method.invoke(valueObject);
        }
        catch (IllegalArgumentException e) {
            logger.error(method.getName() + " method got exception:" + e);
            // An IllegalArgumentException from invoke is logged and wrapped with the method name.
            throw new SystemException(e,
                    "ContractPrintData->getValue(), Exception in getValue for "
                            + method.getName());
        }
        catch (IllegalAccessException e) {
            logger.error(method.getName() + " method got exception:" + e);
            throw new SystemException(e,
                    "ContractPrintData->getValue(), Exception in getValue for "
                            + method.getName());
        }
        catch (InvocationTargetException e) {
            // Missing-field errors keep their own type so callers can report which merge field was
            // absent.
            if (e.getTargetException() instanceof ContractDataException) {
                logger.error(method.getName() + " method got exception:"
                        + e.getTargetException());
                ContractDataException contractDataException = (ContractDataException) e
                        .getTargetException();
                throw contractDataException;
            }
            logger.error(method.getName() + " method got exception:"
                    + e.getTargetException());
            // Anything else a getter throws, runtime exceptions included, is wrapped in
            // SystemException with the method name.
            throw new SystemException(e,
                    "ContractPrintData->getValue(), Exception in getValue for "
                            + method.getName());

        }

    }
}
