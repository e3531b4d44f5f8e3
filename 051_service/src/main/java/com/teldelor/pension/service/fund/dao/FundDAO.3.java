package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data-access methods that load funds, risk categories, asset classes, fund classes and
 * investment groups from the database, and the helpers that turn result sets into value objects.
 */
public class FundDAO extends BaseDatabaseDAO {

	public static final String className = FundDAO.class.getName();
    
    public static final Logger logger = Logger.getLogger(FundDAO.class);

    /**
     * Takes five parameters: the fund group, then the same date four times. Each date range
     * includes its start date and excludes its end date.
     */
    public static final String SQL_SELECT_DEFAULT_SVGI_FUND = "SELECT FB.INVESTMENTID FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM ,PSW100.FUND_SVGIF_CREDITING_RATE SVG WHERE FB.FUND_CD = FGM.FUND_CODE AND FGM.FUND_GROUP= ? and SVG.DEFAULT_FUND_INDICATOR='Y' AND FGM.FUND_CODE = SVG.FUND_CD  AND FGM.START_DATE <= ? AND FGM.END_DATE > ? AND SVG.START_DATE <= ? AND SVG.END_DATE > ? FOR READ ONLY ";

    public static final String FUND_FAMILY_HIDE_TO_CLOSE_NB = "SELECT LOOKUP_CODE,LOOKUP_DESC FROM EZK100C.LOOKUP CTYPE WHERE CTYPE.LOOKUP_TYPE_NAME = 'FUND_FAMILY_HIDE_CLOSED_TO_NB'";

    /**
     * Returns the number of rows for the given contract id with that distribution channel. It is 0
     * when there are none.
     */
    public static final String SQL_SELECT_DISTRIBUTION_CHANNEL = "SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'";

    /**
     * Returns the next value of the log id sequence. Each call consumes one value.
     */
    public static final String SQL_GET_NEXT_REQUEST_ID = " VALUES NEXTVAL FOR EZK100.function_request_log_id";

    /**
     * The sixteen placeholders bind in the column order listed, starting with the log id.
     */
    public static final String INSERT_FUNCTION_REQUEST_DETAILS = "INSERT INTO PSW100.FUNCTION_REQUEST_LOG (log_id,id_type_code,contract_id,proposal_no,application_id,function_code,reference_text,created_ts,created_user_id,created_user_id_type,user_role_code,first_name,last_name,email_address_text,catalog_order_id,producer_code) VALUES      (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,? )";

