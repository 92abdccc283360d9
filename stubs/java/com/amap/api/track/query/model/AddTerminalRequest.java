/*
 * Stand-in for the AMap track service: adds a terminal with a name to a service.
 */
package com.amap.api.track.query.model;

public class AddTerminalRequest {

    private final String terminal;
    private final long sid;

    public AddTerminalRequest(String terminal, long sid) {
        this.terminal = terminal;
        this.sid = sid;
    }

    public String getTerminal() {
        return terminal;
    }

    public long getSid() {
        return sid;
    }
}
