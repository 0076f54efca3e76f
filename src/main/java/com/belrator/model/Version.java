package com.belrator.model;

import vb.c_2;

/**
 * Both fields are public and stay null until assigned.
 */
public class Version {
    @c_2("version")
    public String version;

    @c_2("message")
    public String message;
}
