package com.teldelor.pension.cma.domain.filemanagement.valueobject;

import java.io.Serializable;

/**
 * The content manager described by the CMA system parameters XML: its name and description, the
 * repository path that files are kept under, and the servers that files are sent to. Preview
 * servers receive saved files; live servers receive launched ones. Both receive removals.
 */
public class ContentManager implements Serializable {

  private String name;

  private String description;

  private String repositoryPath;

  private Server[] previewServers = new Server[0];

  private Server[] liveServers = new Server[0];

  public ContentManager() {
    super();
  }

  public String getName() {
    return this.name;
  }

  public void setName(String theName) {
    this.name = theName;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String theDescription) {
    this.description = theDescription;
  }

  public String getRepositoryPath() {
    return this.repositoryPath;
  }

  public void setRepositoryPath(String theRepositoryPath) {
    this.repositoryPath = theRepositoryPath;
  }

  public Server[] getPreviewServers() {
    return this.previewServers;
  }

  public void setPreviewServers(Server[] theServers) {
    this.previewServers = theServers;
  }

  public Server[] getLiveServers() {
    return this.liveServers;
  }

  public void setLiveServers(Server[] theServers) {
    this.liveServers = theServers;
  }
}
