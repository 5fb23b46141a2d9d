/*
 * Holds a single integer connection type, set by the constructor and left public.
 */
package com.landerex.api.requests;

public class ConnectionRequest {

    public int connection_type;

    public ConnectionRequest(int connection_type) {
        this.connection_type = connection_type;
    }
}
