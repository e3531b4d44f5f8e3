package com.teldelor.pension.bor;

import com.teldelor.pension.bor.util.BORDataElementCellStylePair;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * This class is used to format the LPL change report.
 * 
 * 
 */
public class BORChangeReportLPL extends BORChangeReportBase {
    private static final Logger logger = Logger.getLogger(BORChangeReportLPL.class);

    /**
     * LPL constructor.
     * 
     * @throws SystemException
     */
    public BORChangeReportLPL() throws SystemException {
        // The value is 20 here, as in ML; MS, which writes two optional columns instead of three,
        // uses 19.
        totalRowHeadingMaxColumn = 20;
        // Read properties
        try {
            // These keys select the LPL values; ML and MS read their own keys into the same
            // fields.
            firmIds = props.getProperty("firmIdsLPL");
            topAgencyCodes = props.getProperty("agencyTopCodeLPL");
        } catch (Exception e) {
            logger.error("Error in getting properties: " + e.getMessage(), e);
            throw new SystemException(e.getMessage());
        }
    }

    /**
     * check the various conditions for identifying the category of the contract.
     * 
     * @param startDate
     *            starting date of the report
     * @param endDate
     *            ending date of the report
     * @return BORChangeReportListsVo the VO of different category of contracts
     * @throws SystemException
     */
    @Override
    public BORChangeReportListsVo getBORFirmData(Date startDate, Date endDate) throws SystemException {
        List<BORBrokerFirmInfoVo> borFirmVo = getStandardElementsData(startDate, endDate);
        for (BORBrokerFirmInfoVo vo : borFirmVo) {
            int contractNumber = vo.getContractNumber();
            // check contract asset indicator
            String lplAssetLimit = props.getProperty("lplContractAssetIndicatorAmount");
            // BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater. With a
            // limit of 1000000, assets of exactly 1000000 give "N" and 1000000.01 gives "Y". Scale
            // is ignored, so 1000000.00 counts as equal.
            if (vo.getTotalContractAssets().compareTo(new BigDecimal(String.valueOf(lplAssetLimit))) == 1) {
                vo.setContractAssetIndicator("Y");
            } else {
                vo.setContractAssetIndicator("N");
            }
            // check deposit based commission indicator
            String depositValue = super.checkDepositIndicator(contractNumber);
            vo.setDepositBasedCommissionIndicator(depositValue);
            // check compensation grid indicator
            String compGridIndicator = super.getCompGridIndicator(vo.getAgencyParentCode(), vo.getContractABRenewal(),
                    vo.getTotalContractAssets(), vo.getDepositBasedCommissionIndicator(),
                    vo.getAssetBasedCommissionIndicator());
            vo.setCompensatationGridIndicator(compGridIndicator);
        }
        /*
         * segregate the contracts in three lists based on some conditions.
         */
        List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
        List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
        List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
        for (BORBrokerFirmInfoVo vo : borFirmVo) {
            // A contract is non-compliant if deposit is "Y", asset is "Y" or grid is "N"
            // (case-insensitive). Null indicators never match, so they count toward compliance.
            if ("Y".equalsIgnoreCase(vo.getDepositBasedCommissionIndicator())
                    || "Y".equalsIgnoreCase(vo.getContractAssetIndicator())
                    || "N".equalsIgnoreCase(vo.getCompensatationGridIndicator())) {
                // Non-compliant contracts are split by comparing old and new agency codes with !=.
                // When they are unequal, the contract goes to the between-firm list.
                if (vo.getOldAgencyCode() != vo.getNewAgencyCode()) {
                    nonCompliantContractBetweenFirm.add(vo);
                } else {
                    nonCompliantContractWithinFirm.add(vo);
                }
            } else {
                compliantContractList.add(vo);
            }
        }

        BORChangeReportListsVo voFirmList = new BORChangeReportListsVo();
        voFirmList.setCompliantContractList(compliantContractList);
        voFirmList.setNonCompliantContractBetweenFirm(nonCompliantContractBetweenFirm);
        voFirmList.setNonCompliantContractWithinFirm(nonCompliantContractWithinFirm);
        return voFirmList;
    }

    /**
     * This method creates the excel file and populate the data.
     * 
     * @param borChangeReportListsVo
     *            the VO object of the different contract.
     * @param outputFolderPath
     *            folder path of the output.
     * @param endDate
     *            the ending date of the report
     * @return StringBuilder mainframe feed
     * @throws SystemException
     */
    @Override
    public StringBuilder serializeData(BORChangeReportListsVo borChangeReportListsVo, String outputFolderPath,
            Date endDate) throws SystemException {
        // This builder is always returned empty; the only output of this method is the workbook
        // written by generateExcelOutput.
        StringBuilder reportFeedStream = new StringBuilder();
        // The heading order must match the cell order in addNonComplianceData: asset, deposit,
        // then grid indicator.
        String[] optionalElementHeadings = { props.getProperty("contractAssetIndicator"),
                props.getProperty("depositBasedCommissionIndicator"), props.getProperty("compensationGridInd") };
        // call the method to create the excel file.
        generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate, "lplFileName", "lplFolderName", "LPL",
                optionalElementHeadings, "LPL");

        return reportFeedStream;
    }

    /**
     * This method populate the data on non complaince contract tab.
     * 
     * @param nonCompliantContractsList
     *            the list of non complaince contract
     * @param sheet
     *            the sheet object
     * @param rowCount
     *            the current row count
     * @param cellStyleMap
     *            the map containing styles() for different cells
     * @return the last row count
     */
    @Override
    protected int addNonComplianceData(List<BORBrokerFirmInfoVo> nonCompliantContractsList, XSSFSheet sheet,
            int rowCount, Map<String, CellStyle> cellStyleMap) {
        int headerRowCount = rowCount;
        // For an empty list, the no-data row is added and the row count it returns is passed back
        // with no data rows.
        if (nonCompliantContractsList.isEmpty()) {
            headerRowCount = super.addNoDataAvailable(sheet, cellStyleMap, headerRowCount);
        }
        for (BORBrokerFirmInfoVo vo : nonCompliantContractsList) {
            // This is a pre-increment, so the first data row goes one below the incoming row
            // count.
            headerRowCount++;
            XSSFRow row = sheet.createRow(headerRowCount);
            int column = super.addStandardElementDataRow(row, vo, cellStyleMap);
            // add the optional data
            BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 3];
            optionalDataStylePairArray[column] = getDataStylePair(vo.getContractAssetIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            optionalDataStylePairArray[column + 1] = getDataStylePair(vo.getDepositBasedCommissionIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            optionalDataStylePairArray[column + 2] = getDataStylePair(vo.getCompensatationGridIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            // add the optional data to the rows
            super.addRowData(row, column - 1, optionalDataStylePairArray);
        }
        return headerRowCount;
    }
}
