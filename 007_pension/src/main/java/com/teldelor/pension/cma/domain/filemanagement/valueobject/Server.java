package com.teldelor.pension.cma.domain.filemanagement.valueobject;

import java.io.Serializable;

/**
 * A server that the content manager sends files to, as described in the CMA system parameters
 * XML: where it is (host, port, project path), how files are sent (transmission type, user id,
 * password) and whether it is a preview or a live server (server type).
 */
public class Server implements Serializable {

  private String host;

  private String port;

  private String userID;

  private String password;

  private String projectPath;

  private String serverType;

  private String transmissionType;

  public Server() {
    super();
  }

  public String getHost() {
    return this.host;
  }

  public void setHost(String theHost) {
    this.host = theHost;
  }

  public String getPort() {
    return this.port;
  }

  public void setPort(String thePort) {
    this.port = thePort;
  }

  public String getUserID() {
    return this.userID;
  }

  public void setUserID(String theUserID) {
    this.userID = theUserID;
  }

  public String getPassword() {
    return this.password;
  }

  public void setPassword(String thePassword) {
    this.password = thePassword;
  }

  public String getProjectPath() {
    return this.projectPath;
  }

  public void setProjectPath(String theProjectPath) {
    this.projectPath = theProjectPath;
  }

  public String getServerType() {
    return this.serverType;
  }

  public void setServerType(String theServerType) {
    this.serverType = theServerType;
  }

  public String getTransmissionType() {
    return this.transmissionType;
  }

  public void setTransmissionType(String theTransmissionType) {
    this.transmissionType = theTransmissionType;
  }
}
