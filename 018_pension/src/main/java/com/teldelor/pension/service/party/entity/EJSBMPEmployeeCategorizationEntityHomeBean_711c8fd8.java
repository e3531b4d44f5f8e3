/*
 * Container home for the employee categorization entity, offering lookup by primary key and
 * creation. findByPrimaryKey follows the same steps as the client home: reuse an available bean,
 * otherwise borrow a finder instance, run its ejbFindByPrimaryKey, release or discard the
 * instance, then activate the key. create runs a fixed sequence: obtain a new bean instance, let
 * the container prepare the create, run ejbCreate to get the key, register the entity through
 * postCreate, run ejbPostCreate, then afterPostCreate. A failure flag tells the finally block
 * whether to finish the create or report the failure.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home interface for enterprise bean: EmployeeCategorizationEntity
 */
public class EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8
                extends EJSHome
{
	static final long serialVersionUID = 61L;
	
	/**
        * EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8
        */
        public EJSBMPEmployeeCategorizationEntityHomeBean_711c8fd8()
                throws RemoteException
        { 
                super(); 
        }
        /**
        * findByPrimaryKey
        * @return EmployeeCategorizationEntity
        */
        public EmployeeCategorizationEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.EmployeeCategorizationEntityKey primaryKey)
                throws javax.ejb.FinderException,
                       java.rmi.RemoteException
        {
                EmployeeCategorizationEntity result = 
                    (EmployeeCategorizationEntity) super.getBean(primaryKey);
                EmployeeCategorizationEntityKey key0 = null;

                if (result == null)
                {
                    // Discard the BeanO in case of any exception while
                    // finding.
                    EntityBeanO finderBeanO = null;
                    Throwable tx = null;

                    try
                    {
                            // Released after success or a FinderException; any other exception
                            // leaves finderBeanO non-null so finally discards it.
                            finderBeanO = super.getFindByPrimaryKeyEntityBeanO();
                            key0 = ((EmployeeCategorizationEntityBean)(finderBeanO.getEnterpriseBean())).ejbFindByPrimaryKey(primaryKey);
                            
                            super.releaseFinderEntityBeanO(finderBeanO);
                            finderBeanO = null;
                    }
                    catch (FinderException ex)
                    {
                        super.releaseFinderEntityBeanO(finderBeanO);
                        finderBeanO = null;
        
                        throw ex;
                    }
                    finally
                    {
                        // Discard the finder instance in case of any other exception.
                        if (finderBeanO != null)     
                            super.discardFinderEntityBeanO(finderBeanO);
                    }
                    result = (EmployeeCategorizationEntity) super.activateBean(key0);
                }
                return result;
        }
        /**
        * create
        * @return EmployeeCategorizationEntity
        */
        public EmployeeCategorizationEntity create(com.teldelor.pension.service.party.entity.EmployeeCategorization employeeCategorization)
                throws javax.ejb.CreateException,
                       java.rmi.RemoteException
        {
                BeanO beanO = null;
                Throwable tx = null;
                // Each catch branch sets this to 1 before rethrowing, which lets the finally block
                // tell a completed create from a failed one.
                int createFailed = 0;
                boolean localTx = false;
                EmployeeCategorizationEntity result = null;

                try
                {
                    beanO = super.createBeanO();
                    EmployeeCategorizationEntityBean bean = (EmployeeCategorizationEntityBean) beanO.getEnterpriseBean();

                    // The returned flag records whether the container began a transaction for this
                    // create; afterPostCreateCompletion runs only in that case.
                    localTx = super.preEjbCreate(beanO);

                    EmployeeCategorizationEntityKey key = bean.ejbCreate(employeeCategorization);
                    // postCreate needs the key produced by ejbCreate, so the order matters, and
                    // ejbPostCreate runs only once the entity is registered under that key.
                    result = (EmployeeCategorizationEntity) super.postCreate(beanO, key, true);
            
                    bean.ejbPostCreate(employeeCategorization);
                    super.afterPostCreate(beanO, key);
                    
                }
                catch ( CreateException ex )
                {
                    createFailed = 1;
                    throw ex;
                }
                catch ( RemoteException ex )
                {
                    createFailed = 1;
                    throw ex;
                }
                catch( Throwable ex )
                {
                    // Any failure other than CreateException or RemoteException, including runtime
                    // errors, is wrapped in CreateFailureException after the flag is set.
                    createFailed = 1;
                    throw new CreateFailureException( ex );
                }
                // Create failure handling
                finally
                {
                    // On success the completion step runs only if a local transaction was begun;
                    // on any failure createFailure is called with the bean instance regardless of
                    // localTx.
                    if (localTx && createFailed == 0)
                        super.afterPostCreateCompletion(beanO);
                                        
                    if ( createFailed != 0 )
                    {
                        super.createFailure(beanO);
                    }
                }
                return result;
        }
}
