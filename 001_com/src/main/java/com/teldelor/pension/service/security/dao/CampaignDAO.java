package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Types;

import org.apache.log4j.Logger;

public class CampaignDAO extends BaseDatabaseDAO {

	/**
	 * Logger.
	 */
	protected final static Logger LOGGER = Logger.getLogger(CampaignDAO.class);
	/**
	 * Must stay equal to the 'MOB' literals in SQL_SHOW_MOBILE_CAMPAIGN_OVERLAY, which does not
	 * take the campaign type as a parameter.
	 */
	public final static String MOBILE = "MOB";

	private static final String SQL_INSERT_EMP_CAMPAIGN_STATUS = "INSERT INTO "
			+ "EZK100"
			+ ".EMPLOYEE_CAMPAIGN_STATUS "
			+ "(PROFILE_ID, CONTRACT_ID, CAMPAIGN_TYPE_CD, RESPONSE_CD, CREATED_TS, LAST_UPDATED_TS) "
			+ "VALUES (?, ?, ?, ?, CURRENT TIMESTAMP,  CURRENT TIMESTAMP) ";
	/**
	 * Placeholder order is response, then profile, contract and campaign type. The parameter type
	 * arrays below follow this order.
	 */
	private static final String SQL_UPDATE_EMP_CAMPAIGN_STATUS = "UPDATE "
			+ "EZK100"
			+ ".EMPLOYEE_CAMPAIGN_STATUS "
			+ "SET RESPONSE_CD = ? , LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ "WHERE PROFILE_ID = ? AND CONTRACT_ID = ? AND CAMPAIGN_TYPE_CD = ? ";

	private static final String SQL_UPDATE_CONTACT_LAST_UPDATED_TS = "UPDATE "
			+ "EZK100"
			+ ". EMPLOYEE "
			+ "SET CONTACT_INFO_LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ "WHERE PROFILE_ID = ? ";

	/**
	 * Missing timestamps are coalesced to 1900, so a participant with no contact update or no
	 * campaign row counts as older than two years. A missing mobile phone becomes an empty string
	 * and meets the first condition. Only the phone row ending 9999-12-31 counts.
	 */
	private static final String SQL_SHOW_MOBILE_CAMPAIGN_OVERLAY = "WITH overlay AS ( "
			+ "  SELECT "
			+ "    ec.profile_id, "
			+ "    ec.contract_id, "
			+ "    Coalesce(ph.phone_no, '') AS phone_no, "
			+ "    Coalesce(e.contact_info_last_updated_ts, '1900-01-01 00:00:00.00') AS contact_info_last_updated_ts, "
			+ "    Coalesce(cs.last_updated_ts, '1900-01-01 00:00:00.00') AS campaign_updated_ts, "
			+ "    cs.response_cd as campaign_status_code "
			+ "  FROM "
			+ "    "
			+ "ezk100"
			+ ". "
			+ "employee_contract ec "
			+ "    INNER JOIN "
			+ "ezk100"
			+ ".employee e "
			+ "      ON ec.profile_id = e.profile_id "
			+ "    LEFT OUTER JOIN "
			+ "ezk100"
			+ ".employee_phone ph "
			+ "      ON ph.profile_id = e.profile_id "
			+ "      AND ph.phone_no_type_code = 'MOB' "
			+ "      AND ph.phone_no_end_ts = '9999-12-31 00:00:00' "
			+ "    LEFT OUTER JOIN "
			+ "ezk100"
			+ ".employee_campaign_status cs "
			+ "      ON cs.profile_id = e.profile_id "
			+ "      AND cs.contract_id = ec.contract_id "
			+ "      AND cs.campaign_type_cd = 'MOB' "
			+ "  WHERE "
			+ "    ec.profile_id = ? "
			+ "    AND ec.contract_id = ? "
			+ ") "
			+ "SELECT 1 "
			+ "  FROM "
			+ "  overlay ol "
			+ "  WHERE "
			+ "    ol.phone_no = '' "
			+ "    OR ( "
			+ "      ol.contact_info_last_updated_ts < CURRENT TIMESTAMP - 2 YEARS "
			+ "      AND ( "
			+ "        ol. campaign_status_code IS NULL "
			+ "        OR ol.campaign_status_code IN( 1, 3 ) "
			+ "      AND ol.campaign_updated_ts < CURRENT TIMESTAMP - 2 YEARS "
			+ "    ) " + ")";

	private static final String SQL_EMP_CAMPAIGN_OVERLAY = "select  ecs.response_cd as overlay_status_code from "
			+ "ezk100"
			+ ".employee_campaign_status ecs "
			+ "where ecs.profile_id = ? "
			+ "AND ecs.contract_id = ? "
			+ " AND ecs.campaign_type_cd = ? FOR FETCH ONLY ";

	/**
	 * Returns true if the mobile campaign overlay should be shown to the
	 * participant: no mobile phone number is on file, or the contact info has
	 * not been updated in the past two years and there is no recent campaign
	 * response.
	 * 
	 * @param contractId
	 * @param profileId
	 * @return boolean
	 * @throws DAOException
	 */
	public static boolean showParticipantMobileCampaignOverlay(int contractId,
			String profileId) throws DAOException {

		SelectSingleOrNoValueQueryHandler selectHandler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				SQL_SHOW_MOBILE_CAMPAIGN_OVERLAY, new int[] { Types.DECIMAL,
						Types.INTEGER }, Integer.class);

