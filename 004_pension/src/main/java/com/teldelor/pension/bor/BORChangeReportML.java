package com.teldelor.pension.bor;

import com.teldelor.pension.bor.util.BORDataElementCellStylePair;
import com.teldelor.pension.bor.vo.BORBrokerFirmInfoVo;
import com.teldelor.pension.bor.vo.BORChangeReportListsVo;
import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;

/**
 * This class is used to format the Merill Lynch change report.
 * 
 * 
 */
public class BORChangeReportML extends BORChangeReportBase {
    private static final Logger logger = Logger.getLogger(BORChangeReportML.class);

    /**
     * ML constructor.
     * 
     * @throws SystemException
     */
    public BORChangeReportML() throws SystemException {
        // The value is 20, the same as LPL; both write three optional columns.
        totalRowHeadingMaxColumn = 20;
        // Read properties
        try {
            // These keys select the ML values; LPL and MS read their own keys into the same
            // fields.
            firmIds = props.getProperty("firmIdsML");
            topAgencyCodes = props.getProperty("agencyTopCodeML");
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
            // check RIA indicator
            String riaInd = super.getRIAIndicator(contractNumber);
            vo.setRiaFirmIndicator(riaInd);
            // check Investment Fiduciary Service Indicator
            String investmentFidcuiaryServiceIndicator = super.getInvestmentFidcuiaryServiceIndicator(contractNumber);
            vo.setInvestmentFiduciaryServiceIndicator(investmentFidcuiaryServiceIndicator);
            // check Compensation grid indicator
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
            // A contract is compliant only when none of the three indicators is "N"
            // (case-insensitive). A null or any other value passes, so a missing indicator never
            // makes a contract non-compliant.
            if (!"N".equalsIgnoreCase(vo.getRiaFirmIndicator())
                    && !"N".equalsIgnoreCase(vo.getInvestmentFiduciaryServiceIndicator())
                    && !"N".equalsIgnoreCase(vo.getCompensatationGridIndicator())) {
                compliantContractList.add(vo);
            } else {
                // Non-compliant contracts are split by comparing old and new agency codes with !=.
                // When they are unequal, the contract goes to the between-firm list.
                if (vo.getOldAgencyCode() != vo.getNewAgencyCode()) {
                    nonCompliantContractBetweenFirm.add(vo);
                } else {
                    nonCompliantContractWithinFirm.add(vo);
                }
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
     *            folderpath of the output.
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
        // The heading order must match the cell order in addNonComplianceData: grid, investment
        // fiduciary service, then RIA indicator.
        String[] optionalElementHeadings = { props.getProperty("compensationGridInd"),
                props.getProperty("investmentFiduciaryServiceIndicator"), props.getProperty("riaIndicator") };
        // call the method to create the excel file.
        generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate, "merrillLynchFileName",
                "merrillLynchFolderName", "MERRILL LYNCH", optionalElementHeadings, "ML");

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
            optionalDataStylePairArray[column] = getDataStylePair(vo.getCompensatationGridIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            optionalDataStylePairArray[column + 1] = getDataStylePair(vo.getInvestmentFiduciaryServiceIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            optionalDataStylePairArray[column + 2] = getDataStylePair(vo.getRiaFirmIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            // add the optional data to the rows
            super.addRowData(row, column - 1, optionalDataStylePairArray);
        }
        return headerRowCount;
    }
}
