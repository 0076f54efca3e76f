// Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder (com.google.android.ump), written for this project.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
