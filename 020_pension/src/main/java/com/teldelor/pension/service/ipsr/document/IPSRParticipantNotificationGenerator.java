/*
 * Builds a participant notification PDF for one review request and appends a fund sheet PDF for
 * each target fund it names. generateParticipantNotificationPDF loads the review request, fund
 * instructions, contract details and redemption fees. It groups the instructions by asset class
 * through buildFundInstructionInfo, fills the notification value object, turns it into XML, and
 * renders that XML to PDF with an XSL stylesheet. mergeFundSheets then reads the grouped list back
 * from the same value object, so the setters must run first. It fetches sheets through
 * getFundSheetPDF and concatenates them behind the notification.
 */
package com.teldelor.pension.service.ipsr.document;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSRFundInstructionInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.util.PDFGenerator;
import com.teldelor.pension.service.ipsr.util.XSLFileURIResolver;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.exception.TransformationException;
import com.teldelor.util.render.DateRender;
import com.teldelor.util.xml.TransformationHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class IPSRParticipantNotificationGenerator {

	private Logger logger = Logger
	.getLogger(IPSRParticipantNotificationGenerator.class);
	/**
	 * Resolves stylesheet references against the IPSR stylesheet folder; it is created once per
	 * generator and reused for every PDF it renders.
	 */
	URIResolver uriResolver = new XSLFileURIResolver(
			"/xslstylesheet/IPSR/");
	/**
	 * Bean property names read by BeanComparator: the asset class order sorts the grouped list,
	 * and the marketing sort order sorts the fund lists inside each group.
	 */
	protected static final String  ASSET_CLS_ORDER ="assetClsOrder";
	protected static final String  MARKETING_SORT_ORDER = "marketingSortOrder";
	/**
	 * This method generates the Participant Notificaton PDF for a given
	 * contract.
	 * 
	 * @param reviewRequestId
	 * @param participantNotificationInfo
	 * @return
	 * @throws SystemException
	 * @throws SAXException
	 * @throws IOException
	 * @throws TransformerException
	 * @throws FundSheetNotAvailableException 
	 * @throws ContractNotExistException 
	 */
	public byte[] generateParticipantNotificationPDF(int reviewRequestId,
			ParticipantNotificationInfo participantNotificationInfo)
			throws SystemException, SAXException, IOException,
			TransformerException, FundSheetNotAvailableException, ContractNotExistException {
		if (logger.isDebugEnabled()) {
			logger
					.debug(">>> inside generateParticipantNotificationPDF");
		}

		long t1 = System.currentTimeMillis();
		// The review request is used only for its processing date, which becomes the effective
		// date printed on the notice.
		IPSRReviewRequest reviewRequest = IPSRDAO
				.getIPSRReviewRequestForRequestId(reviewRequestId);
		int contractId = participantNotificationInfo.getContractId();
		List<FundInstruction> fundInstructionsList = IPSRDAO.getIPSReviewFundInsructions(
				contractId, reviewRequestId);
		
		Contract contractVO = ContractServiceDelegate
				.getInstance().getContractDetails(contractId, 0);
		HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap = IPSRDAO
				.getFundRedemptionFeesForContract(contractId);
		List<IPSRFundInstructionInfo> fundInstructionInfoList = buildFundInstructionInfo(
				fundInstructionsList, fundRedemtionFeesMap);
		// This list must be set before the XML is created at the step below and before
		// mergeFundSheets, which reads it back from this object.
		participantNotificationInfo.setIpsrFundInstructionInfo(fundInstructionInfoList);
		// The pattern gives the full month name, a two-digit day and a four-digit year.
		participantNotificationInfo.setCurrentDate(DateRender.formatByPattern(
				Calendar.getInstance().getTime(), "", "MMMM dd, yyyy"));
		String iateffectiveDate = DateRender.formatByPattern(
				reviewRequest.getProcessingDate(), "", "MMMM dd, yyyy");
		participantNotificationInfo.setIATeffectiveDate(iateffectiveDate);
		participantNotificationInfo.setContractName(contractVO.getCompanyName()
				.trim());
		participantNotificationInfo.setContractLongName(contractVO
				.getTrusteeName());
		long t2 = System.currentTimeMillis();

		// The value object is serialized as it stands, so every field the stylesheet needs has to
		// be set above this point.
		String xml = IPSRServiceUtil.createXMLFromVO(participantNotificationInfo);
		long t3 = System.currentTimeMillis();
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		
		PDFGenerator pdfGenerator = new PDFGenerator();
		// Renders into an in-memory stream; its bytes become the first document in the merge.
		pdfGenerator.generatePDF(xml,
				"./xslstylesheet/IPSR/ParticipantNotification.xsl", uriResolver, outputStream);
		
		long t4 = System.currentTimeMillis();
		ByteArrayOutputStream mergerdPDFStream = mergeFundSheets(participantNotificationInfo, fundInstructionsList, outputStream.toByteArray());
		long t5 = System.currentTimeMillis();
		if (logger.isDebugEnabled()) {
			// Integer division truncates the milliseconds, so a step taking 1999 ms logs as 1
			// second and anything under 1000 ms logs as 0.
			logger.debug("# Time taken for data retrieval # - " + (t2 - t1)
					/ 1000 + " Seconds");
			logger.debug("# Time taken for xml creation # - " + (t3 - t2)
					/ 1000 + " Seconds");
			logger.debug("# Time taken for PDF creation # - " + (t4 - t3)
					/ 1000 + " Seconds");
			logger.debug("# Time taken for getting funds sheets and merging # - " + (t5 - t4)
					/ 1000 + " Seconds");
			logger.debug("# Total time to generate the participant notification PDF # - " + (t5 - t1)
					/ 1000 + " Seconds");
			logger.debug(">>> leaving generateParticipantNotificationPDF");
		}
		return mergerdPDFStream.toByteArray();
	}

	
	/**
	 * This method builds the IPSRFundInstructionInfo Object for the fund
	 * instructions by sorting the lists and doing some other operations
	 * 
	 * @param fundInstructions
	 * @param fundRedemtionFeesMap
	 * @return
	 * @throws SystemException 
	 */
	private List<IPSRFundInstructionInfo> buildFundInstructionInfo(
			List<FundInstruction> fundInstructions,
			HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap) throws SystemException {
		List<IPSRFundInstructionInfo> ipsrFundInstructionInfoList = new ArrayList<IPSRFundInstructionInfo>();
		String assetClsName = null;
		// One comparator serves both the from-fund and to-fund lists, so both value types must
		// expose a marketingSortOrder property.
		BeanComparator comp = new BeanComparator(MARKETING_SORT_ORDER);

		// A null or empty instruction list skips the loop, and an empty list is returned.
		if (fundInstructions != null && fundInstructions.size() > 0) {
			for (FundInstruction fundInstruction : fundInstructions) {
				
				// Only instructions whose action indicator is "A", in any case, are grouped; all
				// others are dropped from the notice.
				if ("A"
						.equalsIgnoreCase(fundInstruction.getActionIndicator())) {
					IPSRFundInstructionInfo ipsrFundInstructionInfo = null;
					boolean fundInstAlreadyExist = false;
					// Linear search for an existing group. Asset class ids are trimmed and
					// compared without case, so "EQ " and "eq" land in the same group.
					for (IPSRFundInstructionInfo ipsrFundInstInfo : ipsrFundInstructionInfoList) {
						if (ipsrFundInstInfo.getAssetClsId().trim()
								.equalsIgnoreCase(
										fundInstruction.getAssetClass().trim())) {
							ipsrFundInstructionInfo = ipsrFundInstInfo;
							fundInstAlreadyExist = true;
							break;
						}
					}
					List<ToFundVO> toFundList = null;
					List<FromFundVO> currentFundList = null;
					if (fundInstAlreadyExist) {
						currentFundList = ipsrFundInstructionInfo
								.getCurrentFundInfo();
						boolean isCurrentFundAvailable = false;
						// Deduplicates by fund code. A null code never counts as a match, so a
						// from-fund without a code is appended again for every instruction that
						// carries it.
						for (FromFundVO currentFundInfo : currentFundList) {
							if (fundInstruction.getFromFundVO().getFundCode() != null &&
									fundInstruction.getFromFundVO().getFundCode().equals(
									currentFundInfo.getFundCode()))
								isCurrentFundAvailable = true;
						}
						if (!isCurrentFundAvailable) {
							FromFundVO currentFundInfo = fundInstruction
									.getFromFundVO();
							
							if (currentFundInfo != null) {
								currentFundList.add(currentFundInfo);
								// The list is re-sorted after each insertion, so it stays in
								// marketing order however the instructions arrive.
								Collections.sort(currentFundList, comp);
								ipsrFundInstructionInfo
										.setCurrentFundInfo(currentFundList);
							}
						}
						toFundList = ipsrFundInstructionInfo
								.getTopRankedFundInfo();
						boolean isToFundAvailable = false;
						// Same deduplication for the target funds. Each distinct to-fund code
						// later yields one fund sheet fetch in mergeFundSheets.
						for (ToFundVO topRankFundVO : toFundList) {
							if (fundInstruction.getToFundVO().getFundCode() != null &&
									fundInstruction.getToFundVO().getFundCode().equals(
									topRankFundVO.getFundCode())) {
								isToFundAvailable = true;
							}
						}
						
						if (!isToFundAvailable) {
							ToFundVO toFund = fundInstruction.getToFundVO();
							if (toFund != null) {
								toFundList.add(toFund);
								Collections.sort(toFundList, comp);
								ipsrFundInstructionInfo
										.setTopRankedFundInfo(toFundList);
							}
						}
					} else {
						// The first instruction for an asset class starts a new group, seeding
						// both lists with its from-fund and to-fund.
						currentFundList = new ArrayList<FromFundVO>();
						FromFundVO currentFund = fundInstruction.getFromFundVO();
						currentFundList.add(currentFund);
						toFundList = new ArrayList<ToFundVO>();
						ToFundVO toFund = fundInstruction.getToFundVO();
						toFundList.add(toFund);
						
						ipsrFundInstructionInfo = new IPSRFundInstructionInfo();
						assetClsName = fundInstruction.getAssetClassName();
						ipsrFundInstructionInfo.setAssestClassName(assetClsName);
						ipsrFundInstructionInfo.setAssetClsId(fundInstruction
								.getAssetClass());
						Collections.sort(currentFundList, comp);
						Collections.sort(toFundList, comp);
						ipsrFundInstructionInfo
								.setCurrentFundInfo(currentFundList);
						ipsrFundInstructionInfo.setTopRankedFundInfo(toFundList);
						ipsrFundInstructionInfoList.add(ipsrFundInstructionInfo);
					}
				}
			}
		}
		
		BeanComparator comparator = new BeanComparator(ASSET_CLS_ORDER);
		// Groups are ordered by their asset class order property only after all instructions are
		// processed, so insertion order never affects the output.
		Collections.sort(ipsrFundInstructionInfoList, comparator);
		return ipsrFundInstructionInfoList;
	}

	/**
	 * This method merges the fund sheets with the Participant Notification PDF
	 * 
	 * @param participantNotificationInfo
	 * @param participantNotificationPDF
	 * @param fundInstructions
	 * @return
	 * @throws FundSheetNotAvailableException 
	 * @throws SystemException 
	 */
	private ByteArrayOutputStream mergeFundSheets(
			ParticipantNotificationInfo participantNotificationInfo, List<FundInstruction> fundInstructions,
			byte[] participantNotificationPDF) throws FundSheetNotAvailableException, SystemException {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		List<byte[]> pdfs = new ArrayList<byte[]>();
		// The notification is added first so it heads the merged document. Fund sheets follow in
		// group order and then in marketing order within each group.
		pdfs.add(participantNotificationPDF);
		List<IPSRFundInstructionInfo> ipsFundInstructionInfoList = participantNotificationInfo.getIpsrFundInstructionInfo();
		String productId = participantNotificationInfo.getProductId();
		String url = participantNotificationInfo.getUrl();
		// The caller sets no base URL: the fund sheet site's is a naming value.
		if (url == null) {
			url = new BaseEnvironment().getNamingVariable("ipsr.fundSheet.url", null);
		}
		// Fund series and site location are passed through unchanged to build each fund sheet URL.
		String fundSeries = participantNotificationInfo.getFundSeries();
		String siteLocation = participantNotificationInfo.getSiteLocation();
		
		try {
			for (IPSRFundInstructionInfo ipsrFundInstructionInfo : ipsFundInstructionInfoList) {
				List<ToFundVO> toFundVOList = ipsrFundInstructionInfo.getTopRankedFundInfo();
				for(ToFundVO toFundVO : toFundVOList){
					// Target funds with a blank code get no fund sheet request.
					if (StringUtils.isNotBlank(toFundVO.getFundCode())) {
						getFundSheetPDF(pdfs, productId, toFundVO.getFundType(), url, toFundVO.getFundCode(), toFundVO.getRateType(), fundSeries, siteLocation);
					}
				}					
			}
			// The list always holds at least the notification PDF, so this check passes and
			// concatenation runs even when no fund sheet was found.
			if (pdfs.size() > 0) {
				TransformationHelper transformationHelper = new TransformationHelper();
				transformationHelper.concatPDF(pdfs, outputStream);
			}
		} catch (HttpException e) {
			logger.error("HttpException occurred while concatinating Fund Sheets with Participant Notification PDF", e);
			throw new FundSheetNotAvailableException("Problem(HttpException) occured while getting the fund sheet PDF.",e);
		} catch (TransformationException e) {
			logger.error("TransformationException occurred while concatinating Fund Sheets with Participant Notification PDF",e);
			throw new FundSheetNotAvailableException("Problem(TransformationException) occured while getting the fund sheet PDF.",e);
		} catch (IOException e) {
			logger.error("IOException occurred while concatinating Fund Sheets with Participant Notification PDF",e);
			throw new FundSheetNotAvailableException("Problem(IOException) occured while getting the fund sheet PDF. ",e);
		}  
		// The returned stream holds the notification followed by every fetched fund sheet.
		return outputStream;
	}

	
	/**
	 * This method takes the fund sheet URLs and puts the retrieved PDF in to a
	 * List
	 * 
	 * @param pdfs
	 * @param productId
	 * @param fundCode
	 * @param rateType
	 * @param fundSeries
	 * @throws IOException 
	 * @throws HttpException 
	 */
	private void getFundSheetPDF(List<byte[]> pdfs, String productId, String fundType,
			String url, String fundCode, String rateType, String fundSeries, String siteLocation)
			throws HttpException, IOException{
		
		byte[] fundSheetPDF = null;
		// The sheet URL is built from the product, fund type, base URL, fund code, rate type, fund
		// series and site location.
		String fundSheetURL = IPSRServiceUtil.getFundSheetURL(productId, fundType,
				url, fundCode, rateType, fundSeries, siteLocation);
		fundSheetPDF = IPSRServiceUtil.getFundSheetPDF(fundSheetURL);
		// A fetch that returns null is skipped without an error, so the merged PDF just lacks that
		// fund's sheet.
		if (fundSheetPDF != null) {
			pdfs.add(fundSheetPDF);
		}
		
	}

}
