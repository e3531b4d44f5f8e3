/*
 * Holds a group id and description as a serializable value, filled through setters after the
 * no-argument constructor.
 */
package com.teldelor.pension.cma.authentication.valueobject;

import java.io.Serializable;

/**
 * Class for wrapping a group id/description pair
 */
public class Group implements Serializable {

  private String id;

  private String description;

  public Group() {
    super();
  }

  public void setId(String theId) {
    this.id = theId;
  }

  public void setDescription(String theDescription) {
    this.description = theDescription;
  }

  public String getId() {
    return this.id;
  }

  public String getDescription() {
    return this.description;
  }

  public boolean equals(Object o) {
    if (o instanceof Group) {
      Group g = (Group) o;
      // Both id and description must match, and a null id or description on the argument throws
      // NullPointerException.
      if (g.getId().equals(this.id) && g.getDescription().equals(this.description)) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  public String toString() {
    // No separator between the two fields, so id "7" and description "Admins" print as "id =
    // 7description = Admins".
    return "id = " + getId() + "description = " + getDescription();
  }
}
