package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.util.TreeMap;

/**
 * Reads the list of states from the database.
 * 
 * 
 */
public class StatesDAO extends BaseDatabaseDAO {
  /**
   * The schema name.
   */
  private static final String SCHEMA_NAME = "EZK100";//$NON-NLS-1$
  /**
   * The SQL used to query for states.
   */
  private static final String SQL_STATE_QUERY =
      "select state_code, state_name from " + SCHEMA_NAME + ".state order by state_name";//$NON-NLS-1$
  
  /**
   * The bean properties are filled from state_code and state_name in column order.
   */
  private static final String[] METHOD_NAMES = {"stateCode", "stateName"};

  /**
   * The constructor for StatesDAO.
   */
  public StatesDAO() {
    super();
  }

  public TreeMap getStates() throws DAOException {
    State[] states = new State[0];

      SelectBeanArrayQueryHandler selHandler =
        new SelectBeanArrayQueryHandler("jdbc/customerService", SQL_STATE_QUERY,
            new int[] {}, State.class, METHOD_NAMES);
    // The rows arrive ordered by state_name.
    states = (State[]) selHandler.select(new Object[] {});

    // Maps each state name to its state code
    TreeMap stateMap = new TreeMap();
    int len = states.length;
    for (int i = 0; i < len; i++) {
      // The map is keyed by name, so of two rows with the same name only the last code is kept.
      // The TreeMap re-sorts the keys by Java String order.
      stateMap.put(states[i].stateName, states[i].stateCode);
    }

    return stateMap;
  }

}
