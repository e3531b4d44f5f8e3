package com.teldelor.pension.service.party.dao;

/**
 * One row of the state table: a state's code and name. StatesDAO reads the fields directly.
 */
public class State {

  String stateCode = null;

  String stateName = null;

  public State() {
  }

  public String getStateCode() {
    return stateCode;
  }

  public void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }

  public String getStateName() {
    return stateName;
  }

  public void setStateName(String stateName) {
    this.stateName = stateName;
  }
}
