package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.RiskTolerance;

import java.sql.Types;

/**
 * Reads and maintains RISK_TOLERANCE rows. Every call uses the "jdbc/customerService" data source.
 * Stored procedures handle select, insert, update and delete, and a plain query handles the key
 * check.
 */
public class RiskToleranceDAO extends BaseDatabaseDAO {
  private static final String SCHEMA_NAME = "EZK100";
  private static final String SELECT_RISK_TOLERANCE =
      "CALL " + SCHEMA_NAME + ".SELECT_RISK_TOLERANCE(?)";
  /**
   * Eleven input placeholders come first and the twelfth returns the row count. Their order must
   * match inputParams indexes 0 to 10.
   */
  private static final String INSERT_RISK_TOLERANCE =
      "CALL " + SCHEMA_NAME + ".INSERT_RISK_TOLERANCE(?,?,?,?,?,?,?,?,?,?,?,?)";
  private static final String UPDATE_RISK_TOLERANCE =
      "CALL " + SCHEMA_NAME + ".UPDATE_RISK_TOLERANCE(?,?,?,?,?,?,?,?,?,?,?,?)";
  /**
   * The first placeholder takes the code and the second returns the number of rows deleted.
   */
  private static final String DELETE_RISK_TOLERANCE =
      "CALL " + SCHEMA_NAME + ".DELETE_RISK_TOLERANCE(?,?)";
  /**
   * This query is used only by validateKey, which binds the code as CHAR.
   */
  private static final String VALIDATE_KEY_QUERY =
      "select risk_tolerance_code from " + SCHEMA_NAME + ".risk_tolerance where risk_tolerance_code = ? ";

  /**
   * The constructor for RiskToleranceDAO.
   * 
   */
  public RiskToleranceDAO() {
    super();
  }

  /**
   * Use the stored procedure to select a row from the RISK_TOLERANCE table.
   * 
   * @param riskTolerance The risk tolerance code of the row to be selected.
   * @return RiskTolerance The selected row.
   * @throws DAOException
   */
  public RiskTolerance selectRiskTolerance(String riskTolerance) throws DAOException {
    // The property names are listed in the order of the procedure's output columns. Reordering
    // them assigns values to the wrong bean properties.
    StoredProcedureHandler spHandler =
        new StoredProcedureHandler("jdbc/customerService",
            SELECT_RISK_TOLERANCE, new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.BeanOutputDefinition(
                RiskTolerance.class, new String[] {"riskToleranceCode", "riskToleranceDesc",
                    "aggressiveAllocationPct", "growthAllocationPct",
                    "growthIncomeAllocationPct", "incomeAllocationPct",
                    "conservativeAllocationPct", "estimatedRateOfReturnPct",
                    "standardDeviationPct", "portfolioEquityRatioPct", "contentId"},
                StoredProcedureHandler.ONE)});

