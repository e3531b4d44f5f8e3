/*
 * Reads broker, broker-dealer firm, RIA firm, regional vice president, sales region and division
 * data, plus contracts, invitations and landing-page settings, over JDBC and maps each row onto
 * value objects. Each public method opens its own connection from the "jdbc/customerService"
 * source, prepares one statement, walks the result set and closes the statement and connection in
 * a finally block. Any SQLException is rethrown wrapped in a SystemException. Single-record
 * lookups return null when no row matches, and list lookups return an empty list. The class keeps
 * no mutable state between calls, so methods can be called in any order.
 */
package com.teldelor.pension.service.broker.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.AmbiguousFirmNameException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityAddress;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.broker.valueobject.BrokerPartyContracts;
import com.teldelor.pension.service.broker.valueobject.FirmLandingPages;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.broker.valueobject.ProducerCodeInfo;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.broker.valueobject.SalesDivision;
import com.teldelor.pension.service.broker.valueobject.SalesRegion;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerDealerFirmImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityExtendedProfileImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerEntityProfileImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerInfoImpl;
import com.teldelor.pension.service.broker.valueobject.impl.BrokerInvitationInfoImpl;
import com.teldelor.pension.service.broker.valueobject.impl.ProducerCodeImpl;
import com.teldelor.pension.service.broker.valueobject.impl.RegionalVicePresidentImpl;
import com.teldelor.pension.service.broker.valueobject.impl.SalesDivisionImpl;
import com.teldelor.pension.service.broker.valueobject.impl.SalesRegionImpl;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class provides methods to perform DAO operations on the broker service.
 */

public class BrokerServiceDaoImpl extends BaseDatabaseDAO implements BrokerServiceDao {
	/**
	 * Passed as the first argument to every getDefaultConnection call.
	 */
	private final static String CLASS_NAME = BrokerServiceDaoImpl.class.getName();

	/**
	 * Only some catch blocks log before rethrowing; in the others the cause travels only inside
	 * the SystemException.
	 */
	private static final Logger log = Logger.getLogger(BrokerServiceDaoImpl.class);

