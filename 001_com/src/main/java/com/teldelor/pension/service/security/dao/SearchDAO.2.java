package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static query helpers that list the brokers on a contract with their address and contact comment.
 * Each call opens its own connection from "jdbc/customerService" and closes it before returning.
 */
public class SearchDAO extends BaseDatabaseDAO
{
    private static final String className = SearchDAO.class.getName();
    private static final Logger logger = Logger.getLogger(SearchDAO.class);

    /**
     * Retrieve the BrokersContacts who are a producer on a contract and order
     * this list by the sort by and sort ascending fields.
     * 
     * @param userSearchCriteria
     * @return A list of BrokersContacts
     * @throws SystemException
     */
    public static ArrayList<UserInfo> searchBrokerContacts(UserSearchCriteria userSearchCriteria) throws SystemException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> searchBrokerContacts");
        }

        // Any sortBy other than 100 uses this producer-code ascending order, and the ascending
        // flag is then ignored.
        String SQL_SORT = " ORDER BY PRODUCER_CODE ASC for read only ";
        int sortBy = userSearchCriteria.getSortBy();

        // 100 selects sorting by the broker's last name
        if (sortBy == 100)
        {
            String sortColumn = " BROKER_LAST_NAME ";
            boolean isAscending = userSearchCriteria.isSortAscending();
            String sortDirection = (isAscending) ? " ASC " : " DESC ";
            // Only the fixed literals above are concatenated here. The caller's values reach the
            // SQL only through the bound parameter.
            SQL_SORT = " ORDER BY " + sortColumn + " " + sortDirection + "  for read only ";
        }
        
        String searchItem = userSearchCriteria.getSearchObject();
        // The search object must be decimal integer text. Null or non-numeric text throws
        // NumberFormatException before any connection is opened.
        int contractId = Integer.parseInt(searchItem);

        // Only rows whose end date is '9999-12-31' are selected. The left outer joins keep every
        // such row even when there is no broker record, 'PC' contact or user profile, and those
        // columns then come back null. Because of the contact join, a producer code with several
        // 'PC' contacts yields one entry per contact.
        String SQL_BROKER_CONTACTS_STATEMENT=" select trim(pbch.BROKER_ID) BROKER_ID , "+
         "trim(pbch.PRODUCER_CODE) PRODUCER_CODE , "+
         "trim(pbch.BROKER_FIRST_NAME) BROKER_FIRST_NAME ,   "+
         "trim(pbch.BROKER_LAST_NAME)  BROKER_LAST_NAME, "+
         " trim(br.EMAIL_ADDR1) BROKER_EMAIL_ADDR1, "+
         " trim(br.MAILING_ADDR_LINE1) MAILING_ADDR_LINE1, "+
         " trim(br.MAILING_ADDR_LINE2) MAILING_ADDR_LINE2,   "+
         "trim(br.MAILING_ADDR_LINE3) MAILING_ADDR_LINE3, "+
         "trim(br.MAILING_CITY_NAME) MAILING_CITY_NAME, "+
         " trim(br.MAILING_STATE_CODE) MAILING_STATE_CODE, "+
         "trim(br.MAILING_ZIP_CODE) MAILING_ZIP_CODE, "+
         " trim(br.HOME_ADDR_LINE1) HOME_ADDR_LINE1, "+
         " trim(br.HOME_ADDR_LINE2) HOME_ADDR_LINE2,   "+
         "trim(br.HOME_ADDR_LINE3) HOME_ADDR_LINE3, "+
         "trim(br.HOME_CITY_NAME) HOME_CITY_NAME, "+
         " trim(br.HOME_STATE_CODE) HOME_STATE_CODE, "+
         "trim(br.HOME_ZIP_CODE) HOME_ZIP_CODE, "+
         " trim(br.PHONE_NO) PHONE_NO, "+
         "trim(br.FAX_NO) FAX_NO, "+
         " ct.CONTACT_ID , "+
         "ct.COMMENT_TEXT, "+
         "ct.CREATED_TS, "+
         "ct.CREATED_USER_PROFILE_ID, "+
         " ct.COMMENT_LAST_UPD_TS, "+
         "ct.COMMENT_LAST_UPD_USER_PROF_ID, "+                                                  
         " up.FIRST_NAME CMT_FIRST_NAME, "+
         " up.LAST_NAME CMT_LAST_NAME "+                     
          " from BDW100.PARTY_BROKER_CONTRACT_HIST pbch "+
          " left outer join BDW100.BROKER br on pbch.BROKER_ID  = br.BROKER_ID "+
          " left outer join PSW100.CONTACT ct on pbch.PRODUCER_CODE = ct.PRODUCER_CODE and ct.CONTACT_LEVEL_TYPE_CODE='PC' "+
          " left outer join EZK100C.USER_PROFILE up on ct.COMMENT_LAST_UPD_USER_PROF_ID  = up.USER_PROFILE_ID "+
          " where pbch.CONTRACT_STATUS_END_DATE = '9999-12-31' and pbch.contract_id = ?  "+SQL_SORT;
        
        ArrayList<UserInfo> result = new ArrayList<UserInfo>();
        Connection conn = null;
        PreparedStatement statement = null;

        try
        {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            String sql = SQL_BROKER_CONTACTS_STATEMENT;

            statement = conn.prepareStatement(sql);
            statement.setInt(1, contractId);

            ResultSet rs = statement.executeQuery();
           
            if (rs != null)
            {

                while (rs.next())
                {

                    // construct user info from rs and add it to result
                    UserInfo userInfo = null;
                    userInfo = new UserInfo();


                    rs.getString("BROKER_ID");
                    userInfo.setFirstName( rs.getString("BROKER_FIRST_NAME"));
                    userInfo.setLastName( rs.getString("BROKER_LAST_NAME"));
                    userInfo.setEmail( rs.getString("BROKER_EMAIL_ADDR1"));

                    String mailingAddress1 = rs.getString("MAILING_ADDR_LINE1");
                    String mailingAddress2 = rs.getString("MAILING_ADDR_LINE2");
                    String mailingAddress3 = rs.getString("MAILING_ADDR_LINE3");
                    String mailingCityName = rs.getString("MAILING_CITY_NAME");
                    String mailingStateCode = rs.getString("MAILING_STATE_CODE");
                    String mailingZipCode = rs.getString("MAILING_ZIP_CODE");

                    // fall back to the home address when no mailing address is on file
                    if(StringUtils.trimToNull(mailingAddress1) == null 
                    &&
                    StringUtils.trimToNull(mailingAddress2) == null 
                    &&                            
                    StringUtils.trimToNull(mailingAddress3) == null 
                    &&                           
                    StringUtils.trimToNull(mailingCityName) == null 
                    &&                            
                    StringUtils.trimToNull(mailingStateCode) == null 
                    &&                          
                    StringUtils.trimToNull(mailingZipCode) == null)
                    {
                        // Reached only when all six mailing fields are null or whitespace. The
                        // home address is copied as is, even when it is blank too.
                        userInfo.setMailingAddrLine1( rs.getString("HOME_ADDR_LINE1"));
                        userInfo.setMailingAddrLine2( rs.getString("HOME_ADDR_LINE2"));
                        userInfo.setMailingAddrLine3( rs.getString("HOME_ADDR_LINE3"));
                        userInfo.setMailingCityName( rs.getString("HOME_CITY_NAME"));
                        userInfo.setMailingStateCode( rs.getString("HOME_STATE_CODE"));
                        userInfo.setMailingZipCode( rs.getString("HOME_ZIP_CODE"));
                    }
                    else
                    {
                        // The mailing address is taken as a block. A partly filled mailing address
                        // is never completed from the home address.
                        userInfo.setMailingAddrLine1(mailingAddress1);
                        userInfo.setMailingAddrLine2(mailingAddress2); 
                        userInfo.setMailingAddrLine3(mailingAddress3);
                        userInfo.setMailingCityName(mailingCityName);
                        userInfo.setMailingStateCode(mailingStateCode);
                        userInfo.setMailingZipCode(mailingZipCode);  
                    }

                    userInfo.setMailingPhoneNumber( rs.getString("PHONE_NO"));
                    userInfo.setMailingFaxNumber( rs.getString("FAX_NO"));
                    // PRODUCER_CODE is null when the history row has none. In that case the RIA
                    // lookup is skipped and the indicator keeps its UserInfo default. Otherwise
                    // one extra lookup runs for each row.
                    if (rs.getBigDecimal("PRODUCER_CODE") != null) {
                        userInfo.setRiaDesignation338Ind(hasRia338DesignationForFinancialRepresentativeContacts(contractId,
                                rs.getBigDecimal("PRODUCER_CODE")));
                    }
                    userInfo.setContactId(rs.getString("CONTACT_ID"));
                    userInfo.setContactCommentText( rs.getString("COMMENT_TEXT"));
                    // A comment object is attached to every entry, even when no contact row was
                    // joined. In that case only the comment text and the contract id are set, and
                    // the text is null.
                    ContactCommentVO contactCommentVO = new ContactCommentVO();
                    contactCommentVO.setCommentText( userInfo.getContactCommentText());
                    // CONTACT_ID is null when no contact was joined, and the id is then left
                    // unset. Any non-blank value must be integer text, or Integer.valueOf throws.
                    if(userInfo.getContactId()!= null &&  userInfo.getContactId().trim().length()>0){
                    contactCommentVO.setContactId( Integer.valueOf(userInfo.getContactId()));
                    }
                    contactCommentVO.setContractId(contractId);

                    contactCommentVO.setCreatedByProfileId( rs.getBigDecimal("CREATED_USER_PROFILE_ID"));

                    contactCommentVO.setCreatedTS( rs.getTimestamp("CREATED_TS"));
                    contactCommentVO.setLastUpdatedByProfileId( rs.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));
                    contactCommentVO.setLastUpdatedTS( rs.getTimestamp("COMMENT_LAST_UPD_TS"));

                    // These names belong to the profile of the last updater, not the creator. They
                    // are null when no profile matches.
                    contactCommentVO.setLastUpdatedUserFirstName( rs.getString("CMT_FIRST_NAME"));
                    contactCommentVO.setLastUpdatedUserLastName( rs.getString("CMT_LAST_NAME"));

                    userInfo.setContactComment(contactCommentVO);
                    result.add(userInfo);
                }

                
            }

        } catch (SQLException e)
        {
            // The value already parsed above, so this parse cannot fail here.
            throw new SystemException(e, "Problem occurred during searchBrokerContacts . Input parameters are:" + Integer.parseInt(searchItem));
        } finally
        {
            // Closing the statement also closes its result set under JDBC rules.
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- searchBrokerContacts");
        }
        return result;
    }
    
    /**
     * Runs the same broker query without sorting and reports whether it returned at least one row.
     * Because every join is a left outer join, the result is true exactly when the contract has a
     * history row with the '9999-12-31' end date.
     */
    public static boolean displayBrokerContactsTab(int contractId) throws SystemException
    {

        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> searchBrokerContacts");
        }
        
        String SQL_DISPLAY_BROKER_CONTACT_STATEMENT=" select trim(pbch.BROKER_ID) BROKER_ID , "+
        "trim(pbch.PRODUCER_CODE) PRODUCER_CODE , "+
        "trim(pbch.BROKER_FIRST_NAME) BROKER_FIRST_NAME ,   "+
        "trim(pbch.BROKER_LAST_NAME)  BROKER_LAST_NAME, "+
        " trim(br.EMAIL_ADDR1) BROKER_EMAIL_ADDR1, "+
        " trim(br.MAILING_ADDR_LINE1) MAILING_ADDR_LINE1, "+
        " trim(br.MAILING_ADDR_LINE2) MAILING_ADDR_LINE2,   "+
        "trim(br.MAILING_ADDR_LINE3) MAILING_ADDR_LINE3, "+
        "trim(br.MAILING_CITY_NAME) MAILING_CITY_NAME, "+
        " trim(br.MAILING_STATE_CODE) MAILING_STATE_CODE, "+
        "trim(br.MAILING_ZIP_CODE) MAILING_ZIP_CODE, "+
        " trim(br.HOME_ADDR_LINE1) HOME_ADDR_LINE1, "+
        " trim(br.HOME_ADDR_LINE2) HOME_ADDR_LINE2,   "+
        "trim(br.HOME_ADDR_LINE3) HOME_ADDR_LINE3, "+
        "trim(br.HOME_CITY_NAME) HOME_CITY_NAME, "+
        " trim(br.HOME_STATE_CODE) HOME_STATE_CODE, "+
        "trim(br.HOME_ZIP_CODE) HOME_ZIP_CODE, "+
        " trim(br.PHONE_NO) PHONE_NO, "+
        "trim(br.FAX_NO) FAX_NO, "+
        " ct.CONTACT_ID , "+
        "ct.COMMENT_TEXT, "+
        "ct.CREATED_TS, "+
        "ct.CREATED_USER_PROFILE_ID, "+
        " ct.COMMENT_LAST_UPD_TS, "+
        "ct.COMMENT_LAST_UPD_USER_PROF_ID, "+                                                  
        " up.FIRST_NAME CMT_FIRST_NAME, "+
        " up.LAST_NAME CMT_LAST_NAME "+                     
         " from BDW100.PARTY_BROKER_CONTRACT_HIST pbch "+
         " left outer join BDW100.BROKER br on pbch.BROKER_ID  = br.BROKER_ID "+
         " left outer join PSW100.CONTACT ct on pbch.PRODUCER_CODE = ct.PRODUCER_CODE and ct.CONTACT_LEVEL_TYPE_CODE='PC' "+
         " left outer join EZK100C.USER_PROFILE up on ct.COMMENT_LAST_UPD_USER_PROF_ID  = up.USER_PROFILE_ID "+
         " where pbch.CONTRACT_STATUS_END_DATE = '9999-12-31' and pbch.contract_id = ?  "+" for read only ";
                 
        Connection conn = null;
        PreparedStatement statement = null;
        
        boolean displayFRTab = false;

        try
        {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            String sql = SQL_DISPLAY_BROKER_CONTACT_STATEMENT;

            statement = conn.prepareStatement(sql);
            statement.setInt(1, contractId);
            ResultSet rs = statement.executeQuery();
           
            rs.getRow();
            // Only the first row is needed to decide, so the rest are never read.
            if (rs != null && rs.next()){
                displayFRTab = true;
            }

        } catch (SQLException e)
        {
            throw new SystemException(e, "Problem occurred during searchBrokerContacts . Input parameters are:" + contractId);
        } finally
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- searchBrokerContacts");
        }
        return displayFRTab;
    }
}
