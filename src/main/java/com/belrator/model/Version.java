/*
 * Holds a version string and a message, which Gson maps from the keys version and message.
 */
package com.belrator.model;

import com.google.gson.annotations.SerializedName;

public class Version {
    @SerializedName("version")
    public String version;

    @SerializedName("message")
    public String message;
}
