package com.mividor.calldial.foros11.free.model;

/**
 * One call-log entry. type is one of the CallLog.Calls type constants; name is the cached name, or null.
 */
public class CallRecord {

    private String number;
    private int type;
    private long date;
    private String name;

    public CallRecord(String number, int type, long date, String name) {
        this.number = number;
        this.type = type;
        this.date = date;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
