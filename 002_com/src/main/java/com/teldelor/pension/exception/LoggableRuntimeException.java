package com.teldelor.pension.exception;

/**
 * Exception class that can be logged.
 */
public class LoggableRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    
    private boolean logged;

    private String uniqueId;

    private String className;

    private String methodName;
    
    

    /**
     * Constructor with over-ride message. Exception class and method
     * will be automatically populated with values of the class where the
     * exception is created. Initialize a unique id for this exception instance.
     * 
     * @param message
     */
    public LoggableRuntimeException(String message) {
        // The id is new and time-based. The location is taken from LocationInfo for this instance.
        super(message);
        populateLocationInfo();
        this.uniqueId = generateUniqueId();
        this.logged = false;
    }
    
    
    /**
     * Constructor with exception to be wrapped and over-ride message.
     * Initialize the unique id for this exception instance with the one
     * in the wrapped exception if it is a LoggableRuntimeException.
     * 
     * @param throwable
     * @param message
     */
    public LoggableRuntimeException(Throwable throwable, String message) {
        // The id is reused only from a LoggableRuntimeException cause; any other cause gets a
        // fresh id.
        super(message, throwable);
        populateLocationInfo();
        if (throwable instanceof LoggableRuntimeException) {
            this.uniqueId = ((LoggableRuntimeException) throwable).uniqueId;
        }
        else {
            this.uniqueId = generateUniqueId();
        }
        this.logged = false;
    }
    
    /**
     * @return Returns the logged.
     */
    public boolean isLogged() {
        return logged;
    }

    /**
     * @param logged The logged to set.
     */
    public void setLogged(boolean logged) {
        this.logged = logged;
    }

    /**
     * @return Returns the className.
     */
    public String getClassName() {
        return className;
    }

    /**
     * @return Returns the methodName.
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @return Returns the uniqueId.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    private void populateLocationInfo() {
        LocationInfo li = new LocationInfo(this, getClass().getName());
        this.className = li.getClassName();
        this.methodName = li.getMethodName();
    }
    
    /**
     * Millisecond time as decimal text, so exceptions created in the same millisecond share an id.
     */
    private String generateUniqueId() {
        // System.currentTimeMillis() is not guaranteed to be unique.
        long time = System.currentTimeMillis();
        return Long.toString(time);
    }
}