	/**
	 * Retrieve an array of all the funds in the fund table
	 * 
	 * @return Collection
	 * @throws SystemException
	 */
	public static Collection<FundVO> getAllFunds() throws SystemException
    {
		if(logger.isDebugEnabled())
            logger.debug("entry -> getAllFunds()");
		
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet rs = null;
		// The method returns an empty list, not null, when the procedure gives no rows.
		Collection<FundVO> fundList = new ArrayList<FundVO>();
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall("call VF100.SELECT_FUND_CATEGORY(?)");
            statement.registerOutParameter( 1, 3 );
        	if (logger.isDebugEnabled())
            {
                logger.debug("Calling Stored Procedure: GET_FUND_LIST");
            }
        	
        	statement.execute();
        	
        	rs = (ResultSet) statement.getResultSet() ; 
            
        	// The result set is read to the end inside the try, because the finally closes the
        	// statement and the connection.
        	fundList.addAll(addFund(rs));
            
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllFunds Problem occurred during GET_FUND_LIST stored proc call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllFunds");
        }
        return fundList;
    }

	/**
	 * Method Name: addFund Builds a collection of funds from the result set,
	 * skipping rows without a risk category code
	 * 
	 * @param rs
	 *            ResultSet
	 * @return Collection
	 */
	@SuppressWarnings("unchecked")
    public static Collection<FundVO> addFund(ResultSet rs) throws SQLException 
    {
        Collection<FundVO> funds = new ArrayList();

        // A null result set yields an empty collection, never null.
        if (rs != null) 
        {
        	while (rs.next())
        	{
	            String id = rs.getString("ID");
	            String name = rs.getString("NAME");
	            String riskCategoryCode = rs.getString("RISKCATEGORYCODE");
		        String type = rs.getString("TYPE");
		        String fontColor = rs.getString("FONTCOLOR");
		        String bgColor = rs.getString("BACKGROUNDCOLOR");
		        String riskCatWithLS = rs.getString("RISKCATEGORYCODE_INC_LS");
		        int sortNumber = rs.getInt("SORTNUMBER");
		        String assetClass = rs.getString("ASSETCLASS");
		        String tickerSymbol = rs.getString("TICKER");

		        // Rows with a null risk category code are dropped. An empty code is kept.
		        if (riskCategoryCode != null) 
		        {
			        FundVO fund = new FundVO (id, name, riskCategoryCode, type, fontColor, bgColor, riskCatWithLS, sortNumber, assetClass);
			        fund.setTickerSymbol(tickerSymbol);
		        	funds.add(fund);
		        }
	        }
        }
        return funds;
    }

	/**
	 * Retrieve an array of all the risk categories in the table
	 * 
	 * @return ArrayList
	 * @throws SystemException
	 */
	public static ArrayList<RiskCategoryVO> getAllRiskCategories() throws SystemException
    {
		if(logger.isDebugEnabled())
            logger.debug("entry -> getAllRiskCategories()");
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		ArrayList<RiskCategoryVO> riskCategories = new ArrayList<RiskCategoryVO>();
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement("SELECT * FROM PSW100.INVESTMENTGROUP ORDER BY ORDER");
        	
        	if (logger.isDebugEnabled())
                logger.debug("calling SQL for risk categories");
                
        	statement.execute();
        	
        	rs = statement.getResultSet();
            // The rows are copied before the finally closes the statement and the connection.
            riskCategories.addAll(addRiskCategory(rs));
            
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllRiskCategories" +
                    "Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllRiskCategories");
        }
        return riskCategories;
    }
	
	/**
	 * Retrieve an array of all the asset classes in the ASSETCLSGROUP table
	 * 
	 * @return List
	 * @throws SystemException
	 */
	public static List<AssetClassVO> getAllAssetClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
       
        List<AssetClassVO> assetClasses = new ArrayList<AssetClassVO>();
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            
            statement = conn.prepareStatement("SELECT ASSETCLS, ASSETCLS_DESC, ORDER FROM PSW100.ASSETCLSGROUP ORDER BY ORDER");
            
            if (logger.isDebugEnabled())
                logger.debug("calling SQL for all asset classes");
                
           
            statement.execute();
  
            rs = statement.getResultSet();

            while  (rs.next()) {
            	// ASSETCLS and ASSETCLS_DESC must be non-null for trim. A code that is blank after
            	// trimming is skipped.
            	String assetClass = rs.getString("ASSETCLS").trim();
            	String assetClassDesc = rs.getString("ASSETCLS_DESC").trim();
            	int order = rs.getInt("ORDER");

            	AssetClassVO vo = new AssetClassVO(assetClass, order, assetClassDesc);
            	if (assetClass.length() > 0){
            		assetClasses.add(vo);
            	}
            }
           
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getAllAssetClasses" +
                    " Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getAllAssetClasses");
        }
        return assetClasses;
    }
	
	

	/**
	 * Method Name: addRiskCategory Builds a collection of risk categories from
	 * the result set, skipping rows without a group name
	 * 
	 * @param rs
	 *            ResultSet
	 * @return Collection
	 */
	@SuppressWarnings("unchecked")
    public static Collection<RiskCategoryVO> addRiskCategory(ResultSet rs) throws SQLException 
    {
        Collection<RiskCategoryVO> categories = new ArrayList();

        if (rs != null) 
        {
	        while (rs.next())
	        {
	        	String riskCategoryName = rs.getString("GROUPNAME");
		        String backgroundColor = rs.getString("COLORCODE");
		        String fontColor = rs.getString("FONTCOLOR");
		        String order = rs.getString("ORDER");
		
		        // Rows with a null group name are dropped. ORDER is read as text, not as a number.
		        if (riskCategoryName != null) 
		        {
		            RiskCategoryVO category = new RiskCategoryVO(riskCategoryName, order, fontColor, backgroundColor);
		        	categories.add(category);
		        }
		    }
        }
        return categories;
    }

	/**
	 * Retrieve the fund categorization description for each fund class
	 * 
	 * @return LinkedHashMap<String, FundClassVO>
	 * @throws SystemException
	 */
	public static LinkedHashMap<String, FundClassVO> getAllFundClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
		// The LinkedHashMap keeps the CLASS_ORDER_NO order of the query. A repeated CLASS_ID
		// replaces the value but keeps the position of its first row.
		LinkedHashMap<String, FundClassVO> fundClasses = new LinkedHashMap<String, FundClassVO>(9);
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = 
            	conn.prepareStatement(
            			"select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, " +                        
            			"CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, " +
            			"CLASS_MEDIUM_NAME, CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO");

            if (logger.isDebugEnabled())
                logger.debug("calling SQL for fund class details");
                
            statement.execute();
  
            rs = statement.getResultSet();
            
            if (rs != null)
            {
	            while  (rs.next()) 
	            {
	            	// Each text column that is trimmed must be non-null. A NullPointerException is
	            	// not an SQLException, so it passes through the catch unwrapped.
	            	String classId = rs.getString("CLASS_ID").trim();
	            	String className = rs.getString("CLASS_NAME").trim();
	            	String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
	            	String classLongName = rs.getString("CLASS_LONG_NAME").trim();
	            	String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
	            	int sortOrder = rs.getInt("CLASS_ORDER_NO");
	            	// getInt and getDouble return 0 for SQL NULL, so a missing order number or fee
	            	// reads as zero.
	            	Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
	            	Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
	            	String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
	            	
	            	FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd, sortOrder, 
	            			classOrderNumber, salesServiceFeePct, classMediumName);
	            	// SPECIAL_RT_IND is 'Y' when the class is not its own parent. Other rows leave
	            	// the special rate flag unset here.
	            	if(rs.getString("SPECIAL_RT_IND").equals("Y"))
	            	{
	    	            vo.setIsSpecialRateType(Boolean.TRUE);
	            	}
	            	
	            	fundClasses.put(classId, vo);
	            }
            }
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getClassDetails Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getClassDetails");
        }
        return fundClasses;
    }

	/**
	 * Retrieve the fund categorization description for each fund class in CSDB
	 * 
	 * @return LinkedHashMap<String, FundClassVO>
	 * @throws SystemException
	 */
	public static LinkedHashMap<String, FundClassVO> getAllCSDBFundClasses() throws SystemException
    {        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
		// The capacity of 9 is only an initial size. The map grows if there are more classes.
		LinkedHashMap<String, FundClassVO> fundClasses = new LinkedHashMap<String, FundClassVO>(9);
       
        try 
        {
            // get connection from the Connection Factory
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = 
            	conn.prepareStatement(
            			"select CLASS_ID, CLASS_NAME, CLASS_SHORT_NAME, CLASS_LONG_NAME, " +                        
            			"CLASS_ORDER_NO, BASE_CLASS_IND, SALES_SERVICE_FEE_PCT, CLASS_INCEPTION_DATE, " +
            			"CLASS_MEDIUM_NAME, CASE WHEN CLASS_ID=PARENT_CLASS_ID THEN 'N' ELSE 'Y'END  AS SPECIAL_RT_IND from psw100.CLASS_TYPE order by CLASS_ORDER_NO");

            if (logger.isDebugEnabled())
                logger.debug("calling SQL for fund class details");
                
            statement.execute();
  
            rs = statement.getResultSet();
            
            if (rs != null)
            {
	            while  (rs.next()) 
	            {
	            	String classId = rs.getString("CLASS_ID").trim();
	            	String className = rs.getString("CLASS_NAME").trim();
	            	String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
	            	String classLongName = rs.getString("CLASS_LONG_NAME").trim();
	            	String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
	            	int sortOrder = rs.getInt("CLASS_ORDER_NO");
	            	Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
	            	Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
	            	// This variant sets the class inception date instead of the special rate flag.
	            	// A null date stays null.
	            	java.util.Date classInceptionDate = rs.getDate("CLASS_INCEPTION_DATE");
	            	String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
	            	
	            	FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd, sortOrder, 
	            			classOrderNumber, salesServiceFeePct, classMediumName);
	            	vo.setClassInceptionDate(classInceptionDate);
	            	
	            	fundClasses.put(classId, vo);
	            }
            }
        } catch (SQLException e) 
        {
            throw new SystemException(e, "FundDAO.getClassDetails Problem occurred during call.");
            
        } finally 
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) 
        {
            logger.debug("exit <- getClassDetails");
        }
        return fundClasses;
    }

	/**
	 * Retrieve the fund table details and put them in a HashMap keyed by
	 * investment id
	 * 
	 * @return HashMap
	 * @throws SystemException
	 */
	public static HashMap<String, Fund> getFundTable() throws SystemException {
	    Connection conn = null;
	    PreparedStatement statement = null;
	    ResultSet rs = null;
	
	    // Either the table is built or a SystemException is thrown, so the value returned is never
	    // null.
	    HashMap<String, Fund> fundTable = null;
	
	        try {
	            // get connection from the Connection Factory
	        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
	            // The procedure is run with executeQuery, so it must return a result set.
	            statement = conn.prepareStatement("call VF100.GET_FUND()");
	
	            if (logger.isDebugEnabled()) {
	                logger.debug("calling stored proc GET_FUND for fund table details");
	            }
	
	            rs = statement.executeQuery();

	            // The as-of date is fetched once and shared by every fund built from this result
	            // set.
	            Date apolloCurrentDate = getAsOfDateForWebPage();
	            fundTable = buildFundTableFromResultSet(rs, apolloCurrentDate);
	        } catch (SQLException e) {
	            throw new SystemException(e, "FundDAO.getFundTable FundTable Initialization Failed"
	                    + " (Stage 1).");
	        } finally {
	            close(statement, conn);
	        }
	
	        if (logger.isDebugEnabled()) {
	            logger.debug("calling SQL for fund class details");
	        }
	
	        return fundTable;
	}
	
	/**
	 * Builds one Fund per row, keyed by fund id. It uses the as-of date given by the caller.
	 */
	private static HashMap<String, Fund> buildFundTableFromResultSet(ResultSet rs, Date apolloCurrentDate) throws SQLException, SystemException {

		HashMap<String, Fund> fundTable = new HashMap<String, Fund>();
		// for each fund,
        while (rs.next())
        {
        	// do not add 3YS, 5YS, 10YS funds.
        	String investmentId = rs.getString("INVESTMENTID");
        	
        	// These three investment ids are skipped before any other column is read, so they
        	// never enter the table. The comparison uses the value as read, before it is trimmed.
        	if ("3YS".equals(investmentId) || "5YS".equals(investmentId) || "10YS".equals(investmentId))
        		continue;
        	
        	// display the fund name without the short form of the fund name in brackets
        	
        	String fundName = rs.getString("FUNDNAME") + "";
        	// A null FUNDNAME becomes the text "null" through the concatenation above, so trim
        	// never sees null. The cut below keeps the space before the bracket. For example,
        	// "Growth Fund (GRW)" has its last '(' at index 12 and becomes "Growth Fund " with a
        	// trailing space.
        	fundName = fundName.trim();
        	if(fundName.endsWith(")")){
        		// Only the last bracketed group is removed. "A (B) Fund (C)" keeps "(B)". A name
        		// that ends in ")" but has no "(" is left whole.
        		int i = fundName.lastIndexOf('(');
        		if(i != -1)	{
        			fundName = fundName.substring(0, i);
        		}
        	}
        	
        	String fundLongName = rs.getString("fund_long_name") + "";
        	fundLongName = fundLongName.trim();
        	if(fundLongName.endsWith(")"))	{
        		int i = fundLongName.lastIndexOf('(');
        		if(i != -1)	{
        			// Unlike the short name, the long name is trimmed again after the cut. "X Fund
        			// (XF)" becomes "X Fund".
        			fundLongName = fundLongName.substring(0, i).trim();
        		}
        	}

        	Fund aFund = new Fund(rs.getString("INVESTMENTID").trim(), fundName);
        	aFund.setFundLongName(fundLongName);
        	aFund.setInceptionDate(rs.getDate("INCEPTION_DATE"));
        	aFund.setFundFamilyCategoryCode(rs.getString("FUND_FAMILY_CATEGORY_CD"));
        	aFund.setStopDate(rs.getDate("STOP_DATE"));
        	// if no fund manager, set to empty string (not "null")
        	if (rs.getString("INVMANAGERNAME") == null) {
        		aFund.setFundManagerName("");
        	}else{
        		aFund.setFundManagerName(rs.getString("INVMANAGERNAME").trim());
        	}
        	// ASSETCLS must not be null here. The family check below calls trim on the raw column
        	// value.
        	aFund.setAssetClassId((rs.getString("ASSETCLS") + "").trim());
        	aFund.setAssetClassOrder(rs.getInt("ASSETCLS_ORDER"));
        	aFund.setAssetClassDesc(rs.getString("assetcls_desc"));
	        //This is the category order and sort number
        	aFund.setOrder(rs.getInt("ORDER"));
        	aFund.setSortNumber(rs.getInt("SORTNUMBER"));
        	aFund.setInvestmentCategoryName((rs.getString("GROUPNAME") + "").trim());
        	aFund.setFundStatusCd(rs.getString("FUND_STATUS_CD"));
        	aFund.setAssetclsDesc(rs.getString("ASSETCLS_DESC"));
        	aFund.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
        	aFund.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME"));
        	aFund.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
        	aFund.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
        	aFund.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME"));
        	aFund.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
        	aFund.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
        	aFund.setMorningstarSecurityId(rs.getString("MORNINGSTAR_SECURITY_ID"));
        	aFund.setMorningstarCategoryId(rs.getString("MORNINGSTAR_CATEGORY_ID"));
        	aFund.setFundType((rs.getString("FUNDTYPE") + "").trim());
        	
        	aFund.setCompanyId(rs.getString("COMPANY_ID"));
            aFund.setFundCategory(rs.getString("fund_category"));
			// Only "Y" or "y" marks the fund as NML. A null column gives false.
			aFund.setNml("Y".equalsIgnoreCase(rs.getString("nml_fund_ind")));
			// True when SERVICE_PROVIDERS contains "MERRILL" anywhere, in any letter case. A null
			// column is treated as empty, so the flag is false.
			aFund.setMerrillLynch(StringUtils.containsIgnoreCase(StringUtils.trimToEmpty(rs.getString("SERVICE_PROVIDERS")), "MERRILL"));
        	aFund.setFswWarrantyGroupNo(rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO"));
        	
        	aFund.setFundCategoryName(rs.getString("MORNINGSTAR_CATEGORY_NAME"));
        	aFund.setUnderlyingFundName(rs.getString("UNDERLYING_FUND_NAME"));
        	aFund.setShareClass(rs.getString("SHARE_CLASS_TYPE"));
        	aFund.setTickerSymbol(rs.getString("TICKER"));
        	aFund.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
        	aFund.setMorningstarRating(rs.getString("MORNINGSTAR_RATING"));
            
        	// Close to new business
        	aFund.setCloseToNewBusinessHiddenFund(rs.getString("FUND_HIDE_CLOSED_TO_NB") );
        	
        	aFund.setApolloCurrentDate( apolloCurrentDate );
        	
	        StringBuffer hRef = new StringBuffer("");
	        
	        // guaranteed funds link to fndguarcurrent.html; other funds link to their own page
	        if (aFund.getFundType().equals("GUARANTEED")){
    			hRef.append("fndguarcurrent").append(".html");
    		}
	        else
	        {
	        	// Non-guaranteed funds link to their lower-cased fund id plus "a.html". For
	        	// example, fund id "ABC" gives "abca.html".
	        	hRef.append(aFund.getFundId().toLowerCase()).append("a").append(".html");
	        }
    		aFund.setHref(hRef.toString());
	        
    		aFund.setFundCode(rs.getString("FUND_CD"));
    		
    		// optional fund when the MACPAC category code is "B"
    		aFund.setOptionalFund("B".equals(rs.getString("MACPAC_CATEGORY_CD")));
    		
        	// A later row with the same fund id replaces the earlier entry. The family codes set
        	// below still reach the stored Fund, because the map holds this same object.
        	fundTable.put(aFund.getFundId(), aFund);
        	
        	// populate fund families
        	if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LCF")) {
        		aFund.setLifeCycleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
        	}
        	else if (rs.getString("ASSETCLS").trim().equalsIgnoreCase("LSF")) {
        		aFund.setLifeStyleFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
        	}
	    

		}
        return fundTable;
	}
	/**
	 * Loads the investment groups from the categorization procedure, keyed by their order value.
	 * The result is empty when the procedure returns no result set.
	 */
	public static HashMap<Integer, InvestmentGroup> getInvestmentGroupTable() throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		HashMap<Integer, InvestmentGroup> investmentGroupTable = new HashMap<Integer, InvestmentGroup>();
		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement("call VF100.SELECT_FUND_CATEGORIZATIONS()");
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					InvestmentGroup investmentGroup = new InvestmentGroup();
					investmentGroup.setOrder(rs.getInt("order"));
					investmentGroup.setFontcolor(rs.getString("fontcolor"));
					investmentGroup.setColorcode(rs.getString("colorcode"));
					investmentGroup.setGroupname(rs.getString("groupname"));
					// Groups are keyed by their order value. Two groups with the same order leave
					// only the later one. HashMap iteration does not follow the order value.
					investmentGroupTable.put(investmentGroup.getOrder(),
							investmentGroup);
				}
			}

		} catch (SQLException exception) {
			throw new SystemException(exception,
					"FundDAO.getInvestmentGroupTableInvestment Group Table Initialization Failed");
		} finally {
			close(statement, conn);
		}

		return investmentGroupTable;
	}
}