		// profileId must be a numeric string, or new BigDecimal throws NumberFormatException
		// before any SQL runs. Values follow the placeholders: profile id, then contract id.
		Object result = selectHandler.select(new Object[] {
				new BigDecimal(profileId), contractId });

		// The query selects the constant 1, so any returned row means the overlay is shown, and no
		// row means it is not.
		if (result != null) {
			return (Integer) result > 0;
		} else {
			return false;
		}
	}

	/**
	 * Saves the participant's response to the mobile campaign and marks the
	 * contact info as updated.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param response
	 * @throws DAOException
	 */
	public static void updateParticipantMobileCampaignStatus(int contractId,
			String profileId, int response) throws DAOException {

		// Types line up with the update's placeholders: response as SMALLINT, profile as DECIMAL,
		// contract as INTEGER, campaign type as CHAR.
		int[] parameterTypes = { Types.SMALLINT, Types.DECIMAL, Types.INTEGER,
				Types.CHAR };

		SQLUpdateHandler updateHandler = new SQLUpdateHandler(
				"jdbc/customerService",
				SQL_UPDATE_EMP_CAMPAIGN_STATUS, parameterTypes);

		// Update runs first and insert only when no row matched, so repeated calls keep one row
		// per profile, contract and campaign type.
		int numberOfRowsUpdated = updateHandler.update(new Object[] { response,
				new BigDecimal(profileId), contractId, MOBILE });

		// Validate whether a row has been updated
		if (numberOfRowsUpdated == 0) {

			// The insert takes a different value order: profile, contract, campaign type,
			// response.
			SQLInsertHandler insertHandler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_INSERT_EMP_CAMPAIGN_STATUS);

			// Insert and validate
			int rowsInserted = insertHandler.insert(new Object[] {
					new BigDecimal(profileId), contractId, MOBILE, response });

			// invalid insert when no rows inserted or more than 1 row modified
			if (rowsInserted == 0 || rowsInserted > 1) {
				throw new DAOException("Inconsistent data during insert of "
						+ profileId
						+ " in SQL_INSERT_MOBILE_CAMPAIGN_STATUS");
			}
		} else if (numberOfRowsUpdated > 1) {
			throw new DAOException(
					"More than one row has been updated for SQL_UPDATE_MOBILE_CAMPAIGN_STATUS");
		}

		int[] parameterType = { Types.DECIMAL };
		SQLUpdateHandler contactHandler = new SQLUpdateHandler(
				"jdbc/customerService",
				SQL_UPDATE_CONTACT_LAST_UPDATED_TS, parameterType);

		// Update and validate
		int rowsUpdated = contactHandler.update(new Object[] { new BigDecimal(
				profileId) });

		// Zero rows is accepted here, so a profile without an EMPLOYEE row still keeps its saved
		// campaign response.
		if (rowsUpdated > 1) {
			throw new DAOException(
					"More than one row has been updated for SQL_UPDATE_CONTACT_LAST_UPDATED_TS");
		}
	}

	/**
	 * Returns the employee's response code for the given campaign type, or -1
	 * if there is none.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param campaignType
	 * @return status
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public static int getEmpCampaignStatus(int contractId, long profileId,
			String campaignType) throws DAOException {

		SelectSingleOrNoValueQueryHandler selectHandler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_EMP_CAMPAIGN_OVERLAY,
				new int[] { Types.DECIMAL, Types.INTEGER, Types.CHAR },
				Integer.class);

		Object empCampaignStatus = selectHandler.select(new Object[] {
				profileId, contractId, campaignType });

		if (empCampaignStatus != null) {
			return (Integer) empCampaignStatus;
		} else {
			// -1 stands for no stored response for this contract, profile and campaign type.
			return -1;
		}

	}

	/**
	 * Saves the employee's response for the given campaign type, inserting a
	 * row if none exists.
	 * 
	 * @param contractId
	 * @param profileId
	 * @param response
	 * @param campaignType
	 * @throws DAOException
	 */
	public static void updateEmpCampaignStatus(int contractId, long profileId,
			int response, String campaignType) throws DAOException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("entry -> updateEmpCampaignStatus()");
		}

		int[] parameterTypes = { Types.SMALLINT, Types.DECIMAL, Types.INTEGER,
				Types.CHAR };

		SQLUpdateHandler updateHandler = new SQLUpdateHandler(
				"jdbc/customerService",
				SQL_UPDATE_EMP_CAMPAIGN_STATUS, parameterTypes);

		// This variant checks only the insert count and leaves CONTACT_INFO_LAST_UPDATED_TS
		// unchanged.
		int numberOfRowsUpdated = updateHandler.update(new Object[] { response,
				new BigDecimal(profileId), contractId, campaignType });

		// Validate whether a row has been updated
		if (numberOfRowsUpdated == 0) {
			SQLInsertHandler insertHandler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_INSERT_EMP_CAMPAIGN_STATUS);

			// Insert and validate
			int rowsInserted = insertHandler.insert(new Object[] {
					new BigDecimal(profileId), contractId, campaignType,
					response });

			// invalid insert when no rows inserted or more than 1 row modified
			if (rowsInserted == 0 || rowsInserted > 1) {
				throw new DAOException("Inconsistent data during insert of "
						+ profileId + " in SQL_INSERT_EMP_CAMPAIGN_STATUS");
			}
		}
	}
	
}
