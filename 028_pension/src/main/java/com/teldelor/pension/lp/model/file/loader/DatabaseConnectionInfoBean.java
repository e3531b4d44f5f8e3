package com.teldelor.pension.lp.model.file.loader;

/**
 * This class holds what a DatabaseConnection needs to connect: the JDBC driver class to load, the
 * JDBC URL of the database, and the user and password to sign in with.
 *
 * @see DatabaseConnection
 */
public class DatabaseConnectionInfoBean {

    private String driver = null;
    private String database = null;
    private String user = null;
    private String password = null;

    /**
     * Constructor that takes every connection value.
     * @param driver The class name of the JDBC driver.
     * @param database The JDBC URL of the database.
     * @param user The user to connect as.
     * @param password The user's password.
     */
    public DatabaseConnectionInfoBean(String driver, String database, String user, String password) {
        this.driver = driver;
        this.database = database;
        this.user = user;
        this.password = password;
    }

    public String getDriver() {
        return driver;
    }

    public String getDatabase() {
        return database;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