	/**
	 * Binds the key's value as the only parameter and maps just the first row, so any further rows
	 * are ignored. Returns null when nothing matches.
	 */
	@Override
	public BrokerInfo findBrokerByKey(BrokerKey key) throws SystemException {

		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		BrokerInfoImpl brokerInfo = null;
		
		try {
			// A fresh connection is taken for this call and handed back through close(stmt, conn)
			// in the finally block, whether or not the query succeeds.
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_BY_KEY);
			stmt.setString(1, key.getValue());
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				brokerInfo = retrieveBrokerInfo(rs);
				
				// BDW doesn't include the ssn/taxid in the broker info, so we will set it here
				brokerInfo.setSsnTaxId(key.getValue());
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during findBrokerByKey sql call.");
		} finally {
			close(stmt, conn);
		}
		return brokerInfo;
	}
	
	/**
	 * Maps the row the caller has already moved to with rs.next(). The type is not set here, and
	 * the status is always Active whatever the row holds.
	 */
	private BrokerInfoImpl retrieveBrokerInfo(ResultSet rs) throws SQLException {
		BrokerInfoImpl broker = new BrokerInfoImpl();
		broker.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
		broker.setStatus(Party.PartyStatus.Active);
		broker.setFirstName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FirstName));
		broker.setMiddleInit(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MiddleInit));
		broker.setLastName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.LastName));
		broker.setOrgName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.OrgName));
		broker.setEmailAddress(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.EmailAddress));
		
		return broker;
	}

	/**
	 * Builds one RegionalVicePresident per row. If there are no rows the list is empty. Name and
	 * id fields go through trimToEmpty, so a SQL NULL becomes "" and never null.
	 */
	@Override
	public List<RegionalVicePresident> getAllRVPs() throws SystemException {
		// Get Connection
		Connection conn = null;
		PreparedStatement stmt = null;
		List<RegionalVicePresident> results = new ArrayList<RegionalVicePresident>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_ALL_RVPS);

			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				RegionalVicePresidentImpl rvp = new RegionalVicePresidentImpl();
				rvp.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				// The raw party type code is passed to PartyType.get without trimming.
				rvp.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				rvp.setStatus(Party.PartyStatus.Active);
				rvp.setFirstName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPFirstName)));
				rvp.setMiddleName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPMiddleName)));
				rvp.setLastName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPLastName)));
				rvp.setRvpId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPId)));
				rvp.setSalesTeamId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SalesTeamId)));
				
				results.add(rvp);
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getAllRvps sql call.");
		} finally {
			close(stmt, conn);
		}
		return results;
	}

	/**
	 * Builds one SalesRegion per row. The region keeps the same SalesDivisionId column that
	 * getAllSalesDivisions reads, so callers can match regions to divisions by that value.
	 */
	@Override
	public List<SalesRegion> getAllSalesRegions() throws SystemException {
		// Get Connection
		Connection conn = null;
		PreparedStatement stmt = null;
		
		List<SalesRegion> results = new ArrayList<SalesRegion>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_ALL_SALESREGIONS);

			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				SalesRegionImpl salesRegion = new SalesRegionImpl();
				salesRegion.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				salesRegion.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				salesRegion.setStatus(Party.PartyStatus.Active);
				salesRegion.setRegionId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RegionId)));
				salesRegion.setName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RegionName)));
				salesRegion.setDivisionId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SalesDivisionId)));
				
				results.add(salesRegion);
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getAllSalesRegions sql call.");
		} finally {
			close(stmt, conn);
		}
		return results;
	}

	/**
	 * Builds one SalesDivision per row, with id and name trimmed to empty strings. If there are no
	 * rows the list is empty.
	 */
	@Override
	public List<SalesDivision> getAllSalesDivisions() throws SystemException {
		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		List<SalesDivision> results = new ArrayList<SalesDivision>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_ALL_SALESDIVISIONS);

			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				SalesDivisionImpl salesDivision = new SalesDivisionImpl();
				salesDivision.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				salesDivision.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				salesDivision.setStatus(Party.PartyStatus.Active);
				salesDivision.setDivisionId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SalesDivisionId)));
				salesDivision.setName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SalesDivisionName)));
				
				results.add(salesDivision);
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getAllSalesDivisions sql call.");
		} finally {
			close(stmt, conn);
		}
		return results;
	}

	/**
	 * Looks a broker up by party id and returns null if there is no row. The id comes from the
	 * argument, not the row. The fields use different trim rules: the tax id becomes "" for NULL,
	 * while first, last and org names become null when blank. For example, a first name of "  " is
	 * stored as null.
	 */
	@Override
	public BrokerInfoImpl getBrokerById(long id) throws SystemException {

		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		BrokerInfoImpl broker = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_BY_PARTY_ID);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				broker = new BrokerInfoImpl();
				broker.setId(id);
				broker.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				broker.setStatus(Party.PartyStatus.Active);
				broker.setSsnTaxId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SsnTaxId)));
				broker.setFirstName(StringUtils.trimToNull(rs.getString(BrokerServiceDaoQuery.FirstName)));
				broker.setMiddleInit(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MiddleInit));
				broker.setLastName(StringUtils.trimToNull(rs.getString(BrokerServiceDaoQuery.LastName)));
				broker.setOrgName(StringUtils.trimToNull(rs.getString(BrokerServiceDaoQuery.OrgName)));
				broker.setEmailAddress(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.EmailAddress));
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getBrokerById sql call. " +
					"Input parameters " + " are: " +
					"partyId:" + id);
		} finally {
			close(stmt, conn);
		}
		return broker;
	}
	
	/**
	 * Runs the same query as getBrokerBDFirms but keeps only the firm party ids, in row order.
	 */
	@Override
	public List<Long> getFirmsIdByBrokerId(long id) throws SystemException {

		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		List<Long> results = new ArrayList<Long>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_BD_FIRMS);
			stmt.setLong(1, id);

			
			ResultSet rs = stmt.executeQuery();
			
			while(rs.next()) {
				long firmPartyId = rs.getLong(BrokerServiceDaoQuery.FirmPartyId);
				
				// getLong returns 0 for SQL NULL. The wasNull check tells that case apart, so rows
				// without a firm are skipped instead of adding 0.
				if (rs.wasNull()) { continue; }
				results.add(firmPartyId);
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getFirmByBrokerId sql call. " +
					"Input parameters " + " are: " +
					"partyId:" + id);
		} finally {
			close(stmt, conn);
		}
		return results;
	}

	/**
	 * Looks a firm up by its firm id string. The firm id is copied from the argument, while the
	 * party id comes from the row. Returns null when nothing matches.
	 */
	@Override
	public BrokerDealerFirm getBrokerDealerFirmByFirmId(String id) throws SystemException {

		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		// Set default return value
		BrokerDealerFirmImpl firm = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_BY_FIRMID);
			stmt.setString(1, id);

			
			ResultSet rs = stmt.executeQuery();

			if(rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setBrokerDealerFirmId(id);
				firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				firm.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				firm.setStatus(Party.PartyStatus.Active);
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getBrokerDealerFirmByFirmId sql call.");
		} finally {
			close(stmt, conn);
		}
		return firm;
	}

	/**
	 * The reverse of getBrokerDealerFirmByFirmId: the party id comes from the argument and the
	 * firm id string is read from the row, trimmed to "" if NULL.
	 */
	@Override
	public BrokerDealerFirm getBrokerDealerFirmById(long id) throws SystemException {
		// Get Connection
		Connection conn = null;

		PreparedStatement stmt = null;
		
		BrokerDealerFirmImpl firm = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_BY_ID);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(id);
				firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmId)));
				firm.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				firm.setStatus(Party.PartyStatus.Active);
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getBrokerDealerFirmById sql call.");
		} finally {
			close(stmt, conn);
		}
		return firm;
	}
	/**
	 * Reads user_profile_id as a BigDecimal and turns it into text; for example, 12345 gives
	 * "12345". Returns null if no row matches.
	 */
	@Override
	public String getBrokerUserProfileId(long brokerPartyId) throws SystemException{
		Connection conn = null;
		PreparedStatement stmt = null;
		String brokerProfileId = null;
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_PROFILE_ID_BY_PARTY_ID);
			stmt.setLong(1, brokerPartyId);
			ResultSet rs = stmt.executeQuery();
			if (rs != null) {
				// Every row overwrites the previous value, so with several rows the last one wins.
				// String.valueOf on a NULL column value yields the text "null".
				while(rs.next()) {
					brokerProfileId = String.valueOf(rs.getBigDecimal("user_profile_id"));
				}
			}			
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getRiaUserProfileId sql call.");
		} finally {
			close(stmt, conn);
		}
		return brokerProfileId;
	}

	/**
	 * Lists the RIA firms linked to a user profile. The query follows non-deleted 'RIAFRM-RIASTM'
	 * relationships whose second party is the profile's party, joins the firm organization that
	 * holds a non-deleted RIAFRM role, and left-joins the relationship-user row that supplies the
	 * registration number.
	 */
	@Override
	public List<BrokerDealerFirm> getRIAUserFirmList(
			long userProfileId) throws SystemException {
		Connection conn = null;
		
		PreparedStatement stmt = null;
		
		List<BrokerDealerFirm> firmList = new ArrayList<BrokerDealerFirm>();
		
		BrokerDealerFirmImpl firm = null;
		
		java.util.Date currentDate=null; 

		try {

			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement("SELECT usp.user_profile_id,        usp.party_id,        pr.party_id_1         AS frm_id,        org.organization_name AS frm_name,        pr.end_date         AS end_date,        rol.party_role_code,        CASE          WHEN pru.party_id_1 IS NULL THEN 'N'          ELSE 'Y'        END                   AS has_permission,        pru.investment_adviser_registration_no FROM   psw100.party_relationship pr        LEFT JOIN psw100.party_relationship_user pru               ON pr.party_id_1 = pru.party_id_1                  AND pr.party_id_2 = pru.party_id_2,        bdw100.user_party usp,        psw100.organization org,        bdw100.party_role rol WHERE  pr.party_relationship_code = 'RIAFRM-RIASTM'        AND pr.deleted_ind = 'N'        AND pr.party_id_2 = usp.party_id        AND org.party_id = pr.party_id_1        AND org.party_id = rol.party_id        AND rol.party_role_code = 'RIAFRM'        AND rol.deleted_ind = 'N'        AND usp.user_profile_id = ?");
			// The profile id is bound as a BigDecimal; for example, 42L becomes BigDecimal 42.
			stmt.setBigDecimal(1, new BigDecimal(userProfileId));

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) { 
				// getRunDate opens a second connection for each row while this method's connection
				// is still open, so an iteration holds two pooled connections at once.
				currentDate=getRunDate();
				firm = new BrokerDealerFirmImpl();
				// frm_id must parse as a long once trimmed; for example, " 1001 " gives 1001. A
				// blank or non-numeric value throws NumberFormatException, which this method does
				// not catch. The same trimmed text also becomes the firm id string.
				firm.setId(Long.valueOf(StringUtils.trimToEmpty(rs.getString("frm_id"))));
				firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString("frm_id")));
				// The query restricts party_role_code to 'RIAFRM', so every firm here gets that
				// role's type.
				firm.setType(Party.PartyType.get(rs.getString("party_role_code")));
				firm.setStatus(Party.PartyStatus.Active);
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString("frm_name")));
				// Example: if the end date equals the run date, compareTo returns 0 and the
				// permission is set to false. If the end date is one day later, compareTo is
				// negative and setFirmPermission is never called, so the firm keeps whatever
				// BrokerDealerFirmImpl holds by default. A NULL run date or end date also leaves
				// it untouched.
				java.util.Date firmPermissiondDate=rs.getTimestamp("end_date");
						// permission ends once the run date reaches the relationship end date
						if (currentDate != null && rs.getTimestamp("end_date") != null
								&&(currentDate.compareTo(firmPermissiondDate) > 0
										|| currentDate.compareTo(firmPermissiondDate) == 0))
							
						{firm.setFirmPermission(false);}
						
				
				 // The column is NULL when the left join finds no relationship-user row, and then
				 // no IARD number is set. longValue drops any fractional part.
				 if(rs.getBigDecimal("investment_adviser_registration_no") != null) {
					 firm.setIardNumber(rs.getBigDecimal("investment_adviser_registration_no").longValue());
					}
				firmList.add(firm);
			}

			rs.close();
		} catch (SQLException se) {
			// re-throw the exception with some more information
			throw new SystemException(se,
					"Problem occurred during SQL_SELECT_FIRMS_FOR_RIA_USER sql call. ");
		} finally {
			close(stmt, conn);
		}
		return firmList;
	}
	/**
	 * Reads the current processing cycle date for business unit CS. Because the method is static,
	 * the getDefaultConnection and close methods it calls must be static in BaseDatabaseDAO.
	 * Returns null when no row matches.
	 */
	public static java.sql.Date getRunDate() throws SystemException{
		Connection conn = null;
		PreparedStatement stmt = null;
		java.sql.Date currentDate = null;
		
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// Prepare the statement
			stmt=conn.prepareStatement(" SELECT cycle_date curdte  FROM   psw100.rf_rundate_cs  WHERE  business_unit = 'CS'        AND cycle_id = 'CURPRCDT'");
			
			ResultSet rs = stmt.executeQuery();
			
			 while(rs.next()) {
					
					// If several rows come back, the last one wins. The java.sql.Date is returned
					// as-is, and getRIAUserFirmList compares it against Timestamp end dates.
					currentDate =  rs.getDate("curdte");
					
					}
		}
		
		
		catch (SQLException se) {
			// re-throw the exception with some more information
			throw new SystemException(se,
					"Problem occurred during SQL_GET_RUN_DATE sql call. ");
		} finally {
			close(stmt, conn);
		}
		return currentDate;
		
		
	}
	/**
	 * Looks up an RIA firm by party id using the same mapping as getBrokerDealerFirmById but a
	 * different query. Returns null when nothing matches.
	 */
	@Override
	public BrokerDealerFirm getRIAFirmById(long id) throws SystemException {

		Connection conn = null;
		
		PreparedStatement stmt = null;
		
		BrokerDealerFirmImpl firm = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_RIAFIRM_BY_ID);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(id);
				firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmId)));
				firm.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				firm.setStatus(Party.PartyStatus.Active);
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
				
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getRIAFirmById sql call.");
		} finally {
			close(stmt, conn);
		}
		return firm;
	}
	


	/**
	 * Looks up one RVP by party id and maps it like getAllRVPs, except that the id comes from the
	 * argument. Returns null when nothing matches.
	 */
	@Override
	public RegionalVicePresident getRVPById(long id) throws SystemException {
		Connection conn = null;

		PreparedStatement stmt = null;
		
		RegionalVicePresidentImpl rvp = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_RVP_BY_ID);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			if(rs.next()) {
				rvp = new RegionalVicePresidentImpl();
				rvp.setId(id);
				rvp.setType(Party.PartyType.get(rs.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				rvp.setStatus(Party.PartyStatus.Active);
				rvp.setFirstName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPFirstName)));
				rvp.setMiddleName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPMiddleName)));
				rvp.setLastName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPLastName)));
				rvp.setRvpId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.RVPId)));
				rvp.setSalesTeamId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.SalesTeamId)));
				
			}
			
			rs.close();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se, "Problem occurred during getRVPById sql call.");
		} finally {
			close(stmt, conn);
		}
		return rvp;
	}
	

	/**
	 * Maps only the first row into a basic profile; the result is null if there is none.
	 */
	@Override
	public BrokerEntityProfile getBrokerEntityProfile(long id) throws SystemException {
		
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_ENTITY_PROFILE);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			BrokerEntityProfileImpl p = null;
			if (rs.next()) {
				p = new BrokerEntityProfileImpl();
				
				p.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				p.setStatus(Party.PartyStatus.Active);
				p.setType(Party.PartyType.get(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.PartyTypeCode)));
				p.setSsnTaxId(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.SsnTaxId));
				p.setFirstName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FirstName));
				p.setMiddleInit(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MiddleInit));
				p.setLastName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.LastName));
				p.setOrgName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.OrgName));
				p.setEmailAddress(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.EmailAddress));
			}
			rs.close();
			
			// Returning from inside the try block still runs the finally block, so the statement
			// and connection are released before the caller gets the profile.
			return p;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerEntityProfile sql call.");
		} finally {
			close(stmt, conn);
		}
	}
	

	/**
	 * Both getBrokerEntityProfileFull overloads share getBrokerExtendedProfileFromRs. They differ
	 * only in the query and the bound parameter: this one uses the party id.
	 */
	@Override
	public BrokerEntityExtendedProfileImpl getBrokerEntityProfileFull(long id) throws SystemException {
		
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_ENTITY_PROFILE_FULL_BY_ID);
			stmt.setLong(1, id);
			
			ResultSet rs = stmt.executeQuery();
			
			BrokerEntityExtendedProfileImpl p = getBrokerExtendedProfileFromRs(rs);
			rs.close();
			
			return p;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerEntityProfile sql call.");
		} finally {
			close(stmt, conn);
		}
	}
	
	/**
	 * This overload selects by tax id string instead of party id; the row mapping is identical.
	 */
	@Override
	public BrokerEntityExtendedProfileImpl getBrokerEntityProfileFull(String ssnTaxId) throws SystemException {
		
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_ENTITY_PROFILE_FULL_BY_SSNTAX_ID);
			stmt.setString(1, ssnTaxId);

			ResultSet rs = stmt.executeQuery();
			BrokerEntityExtendedProfileImpl p = getBrokerExtendedProfileFromRs(rs);
			rs.close();			
			
			return p;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerEntityProfile sql call.");
		} finally {
			close(stmt, conn);
		}
	}

	/**
	 * Calls rs.next() itself, so callers must pass a result set that has not been advanced. Only
	 * the first row is mapped; null is returned when there is none.
	 */
	private BrokerEntityExtendedProfileImpl getBrokerExtendedProfileFromRs(ResultSet rs)
			throws SQLException {
		BrokerEntityExtendedProfileImpl p = null;
		if (rs.next()) {
			p = new BrokerEntityExtendedProfileImpl();
			
			p.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
			p.setStatus(Party.PartyStatus.Active);
			p.setType(Party.PartyType.get(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.PartyTypeCode)));
			p.setSsnTaxId(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.SsnTaxId));
			p.setFirstName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FirstName));
			p.setMiddleInit(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MiddleInit));
			p.setLastName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.LastName));
			p.setOrgName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.OrgName));
			p.setPhoneNum(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.PhoneNumber));
			p.setCellPhoneNum(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.CellPhoneNumber));
			p.setFaxNum(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FAXNumber));
			p.setEmailAddress(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.EmailAddress));
			
			// True only when the column equals "Y" in any case; NULL, "N" or any other value gives
			// false. The same flag is copied onto both addresses.
			boolean usResidentInd = StringUtils.equalsIgnoreCase("Y", BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.USResidentInd)); 

			
			// Both address objects are built whenever a row exists, even if every address column
			// is empty.
			BrokerEntityAddress homeAddress = new BrokerEntityAddress();
			homeAddress.setAddressLine1(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressLine1));
			homeAddress.setAddressLine2(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressLine2));
			homeAddress.setAddressLine3(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressLine3));
			homeAddress.setCity(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressCity));
			homeAddress.setState(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressState));
			homeAddress.setZipCode(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.HomeAddressZip));
			homeAddress.setUsaIndicator(usResidentInd);
			p.setHomeAddress(homeAddress);
			
			BrokerEntityAddress mailingAddress = new BrokerEntityAddress();
			mailingAddress.setAddressLine1(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressLine1));
			mailingAddress.setAddressLine2(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressLine2));
			mailingAddress.setAddressLine3(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressLine3));
			mailingAddress.setCity(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressCity));
			mailingAddress.setState(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressState));
			mailingAddress.setZipCode(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.MailingAddressZip));
			mailingAddress.setUsaIndicator(usResidentInd);
			p.setMailingAddress(mailingAddress);
		}
 
		return p;
	}

	/**
	 * Returns one ProducerCodeImpl per row, with only the id populated. A NULL code becomes 0,
	 * because getLong returns 0 and no wasNull check follows.
	 */
	@Override
	public List<ProducerCodeInfo> getBrokerProducerCodes(long brokerPartyId) throws SystemException {
		
		List<ProducerCodeInfo> producerCodes = new ArrayList<ProducerCodeInfo>();
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_PRODUCER_CODE);
			stmt.setLong(1, brokerPartyId);
			
			ResultSet rs = stmt.executeQuery();
			
			
			while (rs.next()) {
				ProducerCodeImpl p = new ProducerCodeImpl();
				p.setId(rs.getLong(BrokerServiceDaoQuery.ProducerCode));
				
				producerCodes.add(p);
			}
			rs.close();
			
			return producerCodes;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerProducerCodes sql call.");
		} finally {
			close(stmt, conn);
		}
	}

	/**
	 * Uses the same query as getFirmsIdByBrokerId but has no wasNull check, so a row with a NULL
	 * firm party id yields a firm with id 0. Type and status are not set.
	 */
	@Override
	public List<BrokerDealerFirm> getBrokerBDFirms(long brokerPartyId) throws SystemException {
		
		List<BrokerDealerFirm> firms = new ArrayList<BrokerDealerFirm>();
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_SELECT_BROKER_BD_FIRMS);
			stmt.setLong(1, brokerPartyId);
			
			ResultSet rs = stmt.executeQuery();
			
			
			while (rs.next()) {
				BrokerDealerFirmImpl f = new BrokerDealerFirmImpl();
				f.setId(rs.getLong(BrokerServiceDaoQuery.FirmPartyId));
				f.setFirmName(BrokerServiceDaoUtils.getString(rs,BrokerServiceDaoQuery.FirmName));
				f.setBrokerDealerFirmId(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FirmId));

				firms.add(f);
			}
			rs.close();
			
			return firms;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerBDFirms sql call.");
		} finally {
			close(stmt, conn);
		}
	}

	 /**
	  * Wraps the name in % on both sides; for example, "Smith" is bound as "%Smith%". A null name
	  * becomes "%null%" through string concatenation. Only the party id and trimmed name are
	  * filled in.
	  */
	 @Override
	 public List<? extends BrokerDealerFirm> findBDFirmsByName(String
	 name) throws SystemException {
	 
	 		Connection conn = null;
	 
	 		PreparedStatement stmt = null;
	 
	 		BrokerDealerFirmImpl firm = null;
	 
	 		List<BrokerDealerFirmImpl> matchingFirms = new ArrayList<BrokerDealerFirmImpl>();
	 
	 		try {
	 conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	 
	 			// Prepare the statement
	 			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_BY_FIRM_NAME);
	 			stmt.setString(1, "%" + name + "%");
	 
	 ResultSet rs = stmt.executeQuery();
	 
	 			while (rs.next()) {
	 firm = new BrokerDealerFirmImpl();
	 firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
	 firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
	 matchingFirms.add(firm);
	 }
	 
	 rs.close();
	 			} catch (SQLException se) {
	 throw new SystemException(se, "Problem occurred during findBDFirmsByName sql call.");
	 } finally {
	 close(stmt, conn);
	 }
	 return matchingFirms;
	 }
	 
	/**
	 * Same binding and mapping as findBDFirmsByName, but against the RIA firm query.
	 */
	@Override
	public List<? extends BrokerDealerFirm> findRIAFirmsByName(String name) throws SystemException {

		Connection conn = null;

		PreparedStatement stmt = null;

		BrokerDealerFirmImpl firm = null;

		List<BrokerDealerFirmImpl> matchingFirms = new ArrayList<BrokerDealerFirmImpl>();

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_RIAFIRM_BY_FIRM_NAME);
			stmt.setString(1, "%" + name + "%");

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
				matchingFirms.add(firm);
			}

			rs.close();
		} catch (SQLException se) {
			throw new SystemException(se,
					"Problem occurred during findBDFirmsByName sql call.");
		} finally {
			close(stmt, conn);
		}
		return matchingFirms;
	}
	
	/**
	 * Binds id + "%", so "12" becomes the prefix pattern "12%", and a null id becomes "null%".
	 * Each match carries only its party id and name.
	 */
	@Override
	public List<? extends BrokerDealerFirm> findRIAFirmsById(String id) throws SystemException {

		Connection conn = null;

		PreparedStatement stmt = null;

		BrokerDealerFirmImpl firm = null;

		List<BrokerDealerFirmImpl> matchingFirms = new ArrayList<BrokerDealerFirmImpl>();

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_RIAFIRM_BY_FIRM_ID);
			stmt.setString(1, id + "%");

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
				matchingFirms.add(firm);
			}

			rs.close();
		} catch (SQLException se) {
			throw new SystemException(se,
					"Problem occurred during findBDFirmsByName sql call.");
		} finally {
			close(stmt, conn);
		}
		return matchingFirms;
	}


	 /**
	  * Parameter order matters: the RVP party id is bound first and the %name% pattern second,
	  * matching the placeholders in SQL_GET_BDFIRM_BY_FIRM_NAME_FOR_RVP.
	  */
	 @Override
	 public List<? extends BrokerDealerFirm> findBDFirmsByNameForRVP(String
	 name, long rvpPartyId) throws SystemException {
	 
	 		Connection conn = null;
	 
	 		PreparedStatement stmt = null;
	 
	 		BrokerDealerFirmImpl firm = null;
	 
	 		List<BrokerDealerFirmImpl> matchingFirms = new ArrayList<BrokerDealerFirmImpl>();
	 
	 		try {
	 conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
	 
	 			// Prepare the statement
	 				stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_BY_FIRM_NAME_FOR_RVP);
	 				stmt.setLong(1, rvpPartyId);
	 				stmt.setString(2, "%" + name + "%");
	 
	 			
	 			
	 ResultSet rs = stmt.executeQuery();
	 
	 			while (rs.next()) {
	 firm = new BrokerDealerFirmImpl();
	 firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
	 firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
	 matchingFirms.add(firm);
	 }
	 
	 rs.close();
	 			} catch (SQLException se) {
	 throw new SystemException(se, "Problem occurred during findBDFirmsByName sql call.");
	 } finally {
	 close(stmt, conn);
	 }
	 return matchingFirms;
	 }
	 

	/**
	 * Joins the ids with commas through getDelimitedFirmIds and splices them into an IN clause
	 * sorted by firm name. The appended fragment starts with "and", so the base query must end in
	 * a condition followed by a space.
	 */
	@Override
	public List<? extends BrokerDealerFirm> getBDFirmNamesByIds(Set<Long> ids) throws SystemException {
		
		Connection conn = null;

		PreparedStatement stmt = null;

		BrokerDealerFirmImpl firm = null;

		List<BrokerDealerFirmImpl> matchingFirms = new ArrayList<BrokerDealerFirmImpl>();

		String firmIds = BrokerServiceDaoUtils.getDelimitedFirmIds(ids.toArray(), ",");
		

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_NAMES_BY_FIRM_IDS +
					"and p.party_id in ( " + firmIds + ") order by firm.broker_dealer_firm_name");

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				firm.setFirmName(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmName)));
				matchingFirms.add(firm);
			}

			rs.close();
		} catch (SQLException se) {
			// The joined id text goes into the error message so a failing id list can be seen.
			throw new SystemException(se,
					"Problem occurred during getBDFirmNamesByIds sql call. Ids :" + firmIds);
		} finally {
			close(stmt, conn);
		}
		return matchingFirms;
	}

	/**
	 * Collects a broker's contracts as of a date. Returns null when no row matches, so callers
	 * must expect null rather than an empty holder.
	 */
	@Override
	public BrokerPartyContracts getBrokerPartyContracts(String ssnTaxId, java.sql.Date asOfDate) throws SystemException {
		
		Connection conn = null;
		PreparedStatement stmt = null;
		
		BrokerPartyContracts bpc = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_CONTRACTS_BY_SSN_TAXID);
			stmt.setString(1, ssnTaxId);
	 		// The same as-of date fills both the second and third placeholders.
	 		stmt.setDate(2, asOfDate);
	 		stmt.setDate(3, asOfDate);
			ResultSet rs = stmt.executeQuery();

			while(rs.next()) {
				
				// The holder is created from the first row's party id and email. Later rows only
				// add contracts, and their party id and email are not read.
				if (bpc == null) {
					bpc = new BrokerPartyContracts(rs.getLong(BrokerServiceDaoQuery.PartyId), ssnTaxId,
												BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.EmailAddress));
				}
				bpc.addContract(rs.getInt(BrokerServiceDaoQuery.ContractId),
						BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.ContractStatusCode),
						BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.ContractStatusCategoryCode),
						rs.getDate(BrokerServiceDaoQuery.ContractStatusEffectiveDate));
			}
			
			rs.close();
			
			return bpc;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBrokerPartyContracts sql call. " + 
											"ssnTaxId :" + ssnTaxId);
		} finally {
			close(stmt, conn);
		}
	}
	
	
	/**
	 * Returns true as soon as one row matches the tax id and proposal number; no columns are read.
	 */
	@Override
	public boolean matchBrokerPartyProposal(String ssnTaxId, int proposalNum) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_PROPOSAL_BY_SSN_TAXID);
			stmt.setString(1, ssnTaxId);
	 		stmt.setInt(2, proposalNum);
	 		ResultSet rs = stmt.executeQuery();
	 		
	 		boolean matched = false;
	 		if (rs.next()) {
	 			matched = true;
	 		} 
			
			rs.close();
			
			return matched;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during matchBrokerPartyProposal sql call. " + 
											"ssnTaxId :" + ssnTaxId + ", proposalNum = " + proposalNum);
		} finally {
			close(stmt, conn);
		}
	}
	
	/**
	 * Reads the first column of the first row by position, so the query's column name does not
	 * matter. Returns null if there is no row.
	 */
	@Override
	public java.sql.Date getCurrentAsOfDate() throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_CURRENT_AS_OF_DATE);
	 		java.sql.Date asOfDate = null;
	 		ResultSet rs = stmt.executeQuery();
	 		
	 		if (rs.next()) {
	 			asOfDate = rs.getDate(1);
	 		} 
			
			rs.close();
			
			return asOfDate;
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getCurrentAsOfDate sql call. ");
		} finally {
			close(stmt, conn);
		}
	}

	/**
	 * Exact-name lookup: no row returns null, one row returns the firm, and two or more rows throw
	 * AmbiguousFirmNameException. The firm name is taken from the argument, not the row.
	 */
	@Override
	public BrokerDealerFirm getBDFirmByName(String name) throws AmbiguousFirmNameException, SystemException {

		Connection conn = null;
		PreparedStatement stmt = null;
		
		BrokerDealerFirmImpl firm = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BDFIRM_BY_EXACT_NAME);
			stmt.setString(1, name);

			ResultSet rs = stmt.executeQuery();
			
			if (rs.next()) {
				firm = new BrokerDealerFirmImpl();
				firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
				firm.setFirmName(name);
				firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmId)));
				
				// This second next() only tests whether another match exists; that row is never
				// read.
				if (rs.next()) {
					throw new AmbiguousFirmNameException("Firm name is ambiguous, name= " + name);
				}
			}
			
			rs.close();
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getBDFirmByName sql call. " + 
														"Ids :" + name);
		} finally {
			close(stmt, conn);
		}
		return firm;
	}

	/**
	 * Uses the same zero, one or many rule as getBDFirmByName, but on the RIA exact-name query.
	 */
	@Override
	public BrokerDealerFirm getRIAFirmByName(String name) throws AmbiguousFirmNameException, SystemException {

		Connection conn = null;
		PreparedStatement stmt = null;
		
		BrokerDealerFirmImpl firm = null;
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_RIAFIRM_BY_EXACT_NAME);
			stmt.setString(1, name);

			ResultSet rs = stmt.executeQuery();
			
			if (rs.next()) {
				firm = new BrokerDealerFirmImpl();
				// The id is parsed from the firm id column rather than read from PartyId.
				// The value is trimmed first, like the firm id set below, so only a blank or
				// non-numeric value throws NumberFormatException.
				firm.setId(Long.parseLong(StringUtils.trim(rs.getString(BrokerServiceDaoQuery.FirmId))));
				firm.setFirmName(name);
				firm.setBrokerDealerFirmId(StringUtils.trimToEmpty(rs.getString(BrokerServiceDaoQuery.FirmId)));
				
				// A second matching row makes the name ambiguous, and the exception passes through
				// the finally block, which still closes the statement and connection.
				if (rs.next()) {
					throw new AmbiguousFirmNameException("Firm name is ambiguous, name= " + name);
				}
			}
			
			rs.close();
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getRIAFirmByName sql call. " + 
														"Ids :" + name);
		} finally {
			close(stmt, conn);
		}
		return firm;
	}

	/**
	 * Maps the same fields as getBrokerById, with the same trim rules, and adds the
	 * invitation-sent timestamp; getTimestamp gives null for SQL NULL. Returns null when no row
	 * matches.
	 */
	@Override
	public BrokerInvitationInfo getBrokerInvitationInfo(long id)
			throws SystemException {

		// Get Connection
		Connection conn = null;
		PreparedStatement stmt = null;

		BrokerInvitationInfoImpl broker = null;

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_BROKER_INVITATION_BY_PARTY_ID);
			stmt.setLong(1, id);

			ResultSet rs = stmt.executeQuery();

			if (rs.next()) {
				broker = new BrokerInvitationInfoImpl();
				broker.setId(id);
				broker.setType(Party.PartyType.get(rs
						.getString(BrokerServiceDaoQuery.PartyTypeCode)));
				broker.setStatus(Party.PartyStatus.Active);
				broker.setSsnTaxId(StringUtils.trimToEmpty(rs
						.getString(BrokerServiceDaoQuery.SsnTaxId)));
				broker.setFirstName(StringUtils.trimToNull(rs
						.getString(BrokerServiceDaoQuery.FirstName)));
				broker.setMiddleInit(BrokerServiceDaoUtils.getString(rs,
						BrokerServiceDaoQuery.MiddleInit));
				broker.setLastName(StringUtils.trimToNull(rs
						.getString(BrokerServiceDaoQuery.LastName)));
				broker.setOrgName(StringUtils.trimToNull(rs
						.getString(BrokerServiceDaoQuery.OrgName)));
				broker.setEmailAddress(BrokerServiceDaoUtils.getString(rs,
						BrokerServiceDaoQuery.EmailAddress));
				broker.setInvitationSentTs(rs
						.getTimestamp(BrokerServiceDaoQuery.InvitationSentTs));
			}

			rs.close();
			
			return broker;			
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se,
					"Problem occurred during getBrokerInvitationInfo sql call. "
							+ "Input parameters " + " are: " + "partyId:" + id);
		} finally {
			close(stmt, conn);
		}		
	}

	/**
	 * Binds the party id as the only parameter and runs the update. The affected row count is not
	 * checked, so an id that matches nothing finishes without error.
	 */
	@Override
	public void updateBorkerInvitationSent(long partyId) throws SystemException {
		// Get Connection
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_UPDATE_BROKER_INVITATION);
			stmt.setLong(1, partyId);

			stmt.execute();
		} catch (SQLException se) {
			log.error("SQL Exception:", se);
			throw new SystemException(se,
					"Problem occurred during updateBorkerInvitationSent sql call.");
		} finally {
			close(stmt, conn);
		}	
	}

	/**
	 * Groups approving firms by national account id. Each key maps to a set of firms built from
	 * the rows that carry that id.
	 */
	@Override
	public Map<String, Set<BrokerDealerFirm>> getApprovingFirmMap()
			throws SystemException {
		
		Connection conn = null;

		PreparedStatement stmt = null;
		
		Map<String, Set<BrokerDealerFirm>> result = new HashMap<String, Set<BrokerDealerFirm>>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_APPROVING_FIRM_MAP);

			ResultSet rs = stmt.executeQuery();
			
			while (rs.next()) {
				
				// Keys are used exactly as the helper returns them, with no upper-casing; compare
				// getApprovingFirmsLandingPageMap.
				String nafId = BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.NationalAccountID);
				Set<BrokerDealerFirm> firms = result.get(nafId);

				// The set is created the first time an id appears, so an account whose rows carry
				// no firm id still maps to an empty set.
				if (firms == null) {
					firms = new HashSet<BrokerDealerFirm>();
					result.put(nafId, firms);
				}
				
				// Rows with a blank or NULL firm id add nothing to the set.
				String firmId = StringUtils.trimToNull(rs.getString(BrokerServiceDaoQuery.FirmId));

				if (firmId != null) {
					BrokerDealerFirmImpl firm = new BrokerDealerFirmImpl();
					firm.setId(rs.getLong(BrokerServiceDaoQuery.PartyId));
					firm.setFirmName(BrokerServiceDaoUtils.getString(rs, BrokerServiceDaoQuery.FirmName));
					firm.setBrokerDealerFirmId(firmId);
					firms.add(firm);
				}
			}
			
			rs.close();
			
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getApprovingFirmMap sql call.");
		} finally {
			close(stmt, conn);
		}		
		return result;
	}
	
	/**
	 * Builds one FirmLandingPages per national account id, holding up to three content keys
	 * selected by landing-page menu id.
	 */
	@Override
	public Map<String, FirmLandingPages> getApprovingFirmsLandingPageMap() throws SystemException{
		Connection conn = null;

		PreparedStatement stmt = null;
		
		Map<String, FirmLandingPages> result = new HashMap<String, FirmLandingPages>();
		
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(BrokerServiceDaoQuery.SQL_GET_APPROVING_FIRM_LANDING_PAGES_MAP);

			ResultSet rs = stmt.executeQuery();
			
			while (rs.next()) {
				
				// Rows with a blank or NULL account id are skipped. Ids are upper-cased, so "abc"
				// and "ABC" share one entry, and the account name comes from the first row seen
				// for that entry.
				String nafId = StringUtils.trimToNull(rs.getString(BrokerServiceDaoQuery.NationalAccountID));
				String nafName = BrokerServiceDaoUtils.getString(rs, "nationalAccountName");
				String pageMenuId = BrokerServiceDaoUtils.getString(rs,
						"landingPageMenuId").toUpperCase();
				// getInt returns 0 for SQL NULL, so a NULL content key arrives as 0.
				Integer contentKey = rs.getInt("contentKey");

				if (nafId != null) {
					nafId = nafId.toUpperCase();
					FirmLandingPages firmLandingPages = result.get(nafId);

					if (firmLandingPages == null) {
						firmLandingPages = new FirmLandingPages(nafId, nafName);
						result.put(nafId, firmLandingPages);
					}
					
					if (contentKey != null) {

						if (pageMenuId != null) {

							// The menu id is compared after upper-casing, so "prime" selects the
							// PRIME setter. Menu ids other than PRIME, PARTNERING and LITERATURE
							// are ignored, and a later row with the same menu id overwrites the
							// earlier key.
							if (pageMenuId.equals("PRIME")) {
								firmLandingPages.setPrimeLandingPageCMAKey(contentKey);
							} else if (pageMenuId.equals("PARTNERING")) {
								firmLandingPages.setPartneringLandingPageCMAKey(contentKey);
							} else if (pageMenuId.equals("LITERATURE")) {
								firmLandingPages.setLiteratureLandingPageCMAKey(contentKey);
							} 
						}
					}

				
				}
			}
			
			rs.close();
			
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during getApprovingFirmsLandingPageMap sql call.");
		} finally {
			close(stmt, conn);
		}
		
		
		return result;
	}
	/**
	 * Counts profiles whose email address matches the given one, ignoring case.
	 */
	@Override
	public int getRegisteredEmailCount(String riaEmailId)
			throws SystemException {
	
		
	

		Connection conn = null;
		
		PreparedStatement stmt = null;
		int count = 0;
		
		try {

			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			// Prepare the statement
			stmt = conn.prepareStatement(" SELECT COUNT(*) as email_count  FROM   bdw100.user_profile"+"  WHERE  UPPER(email_address_text) = ? ");
					stmt.setString(1, StringUtils.upperCase(riaEmailId));
			ResultSet rs = stmt.executeQuery();
			 if(rs!=null){
					while (rs.next()) {
						
						// COUNT(*) returns exactly one row, so the loop runs once and count keeps
						// that value.
						count = rs.getInt("email_count");
						
						}
					}
			 
			rs.close();
		} catch (SQLException se) {
			// re-throw the exception with some more information
			throw new SystemException(se,
					"Problem occurred during getRegisteredEmailCount sql call.  "
							+ "SELECT COUNT(*) as email_count  FROM   bdw100.user_profile"
							+ "  WHERE  UPPER(email_address_text) = ? ");
		} finally {
			close(stmt, conn);
		}
		return count;
	}
}
