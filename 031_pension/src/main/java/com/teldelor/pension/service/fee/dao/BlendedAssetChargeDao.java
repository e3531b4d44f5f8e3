/*
 * Looks up a contract's tiered asset charge bands and turns them into blended charge rates.
 * getAssetChargeBands runs four single-value lookups on the contract (proposal number, proposal
 * print date, product id, fee type code) and binds their results into the band query, then builds
 * the returned rows into a BasicAssetChargeRate list. calculateBlendedAssetCharge and
 * calculateSpaBAC both walk that list with calculateAssetCharge, charging each band's slice of
 * assets at its rate, and divide the total by the assets to three decimals, HALF_UP.
 */
package com.teldelor.pension.service.fee.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.BasicAssetChargeRate;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Types;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

/**
 * Blended Asset Charge DAO
 */
public class BlendedAssetChargeDao {
    /**
     * The first half selects the proposal's own 'ACO' bands active on the report date. The second
     * selects the product's bands for one fee type at the latest effective date on or before a
     * cutoff, and NOT EXISTS drops them when the proposal has an active adjustment with the same
     * codes, so one source supplies the bands. "order by 1" sorts by minimum_range, giving
     * ascending bands. The nine placeholders are bound in order in getAssetChargeBands.
     */
    private final static String SQL_SELECT_ASSET_CHARGE_BANDS = "Select minimum_range, maximum_range, fee_charge_pct from psw100."
            + "contract_fee_adjustment where proposal_no = ? and product_fefature_type_code = 'ACO' and "
            + "sub_feature_type_code = '   ' and start_date <= ? and end_date > ? union all select "
            + "a.minimum_range, a.maximum_range, a.fee_charge_pct from psw100.product_feature_fee a "
            + "where a.product_id = ? and a.product_fee_type_code = ? and a.product_feature_type_code = 'ACO' "
            + "and a.sub_feature_type_code = '   ' and a.effective_date = ( select max(b.effective_date) "
            + "from psw100.product_feature_fee b where b.product_id = a.product_id and b.product_fee_type_code "
            + "= a.product_fee_type_code and b.product_feature_type_code = a.product_feature_type_code and "
            + "b.sub_feature_type_code = a.sub_feature_type_code and b.effective_date <= ?) and not exists "
            + "(select 'A' from psw100.contract_fee_adjustment c where c.product_fee_type_code = "
            + "a.product_fee_type_code and c.product_fefature_type_code = a.product_feature_type_code and "
            + "c.sub_feature_type_code = a.sub_feature_type_code and c.proposal_no = ? and c.start_date <= ? and c.end_date > ?)"
            + " order by 1 for fetch only with ur ";
    private final static String SQL_GET_PRODUCT_ID = "select product_id from ezk100c.contract_cs where contract_id = ? for fetch only with ur";
    private final static String SQL_GET_PROPOSAL_NUMBER = "select proposal_no from ezk100c.contract_cs where contract_id = ? for fetch only with ur";
    private final static String SQL_GET_PROPOSAL_PRINT_DATE = "select proposal_print_date from ezk100c.contract_cs where contract_id = ? for fetch only with ur";
    /**
     * Finds the contract's 'ACB' fee type code active on the report date, restricted to codes
     * listed under the 'ACALIST' lookup. It is bound as the product fee type in the band query.
     */
    private final static String SQL_GET_PRFEECD = "SELECT product_feature_fee_type_code from PSW100.contract_feature_fee_hist WHERE contract_id   = ?"
            + " AND product_feature_type_code='ACB' and product_feature_fee_type_code in (select lookup_code from psw100.lookup_apollo where lookup_type_name='ACALIST')"
            + " and start_date   <= ? AND end_date   >  ? for fetch only";
    /**
     * COUNT always yields exactly one row, so this returns 'YES' when at least one 'EAC' feature
     * row spans the date and 'NO' otherwise.
     */
    private final static String SQL_GET_EAC_INDICATOR = "select  CASE WHEN count(1) >0 THEN 'YES' ELSE 'NO' end "
            + "from psw100.contract_product_feature_hist where CONTRACT_ID = ? "
            + " AND PRODUCT_FEATURE_TYPE_CODE  =  'EAC' AND PRODUCT_FEATURE_START_DATE  <= ? AND  PRODUCT_FEATURE_END_DATE  >"
            + " ? for fetch only";

