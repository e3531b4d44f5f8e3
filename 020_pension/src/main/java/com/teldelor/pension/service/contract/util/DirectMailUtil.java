/*
 * Gets a remote order service by looking up its EJB home through JNDI and calling create on it,
 * and checks whether a contract id is in a given list. getOrderService does a new lookup and
 * create on each call and returns null when any step fails, logging the cause at info level.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.service.order.OrderServiceHome;
import com.teldelor.pension.service.order.OrderServiceRemote;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class DirectMailUtil {

    private static final Logger logger = Logger.getLogger(DirectMailUtil.class);

    private DirectMailUtil() {
    }

    public static OrderServiceRemote getOrderService() {

        OrderServiceRemote orderService = null;
        Context ctx = null;

        if (null == orderService) {
            try {

                // Connect to the EJB home and create an instance of the
                // Service.

                ctx = new InitialContext();

                logger.debug("getOrderService() lookup started");

                Class homeClass = OrderServiceHome.class;
                // The JNDI name looked up is the fully qualified name of the home interface.
                Object objref = ctx.lookup(homeClass.getName());

                logger.debug("lookup complete");

                // A remote reference from JNDI must be narrowed, not just cast, before it can be
                // used as the home interface.
                OrderServiceHome home = (OrderServiceHome) PortableRemoteObject.narrow(objref,
                        OrderServiceHome.class);

                logger.debug("got home");

                // Each call creates a new bean instance; CreateException and RemoteException from
                // here fall to the catches below.
                orderService = home.create();

                logger.debug("got service");

            } catch (NamingException e) {

                // On any failure orderService stays null and is returned as is, so callers must
                // check for null.
                logger.info("NamingException -  Can't lookup OrderService from: "
                        + DirectMailUtil.class.getName() + ". " + e.toString());

            } catch (CreateException e) {

                logger
                        .info("CreateException -  Can't lookup OrderService from: "
                                + DirectMailUtil.class.getName() + ". " + e.toString());

            } catch (RemoteException e) {
                logger
                        .info("RemoteException -  Can't lookup OrderService from: "
                                + DirectMailUtil.class.getName() + ". " + e.toString());
            }
        } else {
            logger.debug("orderService not null, just return it");
        }

        return orderService;
    }

    /**
     * Compares by value with equals, so contractId 1234 and list [1000, 1234] give true, even when
     * they are different Integer objects.
     */
    public static boolean isContractDmEnabled(final Integer contractId,
            final List<Integer> dmEnabledContractList) {
        // A null list throws NullPointerException, and a null contractId throws once the list has
        // at least one element.
        for (Integer contractNumber : dmEnabledContractList) {
            if (contractId.equals(contractNumber)) {
                return true;
            }
        }
        return false;
    }

}
