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
 * This class is used to format the Morgan Stanley change report.
 * 
 */
public class BORChangeReportMS extends BORChangeReportBase {
    private static final Logger logger = Logger.getLogger(BORChangeReportMS.class);

    /**
     * MS constructor.
     * 
     * @throws SystemException
     */
    public BORChangeReportMS() throws SystemException {
        // The value is 19, one less than LPL and ML, which write three optional columns to this
        // report's two.
        totalRowHeadingMaxColumn = 19;
        // Read properties
        try {
            // These keys select the MS values; LPL and ML read their own keys into the same
            // fields.
            firmIds = props.getProperty("firmIdsMS");
            topAgencyCodes = props.getProperty("agencyTopCodeMS");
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
            // check deposit indicator
            String depositValue = super.checkDepositIndicator(contractNumber);
            vo.setDepositBasedCommissionIndicator(depositValue);
            // check contract asset indicator
            String msAssetLimit = props.getProperty("msContractAssestIndicator");
            // BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater. With a
            // limit of 500000, assets of exactly 500000 give "N" and 500000.01 gives "Y".
            if (vo.getTotalContractAssets().compareTo(new BigDecimal(String.valueOf(msAssetLimit))) == 1) {
                vo.setContractAssetIndicator("Y");
            } else {
                vo.setContractAssetIndicator("N");
            }
        }

        /*
         * segregate the contracts in three lists based on some conditions.
         */
        List<BORBrokerFirmInfoVo> nonCompliantContractBetweenFirm = new ArrayList<BORBrokerFirmInfoVo>();
        List<BORBrokerFirmInfoVo> nonCompliantContractWithinFirm = new ArrayList<BORBrokerFirmInfoVo>();
        List<BORBrokerFirmInfoVo> compliantContractList = new ArrayList<BORBrokerFirmInfoVo>();
        for (BORBrokerFirmInfoVo vo : borFirmVo) {
            // Only the deposit and asset indicators decide compliance here, since no compensation
            // grid indicator is computed for this firm. Null indicators never equal "Y", so they
            // count as compliant.
            if ("Y".equalsIgnoreCase(vo.getDepositBasedCommissionIndicator())
                    || "Y".equalsIgnoreCase(vo.getContractAssetIndicator())) {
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
        // The heading order must match the cell order in addNonComplianceData: asset, then deposit
        // indicator.
        String[] optionalElementHeadings = { props.getProperty("contractAssetIndicator"),
                props.getProperty("depositBasedCommissionIndicator") };
        // call the method to create the excel file.
        generateExcelOutput(borChangeReportListsVo, outputFolderPath, endDate, "morganStanleyFileName",
                "morganStanleyFolderName", "MORGAN STANLEY SMITH BARNEY", optionalElementHeadings, "MS");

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
            BORDataElementCellStylePair[] optionalDataStylePairArray = new BORDataElementCellStylePair[column + 2];
            optionalDataStylePairArray[column] = getDataStylePair(vo.getContractAssetIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            optionalDataStylePairArray[column + 1] = getDataStylePair(vo.getDepositBasedCommissionIndicator(),
                    cellStyleMap.get("dataElementTextStyle"));
            // add the optional data to the rows
            super.addRowData(row, column - 1, optionalDataStylePairArray);
        }
        return headerRowCount;
    }
}