    public static List<BasicAssetChargeRate> getAssetChargeBands(int contractNumber, Date reportDate)
            throws SystemException {
        SelectSingleValueQueryHandler ssvqHandler = null;
        try {
            // Every lookup here follows the same pattern: open a handler on
            // "jdbc/customerService", run it, and wrap any naming or query failure in
            // SystemException carrying the cause's message.
            ssvqHandler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GET_PROPOSAL_NUMBER, new int[] { Types.INTEGER }, Integer.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Integer proposal_number = null;
        try {
            // The proposal number is bound twice in the band query: once for the adjustment rows
            // and once for the NOT EXISTS check.
            proposal_number = (Integer) ssvqHandler.select(new Object[] { new Integer(contractNumber) });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        try {
            ssvqHandler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GET_PROPOSAL_PRINT_DATE, new int[] { Types.INTEGER }, String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        String proposal_print_date = null;
        try {
            // The print date is read as a String and bound as the cutoff for the product bands'
            // latest effective date.
            proposal_print_date = (String) ssvqHandler.select(new Object[] { new Integer(contractNumber) });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        try {
            ssvqHandler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GET_PRODUCT_ID, new int[] { Types.INTEGER }, String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        String product_id = null;
        try {
            product_id = (String) ssvqHandler.select(new Object[] { new Integer(contractNumber) });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        try {
            ssvqHandler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GET_PRFEECD, new int[] { Types.INTEGER, Types.DATE, Types.DATE }, String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        String prfeecd = null;
        try {

            prfeecd = (String) ssvqHandler.select(new Object[] { new Integer(contractNumber), reportDate, reportDate });
            ssvqHandler = null;
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        SelectMultiFieldMultiRowQueryHandler smfmrqHandler;
        try {
            smfmrqHandler = new SelectMultiFieldMultiRowQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_SELECT_ASSET_CHARGE_BANDS, new Class[] { BigDecimal.class, BigDecimal.class, BigDecimal.class });
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        Object[][] rawScale;
        try {
            // The argument order must match the placeholders: proposal and two report dates for
            // the adjustment part; then product id, fee type and print date for the product part;
            // then proposal and two report dates for NOT EXISTS.
            rawScale = (Object[][]) smfmrqHandler.select(new Object[] { proposal_number, reportDate,
                    reportDate, product_id, prfeecd, proposal_print_date, proposal_number, reportDate,
                    reportDate });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }

        // populate the scale

        BasicAssetChargeRate.ScheduleBuilder scaleBuilder = new BasicAssetChargeRate.ScheduleBuilder();

        for (Object[] rawLine : rawScale) {
            // Each row holds band start, band end and rate, and is added in the query's ascending
            // order.
            scaleBuilder.addBand((BigDecimal) rawLine[0], (BigDecimal) rawLine[1], (BigDecimal) rawLine[2]);
        }
        return scaleBuilder.build();
    }

    public static BigDecimal calculateBlendedAssetCharge(List<BasicAssetChargeRate> assetChargeBands,
            BigDecimal totalExpectedAssets) {
        // Example: bands 0–100 at 0.5 and 100–1000 at 0.3, with assets of 400. The charge is
        // 100×0.5 + 300×0.3 = 140, and 140/400 gives 0.350. Zero assets make divide throw
        // ArithmeticException.
        return calculateTotalAssetCharge(assetChargeBands, totalExpectedAssets).divide(totalExpectedAssets, 3,
                RoundingMode.HALF_UP);
    }

    private static BigDecimal calculateTotalAssetCharge(List<BasicAssetChargeRate> assetChargeBands,
            BigDecimal totalExpectedAssets) {
        BigDecimal totalBlendedAssetCharge = BigDecimal.ZERO;

        // An empty band list makes this get throw IndexOutOfBoundsException.
        BasicAssetChargeRate lastBand = assetChargeBands.get(assetChargeBands.size() - 1);
        // The charge is skipped only when assets reach the last band's start and that band's rate
        // is zero. In that case the total stays zero and the blended rate is 0.
        if (totalExpectedAssets.compareTo(lastBand.getBandStart()) < 0 || lastBand.getRate().signum() != 0) {
            totalBlendedAssetCharge = calculateAssetCharge(assetChargeBands, totalExpectedAssets,
                    totalBlendedAssetCharge);
        }

        return totalBlendedAssetCharge;
    }

    private static BigDecimal calculateAssetCharge(List<BasicAssetChargeRate> assetChargeBands,
            BigDecimal totalExpectedAssets, BigDecimal totalBlendedAssetCharge) {
        BigDecimal remainingAssets = totalExpectedAssets;
        for (BasicAssetChargeRate band : assetChargeBands) {
            // A band's width is its end minus its start. A full band is charged on its whole
            // width; the final, partial band is charged only on the assets left.
            BigDecimal currentBandAmount = band.getBandEnd().subtract(band.getBandStart());
            BigDecimal bandAssetCharge;

            if (remainingAssets.compareTo(currentBandAmount) >= 0) {
                bandAssetCharge = currentBandAmount.multiply(band.getRate());
            } else {
                bandAssetCharge = remainingAssets.multiply(band.getRate());
            }

            totalBlendedAssetCharge = totalBlendedAssetCharge.add(bandAssetCharge);
            // The full width is subtracted even for a partial band, so the remainder drops to zero
            // or below and the loop ends. Assets beyond the last band's end are never charged.
            remainingAssets = remainingAssets.subtract(currentBandAmount);

            if (remainingAssets.signum() <= 0) {
                break;
            }
        }
        return totalBlendedAssetCharge;
    }

    public static BigDecimal calculateSpaBAC(int contractNumber, List<BasicAssetChargeRate> assetChargeBands,
            BigDecimal totalExpectedAssets, Date reportDate) throws SystemException {
        BigDecimal spaBac = BigDecimal.ZERO;
        BasicAssetChargeRate lastBand;
        SelectSingleValueQueryHandler ssvqHandler;
        String eac;
        boolean inThrosholdLimit;
        boolean eacIndicator = false;
        try {
            ssvqHandler = new SelectSingleValueQueryHandler(JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    SQL_GET_EAC_INDICATOR, new int[] { Types.INTEGER, Types.DATE, Types.DATE },
                    String.class);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        }

        try {
            eac = (String) ssvqHandler.select(new Object[] { new Integer(contractNumber), reportDate, reportDate });
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        if (eac.equalsIgnoreCase("YES")) {
            eacIndicator = true;
        }
        lastBand = assetChargeBands.get(assetChargeBands.size() - 1);
        // compareTo < 1 counts assets equal to the last band's start as still within the
        // threshold.
        inThrosholdLimit = (totalExpectedAssets.compareTo(lastBand.getBandStart()) < 1) ? true : false;
        // Unlike calculateBlendedAssetCharge, this always computes the charge without the
        // zero-rate last-band check. Zero assets also throw here.
        spaBac = calculateAssetCharge(assetChargeBands, totalExpectedAssets, spaBac).divide(totalExpectedAssets, 3,
                RoundingMode.HALF_UP);

        // The rate is kept only when it is positive and either the contract has EAC or assets are
        // within the threshold; otherwise it is zero. Example: no EAC, assets 2,000 and a last
        // band starting at 1,000 gives 0.
        spaBac = (spaBac.signum() > 0) && (eacIndicator || (!eacIndicator && inThrosholdLimit)) ? spaBac
                : BigDecimal.ZERO;
        return spaBac;
    }
}
