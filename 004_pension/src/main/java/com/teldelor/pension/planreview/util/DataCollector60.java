/*
 * Holds the contract id and month end for a plan review and builds a CommonVO for them.
 * gatherContractInfo only copies the contract id, month end and total assets from the supplied
 * CommonVO into fields and runs no query. gatherCommonContractInfo stores the contract and date.
 * buildCommonVO then fills this object's CommonVO with them, plus the defined-benefit indicator
 * and the current total assets read through the DAOs.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ContractReviewCommonDao;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;

public class DataCollector60 implements DataCollectorProcessor {
	private int contractNo;
	private Date date = null;
	private CommonVO commonVO = new CommonVO();
	private ContractDAO contractDAO = new ContractDAO();
	private BigDecimal totalAssets = BigDecimal.ZERO;

	@Override
	public void gatherContractInfo(CommonVO commonInfo)
			throws SQLException, Exception {

		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();
		this.totalAssets = commonInfo.getTOTAL_ASSETS_AMT();

	}

	private void fillCommonData(Integer contractNo, java.sql.Date asOfDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {
		buildCommonVO();
	}

	/**
	 * Depends on contractNo and date being set first. The CommonVO is created with the collector
	 * and updated in place, so a reference returned earlier by getCommonInfo shows the new values.
	 */
	public void buildCommonVO() throws SQLException, ParseException,
			SystemException, ConfigurationException {

		commonVO.setCONTRACT_ID(this.contractNo);
		commonVO.setMONTH_END_DATE(SqlSupport.convertToSqlDate(date));
		commonVO.setDEFINED_BENEFIT_CONTRACT_IND(ContractReviewCommonDao
				.getDefinedBenefit(this.contractNo));
		commonVO.setTOTAL_ASSETS_AMT(contractDAO.getCurrentContractTotalAsset(
				contractNo, SqlSupport.convertToSqlDate(date)));
	}

	public CommonVO getCommonInfo() {
		return commonVO;
	}

	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date) throws SQLException, Exception {
		this.contractNo = contractNo;
		this.date = date;
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));
	}

}
