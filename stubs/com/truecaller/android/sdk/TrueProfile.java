// Stand-in for the Truecaller SDK's shared profile, which the registry does not serve: the signed
// payload, its signature and the user's number and name.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String payload;
    public String signature;
    public String phoneNumber;
    public String firstName;
    public String lastName;
}
