package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.Contract;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.util.log.LogUtility;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reads month-end fund, contract, footnote and guaranteed-rate data for a given period end.
 * Instances hold maps that the load methods replace on each call.
 */
@SuppressWarnings("serial")
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable{
	public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
	private static final String className = HistoricalIreportDAO.class.getName();

    private static String applicationId = null;
	
	private ArrayList riskCategories = new ArrayList();

	private HashMap assetCategories = new HashMap();

	private HashMap assetCategoryGroups = new HashMap();

	private LinkedHashMap fundClasses = new LinkedHashMap();

	private HashMap funds = new HashMap();
	
	/**
	 * Any value placed here is keyed by fund id plus class id, as getSvgifFundDisclosure builds
	 * it.
	 */
	public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();
	
	/**
	 * When empty, getAllAssetCategoryGroupsMap fetches from the database. Once filled, it is
	 * returned directly.
	 */
	public HashMap<String, AssetCategoryGroup> assetCategoryGroupsValues = new HashMap<String, AssetCategoryGroup>();
    /**
     * When empty, getAllFundClassMap fetches from the database. Insertion order is kept.
     */
    public LinkedHashMap<String, FundClassVO> fundClassesValues = new LinkedHashMap<String, FundClassVO>(9);

    private void loadAssetCategories(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategories");
		}
		try {
			// This reads the same asset category group map that loadAssetCategoryGroups uses.
			assetCategories = getAllAssetCategoryGroupsMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategories",
					"loadAssetCategories failed.");
			// The failure is logged and not rethrown. assetCategories keeps whatever it held
			// before.
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategories");
		}
	}

	private void loadAssetCategoryGroups(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadAssetCategoryGroups");
		}
		try {
			assetCategoryGroups = getAllAssetCategoryGroupsMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetCategoryGroups",
					"loadAssetCategoryGroups failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadAssetCategoryGroups");
		}
	}
	
	private void loadFundClasses(Date periodendingDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadFundClasses");
		}
		try {
			fundClasses = getAllFundClassMap(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(
					e,
					"com.teldelor.pension.ps.cache.FundInfoCache",
					"loadFundClasses",
					"loadFundClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadFundClasses");
		}
	}
    /**
     * Gets all funds with a risk category for the given month-end date.
     */
    public Collection<FundVO> getAllFunds(Date periodendingDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllFunds()");
        }
        
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Collection<FundVO> fundList = new ArrayList<FundVO>();
        
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        
        try {
            conn = getReadUncommittedConnection(className,  "jdbc/customerService");
            String sql = null;
            // Fund rows and investment group rows are joined on ORDER and must share the same
            // month-end date. ORDER values above 13 are excluded. ORDER values the CASE does not
            // list (8 to 12) give a null RISKCATEGORYCODE_INC_LS.
            sql = "\t\tSELECT                \t      RTRIM(F.INVESTMENTID) AS ID,                            " +
            		"\t      F.FUNDNAME AS NAME,                                     " +
            		"\t      F.FUNDCATEGORY AS CATEGORY,                             "	+
            		"\t      F.FUNDTYPE AS TYPE,                                     "	+ 
            		"\t      F.SORTNUMBER AS SORTNUMBER,                             "	+ 
            		"\t      F.ORDER AS RISKCATEGORY,                                "	+ 
            		"\t      F.RISK_CATEGORY_CD AS RISKCATEGORYCODE,                 "	+ 
            		"\t      F.ASSETCLS AS ASSETCLASS,                               "	+ 
            		"\t      F.ORDER AS ORDER,                                       "	+ 
            		"\t      IG.FONTCOLOR AS FONTCOLOR,                              "	+ 
            		"\t      IG.COLORCODE AS BACKGROUNDCOLOR,                        "	+ 
            		"\t      ( CASE F.ORDER                                          "	+ 
            		"\t          WHEN 0 THEN 'LC'                                    "	+ 
            		"\t          WHEN 1 THEN 'LS'                                    "	+ 
            		"\t          WHEN 2 THEN 'GW'                                    "	+ 
            		"\t          WHEN 3 THEN 'AG'                                    "	+ 
            		"\t          WHEN 4 THEN 'GR'                                    "	+ 
            		"\t          WHEN 5 THEN 'GI'                                    "	+ 
            		"\t          WHEN 6 THEN 'IN'                                    "	+ 
            		"\t          WHEN 7 THEN 'CN'                                    "	+ 
            		"\t          WHEN 13 THEN 'PB'                                   "	+ 
            		"\t        END ) AS RISKCATEGORYCODE_INC_LS                      "	+ 
            		"\t FROM                                                         "	+ 
            		"\t      PSW100.FUND_MONTH_END F,                                "	+ 
            		"\t      PSW100.INVESTMENTGROUP_MONTH_END IG                     "	+ 
            		"\t WHERE                                                        "	+ 
            		"\t      F.ORDER = IG.ORDER AND F.MONTH_END_DATE = ?   " +
            		"\t\t  and IG.MONTH_END_DATE= ? and F.ORDER <= 13    ";
            
            statement = conn.prepareCall(sql);
            // The same date is bound twice, once for each table, so fund and group data always
            // come from one month end.
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_FUND_LIST");
            }
            statement.execute();
            rs = statement.getResultSet();
            
            fundList.addAll(addFund(rs));
            
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllFunds "
                            + "Problem occurred during GET_FUND_LIST stored proc call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllFunds");
        }
        return fundList;
    }
    
    /**
     * Creates a collection of Funds.
     * 
     * @param rs
     * @return
     * @throws SQLException
     */
    public static Collection<FundVO> addFund(ResultSet rs) throws SQLException {
        
        Collection<FundVO> funds = new ArrayList<FundVO>();
        
        String id;
        String name;
        String riskCategoryCode;
        String type;
        String fontColor;
        String bgColor;
        String riskCatWithLS;
        int sortNumber;
        String assetClass;
        
        // A null result set gives an empty collection, not null.
        if (rs != null) {
            while (rs.next()) {
                id = rs.getString("ID");
                name = rs.getString("NAME");
                riskCategoryCode = rs.getString("RISKCATEGORYCODE");
                type = rs.getString("TYPE");
                fontColor = rs.getString("FONTCOLOR");
                bgColor = rs.getString("BACKGROUNDCOLOR");
                riskCatWithLS = rs.getString("RISKCATEGORYCODE_INC_LS");
                // A SQL NULL sort number comes back as 0, following the JDBC getInt rule.
                sortNumber = rs
                        .getInt("SORTNUMBER");
                assetClass = rs.getString("ASSETCLASS");

                // Rows with a null RISK_CATEGORY_CD are dropped, so every returned fund has a risk
                // category.
                if (riskCategoryCode != null) {
                    FundVO fund = new FundVO(id, name, riskCategoryCode, type, fontColor, bgColor, riskCatWithLS, sortNumber, assetClass);
                    funds.add(fund);
                }
            }
        }
        return funds;
    }

    /**
     * The method retrieves a Contract object by Contract Number.
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public static Contract retrieveContractByContractNumber(String contractNumber, Date date) 
            throws SystemException {

        logger.info("Start of retrieveContractByContractNumber().");

        Contract result = null;

        // StringUtils.isEmpty is true for null as well as "", so both are rejected before any
        // database work.
        if (StringUtils.isEmpty(contractNumber)) {
            throw new IllegalArgumentException("Empty contract number");
        }
        
        String SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER = " SELECT  " +
        " C.CONTRACTNUMBER AS CONTRACT_NUMBER          " +
        ", RTRIM(C.PRODUCT_PRODUCTID) AS PRODUCT_ID    " +
        ", C.SUBSIDIARYCODE AS SUBSIDIARY_CODE         " +
        ", C.FUND_PACKAGE_SERIES                        " +
        "FROM                                          " +
        "PSW100.CONTRACT C                           " +
        "WHERE" +
        "\tC.CONTRACTNUMBER = ?        ";

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", 
                SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER,
                new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.BeanOutputDefinition(Contract.class, 
                                new String[] { "contractNumber", "productId", "subsidiaryCode", "fundPackageSeries" }, 
                                StoredProcedureHandler.ONE) });

        Object[] objects = null;
        
        
        try 
        {
            // A contract number that is not numeric fails the conversion with a DAOException. That
            // exception becomes the SystemException below.
            objects = handler.execute(new Object[] { getContractNumber(contractNumber) });
            result = (Contract) objects[0];
        } 
        catch (DAOException e) 
        {
            throw new SystemException("HistoricalIreportDAO exception occured while executing SQL_SELECT_CONTRACT_BY_CONTRACT_NUMBER");
        }

        // Packaged funds are loaded only when a contract row was found. Otherwise null is
        // returned.
        if (result != null) 
        {
            Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> packagedFunds = retrieveFundsByContractNumber(contractNumber, date);
            result.setFunds(packagedFunds);
        }

        return result;
    }

    /**
     * This method retrieves a Collection of packaged funds by Contract number
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    private static Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> retrieveFundsByContractNumber(String contractNumber, Date date) throws SystemException {
    	Collection<com.teldelor.pension.service.fund.standardreports.valueobject.Fund> funds = new ArrayList<com.teldelor.pension.service.fund.standardreports.valueobject.Fund>();
        logger.info("Start of retrieveFundsByContractNumber().");

        // A fund belongs to the contract when its history row covers the date, meaning START_DATE
        // <= date < END_DATE. Only funds with an underlying month-end row for that same date are
        // returned. The date fills all three placeholders.
        String SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT = 
        " select         " +
        "RTRIM(f.investmentid) as investmentid             " +
        ", RTRIM(f.assetcls) as asset_class                  " +
        ", cf.ratetype                                       " +
        ", fm.nml_fund_ind                                   " +
        ", fm.fund_family_cd                                         " +
        "from                                                  " +
        "PSW100.fund_base f                                " +
        ", PSW100.CONTRACT_FUND_HISTORY cf                   " +
        ", PSW100.UNDERLYING_FUND_MONTH_END fm                   " +
        "where        " +
        "cf.contractnumber = ?                     " +
        "and f.investmentid = cf.fund_investmentid               " +
        "and  cf.START_DATE<= ?                        " +
        "and cf.END_DATE > ?                        " +
        "and    f.fund_cd = fm.fund_cd                         " +
        "and fm.MONTH_END_DATE = ?                        ";

        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", 
                SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT,
                new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.BeanOutputDefinition(com.teldelor.pension.service.fund.standardreports.valueobject.Fund.class, 
                                new String[] { 
                                        "investmentid", 
                                        "assetcls",
                                        "ratetype", 
                                        "nmlFundInd", 
                                        "fundFamilyCd" }, 
                                StoredProcedureHandler.MANY) });

        Object[] objects = null;

        try 
        {
            objects = handler.execute(new Object[] { getContractNumber(contractNumber), date, date, date });
            
            // Arrays.asList returns a fixed-size list backed by the array, so callers of setFunds
            // cannot add or remove entries.
            funds = Arrays.asList((com.teldelor.pension.service.fund.standardreports.valueobject.Fund[])objects[0]);
            return funds;
        } 
        catch (DAOException e) 
        {
            throw new SystemException("HistoricalIreportDAO exception occured while executing SQL_SELECT_CONTRACT_FUNDS_FOR_IREPORT");
        }

    }

    private static Integer getContractNumber(String contractNumber) throws DAOException {
        return convertContractStringToInteger(contractNumber, "Contract Number");
    }

    /**
     * Converts the string to an Integer, for example "12345" becomes 12345. Null, blanks, spaces
     * or letters raise a DAOException whose message names the field and the bad value.
     */
    protected static Integer convertContractStringToInteger(String string, String stringName) throws DAOException {
        try {
            return new Integer(string);
        } catch (NumberFormatException e) {
            throw new DAOException("Couldn't convert " + stringName + ": " + string + " to an integer.");
        }
    }

    /**
	 * Loads the fund data for the given month-end date and returns the risk
	 * categories.
	 */
	public RiskCategoryVO[] getAllRiskCategoriesWithMonthEndDate(
			Date monthEndDate) {
		// The returned array is read from riskCategories after every load for this date has run.
		// The loaders shown here log failures instead of throwing, so a failed load leaves that
		// field holding its earlier contents.
		loadFunds(monthEndDate);
		loadRiskCategories(monthEndDate);
		loadAssetClasses(monthEndDate);
		loadAssetCategories(monthEndDate);
		loadAssetCategoryGroups(monthEndDate);
		loadFundClasses(monthEndDate);

		return (RiskCategoryVO[]) riskCategories
				.toArray(new RiskCategoryVO[0]);
	}
	
	/**
	 * To get footnote table data
	 * 
	 * @return Map
	 * @throws SystemException
	 */
	public Map<String, String> getFootNotesSymbolsForFundID(Date date) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Map<String, String> marketIndexFootnote = new HashMap<String, String>(0);

        java.sql.Date monthEndDate = SqlSupport.convertToSqlDate(date);

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement("  SELECT a.FUND_INVESTMENTID,a.FOOTNOTESYMBOL FROM "
                    		+ "\t\t\t\t\t"
                            + "PSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'ROR' and a.FOOTNOTESYMBOL != ' ' and        "+
                               "EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM                   "+
                               "PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? "+
                               ")     GROUP BY a.FUND_INVESTMENTID, a.FOOTNOTESYMBOL                       ORDER BY a.FUND_INVESTMENTID FOR READ ONLY"
                            + "                         ");
            statement.setDate(1, monthEndDate);
            rs = statement.executeQuery();
            while (rs.next()){
         		   // If a fund has more than one symbol, the later row replaces the earlier one.
         		   // Only the fund id fixes the order, so which symbol is kept is not defined.
         		   marketIndexFootnote.put(rs.getString("FUND_INVESTMENTID").trim(),rs.getString("FOOTNOTESYMBOL").trim());
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getFootnotes " + "FundnoteTable Initialization Failed");
        } finally {
            close(statement, conn);
        }
        return marketIndexFootnote;
    }
	
	/**
	 * Obtain the Contract Status for given Contract 
	 * 
	 * @return String
	 * @throws SystemException
	 */
	
	public String getContractStatusForGivenContract(String contractNumber, Date processEndDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        String companyCode =null;
        java.sql.Date monthEndDate = SqlSupport.convertToSqlDate(processEndDate);
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Only contracts in one of the four listed status codes, with an effective date on or
            // before the process end date, match. No ORDER BY is given, so when several rows
            // match, the one read is not defined.
            statement = conn.prepareStatement(
          		  "SELECT TELDELOR_COMPANY_ID " +
          		  " FROM                    " + 
          		  "PSW100. CONTRACT_CS where                               "+                          
                          "CONTRACT_STATUS_CODE in ('AC','DI','CF','IA')                    "+
                           "and CONTRACT_ID = ? and EFFECTIVE_DATE <= ? ");
            statement.setString(1, contractNumber);
            statement.setDate(2, monthEndDate);
            rs = statement.executeQuery();
            // With no matching row the method returns null.
            if(rs != null && rs.next()) {
            	// The trim applies to the column label, so the company id is returned exactly as
            	// stored.
            	companyCode = rs.getString("TELDELOR_COMPANY_ID".trim());
            }
		} catch (SQLException e) {
			throw new SystemException(e, " Contract status is Not avaliable "
					+ contractNumber);
		} finally {
			close(statement, conn);
		}
		return companyCode;
	}
	
	/**
	 * To get Guaranteed Fund(s) interest rates table data
	 *     
	 * @param Date
	 * @param String - contractId
	 * @return GuaranteedFundInterestRates
	 * @throws SystemException
	 */
	public GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(
			String contractId, Date periodendingDate) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();

		java.sql.Date periodendDate = SqlSupport
				.convertToSqlDate(periodendingDate);

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			String sql = null;
			sql = " SELECT "
					+ " CONTRACTNUMBER, "
					+ "FUND_INVESTMENTID AS FUNDID, "
					+ "CURINTEFFDATE AS CURRENTEFFECTIVEDATE, "
					+ "CURINTRATE AS CURRENTINTERESTRATE, "
					+ "PREVINTEFFDATE AS PREVIOUSEFFECTIVEDATE, "
					+ "PREVINTRATE AS PREVIOUSINTERESTRATE "
					+ " FROM PSW100.CONTRACTINTRATES_MONTH_END "
					+ "WHERE CONTRACTNUMBER= ? "					
					+ " AND MONTH_END_DATE = ? "
					+ " FOR READ ONLY ";
			statement = conn.prepareStatement(sql);

			if (logger.isDebugEnabled()) {
				logger.debug("calling GET_GUA_INT_RATES_USING_CONTRACTID");
			}
			// A non-numeric contract id throws NumberFormatException here, which is not wrapped in
			// SystemException.
			statement.setInt(1, Integer.parseInt(contractId));
			statement.setDate(2, periodendDate);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				// Each row fills only the fields for its own fund id, and ids other than 3YC, 5YC
				// and 10YC are ignored. The effective dates are taken from the 3YC row alone. With
				// no rows, an empty rates object is returned, not null.
				while (rs.next()) {
					String fundId = rs.getString("FUNDID").trim();
					contractId = rs.getString("CONTRACTNUMBER").trim();
					if (StringUtils.equals(fundId, "3YC")) {
						guaranteedFundInterestRates.setCurrentEffectiveDate(rs
								.getDate("CURRENTEFFECTIVEDATE"));
						guaranteedFundInterestRates
								.setPreviousEffectiveDate(rs
										.getDate("PREVIOUSEFFECTIVEDATE"));
						guaranteedFundInterestRates
								.setCurrent3YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious3YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
					if (StringUtils.equals(fundId, "5YC")) {
						guaranteedFundInterestRates
								.setCurrent5YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious5YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
					if (StringUtils.equals(fundId, "10YC")) {
						guaranteedFundInterestRates
								.setCurrent10YrInterestRate(rs
										.getDouble("CURRENTINTERESTRATE"));
						guaranteedFundInterestRates
								.setPrevious10YrInterestRate(rs
										.getDouble("PREVIOUSINTERESTRATE"));
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingContract "
							+ "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGuaranteedFundInterestRatesUsingContract");
		}
		return guaranteedFundInterestRates;
	}
	
	public HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroupsMap(
			Date periodendingDate) throws SystemException {

		// Once assetCategoryGroupsValues holds entries, it is returned as is and the date argument
		// is ignored. The date only matters while the map is empty.
		if (assetCategoryGroupsValues.isEmpty()) {
			return getAllAssetCategoryGroups(periodendingDate);
		} else {
			return assetCategoryGroupsValues;
		}
	}
	
	private LinkedHashMap<String, FundClassVO> getAllFundClassMap(
			Date periodendingDate) throws SystemException {
		// The same rule applies here: a non-empty fundClassesValues is returned whatever date is
		// passed.
		if (fundClassesValues.isEmpty()) {
			return getAllFundClasses(periodendingDate);
		} else {
			return fundClassesValues;
		}
	}

		/**
	 * @param fundPerformanceTable
	 * @throws SystemException
	 */
	public static void getSvgifFundDisclosure(
			HashMap<String, Object> fundPerformanceTable)
			throws SystemException {

		String disclosure = null;
		String fundId = null;
		String creditRating = null;
		// The table key is the fund id followed by this class id. For example, fund id "ABC" gives
		// the key "ABCCL0".
		String classId = "CL0";
		MutableDocumentContent content = null;

		// When no default funds are returned, the table is left unchanged.
		List<SvgifFund> defaultSvgifFund = FundDAO.getSVGIFDefaultFunds();

		if (defaultSvgifFund != null) {
			for (SvgifFund svgFund : defaultSvgifFund) {
				fundId = svgFund.getFundId();
				creditRating = svgFund.getFundCreditingRate();

				// The same content item is looked up on every pass through the loop.
				content = (MutableDocumentContent) BrowseServiceDelegateFromService.INSTANCE
						.findContent(98041,
								ContentTypeManager.instance().DOCUMENT_CONTENT,
								Location.US, true);

				// When no content is found, disclosure keeps the text from the previous fund, or
				// null on the first pass.
				if (content != null) {
					disclosure = content.getText();
					// The {0} placeholder becomes the crediting rate plus a percent sign. For
					// example, "3.25" gives "3.25%".
					if (disclosure.contains("{0}"))
						disclosure = disclosure.replace("{0}", creditRating
								+ "%");

				}

				FundStandardDeviationAndUnitValues fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable
						.get(fundId + classId);
				// An existing entry only has its disclosure text set. Otherwise a new entry is
				// created, so every default fund ends up with an entry under its key.
				if (fundDisclosure != null) {
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				} else {
					fundDisclosure = new FundStandardDeviationAndUnitValues(
							fundId, classId);
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				}
			}

		}
	}

}
