package com.teldelor.pension.service.contract;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApolloBackEndException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.common.PlanLookupDataManager;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.ContractMessageDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.domain.Plan;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.PlanDataAddressVO;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.contract.valueobject.UnvestedMoneyOption;
import com.teldelor.pension.service.environment.valueobject.CodeEqualityPredicate;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.plan.sph.SphCmaContent;
import com.teldelor.pension.service.plan.sph.SphData;
import com.teldelor.pension.service.plan.sph.SphGenerator;
import com.teldelor.pension.service.plan.sph.SphHelper;
import com.teldelor.pension.util.fop.FopUtils;
import com.teldelor.util.xml.TransformationHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.Fop;
import org.apache.log4j.Logger;

/**
 * This session bean gets and sets the contract information <br>
 * 
 */
public class ContractServiceBean implements SessionBean {

	private SessionContext sessionCtx;

	private static final Logger logger = Logger.getLogger(ContractServiceBean.class);

	/**
	 * Get the employees eligible for auto enrollment
	 * 
	 * @param contractNumber
	 * @param nextPED -
	 *            next plan entry date
	 * @return list of employees eligible for auto enrollment
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForAutoEnrollment(int contractNumber, Date nextPED) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForAutoEnrollment ");
		}
		// The DAO exceptions are not caught here, so SystemException reaches the caller as
		// declared.
		List returnValue = null;
		returnValue = ContractDAO.getEligibleEmployeesForAutoEnrollment(contractNumber, nextPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEligibleEmployeesForAutoSEnrollment ");
		}
		return returnValue;
	}

	/**
	 * Get the employees eligible for enrollment
	 * 
	 * @param contractNumber
	 * @param nextPED -
	 *            next plan entry date
	 * @param previousPED -
	 *            previous plan entry date
	 * @return list of employees eligible for enrollment
	 * @throws SystemException
	 */
	public List getEligibleEmployeesForEnrollment(int contractNumber, Date nextPED, Date previousPED)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibleEmployeesForEnrollment ");
		}
		List returnValue = null;
		returnValue = ContractDAO.getEligibleEmployeesForEnrollment(contractNumber, nextPED, previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getEligibleEmployeesForEnrollment ");
		}
		return returnValue;
	}

	public EmployeeListVO getEmployeeList(int contractNumber, boolean externalUser) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeListv");
		}
		EmployeeListVO vo = null;
		String filter = null;
		if (externalUser) {
			// Exclude employees with employment status 'C' for external users.
			filter = " VALUE(E.EMPLOYMENT_STATUS_CODE,'') != 'C' ";
		}
		try {
			vo = ContractDAO.getEmployeeList(contractNumber, filter, null, null, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), "getEmployeeList",
					"Unchecked exception occurred. Input Paramereter is " 
					+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeList");
		}
		return vo;
	}

	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChange(int contractNumber, Date fromDate, Date toDate,
			Date planEntryDate, Date previousPED) throws SystemException {
		ContractEnrollmentStatusChangeVO returnValue = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChange");
		}
		returnValue = ContractMessageDAO.getEnrollmentStatusChange(contractNumber, fromDate, toDate, planEntryDate,
				previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getEnrollmentStatusChange");
		}
		return returnValue;
	}

	public ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(int contractNumber, Date fromDate,
			Date toDate, Date planEntryDate, Date previousPED) throws SystemException {
		ContractEnrollmentStatusChangeVO returnValue = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChangesForPastPED");
		}
		returnValue = ContractDAO.getEnrollmentStatusChangesForPastPED(contractNumber, fromDate, toDate, planEntryDate,
				previousPED);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getEnrollmentStatusChangesForPastPED");
		}
		return returnValue;
	}

	public ParticipantListVO getParticipantList(int contractNumber, String sortOrder) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getParticipantList");
		}
		ParticipantListVO vo = null;
		try {
			vo = ContractDAO.getParticipantList(contractNumber, null, null, sortOrder, null, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), "getParticipantList",
					"Unchecked exception occurred. Input Paramereter is " 
					+ "contractNumber:" + contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getParticipantList");
		}
		return vo;
	}

	/**
	 * Get plan data for participant initiated withdrawal UI flow.
	 * 
	 * @param contractId
	 * @return the withdrawal plan data
	 */
	public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer contractId) {
		PlanDataWithdrawalVO planDataWithdrawal = new PlanDataWithdrawalVO();

		PlanData planData = readPlanData(contractId);

		planDataWithdrawal.setEarlyRetireAge(planData.getEarlyRetirementAge());
		planDataWithdrawal.setNormalRetireAge(planData.getRetirementAge());
		planDataWithdrawal.setEarlyRetireAllowed(planData.getEarlyRetirementAllowed());
		// Maps "Y" to TRUE, "N" to FALSE and "U" to null. Any other value makes BooleanUtils throw
		// IllegalArgumentException.
		planDataWithdrawal.setSpouseConsentRequired(BooleanUtils.toBooleanObject(planData
				.getRequiresSpousalConsentForDistributions(), "Y", "N", "U"));
		// Only trustee addresses are kept. If there are several, the last one wins. If there are
		// none, the trustee address is never set.
		for (Address address : planData.getAddresses()) {
			if (StringUtils.equals(Address.Type.TRUSTEE.toString(), address.getType().toString())) {
				PlanDataAddressVO trusteeAddress = new PlanDataAddressVO();
				trusteeAddress.setAddressType(Address.TRUSTEE_CODE);
				/**
				 * This value marks that there is no address on record
				 */
				if (StringUtils.equals(address.getLine1(), "No address on record")) {
					trusteeAddress.setAddressNotFound(true);
				} else {
					trusteeAddress.setAddressLine1(address.getLine1());
					trusteeAddress.setAddressLine2(address.getLine2());
					trusteeAddress.setCity(address.getCity());
					trusteeAddress.setStateCode(address.getStateName()); // NOTE: Mapping the stateName to the State
					// Code (2 letter code)
					trusteeAddress.setZipCode(address.getZipCode());
					trusteeAddress.setAddressNotFound(false);
				}
				planDataWithdrawal.setTrusteeAddress(trusteeAddress);
			}
		}
		Map<String, Collection> lookupData = getLookupData(contractId);

		/**
		 * Only the unvested options selected for the plan are returned, each with the description from the lookup
		 * data and a flag marking the plan's default option.
		 */
		Collection<DeCodeVO> unvestedLookupOptions = lookupData.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
		List<UnvestedMoneyOption> unvestedMoneyOptions = new ArrayList<UnvestedMoneyOption>();
		// Options follow the order of the plan's own codes. Every code must exist in the lookup
		// data, because find returns null when nothing matches and getDescription would then fail.
		// Only the code equal to the plan default gets "Y".
		for (String code : planData.getUnvestedMoneyOptions()) {
			DeCodeVO deCodeOption = (DeCodeVO) CollectionUtils.find(unvestedLookupOptions, new CodeEqualityPredicate(
					code));
			UnvestedMoneyOption option = new UnvestedMoneyOption(code, deCodeOption.getDescription(), StringUtils
					.equals(code, planData.getDefaultUnvestedMoneyOption()) ? "Y" : "N");
			unvestedMoneyOptions.add(option);
		}
		planDataWithdrawal.setUnvestedMoneyOptions(unvestedMoneyOptions);

		// The lookup map holds raw collections, so this entry is cast to List.
		planDataWithdrawal.setWithdrawalReasons((List) lookupData.get("PLAN_WITHDRAWAL_REASONS"));

		Collection<String> fullyVestedWithdrawalReasons = planData.getWithdrawalReasons();
		planDataWithdrawal.setFullyVestedWithdrawalReasons(fullyVestedWithdrawalReasons);

		return planDataWithdrawal;
	}

	public Map getLookupData(Integer contractId) {
		return new PlanLookupDataManager().getLookupData(contractId);
	}

	/**
	 * Generates the plan highlights HTML for the given contract.
	 * 
	 * @param contractId
	 * @param location
	 * @return the generated HTML code
	 */
	public String generateHTMLCodeForPH(Integer contractId, Location location) throws RemoteException {

		final String utf8 = "UTF-8";
		// 51200 is only the starting capacity (50 x 1024 bytes). The buffer grows if the output is
		// larger.
		ByteArrayOutputStream out = new ByteArrayOutputStream(51200); // a little over 50kb

		InputStream htmlxsltIs = this.getClass().getResourceAsStream(
				"/xslstylesheet/PlanHighlight/SPH_HTML.xslt");

		PlanData planData = readPlanData(contractId);

		SphData data = null;
		SphCmaContent sphCmaContent = new SphCmaContent(location);

		SphGenerator sphGenerator = new SphGenerator(sphCmaContent);
		try {
			// No header/footer image path is passed for HTML output.
			data = sphGenerator.toSphData(planData, null);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		String xml = data.toXml();
		if (logger.isDebugEnabled()) {
			logger.debug("SPH XML:" + xml);
		}

		TransformationHelper helper = new TransformationHelper();

		ByteArrayInputStream xmlIs = null;
		try {
			// UTF-8 is always supported by the Java platform, so the catch is not expected to run.
			xmlIs = new ByteArrayInputStream(xml.getBytes(utf8));
		} catch (IOException e) {
			// this should not happen b/c we are expecting UTF-8
			throw new IllegalStateException("Cannot obtain utf-8 byte from XML document");
		}

		// Do the transformation into HTML
		helper.transform(xmlIs, htmlxsltIs, out);

		try {

			String htmlCode = out.toString(utf8);

			// The HTML output uses this class's own replacement, while the PDF path uses the
			// SphHelper one.
			htmlCode = replaceHTMLTagsWithFOTags(htmlCode);

			return htmlCode;
		} catch (Exception e) {
			throw ExceptionHandlerUtility.wrap(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				throw ExceptionHandlerUtility.wrap(e);
			}
		}
	}

	/**
	 * Unescapes entity references and angle brackets and turns t elements into p elements.
	 */
	private static String replaceHTMLTagsWithFOTags(String plainString) {
		String convertedString = plainString;
		// The order matters. The double-escaped numeric references are fixed first. Angle brackets
		// are then unescaped so that escaped t tags become real tags. Only then are they turned
		// into p tags. For example, "&lt;t&gt;A&amp;#38;B&lt;/t&gt;" becomes "<p>A&#38;B</p>".
		convertedString = convertedString.replaceAll("&amp;#", "&#");
		convertedString = convertedString.replaceAll("&lt;", "<");
		convertedString = convertedString.replaceAll("&gt;", ">");
		convertedString = convertedString.replaceAll("<t>", "<p>");
		convertedString = convertedString.replaceAll("</t>", "</p>");
		return convertedString;
	}

	/**
	 * SPH Generation. This will return a byte array of the PDF document
	 * 
	 * @param contractId
	 * @param location
	 * @param headerFooterImagePath
	 * @return the PDF document bytes
	 */
	public byte[] generateSphPdf(Integer contractId, Location location, String headerFooterImagePath) {

		final String utf8 = "UTF-8";
		ByteArrayOutputStream out = new ByteArrayOutputStream(51200); // a little over 50kb

		InputStream xsltIs = this.getClass().getResourceAsStream(
				"/xslstylesheet/PlanHighlight/SPH_PDF.xslt");

		PlanData planData = readPlanData(contractId);

		SphData data = null;
		SphCmaContent sphCmaContent = new SphCmaContent(location);

		SphGenerator sphGenerator = new SphGenerator(sphCmaContent);
		try {
			data = sphGenerator.toSphData(planData, headerFooterImagePath);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		String xml = data.toXml();
		if (logger.isDebugEnabled()) {
			logger.debug("SPH XML:" + xml);
		}

		TransformationHelper helper = new TransformationHelper();

		ByteArrayInputStream xmlIs = null;
		try {
			xmlIs = new ByteArrayInputStream(xml.getBytes(utf8));
		} catch (IOException e) {
			// this should not happen b/c we are expecting UTF-8
			throw new IllegalStateException("Cannot obtain utf-8 byte from XML document");
		}

		// Do the transformation into FO
		helper.transform(xmlIs, xsltIs, out);

		try {

			String foString = out.toString(utf8);

			foString = SphHelper.replaceHTMLTagsWithFOTags(foString);

			// The FO text has already been copied out of the buffer. Reset empties it so the PDF
			// is written from position zero and not appended after the FO bytes.
			out.reset();

			// The FO string is parsed again with an identity transform whose SAX events drive FOP.
			// FOP writes the PDF bytes into out.
			Fop fop = FopUtils.getFopFactory().newFop("application/pdf", out);
			TransformerFactory myFactory = TransformerFactory.newInstance();
			Transformer myTransformer = myFactory.newTransformer();
			Source src = new StreamSource(new ByteArrayInputStream(foString.getBytes(utf8)));
			Result res = new SAXResult(fop.getDefaultHandler());
			myTransformer.transform(src, res);
		} catch (Exception e) {
			throw ExceptionHandlerUtility.wrap(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				throw ExceptionHandlerUtility.wrap(e);
			}
		}

		// Calling toByteArray after close is fine, because closing a ByteArrayOutputStream has no
		// effect.
		return out.toByteArray();
	}

	/**
	 * A SystemException from loading the plan is wrapped and rethrown as an unchecked exception,
	 * so callers need no throws clause.
	 */
	public PlanData readPlanData(Integer contractId) {
		try {
			Plan plan = Plan.readPlanData(contractId);
			return plan.getPlanData();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Loads vesting schedules
	 * @param contractId
	 * @return the vesting schedules
	 */
	public Collection loadVestingSchedules(Integer contractId) {
		try {
			PlanDAO dao = new PlanDAO();
			return dao.loadVestingSchedules(contractId);			
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Shell for validating plan data.
	 */
	public PlanData validatePlanData(PlanData planData) {
		try {
			Plan plan = new Plan(planData);
			
			// Reset the Withdrawal Status Reason code if SYW is OFF.
			if (null != planData.getWithdrawalDistributionMethod()) {
				PlanDAO dao = new PlanDAO();
				boolean sywFeatureON = false;
				sywFeatureON =  ContractDAO.isSystematicWithdrawalFeatureON(
						Integer.valueOf(planData.getContractId().intValue()));
				// With systematic withdrawal on, the stored reason code is reloaded from the plan
				// tables. Otherwise it is forced to false.
				if (sywFeatureON) {
					planData.getWithdrawalDistributionMethod().setWithdrawalStatusReasonCode(
							dao.getPlaDataWithdrawalStatusReasonCode(planData.getContractId()));
				} else {
					planData.getWithdrawalDistributionMethod().setWithdrawalStatusReasonCode(false);
				}
			}
			
			plan.validate();
			return plan.getPlanData();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	/**
	 * Any SystemException from saving the plan is wrapped and thrown.
	 */
	public void savePlanData(PlanData planData) {
		try {
			Plan plan = new Plan(planData);
			plan.save();
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}

	
	/**
	 * The contract service features and the participant ACI fields are updated in one transaction.
	 * Any listed failure marks it rollback-only, so neither update is kept.
	 */
	public void updateCSFAndParticipantAciFields(ParticipantACIFeatureUpdateVO paf,
			Collection csfCollection) throws ApplicationException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateCSFAndParticipantAciFields");
		}
		try {
			ContractServiceDelegate service = ContractServiceDelegate.getInstance();
			service.updateContractServiceFeatures(csfCollection);
			ContractDAO.updateParticipantAciFields(paf);
			
		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);
			
		} catch (ApolloBackEndException ae) {
			sessionCtx.setRollbackOnly();
			throw ae;
			
		} catch (ApplicationException ae) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(ae);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  updateCSFAndParticipantAciFields");
		}
	}
	
	public java.util.List getAlertCountByContract(int contractNumber, boolean isExternalUser) {

		List alertCountList = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getAlertCountByContract");
		}
		try {
			alertCountList = ContractDAO.getAlertCountByContract(contractNumber, isExternalUser);

		} catch (SystemException se) {
			// Read failures here also mark the surrounding transaction rollback-only, not just
			// update failures.
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getAlertCountByContract");
		}
		return alertCountList;
	}

	public Date getPlanYearEndForAciContract(int contractId) {

		Date planYearEndDate = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanYearEndForAciContract");
		}
		try {
			planYearEndDate = ContractDAO.getPlanYearEndForAciContract(contractId);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPlanYearEndForAciContract");
		}
		return planYearEndDate;
	}

	public Date getPlanLastUpdatedDate(Integer contractId, Collection planFieldNames) {
		Date planLastUpdatedDate = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanLastUpdatedDate");
		}
		try {
			planLastUpdatedDate = PlanDAO.findPlanLastUpdatedDate(contractId, planFieldNames);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getPlanLastUpdatedDate");
		}
		return planLastUpdatedDate;
	}

	public void processAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}

		try {
			int returnValue = 0;

			// Loop until a batch reports 0 records, or more than maxValue. For example, with
			// maxValue 500, batches of 500, 500 and 120 keep it going, and a following 0 stops it.
			while (maxValue >= returnValue) {

				// Each batch is called through the EJB object rather than on this, so the
				// container's transaction settings apply to every batch call. Only the first batch
				// receives the caller's rerun indicator.
				returnValue = ((ContractService) this.getSessionContext().getEJBObject())
						.processAutoContributionIncreaseSetOfRecords(processDate, maxValue,
								rerunIndicator);

				if (returnValue == 0) {
					break;
				} else {
					// Batches after the first always run with rerun indicator "N".
					rerunIndicator = "N";
				}
			}
		} catch (Exception e) {
			// Any failure, including a checked one from a batch call, marks the transaction for
			// rollback before it is wrapped.
			sessionCtx.setRollbackOnly();

			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}

	}

	public int processAutoContributionIncreaseSetOfRecords(Date processDate, int maxValue,
			String rerunIndicator) {
		int returnValue = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}
		try {

			returnValue = ContractDAO.processAutoContributionIncrease(processDate, maxValue,
					rerunIndicator);

		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}
		return returnValue;

	}

	/**
	 * Delegates to the DAO in a single call, with no batching loop. Failures mark the transaction
	 * rollback-only.
	 */
	public void notifyAutoContributionIncrease(Date processDate, int maxValue,
			String rerunIndicator, int notificationDays) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease ");
		}
		try {

			ContractDAO.notifyAutoContributionIncrease(processDate, maxValue, rerunIndicator,
					notificationDays);
		} catch (SystemException se) {
			sessionCtx.setRollbackOnly();
			throw ExceptionHandlerUtility.wrap(se);

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> processAutoContributionIncrease ");
		}

	}

	/**
	 * Checked SystemExceptions pass straight through to the caller unwrapped, unlike the wrapping
	 * methods above.
	 */
	public int getDeferralExceedingPlanLimitCount(int contractNumber, String attributeName,
			String attributeValue) throws SystemException {
		int violationCount = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingPlanLimitCount");
		}

		violationCount = ContractMessageDAO.getDeferralExceedingPlanLimitCount(contractNumber,
				attributeName, attributeValue);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getDeferralExceedingPlanLimitCount");
		}
		return violationCount;
	}
	

	public int getDeferralExceedingBothPlanLimitsCount(int contractNumber, int percentLimit,
			int amountLimit) throws SystemException {
		int violationCount = 0;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDeferralExceedingBothPlanLimitsCount");
		}

		violationCount = ContractMessageDAO.getDeferralExceedingBothPlanLimitsCount(contractNumber,
				percentLimit, amountLimit);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-  getDeferralExceedingBothPlanLimitsCount");
		}
		return violationCount;
	}

}
