package com.ralbevan.socialsdk.model;

import java.io.Serializable;

/**
 * One photo: its file on the device and its uploaded url. Serializable because the list travels
 * in an intent extra.
 */
public class ImagePathModel implements Serializable {
    private String localPath;
    private String serverPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }
}
