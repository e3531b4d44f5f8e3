/*
 * Turns pending eligibility calculation requests into JMS events, one request at a time. process()
 * marks each request IP, then sends an employee event when its profile id is positive and a plan
 * event otherwise. It marks the request FL if building or sending fails. The constructor used
 * decides the back end: with a DataSource, status updates go through EligibilityServiceDelegate
 * and the event client is built from the stored settings; without one, the static DAO and the
 * default PS client are used. A SystemException from an FL update ends the run and emails support.
 */
package com.teldelor.pension.service.eligibility.util;

import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.event.EmployeeEligibilityRequestEvent;
import com.teldelor.pension.event.PlanEligibilityRequestEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Collection;
import java.util.Iterator;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class EligibilityRequestProcessUtill {
	private Logger logger = Logger
			.getLogger(EligibilityRequestProcessUtill.class);

	/**
	 * Null only after the no-argument constructor; process() and updateRequestStatus test it to
	 * choose between the delegate with explicit connection settings and the DAO with the default
	 * client.
	 */
	private final DataSource csDataSource;
	private final String server1;
	private final String server1Port;
	private final String server2;
	private final String server2Port;
	private final String databaseName;
	private final String databaseUser;
	private final String databasePassword;

	/**
	 * Stores the DataSource, the two server/port pairs and the database name and credentials; each
	 * event sent passes these unchanged to EventClientUtility.
	 */
	public EligibilityRequestProcessUtill(DataSource csDataSource,
			String server1, String server1Port, String server2,
			String server2Port, String databaseName, String databaseUser,
			String databasePassword) {
		this.logger.debug("initialize the batch process");
		this.csDataSource = csDataSource;
		this.server1 = server1;
		this.server1Port = server1Port;
		this.server2 = server2;
		this.server2Port = server2Port;
		this.databaseName = databaseName;
		this.databaseUser = databaseUser;
		this.databasePassword = databasePassword;
	}

	/**
	 * Leaves every setting null, so requests are updated through EligibilityRequestDAO and events
	 * go through EventClientUtility.getInstance("PS").
	 */
	public EligibilityRequestProcessUtill() {
		this.logger.debug("initialize the periodic process");
		this.csDataSource = null;
		this.server1 = null;
		this.server1Port = null;
		this.server2 = null;
		this.server2Port = null;
		this.databaseName = null;
		this.databaseUser = null;
		this.databasePassword = null;
	}

	/**
	 * An empty collection does nothing. A null one makes iterator() throw NullPointerException,
	 * which the outer catch does not stop, because it handles only SystemException.
	 */
	public void process(Collection<EligibilityRequestVO> eligibilityList) {
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> process");
		}
		try {
			Iterator<EligibilityRequestVO> iterator = eligibilityList
					.iterator();
			while (iterator.hasNext()) {
				EligibilityRequestVO eligibilityRequestVO = iterator.next();
				if (this.logger.isDebugEnabled()) {
					this.logger
							.debug("Started processing eligibility calculation request: Request Id: "
									+ eligibilityRequestVO.getRequestId()
									+ "| Profile Id: "
									+ eligibilityRequestVO.getProfileId()
									+ "| Contract Id:"
									+ eligibilityRequestVO.getContractId());
				}
				// IP is written before the event is built, so a request that fails after this
				// point still goes through the FL update in the catch blocks below.
				try {
					// update the request status to IP (Processing)
					updateRequestStatus(eligibilityRequestVO, "IP");

					// Create EligibilityRequestEvent from the request VO
					if (eligibilityRequestVO.getProfileId() > 0) {
						// if profileId > 0 then it is for an employee
						// submission
						EmployeeEligibilityRequestEvent employeeEligibilityRequestEvent = new EmployeeEligibilityRequestEvent(
								this.getClass().getName(), "process()");

						// Both event kinds carry the same fixed initiator value 8, which
						// updateRequestStatus also writes as the updated user id.
						employeeEligibilityRequestEvent
								.setInitiator(8L);
						employeeEligibilityRequestEvent
								.setRequestId(eligibilityRequestVO
										.getRequestId());
						employeeEligibilityRequestEvent
								.setContractId(eligibilityRequestVO
										.getContractId());
						employeeEligibilityRequestEvent
								.setProfileId(eligibilityRequestVO
										.getProfileId());
						employeeEligibilityRequestEvent
								.setRequestTypeCode(eligibilityRequestVO
										.getRequestTypeCode());
						employeeEligibilityRequestEvent
								.setRequestCauseTypeCode(eligibilityRequestVO
										.getRequestTypeCauseCode());
						employeeEligibilityRequestEvent
								.setSourceChannelCode(eligibilityRequestVO
										.getSourceChannelCode());
						employeeEligibilityRequestEvent
								.setSourceFunctionCode(eligibilityRequestVO
										.getSourceFunctionCode());
						employeeEligibilityRequestEvent
								.setMoneyTypeId(eligibilityRequestVO
										.getMoneyTypeId());
						employeeEligibilityRequestEvent
								.setUserId(eligibilityRequestVO
										.getUserId());
						employeeEligibilityRequestEvent
								.setUserType(eligibilityRequestVO
										.getUserIdType());
						// A null last-updated time throws NullPointerException here; the generic
						// catch below then marks the request FL and moves on to the next one.
						employeeEligibilityRequestEvent.setEligibilityRequestTimeInMills(eligibilityRequestVO.getLastUpdatedTime().getTime());

						// Without a DataSource the default PS event client is used; otherwise the
						// client is built from the connection settings given to the batch
						// constructor.
						if (this.csDataSource == null) {
							EventClientUtility.getInstance("PS")
									.prepareAndSendJMSMessage(
											employeeEligibilityRequestEvent);
						} else {
							EventClientUtility.getInstance(
									"PS", this.server1,
									this.server1Port, this.server2,
									this.server2Port, this.databaseName,
									this.databaseUser, this.databasePassword)
									.prepareAndSendJMSMessage(
											employeeEligibilityRequestEvent);
						}
					} else {
						// if profileId <= 0 then it is for a plan submission
						PlanEligibilityRequestEvent planEligibilityRequestEvent = new PlanEligibilityRequestEvent(
								this.getClass().getName(), "process()");

						// A profile id of 0 or below, for example 0 or -5, leads here and sends a
						// plan event; unlike the employee event, it carries no profile id.
						planEligibilityRequestEvent
								.setInitiator(8L);
						planEligibilityRequestEvent
								.setContractId(eligibilityRequestVO
										.getContractId());
						planEligibilityRequestEvent
								.setRequestId(eligibilityRequestVO
										.getRequestId());
						planEligibilityRequestEvent
								.setMoneyTypeId((eligibilityRequestVO
										.getMoneyTypeId()));
						planEligibilityRequestEvent
								.setRequestTypeCode(eligibilityRequestVO
										.getRequestTypeCode());
						planEligibilityRequestEvent
								.setRequestCauseTypeCode(eligibilityRequestVO
										.getRequestTypeCauseCode());
						planEligibilityRequestEvent
								.setSourceFunctionCode(eligibilityRequestVO
										.getSourceFunctionCode());
						planEligibilityRequestEvent
								.setSourceChannelCode(eligibilityRequestVO
										.getSourceChannelCode());
						planEligibilityRequestEvent
								.setUserId(eligibilityRequestVO.getUserId());
						planEligibilityRequestEvent
								.setUserType(eligibilityRequestVO
										.getUserIdType());
						planEligibilityRequestEvent.setEligibilityRequestTimeInMills(eligibilityRequestVO.getLastUpdatedTime().getTime());

						if (this.csDataSource == null) {
							EventClientUtility.getInstance("PS")
									.prepareAndSendJMSMessage(
											planEligibilityRequestEvent);
						} else {
							EventClientUtility.getInstance(
									"PS", this.server1,
									this.server1Port, this.server2,
									this.server2Port, this.databaseName,
									this.databaseUser, this.databasePassword)
									.prepareAndSendJMSMessage(
											planEligibilityRequestEvent);
						}
					}
				} catch (SystemException se) {
					// If this update also throws SystemException, the exception leaves the loop
					// and reaches the outer catch, which skips all remaining requests and emails
					// support.
					updateRequestStatus(eligibilityRequestVO, "FL");
					LogUtility.logSystemException("evt", se);
					/*
					 * ignore individual failures in update, continue with
					 * processing the next request.
					 */
					continue;
				} catch (Exception e) {
					// Any other exception is wrapped in a SystemException for logging, so one bad
					// request, such as a runtime failure while building its event, does not stop
					// the others.
					updateRequestStatus(eligibilityRequestVO, "FL");
					LogUtility
							.logSystemException("evt", new SystemException(
									e,
									"Exception occured while processing Eligibility Calc Request"));
					/*
					 * ignore individual other exceptions, continue with
					 * processing the next request
					 */
					continue;
				}
				// Reached only when the event was sent; failed requests skip this through
				// continue.
				if (this.logger.isDebugEnabled()) {
					this.logger
							.debug("Completed processing eligibility calculation request: Request Id: "
									+ eligibilityRequestVO.getRequestId()
									+ "| Profile Id: "
									+ eligibilityRequestVO.getProfileId()
									+ "| Contract Id:"
									+ eligibilityRequestVO.getContractId());
				}
			}
		} catch (SystemException se) {
			// Reached when a SystemException escapes the per-request handling, for example from
			// the FL update in a catch block; it is logged and support is alerted.
			LogUtility.logSystemException("evt", se);
			sendAlertEmailToSupport(se);
		}
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("exit <- process");
		}
	}

	/**
	 * Stamps the VO with updated user id "8" and type SYS before saving the status, so an FL
	 * update after an IP update carries the same stamp. The choice of DAO or delegate follows
	 * csDataSource.
	 */
	private void updateRequestStatus(
			EligibilityRequestVO eligibilityRequestVO, String status)
			throws SystemException {
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("entry -> updateRequestStatus");
		}
		eligibilityRequestVO
				.setUpdatedUserId(String
						.valueOf(8L));
		eligibilityRequestVO
				.setUpdatedUserIdType("SYS");
		if (this.csDataSource == null) {
			EligibilityRequestDAO.updateEligibilityCalculationRequest(
					eligibilityRequestVO, status);
		} else {
			EligibilityServiceDelegate.getInstance(this.csDataSource)
					.updateEligibilityCalRequest(eligibilityRequestVO, status);
		}
		if (this.logger.isDebugEnabled()) {
			this.logger.debug("exit <- updateRequestStatus");
		}
	}

	/**
	 * Sends the alert through the pager notification handler, with the exception's string form in
	 * the body; a SystemException from sending is logged and not rethrown.
	 */
	private void sendAlertEmailToSupport(Exception e) {

		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
		EmailInfoVO message = new EmailInfoVO();

		message.setSubject("ELIGIBILITY CALCULATION PERIODIC PROCESS PROBLEM");
		message.setBody("ELIGIBILITY CALCULATION PERIODIC PROCESS encountered a problem : "
				+ e);
		try {
			pageEcomm.handleNotification("PS", message);
		} catch (SystemException se) {
			this.logger.error("Could not send out alert to ECOMM primary" + se);
		}
	}
}
