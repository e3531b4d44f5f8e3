// Stands in for the application server's EJB container (com.ibm.ejs.container), which is not part
// of this build: the plain part that the generated remote and local wrappers share.
package com.ibm.ejs.container;

/**
 * What every generated wrapper (remote or local, of a home or of a bean) carries: the container
 * that runs its calls, the home it belongs to, and, for a stateful or entity object, the bean
 * instance it stands for. A home wrapper's calls reach the home bean; a stateless wrapper holds no
 * instance and borrows one from its home's pool for each call.
 */
public abstract class EJSWrapperBase {

    /** The container that runs this wrapper's calls; set when the home creates the wrapper. */
    protected EJSContainer container;

    EJSHome home;

    /** The bean instance of a stateful or entity object; null for a home or stateless wrapper. */
    BeanO beanO;

    boolean isHomeWrapper;

    /**
     * Tells whether this wrapper and the other one denote the same EJB object: any two objects of
     * one stateless home, the same instance of a stateful bean, or equal keys of one entity home.
     */
    boolean identical(EJSWrapperBase other) {
        if (other == null || other.home != home || other.isHomeWrapper || isHomeWrapper) {
            return other == this;
        }
        if (home.kind == EJSHome.STATELESS) {
            return true;
        }
        if (home.kind == EJSHome.ENTITY) {
            return beanO.getKey().equals(other.beanO.getKey());
        }
        return beanO == other.beanO;
    }

    /** The key that a handle keeps to find this object again: session id or primary key. */
    Object identity() {
        return beanO == null ? null : beanO.getKey();
    }
}
