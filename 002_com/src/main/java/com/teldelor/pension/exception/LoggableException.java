package com.teldelor.pension.exception;

/**
 * Exception class that can be logged.
 */
public abstract class LoggableException extends Exception {

    /**
     * Every constructor starts this as false. It only changes through setLogged.
     */
    private boolean logged;

    private String uniqueId;

    private String className;

    private String methodName;
    
    /**
     * The subclass supplies the code. SystemException maps it from the cause's class.
     */
    public abstract String getDisplayMessage();
    
    public abstract String getErrorCode();

    /**
     * Constructor with over-ride message. Exception class and method
     * will be automatically populated with values of the class where the
     * exception is created. Initialize a unique id for this exception instance.
     * 
     * @param message
     */
    public LoggableException(String message) {
        // The location comes from LocationInfo for this instance. The id is the creation time in
        // milliseconds.
        super(message);
        populateLocationInfo();
        this.uniqueId = generateUniqueId();
        this.logged = false;
    }

    /**
     * Constructor with exception to be wrapped and over-ride message.
     * Initialize the unique id for this exception instance with the one
     * in the wrapped exception if it is a LoggableException.
     * 
     * @param throwable
     * @param message
     */
    public LoggableException(Throwable throwable, String message) {
        // Reusing a LoggableException cause's id lets every wrapper in a chain report the same id.
        super(message, throwable);
        populateLocationInfo();
        if (throwable instanceof LoggableException) {
            this.uniqueId = ((LoggableException) throwable).uniqueId;
        }
        else {
            this.uniqueId = generateUniqueId();
        }
        this.logged = false;
    }

    /**
     * Constructor with exception class, method and message.
     * Initialize a unique id for this exception instance.
     * 
     * @param className
     * @param methodName
     * @param message
     */
    public LoggableException(String className, String methodName,
            String message) {
        // No location lookup runs here. The names are kept as given and may be null.
        super(message);
        this.logged = false;
        this.className = className;
        this.methodName = methodName;
        this.uniqueId = generateUniqueId();
    }

    /**
     * Constructor with exception to be wrapped and extra info, e.g.
     * exception class, method, message.
     * 
     * Unique ID will use exception's if it is a LoggableException.
     * 
     * @param exception
     * @param className
     * @param methodName
     * @param message
     */
    public LoggableException(Throwable exception, String className,
            String methodName, String message) {
        super(message, exception);
        this.logged = false;
        this.className = className;
        this.methodName = methodName;

        // Only the direct cause is checked. A LoggableException nested deeper does not pass its id
        // on.
        if (exception instanceof LoggableException) {
            this.uniqueId = ((LoggableException) exception).uniqueId;
        }
        else {
            this.uniqueId = generateUniqueId();
        }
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

    /**
     * The id is the current time in milliseconds as decimal text. Two exceptions made in the same
     * millisecond get equal ids.
     */
    private String generateUniqueId() {
        // System.currentTimeMillis() is not guaranteed to be unique.
        long time = System.currentTimeMillis();
        return Long.toString(time);
    }

    private void populateLocationInfo() {
        LocationInfo li = new LocationInfo(this, getClass().getName());
        className = li.getClassName();
        methodName = li.getMethodName();
    }

}
