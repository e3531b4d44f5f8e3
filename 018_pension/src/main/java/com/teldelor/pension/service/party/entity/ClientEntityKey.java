package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

public class ClientEntityKey implements Serializable 
{
		/**
	   * Serial Version unique ID.
	   */
	  static final long serialVersionUID = 3206093459760846163L;

	  /**
	   * The id is held as a String. ejbFindByContractNumber builds it from an Integer.
	   */
	  private String clientId;
  /**
   * This constructor leaves clientId null.
   */
  public ClientEntityKey()
  {

  }

  public ClientEntityKey( String clientId )
  {
    this.clientId = clientId;
  }

  public String getClientId()
  {
    return clientId;
  }

  public boolean equals(Object otherKey)
    {
      return BeanComparator.compare( this, otherKey );
    }

    /**
     * Computes a hash value based on the client id.
     *
     * @return the computed hash value.
     */
    public int hashCode()
    {
      // The hash uses clientId only, so any two keys that compare equal must share the same
      // clientId.
      return this.clientId.hashCode();
    }
}
