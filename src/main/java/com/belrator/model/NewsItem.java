/*
 * Key and message are fixed at construction; only the read flag changes, starting false as an
 * unset boolean field and changed through setRead.
 */
package com.belrator.model;

// One news entry: its database key, its text and whether it was read.
public class NewsItem {
    private final String key;
    private final String msg;
    private boolean read;

    public NewsItem(String key, String msg) {
        this.key = key;
        this.msg = msg;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
