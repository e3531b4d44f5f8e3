package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.party.dao.ClientDAO;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * 
 * An entity bean to represent the Organization.
 * 
 * 
 */
public class ClientEntityBean implements EntityBean {

  /**
   * ejbLoad fills client and key, and ejbPassivate clears them.
   */
  private Client client = null;

  private ClientEntityKey key = null;

  private ClientDAO dao = new ClientDAO();

  private Category generalLog = Category.getInstance(this.getClass());

  private EntityContext myEntityCtx;

  /**
   * 
   * Returns the entity context of this ClientEntityBean
   * 
   * @see javax.ejb.EntityBean#getEntityContext()
   * 
   */
  public EntityContext getEntityContext() {
    return myEntityCtx;
  }

  /**
   * Sets EJB Context
   * 
   * @see javax.ejb.EntityBean#setEntityContext(EntityContext)
   * 
   * @param ctx EntityContext
   */
  public void setEntityContext(EntityContext ctx) {
    myEntityCtx = ctx;
  }

  public void unsetEntityContext() {
    myEntityCtx = null;
  }

  /**
   * this method is called when the entity bean instance gets activated. At this point we do nothing.
   * 
   * @see javax.ejb.EntityBean#ejbActivate()
   */
  public void ejbActivate() {
    // nothing to do
  }

  /**
   * this method is called by the ejb finder home to find the client by the primary key.
   */
  public ClientEntityKey ejbFindByPrimaryKey(ClientEntityKey primaryKey) throws FinderException {
    try {
      // A key with no row becomes ObjectNotFoundException, which is a FinderException that callers
      // can expect.
      boolean isKeyValid = dao.validateKey(primaryKey.getClientId());

      if (!isKeyValid) {
        throw new ObjectNotFoundException("key " + primaryKey + " does not exist!");
      }

      return primaryKey;
    } catch (DAOException e) {
      // Database errors are rethrown as the unchecked EJBException after logging, so the container
      // treats them as system errors rather than as finder results.
      EJBException ex = new EJBException(e.toString());
      generalLog.error(e);
      throw ex;
    }
  }

  public ClientEntityKey ejbFindByContractNumber(String contractNumber) throws FinderException {
    try {
      Integer clientId = dao.selectClientByContractNumber(contractNumber);
      // The Integer id is turned into the String form that ClientEntityKey holds.
      return new ClientEntityKey(clientId.toString());
    } catch (DAOException e) {
      EJBException ex = new EJBException(e.toString());
      throw ex;
    }
  }

  /**
   * 
   * Select this organization's database row and populate this entity bean.
   * 
   * @see javax.ejb.EntityBean#ejbLoad()
   * 
   */
  public void ejbLoad() {
    try {
      // The key comes from the context, so this runs only after the container has given the
      // instance an identity.
      key = (ClientEntityKey) getEntityContext().getPrimaryKey();
      // The client is reread on every load, replacing any earlier value.
      this.client = dao.selectClient(key.getClientId());
    } catch (DAOException e) {
      EJBException ex = new EJBException(e.toString());
      generalLog.error(e);
      throw ex;
    }
  }

  /**
   * 
   * this method is called when the entity bean instance gets passivated. The loaded client and
   * key are released.
   * 
   * @see javax.ejb.EntityBean#ejbPassivate()
   * 
   */
  public void ejbPassivate() {
   
    // These are cleared so that a pooled instance does not keep the previous identity's client.
    this.client = null;

    this.key = null;
  }

  /**
   * 
   * Removing the organization does nothing.
   * 
   * @see javax.ejb.EntityBean#ejbRemove()
   * 
   */
  public void ejbRemove() throws RemoveException {
  }

  /**
   * 
   * Nothing is stored; the bean is read-only.
   * 
   * @see javax.ejb.EntityBean#ejbStore()
   * 
   */
  public void ejbStore() {
  }

  /**
   * @return Returns the client.
   */
  public Client getClient() {
    return client;
  }

  /**
   * @param newValue The client to set.
   */
  public void setClient( Client newValue ) {
    client = newValue;
  }
}
