/*
 * Holds a user name and an optional domain, both starting as empty strings and trimmed when set.
 */
package com.teldelor.pension.cma.authentication.valueobject;

import java.io.Serializable;

/**
 * User value class that stores user names and domains.
 * 
 */
public class User implements Serializable {

  private String name = "";

  private String domain = "";

  public User() {
    super();
  }

  public void setName(String theName) {
    // A null argument throws NullPointerException here.
    this.name = theName.trim();
  }

  public void setDomain(String theDomain) {
    this.domain = theDomain.trim();
  }

  public String getName() {
    return this.name.trim();
  }

  public String getDomain() {
    return this.domain.trim();
  }

  public String getFullName() {
    if (this.domain.equals("")) {
      return this.name;
    } else {
      return this.domain + "\\" + this.name;
    }
  }

  public String toString() {
    return "name = " + getName() + "domain = " + getDomain() + "Full Name = " + getFullName();
  }
}
