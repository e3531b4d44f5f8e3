package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * Division
 * A row of the division table: its id, name, parent division and stylesheet path. A division
 * inserted by the DAO is its own parent.
 *
 */
public class Division implements Serializable  {

    private int id;
    private String name;
    private int parentId;
    private String stylesheetPath;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getParentId() { return parentId; }
    public void setParentId(int parentId) { this.parentId = parentId; }

    public String getStylesheetPath() { return stylesheetPath; }
    public void setStylesheetPath(String stylesheetPath) { this.stylesheetPath = stylesheetPath; }
}