    Object[] values = spHandler.execute(new Object[] {riskTolerance});
    // There is exactly one output definition, so its bean is always at index 0.
    return (RiskTolerance) values[0];
  }

  /**
   * Use the stored procedure to insert a row into RISK_TOLERANCE table.
   * 
   * @param riskTolerance An object containing the vaules to be inserted into the table.
   * @throws DAOException
   */
  public void insertRiskTolerance(RiskTolerance riskTolerance) throws DAOException {

    // Indexes 0 to 10 fill the procedure's first eleven placeholders in this order. contentId is
    // wrapped in an Integer before binding.
    Object[] inputParams = new Object[11];
    inputParams[0] = riskTolerance.getRiskToleranceCode();
    inputParams[1] = riskTolerance.getRiskToleranceDesc();
    inputParams[2] = riskTolerance.getAggressiveAllocationPct();
    inputParams[3] = riskTolerance.getGrowthAllocationPct();
    inputParams[4] = riskTolerance.getGrowthIncomeAllocationPct();
    inputParams[5] = riskTolerance.getIncomeAllocationPct();
    inputParams[6] = riskTolerance.getConservativeAllocationPct();
    inputParams[7] = riskTolerance.getEstimatedRateOfReturnPct();
    inputParams[8] = riskTolerance.getStandardDeviationPct();
    inputParams[9] = riskTolerance.getPortfolioEquityRatioPct();
    inputParams[10] = new Integer(riskTolerance.getContentId());

    StoredProcedureHandler.OutputDefinition outputParams[] =
        new StoredProcedureHandler.OutputDefinition[1];
    // The row count of the insert is returned in parameter 12
    outputParams[0] =
        new StoredProcedureHandler.FieldOutputDefinition(12, Integer.class);

    // Create a stored procedure handler and pass in the name and parms
    StoredProcedureHandler spHandler =
        new StoredProcedureHandler("jdbc/customerService",
            INSERT_RISK_TOLERANCE, outputParams);
    // Execute the stored procedure handler
    Object[] values = spHandler.execute(inputParams);
    // values[0] holds output parameter 12, because that is the only output definition.
    Integer rowsInserted = (Integer) values[0];

    // Ensure exactly one row was inserted
    if (rowsInserted.intValue() != 1) {
      // Any count other than 1, including 0, is reported as a failed insert.
      throw new DAOException("Inserting into " + "RISK_TOLERANCE table failed.");
    }
  }

  /**
   * Use the stored procedure to Update a row in the RISK_TOLERANCE table.
   * 
   * @param riskTolerance An object representing the row to be updated.
   * @throws DAOException
   */
  public void updateRiskTolerance(RiskTolerance riskTolerance) throws DAOException {
    // This uses the same eleven-value layout as insertRiskTolerance, and the row count also comes
    // back in parameter 12.
    Object[] inputParams = new Object[11];
    inputParams[0] = riskTolerance.getRiskToleranceCode();
    inputParams[1] = riskTolerance.getRiskToleranceDesc();
    inputParams[2] = riskTolerance.getAggressiveAllocationPct();
    inputParams[3] = riskTolerance.getGrowthAllocationPct();
    inputParams[4] = riskTolerance.getGrowthIncomeAllocationPct();
    inputParams[5] = riskTolerance.getIncomeAllocationPct();
    inputParams[6] = riskTolerance.getConservativeAllocationPct();
    inputParams[7] = riskTolerance.getEstimatedRateOfReturnPct();
    inputParams[8] = riskTolerance.getStandardDeviationPct();
    inputParams[9] = riskTolerance.getPortfolioEquityRatioPct();
    inputParams[10] = new Integer(riskTolerance.getContentId());

    StoredProcedureHandler.OutputDefinition outputParams[] =
        new StoredProcedureHandler.OutputDefinition[1];
    // The row count of the update is returned in parameter 12
    outputParams[0] =
        new StoredProcedureHandler.FieldOutputDefinition(12, Integer.class);

    // Create a stored procedure handler and pass in the name and parms
    StoredProcedureHandler spHandler =
        new StoredProcedureHandler("jdbc/customerService",
            UPDATE_RISK_TOLERANCE, outputParams);
    // Execute the stored procedure handler
    Object[] values = spHandler.execute(inputParams);
    Integer rowsUpdated = (Integer) values[0];

    // Ensure the number of rows updated < > 1 throw exception
    if (rowsUpdated.intValue() != 1) {
      // A count of 0 or more than 1 is reported as a failure.
      throw new DAOException("Updating " + "RISK_TOLERANCE table failed.");
    }
  }

  /**
   * Use the stored procedure to delete a row from RISK_TOLERANCE table.
   * 
   * @param riskTolerance The risk tolerance code of the row to be deleted.
   * @throws DAOException
   */
  public void deleteRiskTolerance(String riskTolerance) throws DAOException {
    // Create the output parameters for the procedure
    StoredProcedureHandler.OutputDefinition outputParams[] =
        new StoredProcedureHandler.OutputDefinition[1];
    // The row count of the delete is returned in parameter 2
    outputParams[0] =
        new StoredProcedureHandler.FieldOutputDefinition(2, Integer.class);

    // Create a stored procedure handler and pass in the name and parms
    StoredProcedureHandler spHandler =
        new StoredProcedureHandler("jdbc/customerService",
            DELETE_RISK_TOLERANCE, outputParams);
    // Execute the stored procedure handler
    Object[] values = spHandler.execute(new Object[] {riskTolerance});
    // values[0] holds output parameter 2, because that is the only output definition.
    Integer rowsDeleted = (Integer) values[0];

    // Ensure the number of rows deleted < > 1 throw exception
    if (rowsDeleted.intValue() != 1) {
      throw new DAOException("Deleting from " + "RISK_TOLERANCE table failed.");
    }
  }

  /**
   * Returns true only when the query finds a matching code. A null result means no row matched.
   */
  public boolean validateKey(String rskTolCd) throws DAOException {
    SelectSingleOrNoValueQueryHandler selHandler =
        new SelectSingleOrNoValueQueryHandler("jdbc/customerService", VALIDATE_KEY_QUERY,
            new int[] {Types.CHAR}, String.class);
    return (null != selHandler.select(new Object[] {rskTolCd}));
  }
}
