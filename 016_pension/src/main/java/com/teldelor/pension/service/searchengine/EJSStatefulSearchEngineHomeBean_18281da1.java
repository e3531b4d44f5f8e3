/*
 * Creates a SearchFacade bean instance for the home wrapper: a fresh BeanO from EJSHome,
 * preEjbCreate, the bean's ejbCreate, then postCreate's result is returned. Two flags then decide
 * in the finally block whether the creation is completed or discarded.
 */
package com.teldelor.pension.service.searchengine;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

public class EJSStatefulSearchEngineHomeBean_18281da1 extends EJSHome {

	static final long serialVersionUID = 61L;

	public EJSStatefulSearchEngineHomeBean_18281da1() throws RemoteException {
		super();
	}

	public SearchFacade create() throws CreateException, EJBException,
			RemoteException {
		BeanO beanO = null;
		Object key = null;
		boolean ejbCreated = false;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			SearchFacadeBean bean = (SearchFacadeBean) beanO.getEnterpriseBean();
			// ejbCreated is set only after createBeanO and the cast succeed. If ejbCreate then
			// throws CreateException, createFailed becomes true, afterPostCreateCompletion is
			// skipped and createFailure(beanO) runs instead.
			ejbCreated = super.preEjbCreate(beanO);
			bean.ejbCreate();
			return (SearchFacade) super.postCreate(beanO);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (ejbCreated && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
	}
}
