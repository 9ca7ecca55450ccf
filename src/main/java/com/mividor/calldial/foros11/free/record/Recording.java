/*
 * Holds the path and file name of one recording file, both taken from a File when it is built.
 */
package com.mividor.calldial.foros11.free.record;

import java.io.File;

public class Recording {

    private String path;
    private String name;

    public Recording(File file) {
        path = file.getPath();
        name = file.getName();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
