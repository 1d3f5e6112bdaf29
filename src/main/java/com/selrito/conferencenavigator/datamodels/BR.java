/*
 * Holds the integer ids the data-binding layer uses to name bindable variables and properties. The
 * names run in alphabetical order from 1. The value 0 is reserved for _all, which stands for every
 * property at once.
 */
package com.selrito.conferencenavigator.datamodels;

public class BR {
    /**
     * A change notice carrying id 0 refreshes every binding of the observable, not just one
     * property.
     */
    public static final int _all = 0;
    public static final int appointment = 1;
    public static final int asset = 2;
    public static final int attendee = 3;
    public static final int conference = 4;
    public static final int conferenceModel = 5;
    public static final int data = 6;
    public static final int documentationFunctionAvailable = 7;
    public static final int exhibitor = 8;
    public static final int highlight = 9;
    public static final int location = 10;
    public static final int meetingsEnabled = 11;
    public static final int name = 12;
    public static final int operatingHourBasic = 13;
    public static final int participant = 14;
    public static final int peerinsight = 15;
    public static final int profile = 16;
    public static final int question = 17;
    public static final int specialist = 18;
    public static final int tag = 19;
}
