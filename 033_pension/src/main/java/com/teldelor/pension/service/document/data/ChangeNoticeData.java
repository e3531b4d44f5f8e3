/*
 * Adds change-notice merge fields on top of BaseNoticeData: the formatted effective date and the
 * fee table "t". The table is built from the ChangeDataVO's current and revised administrative
 * charges and credits, together with its pricing option code. Each input and derived fee is
 * written to the log through NoticeExceptionUtility. A row is produced only when its value changed
 * and the option code selects that row. If no row results, or the item has no ChangeDataVO, a
 * NoticeDataException with MISSING_FIELD is thrown.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.exception.NoticeDataException.ReasonCode;
import com.teldelor.pension.service.document.valueobject.ChangeDataVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * ChangeNoticeData is the place to come to take care of additional Merge fields that has to be
 * added for Change Notice Information
 */
public class ChangeNoticeData extends BaseNoticeData {
	/**
	 * dChgDate notice preparation
	 */
	@MergeField(name = "dChgDate")
	public String getChangeNoticeDate() {
		// Formats the item's notice effective date with the date format inherited from NoticeData.
		return tmplateDateFormat.format(getNoticeDataItem().getNoticeEffectiveDate());
	}

	/**
	 * t : List of fee rows (ndfeedesc, ndfeecurrent, ndfeenew)
	 * 
	 * @throws NoticeDataException
	 */
	@MergeField(name = "t")
	public List<HashMap<String, Object>> getTCharges() throws NoticeDataException {
		// Each element is one table row, keyed by ndfeedesc, ndfeecurrent and ndfeenew.
		final List<HashMap<String, Object>> tCharges = new ArrayList<HashMap<String, Object>>();
		ChangeDataVO changeDataVO = getNoticeDataItem().getChangeDataVO();
		if( changeDataVO != null){
			HashMap<String, Object> adminChargeMap = new  HashMap<String, Object>();
			//Check the eligibility for Administration Services
			BigDecimal adminChargeCurrent = changeDataVO.getAdministrativeServicesCurrentCharge();
			NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+
					getNoticeDataItem().getContractId()+", Administrative Charge Current="+adminChargeCurrent);
			BigDecimal adminChargeRevised = changeDataVO.getAdministrativeServicesRevisedCharge();
			NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+
					getNoticeDataItem().getContractId()+",Administrative Charge Revised="+adminChargeRevised);
			BigDecimal creditCurrent = changeDataVO.getCreditsCurrentCharge();
			NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+
					getNoticeDataItem().getContractId()+",Participant Credit Current="+creditCurrent);
			BigDecimal creditRevised = changeDataVO.getCreditsRevisedCharge();
			NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+
					getNoticeDataItem().getContractId()+",Participant Credit Revised="+creditRevised);
			String pricingOptionCode=changeDataVO.getPricingOptionCode();
			NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "SENDSERVICE:CHANGE NOTICE TRIGGER "
					+ "Contract Id:"+getNoticeDataItem().getContractId()+", Participant Option Code="+pricingOptionCode);
			// The net fee adds the credit, since subtracting its negation equals charge plus
			// credit: a charge of 0.50 with a credit of -0.10 gives 0.40. A zero credit leaves the
			// charge unchanged, so skipping the branch changes only the logging.
			BigDecimal calcAdminFee =adminChargeCurrent;
			if(creditCurrent.compareTo(BigDecimal.ZERO)!= 0){
				calcAdminFee = adminChargeCurrent.subtract(creditCurrent.negate());
				NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"
						+getNoticeDataItem().getContractId()+", Calculated Administrative Charge Current="+calcAdminFee);
			}
			BigDecimal calcNewAdminFee =adminChargeRevised;
			if(creditRevised.compareTo(BigDecimal.ZERO)!= 0){
				calcNewAdminFee = adminChargeRevised.subtract(creditRevised.negate());
				NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+
						getNoticeDataItem().getContractId()+",Calculated Administrative Revised Current="+calcNewAdminFee);
			}
			// A row is considered only when the net fees differ; compareTo ignores scale, so 0.40
			// and 0.400 count as equal.
			if(calcAdminFee.compareTo(calcNewAdminFee) != 0){
				//the Administrative Services row is added only if the pricing option code is "WR"
								
				if(StringUtils.isNotBlank(pricingOptionCode) && "WR".equalsIgnoreCase(pricingOptionCode))
				{
					// Both columns show the net fees, not the raw charges, formatted with
					// DateFormatter's two-decimal helper.
					adminChargeMap.put("ndfeedesc", "Administrative Services");
					adminChargeMap.put("ndfeecurrent", DateFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(calcAdminFee));
					adminChargeMap.put("ndfeenew", DateFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(calcNewAdminFee));
					tCharges.add(adminChargeMap);
					}
			}
			HashMap<String, Object> creditChargeMap = new  HashMap<String, Object>();
			// Credits are compared raw. Because the option code cannot equal both "WR" and "EM",
			// at most one of the two rows is ever added.
			if(creditCurrent.compareTo(creditRevised)!= 0)
			{
				//the Credits row is added only if the pricing option code is "EM"
				if(StringUtils.isNotBlank(pricingOptionCode) && "EM".equalsIgnoreCase(pricingOptionCode)){
					creditChargeMap.put("ndfeedesc", "Credits");
					// An asterisk is appended to both credit values.
					creditChargeMap.put("ndfeecurrent", DateFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(creditCurrent)+"*");
					creditChargeMap.put("ndfeenew", DateFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(creditRevised)+"*");
					tCharges.add(creditChargeMap);
				} 
				
			}

			// An empty table is an error, for example when neither value changed or the option
			// code is neither "WR" nor "EM".
			if(tCharges.isEmpty()) {
				NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+getNoticeDataItem().getContractId());
				throw new NoticeDataException("t", EMPTY, getNoticeTypeCsf(getNoticeDataItem()),ReasonCode.MISSING_FIELD);
			} else {
				return tCharges;
			}

		}
		// Reached only when the item has no ChangeDataVO.
		NoticeExceptionUtility.logError(ChangeNoticeData.class.getName(), "CHANGE NOTICE DATA PREPARATION: Contract Id:"+getNoticeDataItem().getContractId());
		throw new NoticeDataException("t", EMPTY, getNoticeTypeCsf(getNoticeDataItem()),ReasonCode.MISSING_FIELD);

	}
}
